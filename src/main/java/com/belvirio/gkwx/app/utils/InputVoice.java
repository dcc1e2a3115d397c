/*
 * Public fields only, with no logic; voiceLengthLimit is 0 and the rest null until set.
 */
package com.belvirio.gkwx.app.utils;

/**
 * 网页 inputVoice 接口的参数（JSON）：录音上传的七牛空间与回调的 JS 函数名。
 */
public class InputVoice {
    public String uploadbucket;
    public String bucketdomain;
    public String bucketkey;
    public String onSuccess;
    public String onError;
    public int voiceLengthLimit;
}
