/*
 * Binds AlbumListActivity's annotated view fields to views found under a source view and routes
 * the back button's clicks to onViewClicked. Every lookup is required: a missing id or a wrong
 * type fails during construction, and the quoted field description appears in the error. unbind
 * reverses all of it, nulling the activity's fields and the click listener, and may run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;

public class AlbumListActivity_ViewBinding implements Unbinder {
    private AlbumListActivity target;

    private View ivBackView;

    public AlbumListActivity_ViewBinding(AlbumListActivity target) {
        // Without an explicit source, views are looked up under the activity window's decor view,
        // so the content view must already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public AlbumListActivity_ViewBinding(final AlbumListActivity target, View source) {
        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The back view is fetched once as a plain View so it can be cast into the field and also
        // kept for removing its listener later.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
        ivBackView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps on back
        // do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.recyTypes = Utils.findRequiredViewAsType(source, R.id.recy_types, "field 'recyTypes'", RecyclerView.class);
        target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", MyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AlbumListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.recyTypes = null;
        target.rvLists = null;
        target.mSwipeRefreshLayout = null;

        // Clearing the listener releases the anonymous callback, which captured the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
