/*
 * Saves, reads and removes a single UserDataBean under the "user_data" key in DataHelper device
 * storage; nothing is cached, so each getUserData reads storage again.
 */
package com.belvirio.gkwx.app.data;

import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

/**
 * 用户数据
 */
public class UserData {

    public static void saveUserData(UserDataBean data) {
        DataHelper.saveDeviceData(UiUtils.getContext(), "user_data", data);
    }

    public static UserDataBean getUserData() {
        return (UserDataBean) DataHelper.getDeviceData(UiUtils.getContext(), "user_data");
    }

    public static void removeUserData() {
        DataHelper.removeSF(UiUtils.getContext(), "user_data");
    }
}
