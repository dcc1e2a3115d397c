/*
 * Minimal contract: the View only exposes getApplications, and the Model adds nothing to IModel.
 */
package com.belvirio.gkwx.mvp.contract.Login;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface RegisterSuccessContract {

    interface View extends BaseView {
        WEApplication getApplications();

    }

    interface Model extends IModel {

    }
}
