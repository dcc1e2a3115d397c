/*
 * Shows a bottom-anchored, dialog-style screen where a user buys a course alone or in a
 * three-person group, joins an open group, or returns to a group they already belong to. onCreate
 * reads the course and product extras and builds both price labels. initData then sends up to
 * three queries (own group, rules text, open groups) and binds the views. The open-groups reply
 * sets tuanTotal and passes the group's remaining time to formatDuring, which starts a worker
 * thread that posts a tick to timeHandler each second; the handler counts the fields down on the
 * main thread and redraws remain_time. The thread, the handler and onDestroy share isRun, which
 * stops the loop, while button clicks send create or join mutations whose replies open a payment
 * web page.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.PtCreateGroup;
import com.belvirio.gkwx.mvp.model.entity.PtGroupDetail;
import com.belvirio.gkwx.mvp.model.entity.PtHaveOwn;
import com.belvirio.gkwx.mvp.model.entity.PtJoiningGroup;
import com.belvirio.gkwx.mvp.model.entity.PtRule;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.WEApplication;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

/**
 * The activity is its own click listener, so every button registered in initData is handled in
 * onClick by view id.
 */
public class TuanggouDialogActivity extends Activity implements View.OnClickListener {
    /**
     * Remaining days, hours, minutes and seconds of the first open group; formatDuring sets them
     * and computTime counts them down on each tick.
     */
    private long mDay = 0L;
    private long mHour = 0L;
    private long mMin = 0L;
    private long mSec = 0L;
    /**
     * The worker loop reads this flag, and the handler and onDestroy write it; volatile makes a
     * false value visible to the sleeping thread, which then exits after its current sleep.
     */
    private volatile boolean isRun = true;
    String courseId;
    String productId;
    String coursePrice;
    String productPrice;
    TextView watch_rule, rule_content_tv, bottom_space, pintuan_nums, already_pintuan, remain_time, buy_only, buy_tuangou, cantuan_tv;
    RelativeLayout have_peopel_cantuan_rl;
    LoadingLayout loadingLayout;
    ImageView iv_top_rule;
    CircleImageView icon_one, icon_two, icon_three;
    LinearLayout pintuan_layout;
    /**
     * Holds the first group's remainSeconds exactly as passed to formatDuring.
     */
    long expireTime;
    /**
     * Id of the first open group from the detail reply; the cantuan_tv join mutation sends it.
     */
    String groupId;
    /**
     * Set only when the own-group query returns orders and a non-null id; the already_pintuan
     * click reads it.
     */
    String ownGroupId;
    int tuanTotal = 0;//差几人
    /**
     * The handler is built without a Looper argument, so it binds to the thread constructing the
     * activity, the main thread. The worker thread only posts what == 1 messages, and all view
     * updates happen here.
     */
    @SuppressLint("HandlerLeak")
    private Handler timeHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive after isRun turns false are dropped, so nothing is decremented or
            // redrawn after expiry or destroy.
            if (msg.what == 1 && isRun) {
                // The decrement runs before drawing, so the first tick shows one second less than
                // formatDuring computed; 0 d 0 h 2 min 0 s is first shown as 0小时1分59秒.
                computTime();
                if (remain_time != null) {
                    // The day part is printed only while at least one whole day remains; tuanTotal
                    // 2 with 1 d 3 h 4 min 5 s shows 差2人 and then 剩余：1天3小时4分5秒.
                    if (mDay > 0) {
                        remain_time.setText("差" + tuanTotal + "人\n" + "剩余：" + mDay + "天" + mHour + "小时" + mMin + "分" + mSec + "秒");
                    } else {
                        remain_time.setText("差" + tuanTotal + "人\n" + "剩余：" + mHour + "小时" + mMin + "分" + mSec + "秒");
                    }
                    // Every tick sets the loading layout to its content status. For a group with
                    // members this is the first place loading ends, about a second after the
                    // detail reply, because that success branch does not call showSuccessLayout
                    // itself.
                    showSuccessLayout();
                    // When all four fields reach zero the group has expired: a toast asks the user
                    // to open a new group, the join area is hidden, and isRun stops the worker
                    // loop.
                    if (mDay == 0 && mHour == 0 && mMin == 0 && mSec == 0) {
                        UiUtils.makeText("该团购已到期，请开团购买");
                        pintuan_nums.setVisibility(View.GONE);
                        have_peopel_cantuan_rl.setVisibility(View.GONE);
                        isRun = false;
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuanggou_dialog);
        courseId = getIntent().getStringExtra("courseId");
        productId = getIntent().getStringExtra("productId");
        // The single-purchase label uses the integer coursePrice extra as is, so 100 becomes ￥100
        // with no decimals, unlike the group price below.
        coursePrice = "￥" + getIntent().getIntExtra("coursePrice", 0);
        // The group price is the integer course price multiplied by the productPrice extra,
        // formatted to two decimals. Example: 100 × 0.5 gives "￥50.00". The "0.00" pattern keeps
        // one integer digit, so 1 × 0.5 prints "￥0.50". Both extras default to 0 when absent.
        productPrice = "￥" + new DecimalFormat("0.00").format(getIntent().getIntExtra("coursePrice", 0) * getIntent().getDoubleExtra("productPrice", 0));
        // initData runs before the window setup below; it sends the network requests and binds
        // every view and listener.
        initData();
        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.hide();
        // A touch outside the window finishes the activity, the same result as tapping
        // bottom_space.
        setFinishOnTouchOutside(true);
        overridePendingTransition(R.anim.pop_enter_anim, R.anim.pop_exit_anim);
        Window dialogWindow = getWindow();
        // Anchors the window to the bottom of the screen so it appears as a bottom sheet.
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    /**
     * Counts down one second with borrowing: a negative second becomes 59 and takes a minute, a
     * negative minute becomes 59 and takes an hour, and a negative hour becomes 23 and takes a
     * day. For example, 1 d 0 h 0 min 0 s becomes 0 d 23 h 59 min 59 s. The method does not stop
     * at zero; the handler checks for all zeros after each call.
     */
    private void computTime() {
        mSec--;
        if (mSec < 0) {
            mMin--;
            mSec = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                    mDay--;
                }
            }
        }

    }

