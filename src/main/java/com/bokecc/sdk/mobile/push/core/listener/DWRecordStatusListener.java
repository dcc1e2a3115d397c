package com.bokecc.sdk.mobile.push.core.listener;

/**
 * 回调录制状态
 * 
 */
public abstract class DWRecordStatusListener {

	/**
	 * 开始录制状态
	 * @param startRecordSuccess true为成功，false为失败
	 */
	public abstract void onStartRecord(boolean startRecordSuccess);

	/**
	 * 暂停录制状态
	 * @param pauseSuccess true为成功，false为失败
	 */
	public abstract void onPauseRecord(boolean pauseSuccess);

	/**
	 * 继续录制状态
	 * @param resumeSuccess true为成功，false为失败
	 */
	public abstract void onResumeRecord(boolean resumeSuccess);

	/**
	 * 结束录制状态
	 * @param stopRecordSuccess true为成功，false为失败
	 */
	public abstract void onStopRecord(boolean stopRecordSuccess);
}
