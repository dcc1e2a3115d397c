/*
 * Connects a CourseDetailsActivity to its layout with Butterknife. The constructor finds each
 * required view under a root view, assigns it to the activity's fields, and attaches click
 * listeners to the views the activity reacts to; all of them forward to the activity's one onClick
 * method. Views with listeners are also held in this object's fields, since unbind needs them
 * after the activity's own fields are cleared. A lookup that fails, from a missing id or a wrong
 * class, aborts binding with an exception naming the field. unbind may be called once; it nulls
 * every activity field set here and removes every click listener.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;
import com.belvirio.gkwx.mvp.ui.view.player.VideosView;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.JzvdStdShowBtn;
import com.jess.arms.base.LazyViewPager;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind nulls it, and that null is what makes a repeated unbind throw.
     */
    private CourseDetailsActivity target;

    /**
     * One field per clickable view, sixteen in all. Each is assigned right after its lookup and is
     * read only by unbind to detach that view's listener. The declaration order differs from the
     * binding order, which does not matter because each view is handled on its own.
     */
    private View view7f0b0049;
    private View view7f0b00a7;
    private View view7f0b00bb;
    private View view7f0b00e7;
    private View view7f0b014c;
    private View view7f0b022c;
    private View view7f0b02a9;
    private View view7f0b02aa;
    private View view7f0b02b0;
    private View view7f0b039e;
    private View view7f0b03a6;
    private View view7f0b03ab;
    private View view7f0b03bd;
    private View view7f0b03c7;
    private View view7f0b03c8;
    private View view7f0b03e7;

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // stated class. The quoted text is only used to name the field in that error.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
        // A view that is both a field and a click source is fetched once with findRequiredView.
        // castView then checks its class for the field, and the same reference gets the listener.
        view = Utils.findRequiredView(source, R.id.ll_zhixun, "field 'llZhixun' and method 'onClick'");
        target.llZhixun = Utils.castView(view, R.id.ll_zhixun, "field 'llZhixun'", LinearLayout.class);
        view7f0b00a7 = view;
        // Each listener calls target.onClick(v), so the activity must branch on the View it
        // receives. Debouncing drops a second click that lands before clicks are re-enabled on the
        // main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
        // view1 is stored as a plain View, so no class check is made for it.
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videos_view, "field 'videoView'", VideosView.class);
        target.tvDictationName = Utils.findRequiredViewAsType(source, R.id.tv_dictation_name, "field 'tvDictationName'", TextView.class);
        target.rlDictation = Utils.findRequiredViewAsType(source, R.id.rl_dictation, "field 'rlDictation'", RelativeLayout.class);
        // rlMark is both kept as a field and made clickable, unlike rlDictation above, which is
        // only stored.
        view = Utils.findRequiredView(source, R.id.rl_mark, "field 'rlMark' and method 'onClick'");
        target.rlMark = Utils.castView(view, R.id.rl_mark, "field 'rlMark'", RelativeLayout.class);
        view7f0b022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        // fl_atonce_buy is stored without a listener; the clickable purchase views are rl_buy_now,
        // tv_at_once_buy and the group-purchase views further down.
        target.fl_atonce_buy = Utils.findRequiredViewAsType(source, R.id.fl_atonce_buy, "field 'fl_atonce_buy'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_buy_now, "field 'rl_buy_now' and method 'onClick'");
        target.rl_buy_now = Utils.castView(view, R.id.rl_buy_now, "field 'rl_buy_now'", RelativeLayout.class);
        view7f0b02aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivGone = Utils.findRequiredViewAsType(source, R.id.iv_gone, "field 'ivGone'", ImageView.class);
        // The field names in this group differ from their ids: for example, priceTv comes from
        // course_price_tv and titleTv from course_titile_tv. Searching the layout by field name
        // will not find these views.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.course_price_tv, "field 'priceTv'", TextView.class);
        target.course_oldprice_tv = Utils.findRequiredViewAsType(source, R.id.course_oldprice_tv, "field 'course_oldprice_tv'", TextView.class);
        target.learnedTv = Utils.findRequiredViewAsType(source, R.id.course_learned_num, "field 'learnedTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.course_titile_tv, "field 'titleTv'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
        target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
        // Three neighbouring actions, tv_join_shop_cart, tv_create_pintuan and rl_create_pintuan,
        // are each both a field and a click source. They reach onClick as separate View instances.
        view = Utils.findRequiredView(source, R.id.tv_join_shop_cart, "field 'tv_join_shop_cart' and method 'onClick'");
        target.tv_join_shop_cart = Utils.castView(view, R.id.tv_join_shop_cart, "field 'tv_join_shop_cart'", TextView.class);
        view7f0b03c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_pintuan, "field 'tv_create_pintuan' and method 'onClick'");
        target.tv_create_pintuan = Utils.castView(view, R.id.tv_create_pintuan, "field 'tv_create_pintuan'", TextView.class);
        view7f0b03c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_create_pintuan, "field 'rl_create_pintuan' and method 'onClick'");
        target.rl_create_pintuan = Utils.castView(view, R.id.rl_create_pintuan, "field 'rl_create_pintuan'", RelativeLayout.class);
        view7f0b02a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_at_once_buy, "field 'tv_at_once_buy' and method 'onClick'");
        target.tv_at_once_buy = Utils.castView(view, R.id.tv_at_once_buy, "field 'tv_at_once_buy'", TextView.class);
        view7f0b03a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // jzvdStd is bound as a JzvdStdShowBtn; if the layout holds another class at jz_video,
        // binding fails here.
        target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStdShowBtn.class);
        // back_tv is declared in the layout as an ImageView despite its name, and castView checks
        // exactly that class.
        view = Utils.findRequiredView(source, R.id.back_tv, "field 'back_tv' and method 'onClick'");
        target.back_tv = Utils.castView(view, R.id.back_tv, "field 'back_tv'", ImageView.class);
        view7f0b02b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lelink_close, "field 'iv_lelink_close' and method 'onClick'");
        // Assigned without castView, so no class check runs. This compiles only because the
        // activity field accepts a plain View.
        target.iv_lelink_close = view;
        view7f0b00bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lelink_play, "field 'iv_lelink_play' and method 'onClick'");
        target.iv_lelink_play = Utils.castView(view, R.id.iv_lelink_play, "field 'iv_lelink_play'", ImageView.class);
        view7f0b014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_lelink_line = Utils.findRequiredViewAsType(source, R.id.tv_lelink_line, "field 'tv_lelink_line'", TextView.class);
        target.fl_lelink = Utils.findRequiredViewAsType(source, R.id.fl_lelink, "field 'fl_lelink'", ConstraintLayout.class);
        target.rl_buy_now_f = Utils.findRequiredViewAsType(source, R.id.rl_buy_now_f, "field 'rl_buy_now_f'", RelativeLayout.class);
        // rl_read is bound from the id rl_reading_lt, another case where the field name and the id
        // differ.
        target.rl_read = Utils.findRequiredViewAsType(source, R.id.rl_reading_lt, "field 'rl_read'", RelativeLayout.class);
        target.webview_read = Utils.findRequiredViewAsType(source, R.id.webview_read, "field 'webview_read'", ProgressWebView.class);
        // The remaining six views are bound only for their clicks. The activity keeps no field for
        // them, so it can reach them only through the View passed to onClick.
        view = Utils.findRequiredView(source, R.id.bt_dictation, "method 'onClick'");
        view7f0b0049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_tx, "method 'onClick'");
        view7f0b039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
        view7f0b03e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
        view7f0b03bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_img_iv, "method 'onClick'");
        view7f0b03ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_vip_tv, "method 'onClick'");
        view7f0b00e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Reading then clearing target first means a second unbind fails here, rather than on the
        // already-nulled listener fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all of the activity fields the constructor assigned, so the activity no longer
        // holds views of a layout that is being discarded.
        target.loadingLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.llZhixun = null;
        target.llBottom = null;
        target.llRoot = null;
        target.view1 = null;
        target.videoView = null;
        target.tvDictationName = null;
        target.rlDictation = null;
        target.rlMark = null;
        target.rl = null;
        target.fl_atonce_buy = null;
        target.rl_buy_now = null;
        target.ivGone = null;
        target.priceTv = null;
        target.course_oldprice_tv = null;
        target.learnedTv = null;
        target.titleTv = null;
        target.ivCollection = null;
        target.tvCollection = null;
        target.tv_join_shop_cart = null;
        target.tv_create_pintuan = null;
        target.rl_create_pintuan = null;
        target.tv_at_once_buy = null;
        target.jzvdStd = null;
        target.back_tv = null;
        target.iv_lelink_close = null;
        target.iv_lelink_play = null;
        target.tv_lelink_line = null;
        target.fl_lelink = null;
        target.rl_buy_now_f = null;
        target.rl_read = null;
        target.webview_read = null;

        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // activity reachable, and each field is nulled right after its listener is removed.
        view7f0b00a7.setOnClickListener(null);
        view7f0b00a7 = null;
        view7f0b022c.setOnClickListener(null);
        view7f0b022c = null;
        view7f0b02aa.setOnClickListener(null);
        view7f0b02aa = null;
        view7f0b03c7.setOnClickListener(null);
        view7f0b03c7 = null;
        view7f0b03c8.setOnClickListener(null);
        view7f0b03c8 = null;
        view7f0b02a9.setOnClickListener(null);
        view7f0b02a9 = null;
        view7f0b03a6.setOnClickListener(null);
        view7f0b03a6 = null;
        view7f0b02b0.setOnClickListener(null);
        view7f0b02b0 = null;
        view7f0b00bb.setOnClickListener(null);
        view7f0b00bb = null;
        view7f0b014c.setOnClickListener(null);
        view7f0b014c = null;
        view7f0b0049.setOnClickListener(null);
        view7f0b0049 = null;
        view7f0b039e.setOnClickListener(null);
        view7f0b039e = null;
        view7f0b03e7.setOnClickListener(null);
        view7f0b03e7 = null;
        view7f0b03bd.setOnClickListener(null);
        view7f0b03bd = null;
        view7f0b03ab.setOnClickListener(null);
        view7f0b03ab = null;
        view7f0b00e7.setOnClickListener(null);
        view7f0b00e7 = null;
    }
}