    /**
     * Each call starts a new background thread that sleeps one second and then posts a what == 1
     * message, repeating while isRun is true. Because the sleep comes first, the first tick
     * arrives about a second after the start. formatDuring is its only caller here.
     */
    private void startRun() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * The own-group query is sent only when the user is logged in, because it embeds the stored
     * user id; the rules and open-groups queries are sent in every case. Each query string is
     * built by concatenation, with courseId, productId and the user id placed directly into it.
     */
    public void initData() {
        if (WEApplication.isLogin) {
            requestIsHavePinTuanOwn("query w_isUserGroupedThisProduct{\n  w_isUserGroupedThisProduct(productTypeCode:Course, productOutID:\"" + courseId + "\"){\n    id,\n    orders(where:{regUser:{nordezaUID:" + SPUtils.getInstance(this).getUserId() + "}}){\n      id,\n      paySuccess\n      regUser{\n        nordezaUID\n      }\n    }\n  }\n}");
        }
        requestPinTuanRule("query{\n  w_getGroupRulesDescription{\n    data\n  }\n}");
        // Asks for the open groups of this activity and course, with remainSeconds, the group id
        // and the members; its reply drives the countdown, the avatars and the join target.
        requestPinTuanDetail("query w_thireGroups{\n    w_thireGroups(\n    groupActivityId:\"" + productId + "\", \n    productTypeCode:Course,\n    productOutID:\"" + courseId + "\"\n  ){\n    remainSeconds,\n    groupID, \n    groupUsers{\n      nordezaUID,\n      nickname,\n      realname,\n      headimgurl\n    }\n  }\n}");
        bottom_space = this.findViewById(R.id.bottom_space);
        watch_rule = this.findViewById(R.id.watch_rule);
        loadingLayout = this.findViewById(R.id.loading);
        iv_top_rule = this.findViewById(R.id.iv_top_rule);
        rule_content_tv = this.findViewById(R.id.rule_content_tv);
        pintuan_nums = this.findViewById(R.id.pintuan_nums);
        already_pintuan = this.findViewById(R.id.already_pintuan);
        have_peopel_cantuan_rl = this.findViewById(R.id.have_peopel_cantuan_rl);
        pintuan_layout = this.findViewById(R.id.pintuan_layout);
        remain_time = this.findViewById(R.id.remain_time);
        icon_one = this.findViewById(R.id.icon_one);
        icon_two = this.findViewById(R.id.icon_two);
        icon_three = this.findViewById(R.id.icon_three);
        buy_only = this.findViewById(R.id.buy_only);
        buy_tuangou = this.findViewById(R.id.buy_tuangou);
        cantuan_tv = this.findViewById(R.id.cantuan_tv);
        // The rule text and the arrow icon both toggle the rules section through the same onClick
        // case.
        watch_rule.setOnClickListener(this);
        iv_top_rule.setOnClickListener(this);
        bottom_space.setOnClickListener(this);
        already_pintuan.setOnClickListener(this);
        buy_only.setOnClickListener(this);
        buy_tuangou.setOnClickListener(this);
        cantuan_tv.setOnClickListener(this);
        // The labels use the strings built in onCreate. The group button fixes the group size at
        // three, matching the 3 used to compute tuanTotal.
        buy_only.setText("单独购买 " + coursePrice);
        buy_tuangou.setText("3人拼团 " + productPrice);
        // Status 4 shows loading until showSuccessLayout sets status 0. If the detail request
        // fails, onFailure hides the group views and also leaves the loading status.
        loadingLayout.setVisibility(View.VISIBLE);
        showLoadingLayout();
    }


