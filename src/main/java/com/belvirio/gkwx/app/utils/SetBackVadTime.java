package com.belvirio.gkwx.app.utils;

/**
 * 网页口语评测接口 kouyuEvaluatingSetBackVadTime 的参数（JSON）。
 */
public class SetBackVadTime {
    public int backVadTime;
}
