package com.belvirio.gkwx.app.utils;

/**
 * 网页口语评测接口 kouyuEvaluatingSetFrontVadTime 的参数（JSON）。
 */
public class SetFrontVadTime {
    public int frontVadTime;
}
