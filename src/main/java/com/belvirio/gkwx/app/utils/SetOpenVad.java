package com.belvirio.gkwx.app.utils;

/**
 * 网页口语评测接口 kouyuEvaluatingSetOpenVad 的参数（JSON）。
 */
public class SetOpenVad {
    public boolean vad;
}
