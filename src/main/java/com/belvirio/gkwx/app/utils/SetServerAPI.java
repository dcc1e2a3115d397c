package com.belvirio.gkwx.app.utils;

/**
 * 网页口语评测接口 kouyuEvaluatingSetServerAPI 的参数（JSON）。
 */
public class SetServerAPI {
    public String serverAPI;
}
