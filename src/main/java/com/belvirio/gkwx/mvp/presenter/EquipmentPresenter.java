/*
 * Loads the devices in use and shows each one as a row in a list adapter. The adapter is built in
 * the constructor and handed to the view at once, so usedDevices() only has to replace its data. A
 * successful response may also open an ad dialog activity for the first ad entry, and it switches
 * the view between success, empty, no-network and error layouts. Other response and exception
 * codes leave the view unchanged. onDestroy drops the error handler and the application.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.EquipmentBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.WEApplication;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class EquipmentPresenter extends BasePresenter<EquipmentContract.Model, EquipmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Created once per presenter and given to the view in the constructor; usedDevices() refills
     * it with setDataList instead of building a new adapter.
     */
    private BaseAdapter<EquipmentBean.DevicesBean> adapter;

    @Inject
    public EquipmentPresenter(EquipmentContract.Model model, EquipmentContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // mApplication must be assigned before initAdapter(), because the adapter is built with
        // it; initAdapter() must run before setAdapter, or the view would receive null.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    /**
     * The anonymous adapter reads its rows from its own data list, so whatever setDataList
     * supplied last decides what is bound at each position.
     */
    private void initAdapter(){
        adapter = new BaseAdapter<EquipmentBean.DevicesBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                EquipmentBean.DevicesBean item = adapter.getDataList().get(position);

                holder.setText(R.id.item_tv_title,item.getDev_name());
                holder.setText(R.id.item_tv_model,item.getPhone_model());
                // The localized label and the raw time are joined with no separator, so any
                // spacing must come from the string resource.
                holder.setText(R.id.item_tv_time,mContext.getString(R.string.last_login_time)+item.getLast_login_time());
                holder.setText(R.id.item_tv_version,item.getSystem_version());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_equipment;
            }
        };
    }

    /**
     * doAfterTerminate hides the loading indicator whether the request completes or fails,
     * including after the retries are used up; nothing in this method shows it.
     */
    public void usedDevices() {
        addSubscrebe(mModel.usedDevices()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<EquipmentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<EquipmentBean> data) {
                        // The response can arrive after the view has been detached, so a null view
                        // drops it.
                        if (mRootView == null) {
                            return;
                        }

                        switch (responseCode(data)){
                            case 200://成功
                                // For code 200 the ad check and the list update are independent: a
                                // single response can both open the dialog and fill or empty the
                                // list.
                                EquipmentBean bean = data.getData();
                                // 广告弹窗：仅当首条广告未被记录过时展示
                                if (data.get_adDic() != null && data.get_adDic().size() > 0 &&
                                        !(SPUtils.getInstance(WEApplication.getContext()).contains("addicId") &&
                                                SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(data.get_adDic().get(0).getId()))){

                                    // Only the first ad entry is used; its six fields are copied
                                    // into a new bean that is passed to the dialog activity as a
                                    // Parcelable with request code 0. The presenter never writes
                                    // "addicId" itself, so the same ad shows again until something
                                    // else records its id.
                                    AdDicBean adDicBean = new AdDicBean();
                                    adDicBean.setId(data.get_adDic().get(0).getId());
                                    adDicBean.setName(data.get_adDic().get(0).getName());
                                    adDicBean.setImg(data.get_adDic().get(0).getImg());
                                    adDicBean.setLink(data.get_adDic().get(0).getLink());
                                    adDicBean.setNeedLogin(data.get_adDic().get(0).getNeedLogin());
                                    adDicBean.setForceView(data.get_adDic().get(0).getForceView());

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("putAddicBean", adDicBean);
                                    mRootView.launchActivity(AddicDialogActivity.class,bundle,0);
                                }
                                // A null bean, a null device list or an empty one all lead to the
                                // empty layout; for an empty list the adapter keeps its previous
                                // rows.
                                if (bean != null && bean.getDevices() != null && bean.getDevices().size() > 0){
                                    mRootView.showSuccessLayout();
                                    adapter.setDataList(bean.getDevices());
                                }else {
                                    mRootView.showEmptyLayout();
                                }

                                break;
                            case 300://网络错误
                                mRootView.showMessage(mApplication.getString(R.string.net_error_check));
                                mRootView.showNoNetworkLayout();
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors with no message are dropped silently, as are errors that arrive
                        // after the view is gone.
                        if (t == null || TextUtils.isEmpty(t.getMessage()) || mRootView == null) {
                            return;
                        }

                        switch (exceptionCode(t)) {
                            case 100:
                                mRootView.showNoNetworkLayout();
                                break;
                            case 103:
                                // Codes 103 and 404 both show the error layout with the
                                // throwable's message; any other code changes nothing.
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                            case 404:
                                mRootView.showErrorLayout(t.getMessage());
                                break;
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after the base teardown keeps the presenter from holding the
        // application or handler once the screen is destroyed.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
