/*
 * Connects a RecommendCopyFragment to the views of its inflated layout using ButterKnife helpers.
 * The constructor looks up each required view by id, stores the typed result in the fragment's
 * fields, and attaches a debouncing click listener that forwards every click to the single
 * target.onClick method. References to the clickable views are kept here so that unbind can later
 * remove those listeners and clear the fragment's view fields.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.SuperSwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class RecommendCopyFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind call is detected.
     */
    private RecommendCopyFragment target;

    /**
     * The next four views are also stored on the fragment; these copies are kept only so unbind
     * can detach their click listeners.
     */
    private View vipFrClickView;
    private View scanClickView;
    private View zxingClickView;
    private View llUserClickView;
    /**
     * The next six views have click handling but no field on the fragment, so these are the only
     * references to them.
     */
    private View llVipView;
    private View llOneView;
    private View llOpenVipView;
    private View ivSearchView;
    private View llGradeView;
    private View ivRecordView;

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type,
     * and the quoted description goes into that error message, so the layout must contain every id
     * used below.
     */
    public RecommendCopyFragment_ViewBinding(final RecommendCopyFragment target, View source) {
        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.ssrhRefresh = Utils.findRequiredViewAsType(source, R.id.ssrh_refresh, "field 'ssrhRefresh'", SuperSwipeRefreshLayout.class);
        target.home_appbar = Utils.findRequiredViewAsType(source, R.id.home_appbar, "field 'home_appbar'", AppBarLayout.class);
        target.mConvenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'mConvenientBanner'", ConvenientBanner.class);
        target.recySubject = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'recySubject'", RecyclerView.class);
        target.mNavigationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'mNavigationRecyclerView'", RecyclerView.class);
        target.mHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'mHomeRecyclerView'", RecyclerView.class);
        // The view is looked up once and then cast, so the same instance becomes both the fragment
        // field and the click target.
        view = Utils.findRequiredView(source, R.id.recommend_vip_fr, "field 'vipFr' and method 'onClick'");
        target.vipFr = Utils.castView(view, R.id.recommend_vip_fr, "field 'vipFr'", FrameLayout.class);
        vipFrClickView = view;
        // All listeners route to one target.onClick, which must tell the source apart by the
        // clicked view, for example by its id. The ButterKnife debouncing base class drops a click
        // that arrives while an earlier one from any such listener is still being handled in the
        // same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onClick'");
        target.iv_scan = Utils.castView(view, R.id.iv_scan, "field 'iv_scan'", ImageView.class);
        scanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zxing, "field 'iv_zxing' and method 'onClick'");
        target.iv_zxing = Utils.castView(view, R.id.iv_zxing, "field 'iv_zxing'", ImageView.class);
        zxingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These three views are bound as fields only and get no click listener.
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onClick'");
        target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        llUserClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Only the click is bound here; the fragment never gets a reference to this view.
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onClick'");
        llVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_one, "method 'onClick'");
        llOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_vip, "method 'onClick'");
        llOpenVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_grade, "method 'onClick'");
        llGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
        ivRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local first so it can be cleared straight away while the old
        // target is still used below.
        RecommendCopyFragment target = this.target;
        // Calling unbind a second time is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views that belong to a destroyed
        // layout.
        target.loadingLayout = null;
        target.ssrhRefresh = null;
        target.home_appbar = null;
        target.mConvenientBanner = null;
        target.recySubject = null;
        target.mNavigationRecyclerView = null;
        target.mHomeRecyclerView = null;
        target.vipFr = null;
        target.iv_scan = null;
        target.iv_zxing = null;
        target.rl_top = null;
        target.tvGrade = null;
        target.ivArrow = null;
        target.llUser = null;

        // Each anonymous listener captures the fragment, so removing the listeners breaks the link
        // from the views back to it; this assumes the constructor finished, since every field here
        // is dereferenced without a null check.
        vipFrClickView.setOnClickListener(null);
        vipFrClickView = null;
        scanClickView.setOnClickListener(null);
        scanClickView = null;
        zxingClickView.setOnClickListener(null);
        zxingClickView = null;
        llUserClickView.setOnClickListener(null);
        llUserClickView = null;
        llVipView.setOnClickListener(null);
        llVipView = null;
        llOneView.setOnClickListener(null);
        llOneView = null;
        llOpenVipView.setOnClickListener(null);
        llOpenVipView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        llGradeView.setOnClickListener(null);
        llGradeView = null;
        ivRecordView.setOnClickListener(null);
        ivRecordView = null;
    }
}
