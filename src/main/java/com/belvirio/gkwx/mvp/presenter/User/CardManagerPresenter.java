/*
 * Loads the user's course cards and VIP cards from the model and shows them in two lists whose
 * adapters the presenter builds itself. The constructor creates both adapters and hands them to
 * the view at once, so getCardManagerList only swaps their data lists when a response arrives.
 * Each response code selects a view state, and a successful reply may first open an advert dialog
 * activity. Course rows carry an optional hint, a clickable tip that either opens a popup with one
 * to three buttons or routes a link, and an upgrade button. Tip and popup links that begin with
 * "http" open in WebActivity, and any other link goes through LaunchUtils.jump.
 */
package com.belvirio.gkwx.mvp.presenter.User;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertMultiButtonDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * One instance lives per activity scope. The model supplies the card request, and the view
 * receives the adapters, layout states and activity launches.
 */
@ActivityScope
public class CardManagerPresenter extends BasePresenter<CardManagerContract.Model, CardManagerContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber in getCardManagerList and set to null in onDestroy, so a
     * request started after destruction would get a null handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created in initAdapter before the view receives it. Its data list is replaced only when a
     * response carries a non-empty course list.
     */
    private BaseAdapter<CardManagerBean.CourseCardBean> courseCardBeanBaseAdapter;
    private BaseAdapter<CardManagerBean.VipCardBean> vipCardBeanBaseAdapter;
    /**
     * Holds the most recent two-button popup.
     */
    SweetAlertDialog sweetAlertDialog;
    /**
     * The one-button and three-button popups share this field, so it refers to whichever of those
     * two was shown last.
     */
    SweetAlertMultiButtonDialog sweetAlertMultiButtonDialog;

    @Inject
    public CardManagerPresenter(CardManagerContract.Model model, CardManagerContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
        // The adapters must exist before setAdapter runs; with the order reversed the view would
        // be handed two nulls.
        initAdapter();
        mRootView.setAdapter(courseCardBeanBaseAdapter, vipCardBeanBaseAdapter);
    }

    /**
     * Builds both adapters. Course rows hold all of the click handling; VIP rows only display
     * text.
     */
    private void initAdapter() {
        (courseCardBeanBaseAdapter = new BaseAdapter<CardManagerBean.CourseCardBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_card_manager;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int i) {
                // The item, its tip and its hint all come from the adapter's own data list at this
                // position, so they always match the row being bound.
                CardManagerBean.CourseCardBean item = courseCardBeanBaseAdapter.getDataList().get(i);
                CardManagerBean.CourseCardBean.TextTip textTip = courseCardBeanBaseAdapter.getDataList().get(i).textTip;
                CardManagerBean.CourseCardBean.TextHint textHint = courseCardBeanBaseAdapter.getDataList().get(i).textHint;
                // The giveaway label is toggled both ways, so a reused row never keeps the label
                // from an earlier item.
                if (item.isGiveaway) {
                    holder.getTextView(R.id.isgiveaway_tv).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.isgiveaway_tv).setVisibility(View.GONE);
                }
                // The hint shows only when both the hint object and its value are non-null. A
                // non-empty colour must be a string that Color.parseColor accepts, such as
                // "#FF0000"; any other value throws IllegalArgumentException.
                if (textHint != null) {
                    if (textHint.value != null) {
                        holder.getTextView(R.id.item_hint_text).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_hint_text, textHint.value);
                        if (textHint.color != null && !textHint.color.equals("")) {
                            holder.getTextView(R.id.item_hint_text).setTextColor(Color.parseColor(textHint.color));
                        }
                    } else {
                        holder.getTextView(R.id.item_hint_text).setVisibility(View.GONE);
                    }
                } else {
                    holder.getTextView(R.id.item_hint_text).setVisibility(View.GONE);
                }
                // The tip follows the same rule as the hint: it is visible only with non-null
                // text, and it is coloured only when fontColor is non-empty.
                if (textTip != null&&textTip.text!=null) {
                    holder.getTextView(R.id.item_tip_text).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_tip_text, textTip.text);
                    if (textTip.fontColor != null && !textTip.fontColor.equals("")) {
                        holder.getTextView(R.id.item_tip_text).setTextColor(Color.parseColor(textTip.fontColor));
                    }
                } else {
                    holder.getTextView(R.id.item_tip_text).setVisibility(View.GONE);
                }
                // The listener is attached even when the tip is hidden. It captures this row's
                // textTip, so a click acts on the data that was bound, not on a later list.
                holder.getTextView(R.id.item_tip_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The action is compared ignoring case, so "open_pop_up" also opens the
                        // popup. Any other action falls to the else branch and routes textTip.url
                        // instead.
                        if (textTip != null&&textTip.action.equalsIgnoreCase("OPEN_POP_UP")) {
                            CardManagerBean.CourseCardBean.TextTip.PopUpTip popUpTip = textTip.popUpTip;
                            // The number of buttons picks the dialog layout. A count other than 1,
                            // 2 or 3, including 0, matches no case and shows nothing.
                            switch (popUpTip.buttons.size()) {
                                case 1:
                                    // With a single button, only the confirm button is shown,
                                    // carrying button 0's text. The dialogs are built on
                                    // CardManagerActivity.mContext rather than on the Application
                                    // the adapters use, because a dialog needs an activity window.
                                    sweetAlertMultiButtonDialog = new SweetAlertMultiButtonDialog(CardManagerActivity.mContext, 0)
                                            .setTitleText(popUpTip.title)
                                            .setContentText(popUpTip.content)
                                            .setContentText1(popUpTip.desc)
                                            .showContentText1(true)
                                            .showConfirm1Button(false)
                                            .setConfirmText(popUpTip.buttons.get(0).text)
                                            .showCancelButton(false)
                                            .setConfirmClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                                    // CLOSE_POP_UP only closes the popup and
                                                    // OPEN_WEBVIEW routes the button's url. Any other
                                                    // action string just falls through to the dismiss
                                                    // below.
                                                    if (popUpTip.buttons.get(0).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(0).action.equals("OPEN_WEBVIEW")) {
                                                        // Both "http" and "https" pass startsWith("http"),
                                                        // so either scheme opens WebActivity with the link
                                                        // under the "url" key. Anything else is handed to
                                                        // LaunchUtils.jump with the activity WEApplication
                                                        // reports as current.
                                                        if (!popUpTip.buttons.get(0).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(0).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(0).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                            LogUtilH.e("popurl===" + popUpTip.buttons.get(0).url);
                                                        }
                                                    }
                                                    // Every click ends here, so the popup closes
                                                    // whatever the button's action was.
                                                    sDialog.dismissWithAnimation();
                                                }
                                            });
                                    sweetAlertMultiButtonDialog.show();
                                    break;
                                case 2:
                                    // Two buttons use the plain SweetAlertDialog: button 0 becomes
                                    // the cancel button and button 1 becomes the confirm button.
                                    // Each button's handler reads only its own index.
                                    sweetAlertDialog = new SweetAlertDialog(CardManagerActivity.mContext, 0)
                                            .setTitleText(popUpTip.title)
                                            .setContentText(popUpTip.content)
                                            .setContentText1(popUpTip.desc)
                                            .showContentText1(true)
                                            .showConfirm1Button(true)
                                            .setCancelText(popUpTip.buttons.get(0).text)
                                            .setConfirmText(popUpTip.buttons.get(1).text)
                                            .showCancelButton(true)
                                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    // Handles button 0 with the same CLOSE_POP_UP and
                                                    // OPEN_WEBVIEW rules as the single-button case.
                                                    if (popUpTip.buttons.get(0).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(0).action.equals("OPEN_WEBVIEW")) {
                                                        if (!popUpTip.buttons.get(0).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(0).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(0).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                        }
                                                    }
                                                    sDialog.dismissWithAnimation();
                                                }
                                            })
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    // Handles button 1 with the same rules, using index
                                                    // 1 for both the action and the url.
                                                    if (popUpTip.buttons.get(1).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(1).action.equals("OPEN_WEBVIEW")) {
                                                        if (!popUpTip.buttons.get(1).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(1).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(1).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                        }
                                                    }
                                                    sDialog.dismissWithAnimation();
                                                }
                                            });
                                    // Only the first button's font colour is applied, and only to
                                    // the cancel text; the other buttons keep the dialog's default
                                    // colours.
                                    if (popUpTip.buttons.get(0).fontColor != null && !popUpTip.buttons.get(0).fontColor.equals("")) {
                                        sweetAlertDialog.setCancelTextColor(Color.parseColor(popUpTip.buttons.get(0).fontColor));
                                    }
                                    sweetAlertDialog.show();
                                    break;
                                case 3:
                                    // Three buttons map by index: 0 to cancel, 1 to confirm and 2
                                    // to the extra confirm1 button. The dialog is stored in the
                                    // same field as the one-button popup.
                                    sweetAlertMultiButtonDialog = new SweetAlertMultiButtonDialog(CardManagerActivity.mContext, 0)
                                            .setTitleText(popUpTip.title)
                                            .setContentText(popUpTip.content)
                                            .setContentText1(popUpTip.desc)
                                            .showContentText1(true)
                                            .showConfirm1Button(true)
                                            .setCancelText(popUpTip.buttons.get(0).text)
                                            .setConfirmText(popUpTip.buttons.get(1).text)
                                            .setConfirm1Text(popUpTip.buttons.get(2).text)
                                            .showCancelButton(true)
                                            .setCancelClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                                    if (popUpTip.buttons.get(0).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(0).action.equals("OPEN_WEBVIEW")) {
                                                        if (!popUpTip.buttons.get(0).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(0).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(0).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                        }
                                                    }
                                                    sDialog.dismissWithAnimation();
                                                }
                                            })
                                            .setConfirmClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                                    if (popUpTip.buttons.get(1).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(1).action.equals("OPEN_WEBVIEW")) {
                                                        if (!popUpTip.buttons.get(1).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(1).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(1).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                        }
                                                    }
                                                    sDialog.dismissWithAnimation();
                                                }
                                            })
                                            .setConfirm1ClickListener(new SweetAlertMultiButtonDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertMultiButtonDialog sDialog) {
                                                    // Button 2 drives the confirm1 slot and follows the
                                                    // same action rules as the others.
                                                    if (popUpTip.buttons.get(2).action.equals("CLOSE_POP_UP")) {
                                                        sDialog.dismissWithAnimation();
                                                    } else if (popUpTip.buttons.get(2).action.equals("OPEN_WEBVIEW")) {
                                                        if (!popUpTip.buttons.get(2).url.startsWith("http")){
                                                            LaunchUtils.jump(WEApplication.getActivity(),popUpTip.buttons.get(2).url);
                                                        }else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("url", popUpTip.buttons.get(2).url);
                                                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                                                        }
                                                    }
                                                    sDialog.dismissWithAnimation();
                                                }
                                            });
                                    // As in the two-button case, only button 0's colour is
                                    // applied, to the cancel text.
                                    if (popUpTip.buttons.get(0).fontColor != null && !popUpTip.buttons.get(0).fontColor.equals("")) {
                                        sweetAlertMultiButtonDialog.setCancelTextColor(Color.parseColor(popUpTip.buttons.get(0).fontColor));
                                    }
                                    sweetAlertMultiButtonDialog.show();
                                    break;
                            }
                        } else {
                            // A tip whose action is not OPEN_POP_UP routes its own url with the
                            // same "http" prefix rule used by the popup buttons.
                            if (!textTip.url.startsWith("http")){
                                LaunchUtils.jump(WEApplication.getActivity(),textTip.url);
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", textTip.url);
                                mRootView.launchActivity(WebActivity.class, bundle, 0);
                            }
                        }
                    }
                });
                // The upgrade button is visible only when both the upgrade data and its button
                // text pass StringUtils.isNotEmpty; otherwise it is set to GONE.
                if (StringUtils.isNotEmpty(item.getUpgradeUrl()) && StringUtils.isNotEmpty(item.getUpgradeUrl().buttonTxt)) {
                    holder.setText(R.id.item_upgrade_tv, item.getUpgradeUrl().buttonTxt);
                    holder.getTextView(R.id.item_upgrade_tv).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_upgrade_tv).setVisibility(View.GONE);
                }
                // Unlike the tip links, the upgrade link always opens in WebActivity with no
                // prefix check. The click does nothing when linkUrl is empty.
                holder.getTextView(R.id.item_upgrade_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转升级页面
                        if (StringUtils.isNotEmpty(item.getUpgradeUrl().linkUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", item.getUpgradeUrl().linkUrl);
                            mRootView.launchActivity(WebActivity.class, bundle, 0);
                        }
                    }
                });
                // Loads the card picture from the item's title_pic url into item_iv, showing the
                // placeholder mipmap until the image arrives.
                mImageLoader.loadImage(mContext, GlideImageConfig.builder()
                        .url(item.getTitle_pic())
                        .placeholder(R.mipmap.nordeza)
                        .imagerView(holder.getImageView(R.id.item_iv))
                        .build());
                holder.setText(R.id.item_title, item.getName());
                // Keeps the first ten characters of the expiration value, so a value shaped like
                // "YYYY-MM-DD hh:mm:ss" shows as "YYYY-MM-DD". The value must be at least ten
                // characters long, or substring throws StringIndexOutOfBoundsException.
                holder.setText(R.id.item_time, "有效期至 " + item.getExpiration_time().substring(0, 10));
                // item_num is always hidden on course rows; only VIP rows fill a view with that
                // id.
                holder.getTextView(R.id.item_num).setVisibility(View.GONE);
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            // Tapping the row itself does nothing; all interaction goes through the tip and
            // upgrade views.
            @Override
            public void onItemClick(View view, int i) {

            }
        });
        // The VIP adapter sets no item-click listener, so its rows are display-only.
        vipCardBeanBaseAdapter = new BaseAdapter<CardManagerBean.VipCardBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_record_vip_card;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int i) {
                CardManagerBean.VipCardBean item = vipCardBeanBaseAdapter.getDataList().get(i);
                holder.setText(R.id.item_title, item.getNumber());
                // An amount of 50 is shown as "￥: 50元".
                holder.setText(R.id.item_num, "￥: " + item.getAmount() + "元");
                holder.setText(R.id.tv_manual, item.getManual());
            }

        };


    }

    /**
     * Requests both card lists and turns the reply into view states. It also fills the adapters
     * that the view already holds.
     */
    public void getCardManagerList() {
        // addSubscrebe registers the subscription with the base presenter, so it is not left as an
        // untracked request.
        addSubscrebe(mModel.getCardManagerList()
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

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CardManagerBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CardManagerBean> cardManagerBean) {
                        // The view may already be gone when a late response arrives; returning
                        // here avoids touching it.
                        if (mRootView == null) {
                            return;
                        }
                        // 400 shows the empty layout, 300 shows the no-network layout and reports
                        // an error, 200 fills the lists, and any other code leaves the screen
                        // unchanged.
                        switch (responseCode(cardManagerBean)) {
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                // The no-network layout is shown first. The login-failed message
                                // is then routed through onError, where exceptionCode decides
                                // whether the layout changes again.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 200:
                                // Only the first advert entry is considered, and only when the
                                // list is non-empty.
                                if (cardManagerBean.get_adDic() != null && cardManagerBean.get_adDic().size() > 0) {
                                    // The advert opens when no "addicId" is stored or the stored
                                    // id differs from this entry's id. This method only reads that
                                    // key and never writes it.
                                    if (!SPUtils.getInstance(WEApplication.getContext()).contains("addicId") || !SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(cardManagerBean.get_adDic().get(0).getId())) {
                                        // Six fields are copied into a fresh AdDicBean so the
                                        // entry can travel as a Parcelable in the "putAddicBean"
                                        // extra.
                                        AdDicBean adDicBean = new AdDicBean();
                                        adDicBean.setId(cardManagerBean.get_adDic().get(0).getId());
                                        adDicBean.setName(cardManagerBean.get_adDic().get(0).getName());
                                        adDicBean.setImg(cardManagerBean.get_adDic().get(0).getImg());
                                        adDicBean.setLink(cardManagerBean.get_adDic().get(0).getLink());
                                        adDicBean.setNeedLogin(cardManagerBean.get_adDic().get(0).getNeedLogin());
                                        adDicBean.setForceView(cardManagerBean.get_adDic().get(0).getForceView());
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("putAddicBean", adDicBean);
                                        mRootView.launchActivity(AddicDialogActivity.class, bundle, 0);
                                    }
                                }
                                CardManagerBean cardManagerBeans = cardManagerBean.getData();
                                // The success layout is shown before the null check, so even a
                                // reply with null data leaves the success state on screen, with
                                // the data layout hidden.
                                mRootView.showSuccessLayout();
                                if (cardManagerBeans == null) {
                                    mRootView.showDataLayout(false);
                                    break;
                                }
                                // For example, two course cards and a null VIP list show the data
                                // layout, show and fill the course section, and hide the VIP
                                // section.
                                if (cardManagerBeans.getCourseCard() != null && cardManagerBeans.getCourseCard().size() > 0
                                        ||
                                        cardManagerBeans.getVipCard() != null && cardManagerBeans.getVipCard().size() > 0) {
                                    mRootView.showDataLayout(true);
                                    if (cardManagerBeans.getCourseCard() != null && cardManagerBeans.getCourseCard().size() > 0) {
                                        mRootView.showCourseCardLayout(true);
                                        // An adapter is updated only when its list is non-empty.
                                        // An empty list hides that section and leaves the old rows
                                        // in its adapter.
                                        courseCardBeanBaseAdapter.setDataList(cardManagerBeans.getCourseCard());
                                    } else {
                                        mRootView.showCourseCardLayout(false);
                                    }
                                    if (cardManagerBeans.getVipCard() != null && cardManagerBeans.getVipCard().size() > 0) {
                                        mRootView.showVipCardLayout(true);
                                        vipCardBeanBaseAdapter.setDataList(cardManagerBeans.getVipCard());
                                    } else {
                                        mRootView.showVipCardLayout(false);
                                    }
                                } else {
                                    // When both lists are empty, the data layout is still shown,
                                    // and neither section's visibility is changed here.
                                    mRootView.showDataLayout(true);
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A null error or one with an empty message is ignored, and so is any
                        // error that arrives after the view is gone.
                        if (t != null) {
                            if (!TextUtils.isEmpty(t.getMessage())) {
                                if (mRootView == null) {
                                    return;
                                }
                                // Code 100 shows the no-network layout; 103 and 404 both show the
                                // error layout with the message; any other code leaves the screen
                                // as it is.
                                switch (exceptionCode(t)) {
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    case 404:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs first, and then the injected references are dropped. The
        // adapters and dialog fields are left as they are.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
