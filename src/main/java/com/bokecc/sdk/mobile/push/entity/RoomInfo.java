/*
 * Plain mutable holder for two room settings: a mode that defaults to 1 and a manual recording
 * mode that defaults to 0.
 */
package com.bokecc.sdk.mobile.push.entity;

public class RoomInfo {
	private int module = 1; // 模式
	private int manuallyRecordMode; // 手动录制模式

	public int getModule() {
		return module;
	}

	public void setModule(int module) {
		this.module = module;
	}

	public int getManuallyRecordMode() {
		return manuallyRecordMode;
	}

	public void setManuallyRecordMode(int manuallyRecordMode) {
		this.manuallyRecordMode = manuallyRecordMode;
	}
}
