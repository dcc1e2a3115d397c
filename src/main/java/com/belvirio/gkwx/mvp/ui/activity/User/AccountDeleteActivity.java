/*
 * Runs the account deletion screen, where the user chooses to delete everything or keep cards,
 * reveals the code section, requests an SMS code, and confirms in a bottom dialog whose delete
 * button is driven by a ten second countdown helper. The phone number comes from the launch bundle
 * and is reused for the SMS request and for the delete call. An SMS request through MainVM may
 * return a base64 image captcha, which reopens the request with the typed captcha text. A
 * successful delete closes the security screen, opens login, blanks the saved last login and
 * finishes this activity, while a list of course cards loads separately for display.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.CountDownTimerUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.VimageCodeDialog;
import com.belvirio.gkwx.requestNet.DesCallBack;
import com.belvirio.gkwx.requestNet.MainVM;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.stomhong.library.KeyboardTouchListener;
import com.stomhong.library.KeyboardUtil;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

public class AccountDeleteActivity extends WEActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.root_view)
    LinearLayout root_view;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.et_code)
    XEditText etCode;
    @BindView(R.id.bt_code)
    TextView btCode;
    @BindView(R.id.cons_all)
    ConstraintLayout cons_all;
    @BindView(R.id.image_all)
    ImageView image_all;
    @BindView(R.id.cons_single)
    ConstraintLayout cons_single;
    @BindView(R.id.iamge_single)
    ImageView iamge_single;
    @BindView(R.id.bt_next_1)
    Button bt_next_1;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.recycler_view_vip)
    RecyclerView recyclerViewVip;
    private Dialog loading;
    private String mobile;

    /**
     * 验证码CountTime
     */
    private TimeCount timeCount;
    /**
     * Drives the confirm dialog's delete button; it is null whenever no dialog countdown is
     * running, so showDestroyDialog builds a fresh helper for each showing.
     */
    private CountDownTimerUtils mCountDownTimerUtils = null;

    /**
     * Shows the course cards from getCardInfo; it is created in initData before the request
     * starts, so the success callback always has an adapter to fill.
     */
    private BaseAdapter<CardManagerBean.CourseCardBean> vipCardBeanBaseAdapter;

    //判断当前注销选项  所有权益 0 保留卡 1
    private int select = -1;

    /**
     * A single ButterKnife handler for every button; select starts at -1 and only the two option
     * cards change it, so both next buttons refuse to continue until one is tapped.
     */
    @OnClick({R.id.bt_next, R.id.bt_next_1, R.id.bt_code, R.id.cons_all, R.id.cons_single, R.id.iv_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_code:
                sendRegCode(mobile, "");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next:
                // Both checks must pass before the irreversible dialog opens; getNonSeparatorText
                // drops the field's separators, so only the typed characters count, and exactly
                // six are needed, matching setMaxLength(6).
                if (select==-1) {
                    ToastUtils.showShort("请选择注销方式");
                    return;
                }else if (etCode.getNonSeparatorText().length() != 6) {
                    ToastUtils.showShort("请输入正确的验证码");
                    return;
                }

                showDestroyDialog();
                break;
            case R.id.bt_next_1:
                // This button only reveals the code section in ll_next once an option is chosen;
                // no request is sent here.
                if (select==-1) {
                    ToastUtils.showShort("请选择注销方式");
                    return;
                }
                bt_next_1.setVisibility(View.GONE);
                ll_next.setVisibility(View.VISIBLE);
                break;
            case R.id.cons_all:
                // The two option cards act as a pair: each branch highlights its own card and icon
                // and resets the other, then stores 0 for all or 1 for single, which destroyUser
                // reads later.
                cons_all.setBackgroundResource(R.drawable.bg_delete_option_selected);
                cons_single.setBackgroundResource(R.drawable.bg_card);
                image_all.setImageResource(R.mipmap.icon_single_on);
                iamge_single.setImageResource(R.mipmap.icon_single_off);
                select = 0;
                break;
            case R.id.cons_single:
                cons_single.setBackgroundResource(R.drawable.bg_delete_option_selected);
                cons_all.setBackgroundResource(R.drawable.bg_card);
                iamge_single.setImageResource(R.mipmap.icon_single_on);
                image_all.setImageResource(R.mipmap.icon_single_off);
                select = 1;
                break;
        }
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_account_delete, null, false);
    }

    @Override
    protected void initData() {
        // When no bundle was passed, mobile stays null, and that same value reaches the label, the
        // SMS request and the delete call.
        if (bundle == null) {
        } else {
            mobile = bundle.getString("mobile");
        }
        tv_phone_number.setText("将" + UiUtils.PhoneNumber(mobile) + "所绑定的账号注销");

        // A 60000 ms run with 1000 ms steps gives about one onTheTick call per second for a
        // minute, then onTheFinish; it is only started after a successful SMS response.
        timeCount = new TimeCount(60000, 1000);

        initMoveKeyBoard();
        etCode.setMaxLength(6);
        etCode.setDisableEmoji(true);
        etCode.setRightMarkerDrawableRes(R.mipmap.input_close);
        // Tapping the right marker icon clears the whole code field.
        etCode.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etCode.setText("");
            }
        });


        UiUtils.configRecycleView(recyclerViewVip, new LinearLayoutManager(this));
        vipCardBeanBaseAdapter = new BaseAdapter<CardManagerBean.CourseCardBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                CardManagerBean.CourseCardBean cardBean = vipCardBeanBaseAdapter.getDataList().get(position);
                holder.setText(R.id.item_title, cardBean.getName());
                // Keeps only the first ten characters of the expiration time, so the string must
                // be at least ten characters long.
                holder.setText(R.id.item_num, "有效期至 " + cardBean.getExpiration_time().substring(0, 10));
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_zhuxiao_vip_card;
            }
        };
        recyclerViewVip.setAdapter(vipCardBeanBaseAdapter);

        // Runs after the adapter is attached, so the result can go straight into the list.
        getCardInfo();
    }


    private KeyboardUtil keyboardUtil;

    private void initMoveKeyBoard() {
        // 初始化自定义输入法
        keyboardUtil = new KeyboardUtil(this, root_view, scroll_view, getString(R.string.app_name));

        // 设置全局键盘状态监听
        keyboardUtil.setKeyBoardStateChangeListener(new KeyBoardStateListener());
        // 设置键盘完成事件监听
        keyboardUtil.setInputOverListener(new InputOverListener());
        // Touching the code field goes through KeyboardTouchListener, which hands input to the
        // custom keyboard built above instead of the system one.
        etCode.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, 1, -1));
    }

    /**
     * Both keyboard listeners only log the state or click type with the field's current text; they
     * change nothing on screen.
     */
    class KeyBoardStateListener implements KeyboardUtil.KeyBoardStateChangeListener {

        @Override
        public void KeyBoardStateChange(int state, EditText editText) {
            LogUtilH.e("state==" + state + "==edittext==" + editText.getText().toString());
        }
    }


    class InputOverListener implements KeyboardUtil.InputFinishListener {


        @Override
        public void inputHasOver(int onclickType, EditText edittext) {
            LogUtilH.e("state==" + onclickType + "==edittext==" + edittext.getText().toString());
        }
    }

    /**
     * 显示图形验证码，确认后重新发送短信验证码
     */
    public void showVimageCodeDialog(String mobile, String base64) {
        VimageCodeDialog vimageCodeDialog = new VimageCodeDialog(this, base64);
        // Confirming the captcha calls sendRegCode again with the same number plus the typed text,
        // so a response carrying yet another image opens another dialog.
        vimageCodeDialog.setOnConfirmListener(vimageCode -> sendRegCode(mobile, vimageCode));
        vimageCodeDialog.show();
    }

    /**
     * Called with an empty captcha from the code button, and with the typed captcha from the image
     * dialog.
     */
    private void sendRegCode(final String mobile, String vimageCode) {
        MainVM.INSTANCE.sendRegCode(mobile, vimageCode, new DesCallBack<SendSmsCodeBean>() {
            @Override
            public void success(SendSmsCodeBean sendSmsCodeBean) {
                if (sendSmsCodeBean != null && sendSmsCodeBean.result != null) {
                    // The server message is shown whenever a result exists; the countdown starts
                    // only on success, and the captcha check runs separately, so a failed result
                    // that carries an image opens the dialog without starting the timer.
                    showMessage(sendSmsCodeBean.result.message);

                    if (sendSmsCodeBean.result.success) timeCount.start();

                    if (StringUtils.isNotEmpty(sendSmsCodeBean.result.vimageBase64))
                        showVimageCodeDialog(mobile, sendSmsCodeBean.result.vimageBase64);
                } else {
                    // A null body or null result gets the same toast as a network failure.
                    ToastUtils.showShort("验证码获取失败，请检查您的手机号或联系客服");
                }
            }

            @Override
            public void failed(@Nullable Throwable e) {
                ToastUtils.showShort("验证码获取失败，请检查您的手机号或联系客服");
            }
        });
    }


    private void getCardInfo() {
        // Both filters are sent empty; success replaces the adapter data with the course cards,
        // and failure leaves the list as it was with no message.
        MainVM.INSTANCE.getCardManagerList("", "", new DesCallBack<CardManagerBean>() {
            @Override
            public void success(CardManagerBean BaseEntity) {

                vipCardBeanBaseAdapter.setDataList(BaseEntity.getCourseCard());
            }

            @Override
            public void failed(@Nullable Throwable e) {

            }
        });
    }



    /**
     * Sends the stored mobile, the six-character code and an account type chosen from select; the
     * toast shows before the request returns.
     */
    private void destroyUser(String mobile, String code) {
        ToastUtils.showLong("正在注销中...");
        String accounTpe = "";
        // select 0 sends an empty type; any other value, in practice 1 because bt_next blocks -1,
        // sends the fixed type string.
        if(select == 0){
            //所有
            accounTpe = "";
        }else{
            //保留
            accounTpe = "YcWAN06i";
        }
        MainVM.INSTANCE.destroyUser(mobile, code, accounTpe,new DesCallBack<Object>() {
            @Override
            public void success(Object BaseEntity) {
                ToastUtils.showShort("销毁账号成功！");
                //清除登录逻辑
                UiUtils.kill(AccountSecurityInitActivity.class);
                UiUtils.pass("home", 808);
                launchActivity(LoginActivity.class, null, 0);
                SPUtils.getInstance(getApplicationContext()).put("last_login", "");
                killMyself();
            }

            @Override
            public void failed(@Nullable Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }
        });



    }


    /**
     * Launch activity with bundle for call back
     *
     * @param cls
     * @param extras
     */
    public void launchActivity(Class<?> cls, Bundle extras, int req) {
        // Picks one of four start paths: extras plus a positive request code gives a result start
        // with extras, extras alone a plain start with extras, a code alone a result start, and
        // neither a plain start by class; the login call here passes null and 0, so it takes the
        // last branch.
        Preconditions.checkNotNull(cls);
        // make sure both of them are legal
        if ((extras != null) && (req > 0)) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(extras);
            startActivityForResult(intent, req);
        } else {
            if (extras != null) {
                Intent intent = new Intent(this, cls);
                intent.putExtras(extras);
                UiUtils.startActivity(intent);
            } else if (req > 0) {
                Intent intent = new Intent(this, cls);
                startActivityForResult(intent, req);
            } else {
                UiUtils.startActivity(cls);
            }
        }
    }

    /**
     * Shows the remaining whole seconds before the regain label; for example 59400 ms left gives
     * 59400 / 1000 = 59, and the button stays disabled until the run ends.
     */
    public void onTheTick(long millisUntilFinished) {
        // Skips updates when the bound view is gone.
        if (btCode == null) return;
        btCode.setEnabled(false);
        btCode.setText((millisUntilFinished / 1000) + getString(R.string.regain_code));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_text_disabled));
        btCode.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Re-enables the code button with the recapture label once the sixty seconds are over.
     */
    public void onTheFinish() {
        if (btCode == null) return;
        btCode.setEnabled(true);
        btCode.setText(getString(R.string.recapture));
        btCode.setTextColor(UiUtils.getColor(R.color.sky_primary));
        btCode.setBackgroundResource(android.R.color.transparent);
    }

    /**
     * Forwards each CountDownTimer callback to the activity methods that restyle btCode.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            onTheFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            onTheTick(millisUntilFinished);
        }
    }

    /**
     * Uses the title view's window token to close any soft keyboard before the screen finishes.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(tvTitle.getWindowToken(), 0);
        }
    }

    /*
    销毁账号的dialog
     */
    public void showDestroyDialog() {
        // The layout is inflated with the inflater of WEApplication.getActivity(), while the
        // dialog itself is built on mActivity.
        View viewDialog = WEApplication.getActivity().getLayoutInflater().inflate(R.layout.layout_feedback_delete_dialog, null);
        Dialog mDialog = new Dialog(mActivity);
        mDialog.setContentView(viewDialog);
        Window win = mDialog.getWindow();
        if (win != null) {
            win.setGravity(Gravity.BOTTOM);
            win.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // An outside tap does not close it, so the user must choose cancel or delete.
        mDialog.setCanceledOnTouchOutside(false);
        TextView title = viewDialog.findViewById(R.id.tv_title);
        title.setText("账号注销后，将无法恢复，请谨慎操作");
        TextView delete = viewDialog.findViewById(R.id.tv_delete);
        delete.setClickable(true);
        // The starting label shows 10, matching the 10000 ms countdown started below.
        delete.setText("注销(10)");
        TextView bt_cancel = viewDialog.findViewById(R.id.tv_cancel);
        mDialog.show();
        // However the dialog closes, this stops and drops the countdown helper, so the next
        // showing starts a new one.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                if (mCountDownTimerUtils != null) {
                    mCountDownTimerUtils.cancle();
                    mCountDownTimerUtils = null;

                }

            }
        });
        // Created with the delete view, its two labels, a 10000 ms length and a 1000 ms step.
        if (mCountDownTimerUtils == null) {
            mCountDownTimerUtils = new CountDownTimerUtils(delete, "注销", "确认注销", 10000, 1000);
        }

        mCountDownTimerUtils.start();

        // Deleting closes the dialog, drops the helper and sends the stored number with the
        // separator-free code.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                mCountDownTimerUtils = null;
                destroyUser(mobile,etCode.getNonSeparatorText());
            }
        });
        // Cancel stops the countdown first and then closes the dialog; the dismiss listener finds
        // the helper already null.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mCountDownTimerUtils != null) {
                    mCountDownTimerUtils.cancel();
                    mCountDownTimerUtils = null;
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * Clears the loading reference, tells any presenter to clean up, hides the keyboard and stops
     * the SMS countdown before finishing, so no later tick updates the button.
     */
    public void killMyself() {
        if (loading != null) {
            loading = null;
        }
        if (mPresenter != null)
            mPresenter.onDestroy();
        hideKeyboard();
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        finish();
    }

    /**
     * Stops both countdowns before teardown so neither one keeps ticking against views of a
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {

    }
}
