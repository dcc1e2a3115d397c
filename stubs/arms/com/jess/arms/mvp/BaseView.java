// Stand-in for MVPArms (com.jess.arms): what every presenter may call on its screen.
package com.jess.arms.mvp;

import android.os.Bundle;

public interface BaseView {
    void showLoading(String message);

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Class clazz, Bundle bundle, int requestCode);

    void killMyself();

    void showLoadingLayout();

    void showSuccessLayout();

    void showEmptyLayout();

    void showNoNetworkLayout();

    void showErrorLayout(String message);
}
