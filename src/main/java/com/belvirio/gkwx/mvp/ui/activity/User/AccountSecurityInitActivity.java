/*
 * Account-binding screen that shows the user's phone number and lists the linked social logins and
 * partner accounts fetched from the server, and lets the user bind WeChat or QQ or unbind an
 * existing link. WeChat binding is a round trip: jumpWeixin sends an auth request, and onResume
 * later reads the returned code from application fields, trades it for a token and a profile, and
 * passes them to requestBindThird. QQ binding runs through BaseUiListener, which gets the login
 * result via onActivityResult and fetches the profile before calling requestBindThird. Each
 * successful bind or unbind reloads both lists through getUserThird. The screen also opens the
 * phone, password, account-deletion and logout flows, and it finishes itself when the logout
 * string arrives on EventBus.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.CountDownTimerUtils;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.model.entity.v571.UserThirdBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyphoneActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.adapter.user.AccountPartnerAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.user.AccountSocialAdapter;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardUtil;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//账号绑定
public class AccountSecurityInitActivity extends WEActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife together with root_view. No other code in this class reads either of
     * them.
     */
    @BindView(R.id.scroll_view)
    BounceScrollView scroll_view;
    @BindView(R.id.root_view)
    LinearLayout root_view;

    private RelativeLayout iv_back;
    private RelativeLayout rl_update_mobile_num;
    private RelativeLayout rl_modify_login_pwd;
    private TextView tv_mobile;
    private TextView tv_partner;
    private TextView tv_account_binding;
    /**
     * Per onClick, login_status opens the account deletion screen and login_back opens the logout
     * confirmation dialog.
     */
    private TextView login_status, login_back;
    /**
     * Holds the launch extras at first, but onClick overwrites it with outgoing extras.
     */
    private Bundle bundle;
    private View view;
    /**
     * Comes from the "mobile" launch extra and stays null when that key is absent. Whether it is
     * empty decides which screen the phone row opens.
     */
    private String mobile;

    private RecyclerView rv_item_account;
    private RecyclerView rv_item_partner;
    private AccountSocialAdapter accountSocialAdapter;
    private AccountPartnerAdapter accountPartnerAdapter;

    /**
     * getUserThird clears and refills these same list instances, then notifies the adapters that
     * were built from them.
     */
    private List<UserThirdBean.SocialBean> socialBeanList = new ArrayList<>();
    private List<UserThirdBean.PartnerBean> partnerBeanList = new ArrayList<>();

    private KeyboardUtil keyboardUtil;

    /**
     * Created lazily in jumpQQ. BaseUiListener needs it to be non-null before it can store the
     * openid and the token.
     */
    private Tencent mTencent;
    /**
     * The same instance is passed to both mTencent.login and Tencent.onActivityResultData, so the
     * QQ login result reaches this listener.
     */
    private BaseUiListener listener;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    /**
     * Set just before the WeChat auth request. The next onResume checks it, clears it and
     * processes the code once.
     */
    private boolean isWX = false;
    /**
     * Set when a bind is rejected and a web page opens. onResume clears it and reloads the lists
     * once.
     */
    private boolean isJump = false;

    private CountDownTimerUtils mCountDownTimerUtils = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventBus so onGetMessage can receive the logout broadcast. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_account_security_init, null, false);
    }

    @Override
    protected void initData() {
        // The light status bar flag is requested only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras may be null, or may lack the key. In either case mobile stays null and is
        // still passed to UiUtils.PhoneNumber.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("mobile")) {
                mobile = bundle.getString("mobile");
            }
        }
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_mobile.setText(UiUtils.PhoneNumber(mobile));
        iv_back = findViewById(R.id.iv_back);
        rl_update_mobile_num = findViewById(R.id.rl_update_mobile_num);
        rl_modify_login_pwd = findViewById(R.id.rl_modify_login_pwd);
        login_status = findViewById(R.id.login_status);
        login_back = findViewById(R.id.login_back);
        view = findViewById(R.id.view);

        rv_item_account = findViewById(R.id.rv_item_account);
        rv_item_partner = findViewById(R.id.rv_item_partner);
        tv_partner = findViewById(R.id.tv_partner);
        tv_account_binding = findViewById(R.id.tv_account_binding);

        iv_back.setOnClickListener(this);
        rl_update_mobile_num.setOnClickListener(this);
        rl_modify_login_pwd.setOnClickListener(this);
        login_status.setOnClickListener(this);
        login_back.setOnClickListener(this);

        UiUtils.configRecycleView(rv_item_account, new LinearLayoutManager(this));
        UiUtils.configRecycleView(rv_item_partner, new LinearLayoutManager(this));

        // Must run after the recycler views are found, because initAdapter sets adapters on them.
        // It also starts the first server load.
        initAdapter();
    }

    /**
     * The null checks stop repeated calls from creating extra adapters, but getUserThird runs on
     * every call.
     */
    private void initAdapter() {
        if (accountSocialAdapter == null) {
            accountSocialAdapter = new AccountSocialAdapter(socialBeanList);
            accountSocialAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps for which isFastClick(2000) returns true are dropped.
                    if (isFastClick(2000)) {
                        return;
                    }
                    // A bound item (state 1) opens the unbind dialog with its thirdId. Otherwise
                    // way 2 starts WeChat and way 1 starts QQ. For example, state 0 with way 1
                    // runs jumpQQ. Any other way value does nothing.
                    if (socialBeanList.get(position).getState() == 1) {
                        showUnBindingDialog(socialBeanList.get(position).getThirdId());
                    } else if (socialBeanList.get(position).getWay() == 2) {
                        jumpWeixin();
                    } else if (socialBeanList.get(position).getWay() == 1) {
                        jumpQQ();
                    }
                }
            });
            rv_item_account.setAdapter(accountSocialAdapter);
        }

        if (accountPartnerAdapter == null) {
            accountPartnerAdapter = new AccountPartnerAdapter(partnerBeanList);
            rv_item_partner.setAdapter(accountPartnerAdapter);
        }

        getUserThird();
    }

    @Override
    public void onClick(View v) {
        // Each case builds its own extras, and all cases except iv_back and login_back open a new
        // screen.
        switch (v.getId()) {
            case R.id.iv_back:
                AccountSecurityInitActivity.this.finish();
                break;
            case R.id.rl_update_mobile_num:
                // With a number, the row opens MyphoneActivity with that number. With no number,
                // it opens AccountSecurityActivity with type "2".
                if (!TextUtils.isEmpty(mobile)) {
                    // Assigns the field, which replaces the launch extras read in initData.
                    bundle = new Bundle();
                    bundle.putString("mobile", mobile);
                    Intent intent = new Intent(this, MyphoneActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                } else {
                    // This local variable shadows the bundle field, so the field is left unchanged
                    // in this branch.
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    Intent intent = new Intent(this, AccountSecurityActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                }
                break;
            case R.id.rl_modify_login_pwd:
                bundle = new Bundle();
                // An empty string is stored in place of a missing number, so the "mobile" key is
                // put in both branches.
                if (!TextUtils.isEmpty(mobile)) {
                    bundle.putString("mobile", mobile);
                } else {
                    bundle.putString("mobile", "");
                }
                Intent intent = new Intent(this, AccountSecurityActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
                break;
            case R.id.login_status:
                bundle = new Bundle();
                if (!TextUtils.isEmpty(mobile)) {
                    bundle.putString("mobile", mobile);
                } else {
                    bundle.putString("mobile", "");
                }
                Intent intent1 = new Intent(this, AccountDeleteActivity.class);
                intent1.putExtras(bundle);
                UiUtils.startActivity(intent1);
                break;
            case R.id.login_back:
                backLogin();
                break;
        }
    }

    /**
     * Runs on the main thread for every String event posted to the default bus. Only the exact
     * string that backLogin posts closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String message) {
        if ("退出退出退出".equals(message)) {
            this.finish();
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog with three actions: an in-app service page, a
     * phone dial and cancel. Tapping outside the dialog closes it.
     */
    public void showCallService() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_service_dialog, null);
        Dialog seriveDialog = new Dialog(mActivity);
        seriveDialog.setContentView(view);
        Window window = seriveDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A color of 0 is fully transparent, so only the inflated layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        seriveDialog.setCanceledOnTouchOutside(true);
        seriveDialog.show();

        view.findViewById(R.id.tv_1x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallService();
                seriveDialog.dismiss();
            }
        });

        // For one particular build channel, the first option is hidden, which leaves only dialing
        // and cancel.
        if (!TextUtils.isEmpty(DateUtils.getChannel(mActivity)) && DateUtils.getChannel(mActivity).equals("fulan")) {
            view.findViewById(R.id.tv_1x).setVisibility(View.GONE);
        }

        view.findViewById(R.id.tv_2x).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the fixed number Api.SERVICETEL and then closes the dialog.
                DeviceUtils.openDial(mActivity, Api.SERVICETEL);
                seriveDialog.dismiss();
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seriveDialog.dismiss();
            }
        });
    }

    /**
     * A logged-out user is sent to LoginActivity instead of the service page. Both calls pass
     * requestCode 0, so no result is awaited.
     */
    public void CallService() {
        if (WEApplication.isLogin == false) {
            launchActivity(LoginActivity.class, null, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url",
                    "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=%E8%B5%B6%E8%80%83%E7%8A%B6%E5%85%83");
            launchActivity(WebActivity.class, bundle, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the Tencent SDK together with listener. listener stays
        // null until jumpQQ has run once.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void getUserThird() {
        // On success, both lists are rebuilt from scratch. On failure, the current lists and views
        // stay unchanged.
        MainVM.INSTANCE.requestGetUserThird(new DesCallBack<UserThirdBean>() {
            @Override
            public void success(UserThirdBean userThirdBean) {
                socialBeanList.clear();
                partnerBeanList.clear();

                // The partner header shows only when the partner list is non-null and non-empty.
                if (userThirdBean.getPartner() != null && userThirdBean.getPartner().size() > 0) {
                    tv_partner.setVisibility(View.VISIBLE);
                } else {
                    tv_partner.setVisibility(View.GONE);
                }

                socialBeanList.addAll(userThirdBean.getSocial());
                if (userThirdBean.getPartner() != null)
                    partnerBeanList.addAll(userThirdBean.getPartner());

                // Both adapters are notified only after both lists are refilled.
                accountSocialAdapter.notifyDataSetChanged();
                accountPartnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(Throwable throwable) {

            }
        });
    }

    /**
     * Reuses the feedback-delete dialog layout with new title and button text. Tapping outside
     * does not close it, so the user must pick an action.
     */
    public void showUnBindingDialog(int thid) {
        View view = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        Dialog deleteDialog = new Dialog(mActivity);
        deleteDialog.setContentView(view);
        Window window = deleteDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        deleteDialog.setCanceledOnTouchOutside(false);
        deleteDialog.show();

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("是否取消绑定？");
        TextView deleteView = view.findViewById(R.id.tv_delete);
        deleteView.setText("解除绑定");
        TextView cancelView = view.findViewById(R.id.tv_cancel);

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent and the dialog closes at once, without waiting for the
                // server result.
                requestUnbindThird(thid);
                deleteDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
    }

    /**
     * On success it shows a toast and reloads the lists. On failure it shows the error message,
     * and the list keeps its old state.
     */
    public void requestUnbindThird(int thirdId) {
        MainVM.INSTANCE.requestUnbindThird(thirdId, new DesCallBack<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.showShort("解绑成功");
                getUserThird();
            }

            @Override
            public void failed(Throwable throwable) {
                ToastUtils.showShort(throwable.getMessage());
            }
        });
    }

    /**
     * type 2 is used for WeChat, with a unionid and an empty QQ token. type 1 is used for QQ, with
     * an empty unionid and the QQ access token.
     */
    public void requestBindThird(int type, String unionid, String qq_token, String open_id, String nickname, String head) {
        MainVM.INSTANCE.requestBindThird(type, unionid, qq_token, open_id, nickname, head,
                new DesCallBack<BindingErrBean>() {
                    @Override
                    public void success(BindingErrBean result) {
                        // A result that carries a URL means the account is already taken. That URL
                        // opens in WebActivity, and isJump triggers a list reload on return. A
                        // null result or a null URL counts as success.
                        if (result != null && result.getUrl() != null) {
                            ToastUtils.showShort("账号被占用了");
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB);
                            bundle.putString("url", result.getUrl());
                            launchActivity(WebActivity.class, bundle, 0);
                            isJump = true;
                        } else {
                            ToastUtils.showShort("绑定成功！");
                            getUserThird();
                        }
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Creates and registers the WeChat API object once. It sets the application-wide IS_WX_BINDING
     * flag before checking whether WeChat is installed, so the flag is set even when it is not.
     */
    private void jumpWeixin() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(mActivity, WEApplication._WX_APP_ID, false);
            api.registerApp(WEApplication._WX_APP_ID);
        }
        WEApplication.IS_WX_BINDING = true;
        if (UiUtils.isWeixinAvilible(mActivity)) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for a code that can later read the user's profile. The state
            // value is sent along with the request.
            req.scope = "snsapi_userinfo";
            req.state = "belvirio";
            // Set before sendReq, so that resuming after WeChat returns leads onResume into the
            // code exchange.
            isWX = true;
            api.sendReq(req);
        } else {
            showMessage("微信未安装");
        }
    }

    /**
     * Installs the QQ SDK instance and the listener once, then starts a login with scope "all".
     * The result comes back through onActivityResult.
     */
    private void jumpQQ() {
        if (UiUtils.isQQAvilible(mActivity)) {
            if (mTencent == null) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
            }

            if (listener == null) {
                listener = new BaseUiListener();
            }

            mTencent.login(mActivity, "all", listener);
        } else {
            showMessage("QQ未安装");
        }
    }

    /**
     * Exchanges the WeChat auth code for an access token and openid, then chains to getWXUserInfo.
     * A failure only shows a toast.
     */
    public void getWXToken(String appid, String secret, String code) {
        System.out.println("appid:" + appid);
        MainVM.INSTANCE.getWXToken(appid, secret, code, new DesCallBack<WXTokenBean>() {
            @Override
            public void success(WXTokenBean wxTokenBean) {
                getWXUserInfo(wxTokenBean.getAccess_token(), wxTokenBean.getOpenid());
            }

            @Override
            public void failed(Throwable throwable) {
                ToastUtils.showShort("获取微信信息失败");
            }
        });
    }

    /**
     * A null token returns silently. On success, requestBindThird(2, unionid, "", openid,
     * nickname, headimgurl) is called with the profile fields.
     */
    public void getWXUserInfo(String access_token, String openid) {
        if (access_token == null)
            return;
        MainVM.INSTANCE.getWXUserInfo(access_token, openid, new DesCallBack<WXUserInfoBean>() {
            @Override
            public void success(WXUserInfoBean wxUserInfoBean) {
                requestBindThird(2, wxUserInfoBean.getUnionid(), "", wxUserInfoBean.getOpenid(),
                        wxUserInfoBean.getNickname(), wxUserInfoBean.getHeadimgurl());
            }

            @Override
            public void failed(Throwable throwable) {
                ToastUtils.showShort("获取微信用户信息失败");
            }
        });
    }

    /**
     * Handles the QQ login result. When ret is 0, it stores the openid and token on mTencent, then
     * fetches the profile and binds. A nonzero ret does nothing. A missing field goes to the
     * JSONException branch.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            // The SDK response is cast straight to JSONObject.
            JSONObject jo = (JSONObject) response;
            try {
                int ret = jo.getInt("ret");

                if (ret == 0) {
                    if (mTencent == null) {
                        return;
                    }

                    mTencent.setOpenId(jo.getString("openid"));
                    // These must be set before UserInfo is created, because UserInfo is built from
                    // mTencent.getQQToken().
                    mTencent.setAccessToken(jo.getString("access_token"), jo.getString("expires_in"));

                    UserInfo userInfo = new UserInfo(getApplicationContext(), mTencent.getQQToken());
                    userInfo.getUserInfo(new IUiListener() {
                        @Override
                        public void onComplete(Object response) {
                            if (response == null) {
                                return;
                            }

                            try {
                                JSONObject object = (JSONObject) response;
                                int ret = object.getInt("ret");

                                // The profile fetch has its own ret value. Only 0 leads to a bind,
                                // and any other value shows the cannot-bind toast.
                                if (ret == 0) {
                                    // token and openid come from the login result, profile fields from the user info
                                    requestBindThird(1, "", jo.getString("access_token"),
                                            jo.getString("openid"), object.getString("nickname"), object.getString("figureurl_qq_2"));
                                } else {
                                    ToastUtils.showShort("您的QQ账户无法绑定");
                                }
                            } catch (JSONException e) {
                                // Reached when nickname, figureurl_qq_2, or the earlier login
                                // fields are missing.
                                ToastUtils.showShort(getString(R.string.login_failed));
                            }
                        }

                        @Override
                        public void onError(UiError uiError) {
                            ToastUtils.showShort(getString(R.string.login_failed));
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onWarning(int i) {

                        }
                    });

                }
            } catch (JSONException e) {
                // Reached if ret, openid, access_token or expires_in is missing from the login
                // result.
                showMessage(getString(R.string.login_failed));
            }
        }

        @Override
        public void onError(UiError uiError) {
            showMessage(getString(R.string.login_failed));
        }

        @Override
        public void onCancel() {
            showMessage("用户取消");
        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume after a WeChat request handles the code, because isWX is cleared
        // at once.
        if (isWX) {
            isWX = false;
            // TextUtils.isEmpty covers null and "", and the trim check also treats a
            // whitespace-only code as missing. In that case, an error code of "2" shows the cancel
            // message, and any other code shows the generic failure.
            if (TextUtils.isEmpty(mWeApplication._WX_CODE) || mWeApplication._WX_CODE.trim().length() == 0) {
                if ("2".equals(mWeApplication._WX_ERRCODE)) {
                    showMessage("登录取消!");
                } else {
                    showMessage("获取第三方授权失败,请重试!");
                }
            } else {
                getWXToken(mWeApplication._WX_APP_ID, mWeApplication._WX_APP_SECRET, mWeApplication._WX_CODE);
                // Clearing the code stops a later resume from exchanging the same code again.
                mWeApplication._WX_CODE = "";
            }
        }

        // Reloads the lists after returning from the occupied-account web page.
        if (isJump) {
            isJump = false;
            getUserThird();
        }
    }

    /**
     * Chooses one of four start paths. An Intent is needed only when there are extras or a
     * positive requestCode. For example, a bundle with requestCode 0 starts with extras and awaits
     * no result, and a requestCode of 0 or less never uses startActivityForResult. A null activity
     * class fails at checkNotNull.
     */
    public void launchActivity(Class<?> activity, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(activity);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, activity);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestCode > 0) {
            Intent intent = new Intent(this, activity);
            startActivityForResult(intent, requestCode);
        } else {
            UiUtils.startActivity(activity);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no logout event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);

        // Cancels the countdown timer when one exists.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 退出登录对话框
     */
    private void backLogin() {
        // Reuses the same bottom-dialog layout as the unbind dialog, retitled for logout. Tapping
        // outside closes it.
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        Dialog delteiDialog = new Dialog(mActivity);
        delteiDialog.setContentView(view);
        Window window = delteiDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        delteiDialog.setCanceledOnTouchOutside(true);
        delteiDialog.show();
        TextView titletextview = view.findViewById(R.id.tv_title);
        titletextview.setText(getString(R.string.sure_ext_account));
        TextView deletetextview = view.findViewById(R.id.tv_delete);
        deletetextview.setText(getString(R.string.exit));
        TextView cancle = view.findViewById(R.id.tv_cancel);

        deletetextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delteiDialog.dismiss();
                // Every subscriber to the default bus receives the logout string, including this
                // screen's onGetMessage, which finishes it. LoginActivity is then started with no
                // extras.
                EventBus.getDefault().post("退出退出退出");
                launchActivity(LoginActivity.class, null, 0);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delteiDialog.dismiss();
            }
        });
    }

}
