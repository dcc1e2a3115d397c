/*
 * Base activity for the app's screens. Component injection sets up the application reference, the
 * subclass's Dagger component and a home-key watcher. onCreate then adds a hidden, full-window
 * translucent button straight to the WindowManager, to serve as a mask behind the floating FM
 * panel, and styles the status bar by the concrete class name. Event-bus messages tagged "base"
 * become reward-point dialogs, toasts or an alert. The float methods switch the "fm_float"
 * app-wide view between collapsed, expanded and hidden, and toggle the current activity's mask to
 * match. onDestroy undoes the window view and the watcher.
 */
package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.base.util.GsonUtils;
import com.belvirio.gkwx.mvp.model.entity.PointDialogBean;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.HomeWatcher;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.Presenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;
import com.lzf.easyfloat.EasyFloat;

import de.hdodenhof.circleimageview.CircleImageView;

import io.vov.vitamio.utils.StringUtils;

import org.simple.eventbus.Subscriber;

public abstract class WEActivity<P extends Presenter> extends BaseActivity<P> implements HomeWatcher
        .OnHomePressedListener{
    protected WEApplication mWeApplication;
    private ImmersionBar mImmersionBar;
    private HomeWatcher mHomeWatcher;
    /**
     * Holds the most recent dialog from showHasButtonDialog or showDialog, and each call replaces
     * it. The sure-button listeners dismiss whatever this field points to when they are clicked.
     */
    public EasyDialog easyDialog;
    /**
     * Public so that the float methods can reach the mask of whichever activity MyActivityManager
     * reports as current, not only this one.
     */
    public Button tvMb;        //全局遮罩
    /**
     * Set in onCreate and used again in onDestroy to remove tvMb, so both calls go through the
     * same manager.
     */
    private WindowManager mWindowManager = null;

    @Override
    protected void ComponentInject() {
        // This has to run before onCreate reaches the tvMb construction, because the Button is
        // built with mWeApplication as its context.
        mWeApplication = (WEApplication) getApplication();
        this.setupActivityComponent(mWeApplication.getAppComponent());
        // The watcher is started here and stopped in onDestroy, so both run once per activity
        // instance.
        initHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((WEApplication)getApplication()).initNordeZaCollectSdk();

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 设置WindowManager
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                        WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                PixelFormat.TRANSLUCENT);

        // Gravity BOTTOM with y = 10 moves the window 10 px up from the bottom edge. The window is
        // MATCH_PARENT in both directions, so it still covers the screen. FLAG_ALT_FOCUSABLE_IM
        // and FLAG_BLUR_BEHIND are applied together with a translucent pixel format.
        params.gravity = Gravity.BOTTOM;
        params.y = 10;
        tvMb = new Button(mWeApplication);
        // The alpha byte is 0xB3, which is 179 of 255 or about 70%, so content behind the mask
        // stays faintly visible.
        tvMb.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
        // The mask starts hidden. Only clickOpen shows it, and clickClose and clickBg hide it
        // again.
        tvMb.setVisibility(View.GONE);
        tvMb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBg();
            }
        });
        // The view goes straight to the WindowManager and not into the content view, so it is not
        // removed with the layout. onDestroy has to call removeView for it.
        mWindowManager.addView(tvMb, params);

        mImmersionBar = ImmersionBar.with(this);
        //各页面状态栏颜色控制
        if (this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.LaunchActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.activity.PreViewVideoActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.dotread.DotReadActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.dotread.PictrueReadActivity") ||
                this.getClass().getName().equals("com.belvirio.gkwx.mvp.ui.tackcamera.TackPhotoActivity")) {
            // The class names above get a transparent status bar, so their content draws under it.
            // Every other activity fits system windows and gets a colored bar. Both branches ask
            // for dark status-bar text.
            mImmersionBar.statusBarDarkFont(true, 0.2f).transparentStatusBar().init();
        } else {
            mImmersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).statusBarColor(bokecc.livesdk.R.color.colorPrimary)
                    .init();
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each subclass builds its own Dagger component from the application's one. ComponentInject
     * calls this before initHome.
     */
    protected abstract void setupActivityComponent(AppComponent appComponent);

    private void initMediaContentObserver() {

    }

    private void initHome() {
        mHomeWatcher = new HomeWatcher(this);
        mHomeWatcher.setOnHomePressedListener(this);
        mHomeWatcher.startWatch();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * True while the 304 alert is up. It is reset whenever the alert is dismissed, however it
     * closes.
     */
    private boolean flag;
    /**
     * Handles "base" events by msg.what. 1111 carries point or ad JSON, 1112 carries toast text
     * and 304 opens an alert once at a time. Any other code is ignored.
     */
    @Subscriber(tag = "base")

    public void refreshList(Message msg) {
        switch (msg.what) {
            case 1111:
                if (msg.obj.toString() != null) {
                    //积分广告
                    PointDialogBean pointDialogBean = GsonUtils.toObject(msg.obj.toString(), PointDialogBean.class);
                    if (StringUtils.isNotEmpty(pointDialogBean)) {
                        // The tests run in order. For example, actionType 4 gives the points
                        // dialog and 2 gives a toast. 3 fails both tests, passes 0 < 3 < 4 and
                        // goes to showDialog, as 1 does. 0, 5 or higher show nothing.
                        if (pointDialogBean.nameValuePairs.actionType == 4) {
                            showHasButtonDialog(pointDialogBean.nameValuePairs.offset_point, pointDialogBean.nameValuePairs.actionBody.nameValuePairs.content, pointDialogBean.nameValuePairs.actionBody.nameValuePairs.title);
                        }
                        //文本广告
                        else if (pointDialogBean.nameValuePairs.actionType == 2) {
                            showMessage(pointDialogBean.nameValuePairs.actionBody.title);
                        }
                        //图片广告
                        else if (pointDialogBean.nameValuePairs.actionType > 0 && pointDialogBean.nameValuePairs.actionType < 4) {
                            showDialog(pointDialogBean.nameValuePairs.actionBody.nameValuePairs.title, pointDialogBean.nameValuePairs.autoHide);
                        }
                    }

                }
                break;
            case 1112:
                showMessage(msg.obj.toString());
                break;
            case 304:
                // While flag is true an earlier 304 alert is still up, so repeated 304 events
                // don't stack more alerts.
                if (flag) {
                    return;
                }
                SweetAlertDialog alert304 = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("有广告!")
                        .setContentText("有2条广告来袭！显示广告吗！！！")
                        .setConfirmText("显示")
                        .showCancelButton(true)
                        .setCancelText(mActivity.getString(R.string.vote_cancel))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The flag is cleared here, before the login screen starts, and
                                // the dismiss listener below clears it again.
                                flag = false;
                                UiUtils.startActivity(LoginActivity.class);
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        });
                alert304.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        flag = false;
                    }
                });
                alert304.show();
                // The flag is set only after show(), so any later 304 is skipped until one of the
                // listeners resets it.
                flag = true;
                break;

        }

    }

    //获取积分对话框
    public void showHasButtonDialog(int point, String text, String text_title) {
        // The layout is inflated through the activity that WEApplication.getActivity() returns,
        // and the dialog is built on it too. That activity may not be this one.
        View inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout
                .layout_point_dialog, null);
        // Both branches build the same dialog, placed a quarter of the screen height down with 24
        // margins on the left and right. For example, a 1920 px screen gives y = 480. The point
        // value only changes which views are visible below.
        if (point == 0) {
            easyDialog = new EasyDialog(WEApplication.getActivity())
                    .setLayout(inflate)
                    .setVisibility(View.GONE)
                    .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                    .setTouchOutsideDismiss(false)
                    .setMatchParent(true)
                    .setMarginLeftAndRight(24, 24)
                    .setOutsideColor(UiUtils.getColor(R.color.c_70))
                    .setLocation(new int[]{0, DeviceUtils.getScreenHeight(this) / 4, 0})
                    .show();
        } else {
            easyDialog = new EasyDialog(WEApplication.getActivity())
                    .setLayout(inflate)
                    .setVisibility(View.GONE)
                    .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                    .setTouchOutsideDismiss(false)
                    .setMatchParent(true)
                    .setMarginLeftAndRight(24, 24)
                    .setOutsideColor(UiUtils.getColor(R.color.c_70))
                    .setLocation(new int[]{0, DeviceUtils.getScreenHeight(this) / 4, 0})
                    .show();
        }
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_point = inflate.findViewById(R.id.tv_point);
        ImageView iv_gift = inflate.findViewById(R.id.iv_gift);
        Glide.with(this).load(R.mipmap.gift).into(iv_gift);

        ImageView iv_sure = inflate.findViewById(R.id.iv_sure);
        RelativeLayout rl_point = inflate.findViewById(R.id.rl_point);
        FrameLayout rl_gift = inflate.findViewById(R.id.rl_gift);
        // When point is 0, the points row and gift are hidden and the title shows text. Otherwise
        // the title shows text_title, unless it is exactly the empty string. A null text_title
        // does not fall back and is passed to setText as is.
        if (point == 0) {
            rl_point.setVisibility(View.GONE);
            rl_gift.setVisibility(View.GONE);
            tv_title.setText(text);
        } else {
            rl_point.setVisibility(View.VISIBLE);
            rl_gift.setVisibility(View.VISIBLE);
            if("".equals(text_title)){
                tv_title.setText(text);
            }else{
                tv_title.setText(text_title);
            }
        }

        // The point text is set even when its row is hidden. For example, point 5 gives "+5".
        tv_point.setText("+" + point);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyDialog.dismiss();
                // finish() ends the activity this method was called on, after the dialog has been
                // dismissed.
                finish();
            }
        });
    }

    //获取积分对话框---收藏点赞赠送积分(区分是否全屏，全屏时，在屏幕中间)
    public void showHasButtonDialog(int point, String text, String text_title, int mode) {
        // With mode 0, y is a quarter of the screen height and the normal layout is used. Any
        // other mode uses the full-screen layout with y left at 0.
        int y = 0;      //弹窗高度
        View inflate;
        // For example, mode 0 on a 1920 px screen places the dialog at y = 480. Mode 1 places it
        // at y = 0 with layout_point_full_dialog.
        if (mode ==0) {
            y = DeviceUtils.getScreenHeight(this) / 4;
            inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout
                    .layout_point_dialog, null);
        } else {
            inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout
                    .layout_point_full_dialog, null);
        }
        if (point == 0) {
            easyDialog = new EasyDialog(WEApplication.getActivity())
                    .setLayout(inflate)
                    .setVisibility(View.GONE)
                    .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                    .setTouchOutsideDismiss(false)
                    .setMatchParent(true)
                    .setMarginLeftAndRight(24, 24)
                    .setOutsideColor(UiUtils.getColor(R.color.c_70))
                    .setLocation(new int[]{0, y, 0})
                    .show();
        } else {
            easyDialog = new EasyDialog(WEApplication.getActivity())
                    .setLayout(inflate)
                    .setVisibility(View.GONE)
                    .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                    .setTouchOutsideDismiss(false)
                    .setMatchParent(true)
                    .setMarginLeftAndRight(24, 24)
                    .setOutsideColor(UiUtils.getColor(R.color.c_70))
                    .setLocation(new int[]{0, y, 0})
                    .show();
        }
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_point = inflate.findViewById(R.id.tv_point);
        ImageView iv_gift = inflate.findViewById(R.id.iv_gift);
        Glide.with(this).load(R.mipmap.gift).into(iv_gift);

        ImageView iv_sure = inflate.findViewById(R.id.iv_sure);
        RelativeLayout rl_point = inflate.findViewById(R.id.rl_point);
        FrameLayout rl_gift = inflate.findViewById(R.id.rl_gift);
        // This visibility and title logic matches the three-argument overload. Only the layout and
        // y differ.
        if (point == 0) {
            rl_point.setVisibility(View.GONE);
            rl_gift.setVisibility(View.GONE);
            tv_title.setText(text);
        } else {
            rl_point.setVisibility(View.VISIBLE);
            rl_gift.setVisibility(View.VISIBLE);
            //显示标题为空时，显示积分的说明
            if("".equals(text_title)){
                tv_title.setText(text);
            }else{
                tv_title.setText(text_title);
            }
        }

        tv_point.setText("+" + point);
        iv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyDialog.dismiss();
                // This ends the calling activity, as in the three-argument overload.
                finish();
            }
        });
    }

    //获取 弹窗
    public void showDialog(String title, int autoHide) {
        View inflate = WEApplication.getActivity().getLayoutInflater().inflate(R.layout
                .layout_point_msg_dialog, null);
        // The dialog slides in along Y from -1000 to 0 over 500 ms. Unlike the points dialogs, a
        // touch outside dismisses it. It is placed with a location of {20, 0, 20}.
        easyDialog = new EasyDialog(WEApplication.getActivity())
                .setLayout(inflate)
                .setVisibility(View.GONE)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000f, 0)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .setLocation(new int[]{20, 0, 20})
                .show();
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        // A null title leaves whatever text the layout already has.
        if (title != null) {
            tv_title.setText(title);
        }

        // Binds to the calling thread's Looper, so the caller needs one. autoHide is in seconds,
        // e.g. 3 gives 3000 ms, and 0 dismisses on the next loop pass. The runnable dismisses
        // the dialog shown by this call, even if another dialog is shown in between.
        final EasyDialog shownDialog = easyDialog;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                shownDialog.dismiss();
            }
        }, autoHide * 1000); //autoHide秒后关闭弹窗
    }

    /**
     * Called by the HomeWatcher registered in initHome. By default it does nothing, and subclasses
     * can override it.
     */
    @Override
    public void onHomePressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The mask must be removed from the WindowManager here. Otherwise the window it was added
        // to would outlive the destroyed activity.
        mWindowManager.removeView(tvMb);
        this.mWeApplication = null;
        // The listener is detached before the watch stops, so the watcher no longer holds this
        // activity.
        mHomeWatcher.setOnHomePressedListener(null);
        mHomeWatcher.stopWatch();
    }


    /**
     * Pressing confirm opens LoginActivity and then dismisses the alert. The cancel button shows
     * the vote_cancel string.
     */
    public void goToLogin(String reason) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("您还没有登录!")
                .setContentText("您需要先登录" + reason + "\n请您先去登录")
                .setConfirmText("去登录")
                .showCancelButton(true)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {


                        UiUtils.startActivity(LoginActivity.class);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }

    /**
     * This matches the one-argument overload, except that isCancel is passed to setCancelables.
     */
    public void goToLogin(String reason, boolean isCancel) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("您还没有登录!")
                .setContentText("您需要先登录" + reason + "\n请您先去登录")
                .setConfirmText("去登录")
                .showCancelButton(true)
                .setCancelables(isCancel)
                .setCancelText(mActivity.getString(R.string.vote_cancel))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {


                        UiUtils.startActivity(LoginActivity.class);
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }).show();
    }


    //判断子页面中的信息提示

    public void showMessage(String msg) {
        // UiUtils.makeText is always run on the main thread. From any other thread it is posted to
        // the main Looper, so it runs later and not right away.
        if (!checkOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    UiUtils.makeText(msg);
                }
            });
        } else {
            UiUtils.makeText(msg);
        }
    }




    protected boolean checkOnMainThread() {
        // A thread with no Looper gets null from myLooper(), so this returns false for it as well.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    //改变浮窗中图片内容
    public void changeFMFloatUI(String iconUrl, boolean isOpen) {
        // With isOpen the float is shown first. Without it, the float is only updated if it
        // already exists.
        if (isOpen) {
            EasyFloat.showAppFloat("fm_float");
        }
        // If "fm_float" has no view, because it was never created, nothing is updated.
        if (EasyFloat.getAppFloatView("fm_float") == null) {
            return;
        }
        CircleImageView ivIcon = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIcon);
        CircleImageView ivIconTwo = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIconTwo);
        LinearLayout llFloat = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat);

        // These calls show the collapsed panel and its first icon.
        llFloat.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);

        ImageView iv_fm = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.iv_fm);


        // The same URL is loaded into both icons. The listeners return false, so Glide still
        // applies the placeholder, error and result images to the targets itself. The app-wide
        // float outlives the screen that made it, so its loads go with the application.
        Glide.with(getApplicationContext())
                .load(iconUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        ivIcon.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(ivIcon);
        Glide.with(getApplicationContext())
                .load(iconUrl)
                .apply(new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        ivIconTwo.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(ivIconTwo);
        // The background of iv_fm must be an AnimationDrawable or null. Any other drawable type
        // throws ClassCastException at this cast. A null background just skips the animation.
        AnimationDrawable smsDrawable = (AnimationDrawable) iv_fm.getBackground();
        if (smsDrawable != null) {
            smsDrawable.start();
        }

    }

    /**
     * Always asks for the float to be shown, then makes the collapsed panel and icon visible. It
     * loads no image and starts no animation.
     */
    public void changeFMFloatUI() {
        EasyFloat.showAppFloat("fm_float");
        if (EasyFloat.getAppFloatView("fm_float") == null) {
            return;
        }
        CircleImageView ivIcon = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIcon);
        CircleImageView ivIconTwo = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.ivIconTwo);
        LinearLayout llFloat = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat);

        llFloat.setVisibility(View.VISIBLE);
        ivIcon.setVisibility(View.VISIBLE);

    }

    //点击展开
    public void clickOpen() {
        if (EasyFloat.getAppFloatView("fm_float") == null) {
            return;
        }
        // The mask shown is that of the activity MyActivityManager reports as current, not
        // necessarily this one, so the mask on screen covers the page. The expanded panel then
        // replaces the collapsed one, and event 957 goes out on the "base" tag.
        MyActivityManager.getInstance().getCurrentActivity().tvMb.setVisibility(View.VISIBLE);
        LinearLayout llFloat = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat);
        LinearLayout llFloatTwo = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloatTwo);
        llFloatTwo.setVisibility(View.VISIBLE);
        llFloat.setVisibility(View.GONE);
        UiUtils.pass("base", 957);

    }


    //点击关闭
    public void clickClose() {
        if (EasyFloat.getAppFloatView("fm_float") == null) {
            return;
        }
        // Hides the mask and both panels, then sends 958 on "base" and 2 on "fm_play".
        MyActivityManager.getInstance().getCurrentActivity().tvMb.setVisibility(View.GONE);
        LinearLayout llFloat = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat);
        LinearLayout llFloatTwo = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloatTwo);
        llFloat.setVisibility(View.GONE);
        llFloatTwo.setVisibility(View.GONE);
        UiUtils.pass("base", 958);
        UiUtils.pass("fm_play", 2);
    }

    //点击外层遮罩
    public void clickBg() {
        if (EasyFloat.getAppFloatView("fm_float") == null) {
            return;
        }
        // A tap on the full-window mask lands here through tvMb's click listener. It hides the
        // mask and goes back to the collapsed panel without posting any event, unlike clickClose.
        MyActivityManager.getInstance().getCurrentActivity().tvMb.setVisibility(View.GONE);
        LinearLayout llFloat = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloat);
        LinearLayout llFloatTwo = EasyFloat.getAppFloatView("fm_float").findViewById(R.id.llFloatTwo);
        llFloat.setVisibility(View.VISIBLE);
        llFloatTwo.setVisibility(View.GONE);
    }

    //点击浮窗跳转
    public void jumpFMPlay() {
        // Reads the static WEApplication.fmPlayBean, which must be set before this is called.
        // Notify is set on it before the player activity starts.
        Intent intent = new Intent(mActivity, FMNewPlayActivity.class);
        Bundle bundleFM = new Bundle();
        bundleFM.putString("id", WEApplication.fmPlayBean.getFmPlayId());
        bundleFM.putBoolean("isOne", WEApplication.isOne);   //是否是第一条
        bundleFM.putBoolean("isFm", WEApplication.fmPlayBean.isFm());
        WEApplication.fmPlayBean.setNotify(true);
        intent.putExtras(bundleFM);
        UiUtils.startActivity(intent);
    }

}
