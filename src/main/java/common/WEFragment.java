/*
 * Base class for fragments that wires in the application's Dagger component, watches for Home key
 * presses and offers a login prompt dialog. ComponentInject reads the application from mActivity,
 * passes its app component to the subclass's setupFragmentComponent, then starts a HomeWatcher
 * with this fragment as listener. onDestroy detaches that listener and stops the watcher.
 */
package common;

import android.os.Bundle;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.HomeWatcher;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.UiUtils;

public abstract class WEFragment<P extends Presenter> extends BaseFragment<P> implements HomeWatcher.OnHomePressedListener{

    protected WEApplication mWeApplication;
    //home键盘监听类
    private HomeWatcher mHomeWatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void ComponentInject() {
        // The cast requires the host application to be a WEApplication, else it throws
        // ClassCastException; mActivity must already be set when this runs.
        mWeApplication = (WEApplication) mActivity.getApplication();
        setupFragmentComponent(mWeApplication.getAppComponent());
        // Runs after mWeApplication is assigned because the HomeWatcher is built with it.
        initHome();
    }

    private void initHome(){
        mHomeWatcher = new HomeWatcher(mWeApplication);
        mHomeWatcher.setOnHomePressedListener(this);
        mHomeWatcher.startWatch();
    }


    @Override
    public void onHomePressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWeApplication = null;
        // mHomeWatcher stays null if ComponentInject never ran; clearing the listener before
        // stopping keeps callbacks from reaching a destroyed fragment.
        if (mHomeWatcher != null) {
            mHomeWatcher.setOnHomePressedListener(null);
            mHomeWatcher.stopWatch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //去登录 弹框
    protected void goToLogin(String des){
        // des is joined into the message, so the text reads as needing login for that action.
        new SweetAlertDialog(mActivity, 3)
                .setTitleText("您还没有登录!")
                .setContentText("您需要先登录" + des +"\n"+
                        "请您先去登录")
                .setConfirmText("去登录")
                .showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        //跳转到登录页面
                        UiUtils.startActivity(LoginActivity.class);
                        // Dismissed after starting LoginActivity, so the dialog closes whether or
                        // not login succeeds.
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Subclasses build their own component from the app component here, before the Home watcher
     * starts.
     */
    protected abstract void setupFragmentComponent(AppComponent appComponent);
}