    /**
     * Sets status 4 with an empty reload listener, so a reload tap on this layout does nothing.
     */
    public void showLoadingLayout() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(4);
            loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                }
            });
        }
    }

    /**
     * Status 0 ends loading. It is called on every timer tick and from each branch where no group
     * is shown.
     */
    public void showSuccessLayout() {
        if (loadingLayout != null) {
            loadingLayout.setStatus(0);
        }
    }


    /**
     * 开团并跳转支付
     */

    public void requestCreatePintuanData(String params) {
        // The reply is parsed into PtCreateGroup. Among the new group's orders, the one whose
        // regUser.nordezaUID equals the stored user id, parsed as an int, is opened for payment,
        // and only the first such order is used. The payment URL carries that order id and a
        // paySuccessUrl that points to the invite page of the new group. Like the join, rule and
        // own-group requests, this one sends an Authorization header of "App " plus the stored
        // auth token.
        RequestCenter.queryPolicieGroupActivitiesForThisProductHead(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                PtCreateGroup createGroup = GsonUtils.toObject(responseObj.toString(), PtCreateGroup.class);
                if (createGroup != null && createGroup.data != null && createGroup.data.my_createGroup != null) {
                    if (createGroup.data.my_createGroup.orders != null && createGroup.data.my_createGroup.orders.size() > 0) {
                        for (PtCreateGroup.Data.My_createGroup.Orders orders : createGroup.data.my_createGroup.orders) {
                            if (Integer.parseInt(SPUtils.getInstance(TuanggouDialogActivity.this).getUserId()) == orders.regUser.nordezaUID) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", WebActivity.WEB);
                                bundle.putString("url", Api.ORDER_URL + "order/gotopay?orderId=" + orders.id+"&paySuccessUrl="+Api.ORDER_URL+"group/groupinvite?gid=" + createGroup.data.my_createGroup.id+"&ispolicy=1");
                                Intent intent = new Intent(TuanggouDialogActivity.this, WebActivity.class);
                                intent.putExtras(bundle);
                                UiUtils.startActivity(intent);
                                return;
                            }
                        }
                    } else {
                        // An empty order list ends the callback with no message, unlike the join
                        // reply, which shows a retry toast.
                        return;
                    }
                } else if (createGroup != null && createGroup.errors != null && createGroup.errors.size() > 0) {
                    // Only the first GraphQL error message is shown.
                    UiUtils.makeText(createGroup.errors.get(0).message);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A transport failure shows the reason's toString inside the toast text.
                UiUtils.makeText("拼团失败，错误信息为==" + reasonObj.toString());
            }
        }, params, "Authorization", "App " + SPUtils.getInstance(this).getAuth_token());
    }

    /**
     * 参团并跳转支付
     */

    public void requestJoiningPinTuan(String params) {
        // Follows the same flow as requestCreatePintuanData, but parses PtJoiningGroup and reads
        // my_joinGroup, so the payment success page invites others to the joined group's id.
        RequestCenter.queryPolicieGroupActivitiesForThisProductHead(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.e("cantuan===" + responseObj.toString());
                PtJoiningGroup createGroup = GsonUtils.toObject(responseObj.toString(), PtJoiningGroup.class);
                if (createGroup != null && createGroup.data != null && createGroup.data.my_joinGroup != null) {
                    if (createGroup.data.my_joinGroup.orders != null && createGroup.data.my_joinGroup.orders.size() > 0) {
                        for (PtJoiningGroup.Data.My_joinGroup.Orders orders : createGroup.data.my_joinGroup.orders) {
                            if (Integer.parseInt(SPUtils.getInstance(TuanggouDialogActivity.this).getUserId()) == orders.regUser.nordezaUID) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", WebActivity.WEB);
                                bundle.putString("url", Api.ORDER_URL + "order/gotopay?orderId=" + orders.id+"&paySuccessUrl="+Api.ORDER_URL+"group/groupinvite?gid=" + createGroup.data.my_joinGroup.id+"&ispolicy=1");
                                Intent intent = new Intent(TuanggouDialogActivity.this, WebActivity.class);
                                intent.putExtras(bundle);
                                UiUtils.startActivity(intent);
                                return;
                            }
                        }
                    } else {
                        // A reply without orders shows the same retry text as onFailure.
                        UiUtils.makeText("参团失败，请重试");

                    }
                } else if (createGroup != null && createGroup.errors != null && createGroup.errors.size() > 0) {
                    UiUtils.makeText(createGroup.errors.get(0).message);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                UiUtils.makeText("参团失败，请重试");
            }
        }, params, "Authorization", "App " + SPUtils.getInstance(this).getAuth_token());
    }


    /**
     * Fills rule_content_tv with the server's rules text only when every level of the reply is
     * present. A failure is ignored and leaves the view's existing text.
     */
    public void requestPinTuanRule(String params) {
        RequestCenter.queryPolicieGroupActivitiesForThisProductHead(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                PtRule getRule = GsonUtils.toObject(responseObj.toString(), PtRule.class);
                if (getRule != null && getRule.data != null && getRule.data.w_getGroupRulesDescription != null && getRule.data.w_getGroupRulesDescription.data != null) {
                        rule_content_tv.setText(getRule.data.w_getGroupRulesDescription.data);
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
            }
        }, params, "Authorization", "App " + SPUtils.getInstance(this).getAuth_token());
    }

    /**
     * Parses PtHaveOwn. Only a group with at least one order and a non-null id marks the user as
     * already grouped: already_pintuan is shown, pintuan_layout is hidden, and ownGroupId is kept
     * for the invite page. Failures are ignored, so pintuan_layout keeps its visibility.
     */
    public void requestIsHavePinTuanOwn(String params) {
        RequestCenter.queryPolicieGroupActivitiesForThisProductHead(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.e("ishaveown==" + responseObj.toString());
                PtHaveOwn createGroup = GsonUtils.toObject(responseObj.toString(), PtHaveOwn.class);
                if (createGroup != null && createGroup.data != null && createGroup.data.w_isUserGroupedThisProduct != null && createGroup.data.w_isUserGroupedThisProduct.orders != null && createGroup.data.w_isUserGroupedThisProduct.orders.size() > 0) {
                    PtHaveOwn.Data.W_isUserGroupedThisProduct groupHave = createGroup.data.w_isUserGroupedThisProduct;
                    if (groupHave.id != null) {
                        already_pintuan.setVisibility(View.VISIBLE);
                        pintuan_layout.setVisibility(View.GONE);
                        ownGroupId = groupHave.id;
                    }
                }
            }

            @Override
            public void onFailure(Object reasonObj) {

            }
        }, params, "Authorization", "App " + SPUtils.getInstance(this).getAuth_token());
    }

    /**
     * Uses queryPolicieGroupActivitiesForThisProduct without the Authorization header that the
     * other requests send, matching its call in initData whether or not the user is logged in.
     * Only the first entry of w_thireGroups is shown.
     */
    public void requestPinTuanDetail(String params) {
        RequestCenter.queryPolicieGroupActivitiesForThisProduct(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                LogUtilH.e("list==" + responseObj.toString());
                PtGroupDetail detail = GsonUtils.toObject(responseObj.toString(), PtGroupDetail.class);
                if (detail != null && detail.data != null) {
                    if(detail.data.w_thireGroups!=null&&detail.data.w_thireGroups.size()>0){
                        if(detail.data.w_thireGroups.get(0).groupUsers!=null&&detail.data.w_thireGroups.get(0).groupUsers.size()>0){
                            PtGroupDetail.Data.W_thireGroups group = detail.data.w_thireGroups.get(0);
                            // Members already in the group are subtracted from three; one member
                            // gives tuanTotal 2, shown as 差2人.
                            tuanTotal = 3 - group.groupUsers.size();
                            // remainSeconds goes to formatDuring, which splits it into the
                            // countdown fields and starts the ticking thread.
                            expireTime = group.remainSeconds;
                            formatDuring(expireTime);
                            int nums = group.groupUsers.size();
                            // The member count decides how many avatars load. Counts of 1 to 3
                            // show that many icons, each with the default icon as placeholder and
                            // on load error. Any other count leaves the icons unchanged.
                            switch (nums) {
                                case 1:
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(0).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_one);
                                    icon_one.setVisibility(View.VISIBLE);
                                    icon_two.setVisibility(View.GONE);
                                    icon_three.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(0).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_one);
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(1).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_two);
                                    icon_one.setVisibility(View.VISIBLE);
                                    icon_two.setVisibility(View.VISIBLE);
                                    icon_three.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(0).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_one);
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(1).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_two);
                                    Glide.with(TuanggouDialogActivity.this).load(group.groupUsers.get(2).headimgurl).apply(new RequestOptions().placeholder(R.drawable.default_usericon).error(R.drawable.default_usericon)).into(icon_three);
                                    icon_one.setVisibility(View.VISIBLE);
                                    icon_two.setVisibility(View.VISIBLE);
                                    icon_three.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // Shows the join area and keeps the first group's id for the join
                            // mutation; loading ends on the first timer tick.
                            pintuan_nums.setVisibility(View.VISIBLE);
                            have_peopel_cantuan_rl.setVisibility(View.VISIBLE);
                            groupId = group.groupID;
                        }else{
                            // A group with no members hides the join area and ends loading at
                            // once, as the empty-list and null-data branches below also do.
                            pintuan_nums.setVisibility(View.GONE);
                            have_peopel_cantuan_rl.setVisibility(View.GONE);
                            showSuccessLayout();//关闭全部加载
                        }
                    }else{
                        pintuan_nums.setVisibility(View.GONE);
                        have_peopel_cantuan_rl.setVisibility(View.GONE);
                        showSuccessLayout();//关闭全部加载
                    }
                }else{
                    pintuan_nums.setVisibility(View.GONE);
                    have_peopel_cantuan_rl.setVisibility(View.GONE);
                    showSuccessLayout();//关闭全部加载
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A network failure also hides the join area and ends loading, so the rest of the
                // dialog becomes usable.
                LogUtilH.e("error===" + reasonObj.toString());
                pintuan_nums.setVisibility(View.GONE);
                have_peopel_cantuan_rl.setVisibility(View.GONE);
                showSuccessLayout();
            }
        }, params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.watch_rule:
            case R.id.iv_top_rule:
                // Toggles the rules section between shown and hidden and swaps the arrow image to
                // match the new state.
                if (rule_content_tv.getVisibility() == View.VISIBLE) {
                    rule_content_tv.setVisibility(View.GONE);
                    iv_top_rule.setImageResource(R.mipmap.ctshangjiantou);
                } else {

                    rule_content_tv.setVisibility(View.VISIBLE);
                    iv_top_rule.setImageResource(R.mipmap.ctxiajiantou);
                }
                break;

            // The space above the sheet closes it.
            case R.id.bottom_space:
                finish();
                break;
            case R.id.cantuan_tv:
                //参团
                if (WEApplication.isLogin) {
                    // Joins the group stored from the detail reply. groupId is placed inside
                    // quotes, so the mutation uses whatever requestPinTuanDetail last set.
                    requestJoiningPinTuan("mutation {\n" +
                            "  my_joinGroup(groupID: \"" + groupId + "\") {\n" +
                            "    id\n" +
                            "    expireTime\n" +
                            "    joinedUserCount\n" +
                            "    orders {\n" +
                            "      id\n" +
                            "      regUser {\n" +
                            "        nordezaUID\n" +
                            "      }\n" +
                            "    }\n" +
                            "  }\n" +
                            "}");
                } else {
                    // A user who is not logged in gets LoginActivity, started with no bundle and
                    // request code 0, which launchActivity turns into a plain start.
                    launchActivity(LoginActivity.class, null, 0);
                }
                break;
            case R.id.buy_tuangou:
                if (WEApplication.isLogin) {
                    // Creates a new group for activity productId with an order for course
                    // courseId. requestCreatePintuanData matches the orders and regUser fields
                    // requested here to find the user's own order.
                    requestCreatePintuanData("mutation mutation1{\n" +
                            "     my_createGroup(\n" +
                            "    groupActivityID:\"" + productId + "\",\n" +
                            "    orderCreate:{\n" +
                            "      productTypeCode:Course,\n" +
                            "      productOutID:\"" + courseId + "\"\n" +
                            "    }\n" +
                            "  ){\n" +
                            "    id,\n" +
                            "    groupActivity{\n" +
                            "      id,\n" +
                            "      title\n" +
                            "    },\n" +
                            "    orders{\n" +
                            "      id,\n" +
                            "      title,\n" +
                            "      orderItems{ \n" +
                            "        id,\n" +
                            "        product{ \n" +
                            "          title \n" +
                            "          subTitle\n" +
                            "          productTypeCode\n" +
                            "          productOutID,\n" +
                            "          salePrice\n" +
                            "        }\n" +
                            "      }\n" +
                            "     regUser{\n" +
                            "        nordezaUID,\n" +
                            "        mobile,\n" +
                            "        nickname,\n" +
                            "          realname\n" +
                            "      }\n" +
                            "    }\n" +
                            "  }\n" +
                            "}");

                } else {
                    launchActivity(LoginActivity.class, null, 0);
                }


                break;

            case R.id.buy_only://单独购买
                // A single purchase needs a login and a course id. The course goes into this
                // user's shop cart with a false flag, and the web cart page opens for that course.
                if (WEApplication.isLogin && courseId != null) {
                    SPUtils.getInstance(this).putShopCart(SPUtils.getInstance(this).getUserId(), courseId, false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB_SHOP_CART);
                    bundle.putString("productOutId", courseId); // the settle page of this course
                    launchActivity(WebActivity.class, bundle, 0);
                } else {
                    // Otherwise login opens directly, the same plain start that launchActivity
                    // would make with no bundle and code 0.
                    UiUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.already_pintuan:
                // Opens the invite page of the user's own group with ispolicy=1, the same page
                // that the payment success URLs lead to.
                if (!ownGroupId.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", WebActivity.WEB);
                    bundle.putString("url", Api.ORDER_URL + "group/groupinvite?gid=" + ownGroupId+"&ispolicy=1");
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                }
                break;
        }
    }


    /**
     * 启动activity
     *
     * @param cls
     * @param bundle
     * @param requestcode
     */
    public void launchActivity(Class<?> cls, Bundle bundle, int requestcode) {
        // A positive request code selects startActivityForResult, and a non-null bundle adds
        // extras. The four branches cover each pairing, and a code of 0 or less never waits for a
        // result.
        if (bundle != null && requestcode > 0) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestcode);
        } else if (bundle != null) {
            Intent intent = new Intent(this, cls);
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else if (requestcode > 0) {
            startActivityForResult(new Intent(this, cls), requestcode);
        } else {
            UiUtils.startActivity(cls);
        }
    }

    /**
     * Splits mss using day, hour, minute and second divisors written in milliseconds, subtracting
     * the larger units at each step. For example, 90,061,000 gives 1 day, 1 hour, 1 minute and 1
     * second. It then calls startRun, so each call starts another ticking thread.
     */
    public void formatDuring(long mss) {

        mDay = mss / (1000 * 60 * 60 * 24);
        // 计算差多少小时
        mHour = (mss - mDay * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        // 计算差多少分钟
        mMin = (mss - mDay * (1000 * 60 * 60 * 24) - mHour * (1000 * 60 * 60)) / (1000 * 60);
        // 计算差多少秒
        mSec = (mss - mDay * (1000 * 60 * 60 * 24) - mHour * (1000 * 60 * 60) - mMin * (1000 * 60)) / 1000;
        startRun();
    }

    @Override
    protected void onDestroy() {
        // Setting isRun to false ends the worker loop after its current sleep. Removing all
        // callbacks and messages drops ticks already queued, so no view is touched after destroy.
        super.onDestroy();
        // 停止倒计时线程
        isRun = false;
        if (timeHandler != null) {

            timeHandler.removeCallbacksAndMessages(null);

        }

    }
}
