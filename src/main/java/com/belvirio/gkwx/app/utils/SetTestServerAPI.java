/*
 * Holds one public string field, null until assigned; it has no logic.
 */
package com.belvirio.gkwx.app.utils;

/**
 * 网页口语评测接口 kouyuEvaluatingSetTestServerAPI 的参数（JSON）。
 */
public class SetTestServerAPI {
    public String testServerAPI;
}
