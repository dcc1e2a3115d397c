/*
 * Writes the grade list to DataHelper device storage under "gradeList" and reads it back with an
 * unchecked cast; nothing is cached in memory, so each getData reads storage again.
 */
package com.belvirio.gkwx.app.data;

import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.util.List;

/**
 * 年级同步数据
 */
public class GradeData {


    public static void saveData(List<GradeBean> list) {
        DataHelper.saveDeviceData(UiUtils.getContext(), "gradeList", list);
    }

    public static List<GradeBean> getData() {
        return (List<GradeBean>) DataHelper.getDeviceData(UiUtils.getContext(), "gradeList");
    }
}
