/*
 * Lets the user edit either a nickname (type 1) or a real name (type 2) in one text field and
 * submit it through the presenter. initData reads the starting text and mode from the intent
 * extras and sets the hint and title. It then checks the text against the matching pattern, once
 * at start and again on every change, and switches the finish button between active and inactive.
 * Pressing finish copies the field text into a shared map under a key chosen by the mode and
 * passes it to the presenter's uploadUsers. Leaving by the back icon or the back key goes through
 * killMyself, which hides the keyboard before finishing.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.di.component.DaggerUpdateNickComponent;
import com.belvirio.gkwx.di.module.UpdateNickModule;
import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.presenter.User.UpdateNickPresenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import java.util.HashMap;
import java.util.Map;

public class UpdateNickActivity extends WEActivity<UpdateNickPresenter> implements UpdateNickContract.View, View.OnClickListener {

    /**
     * Page name reported to MobclickAgent at page start and page end; onResume and onPause read
     * the same field so the two calls pair up.
     */
    public String pageName = "昵称修改页";
    @BindView(R.id.et_nick)
    XEditText et_nick;
    @BindView(R.id.finish_tv)
    TextView finish_tv;
    @BindView(R.id.tv_title_two)
    TextView tv_title_two;
    /**
     * Request body for the upload; it is created once in initData and reused, so a later finish
     * press overwrites the same key instead of building a new map.
     */
    private Map<String, String> map;
    /**
     * Current field text; it is first set from the extras in initData and then replaced on every
     * text change.
     */
    String nick;
    /**
     * Mode selector: 1 for nickname, 2 for real name. It stays 1 when the extras lack either key,
     * and any other value leaves hint, title and validation untouched.
     */
    int type = 1;
    //判断昵称是否可用
    String regExNick = "[\\u4e00-\\u9fa5a-zA-Z]{1,8}";  //昵称，中文英文，1-8字符
    /**
     * Only ideographs from that range count, so an English name such as "Ann" is rejected, as is a
     * single ideograph.
     */
    String regExName = "[\\u4e00-\\u9fa5]{2,6}";  //真实姓名，只能中文，2-6字符

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that holds this view, then
        // injects the presenter into this activity.
        DaggerUpdateNickComponent
                .builder()
                .appComponent(appComponent)
                .updateNickModule(new UpdateNickModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_update_nick, null, false);
    }

    @Override
    protected void initData() {
        map = new HashMap<>();
        bundle = getIntent().getExtras();
        // Both keys must be present; with only one of them, the text starts empty and the mode
        // stays at 1.
        if (bundle != null && bundle.containsKey("nick") && bundle.containsKey("type")) {
            // Trimming lets a stored value like " Tom " still pass the pattern check below.
            nick = bundle.getString("nick").trim();
            type = bundle.getInt("type");
        } else {
            // The empty text fails both patterns, because each needs at least one character, so
            // the page opens with the limit toast and an inactive finish button.
            nick = "";
        }

        et_nick.setText(nick);


        // This first check mirrors the one in onTextChanged, so the button state is already right
        // before the user types.
        if (type == 1) {
            et_nick.setHint(getString(R.string.get_nick));
            tv_title_two.setText(getString(R.string.nick_name));

            if (nick.matches(regExNick)) {
                // Active state: finish is made clickable and given the active text color; the else
                // branch makes it unclickable and gives it the inactive color.
                finish_tv.setClickable(true);
                finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_2aaae2));
            } else {
                UiUtils.makeText(getString(R.string.nick_limit));
                finish_tv.setClickable(false);
                finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_BBBBBB));
            }
        } else if (type == 2) {
            et_nick.setHint(getString(R.string.input_real_name));
            tv_title_two.setText(getString(R.string.real_name));

            if (nick.matches(regExName)) {
                finish_tv.setClickable(true);
                finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_2aaae2));
            } else {
                UiUtils.makeText(getString(R.string.realname_limit));
                finish_tv.setClickable(false);
                finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_BBBBBB));
            }
        }

        // Emoji input is turned off and a clear marker is drawn at the right edge; tapping the
        // marker empties the field, which runs onTextChanged and disables finish.
        et_nick.setDisableEmoji(true);
        et_nick.setRightMarkerDrawableRes(R.mipmap.input_close);
        et_nick.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                et_nick.setText("");
            }
        });
        // Consuming delete on empty text keeps the key from reaching onKeyDown.
        et_nick.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //输入框为空时拦截删除键
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (et_nick.getText().length() == 0) {
                        return true;
                    }
                }
                return false;
            }
        });
        et_nick.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the text back from the field rather than from s and stores it in nick, so
                // the field and nick stay in step.
                nick = et_nick.getText().toString();
                // Each edit that leaves the text invalid shows the limit toast again: typing a
                // digit after "Tom" toasts and disables the button, and deleting it restores the
                // active state.
                if (type == 1) {
                    if (nick.matches(regExNick)) {
                        finish_tv.setClickable(true);
                        finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_2aaae2));
                    } else {
                        UiUtils.makeText(getString(R.string.nick_limit));
                        finish_tv.setClickable(false);
                        finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_BBBBBB));
                    }
                } else if (type == 2) {
                    if (nick.matches(regExName)) {
                        finish_tv.setClickable(true);
                        finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_2aaae2));
                    } else {
                        UiUtils.makeText(getString(R.string.realname_limit));
                        finish_tv.setClickable(false);
                        finish_tv.setTextColor(mActivity.getResources().getColor(R.color.c_BBBBBB));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause with the same page name.
        MobclickAgent.onPageStart(pageName); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.iv_back_two, R.id.finish_tv})
    @Override
    public void onClick(View v) {
        // Both bound views route here, and the view id picks the action.
        switch (v.getId()) {
            case R.id.iv_back_two:
                DeviceUtils.hideSoftKeyboard(this, et_nick);
                killMyself();
                break;
            case R.id.finish_tv:
                //空判断
                if (map == null) return;

                // The key sent depends on the mode: "nickName" for 1 and "realName" for 2, and any
                // other mode sends nothing. The text goes out untrimmed; finish is set unclickable
                // while the text fails validation.
                if (type == 1) {
                    map.put("nickName", et_nick.getText().toString());
                    mPresenter.uploadUsers(map, true);
                } else if (type == 2) {
                    map.put("realName", et_nick.getText().toString());
                    mPresenter.uploadUsers(map, true);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivitys() {
        return this;
    }

    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorLayout(String message) {
    }

    @Override
    public void showEmptyLayout() {
    }

    @Override
    public void showNoNetworkLayout() {
    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void showSuccessLayout() {
    }

    @Override
    public void launchActivity(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Chooses among four ways to start: extras with a positive request code start for a result
     * with extras; extras alone start normally through UiUtils; a positive code alone starts for a
     * result without extras; otherwise UiUtils starts the class directly. A request code of 0 or
     * less never asks for a result.
     */
    @Override
    public void launchActivity(Class c, Bundle bundle, int requestCode) {
        // A null class fails here, before any intent is built.
        Preconditions.checkNotNull(c);
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(this, c);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                Intent intent = new Intent(this, c);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else {
                if (requestCode > 0) {
                    startActivityForResult(new Intent(this, c), requestCode);
                } else {
                    UiUtils.startActivity(c);
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The lookup can return null, and in that case the keyboard is left alone.
        if (inputMethodManager != null) {
            // The field's window token tells the input manager which window's keyboard to hide.
            View view = et_nick;
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void killMyself() {
        // Both the back icon and the back key reach this method, so either exit hides the keyboard
        // before finishing.
        hideKeyboard();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key closes the page. The event still goes on to default handling
        // afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }
}
