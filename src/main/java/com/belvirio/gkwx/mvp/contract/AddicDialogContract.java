/*
 * Declares both MVP sides of a dialog: the View only supplies the WEApplication, and the Model's
 * closeAd returns a raw BaseJson with no typed payload.
 */
package com.belvirio.gkwx.mvp.contract;

import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * description：广告
 */

public interface AddicDialogContract {
    interface View extends BaseView {
        WEApplication getApplications();

    }

    interface Model extends IModel {
        Observable<BaseJson> closeAd(String advertising, String byteType);
    }
}
