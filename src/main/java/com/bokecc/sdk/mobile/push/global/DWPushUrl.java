/*
 * Holds fixed endpoint strings, each built by joining a host base, an API path segment and an
 * action name. Every public value is a compile-time constant, so callers read them without any
 * setup.
 */
package com.bokecc.sdk.mobile.push.global;

public class DWPushUrl {
	
	/**
	 * Shared base for both the live and the record endpoint groups; changing it moves both groups
	 * at once.
	 */
	private static final String DW_ZEUS_BASE_URL = "http://zeus.csslcloud.net/";// 直播推流基础网址
	private static final String DW_LIVE_ZEUS_API_URL = "api/live/";// 直播zeus网址
	public static final String DW_LIVE_PUSH_LIVE_ID_URL = DW_ZEUS_BASE_URL + DW_LIVE_ZEUS_API_URL + "create";// 获取liveId
	public static final String DW_LIVE_PUSH_START_URL = DW_ZEUS_BASE_URL + DW_LIVE_ZEUS_API_URL + "start";// 开始直播网址
	public static final String DW_LIVE_PUSH_STOP_URL = DW_ZEUS_BASE_URL + DW_LIVE_ZEUS_API_URL + "stop";// 结束直播网址
	
	/**
	 * The publisher login endpoint uses its own host base, independent of the shared one above.
	 */
	private static final String DW_LIVE_PUSH_VIEW_BASE_URL = "http://view.csslcloud.net/api/view/";
	public static final String DW_LIVE_PUSH_LOGIN_VIEW_URL = DW_LIVE_PUSH_VIEW_BASE_URL + "login/publisher";
	
	/**
	 * The start, stop, pause and resume record actions are each appended to this segment.
	 */
	private static final String DW_RECORD_API_URL = "api/record/";// 录制zeus网址
	public static final String DW_RECORD_START_URL = DW_ZEUS_BASE_URL + DW_RECORD_API_URL + "start";
	public static final String DW_RECORD_STOP_URL = DW_ZEUS_BASE_URL + DW_RECORD_API_URL + "stop";
	public static final String DW_RECORD_PAUSE_URL = DW_ZEUS_BASE_URL + DW_RECORD_API_URL + "pause";
	public static final String DW_RECORD_RESUME_URL = DW_ZEUS_BASE_URL + DW_RECORD_API_URL + "resume";
}
