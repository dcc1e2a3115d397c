/*
 * Holds the nine child views of the item_record_downloaded layout. The root is a LinearLayout row
 * with a checkbox, an icon container, a ButtonCircleProgressBar, two images and four text views.
 * Both inflate overloads funnel into bind, which finds each view by id and builds the binding only
 * when all nine are present. Otherwise bind throws, naming the first absent id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;

/** View Binding for item_record_downloaded. */
public final class ItemRecordDownloadedBinding implements ViewBinding {
    /**
     * getRoot returns this as is; it is the layout root, not one of the nine looked-up children.
     */
    private final LinearLayout rootView;
    public final TextView cacheFinishTv;
    public final RelativeLayout courseIconRl;
    public final ButtonCircleProgressBar downloadProgressbar;
    public final CheckBox itemCb;
    public final ImageView itemIv;
    public final TextView itemSize;
    public final TextView itemSizeTv;
    public final TextView itemTitle;
    public final ImageView ivIsFree;

    private ItemRecordDownloadedBinding(LinearLayout rootView, TextView cacheFinishTv, RelativeLayout courseIconRl, ButtonCircleProgressBar downloadProgressbar, CheckBox itemCb, ImageView itemIv, TextView itemSize, TextView itemSizeTv, TextView itemTitle, ImageView ivIsFree) {
        this.rootView = rootView;
        this.cacheFinishTv = cacheFinishTv;
        this.courseIconRl = courseIconRl;
        this.downloadProgressbar = downloadProgressbar;
        this.itemCb = itemCb;
        this.itemIv = itemIv;
        this.itemSize = itemSize;
        this.itemSizeTv = itemSizeTv;
        this.itemTitle = itemTitle;
        this.ivIsFree = ivIsFree;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRecordDownloadedBinding inflate(LayoutInflater inflater) {
            // Convenience form that uses no parent and does not attach.
            return inflate(inflater, null, false);
        }

    public static ItemRecordDownloadedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // attachToParent is not passed to the inflater; the view is added below instead. That
            // way the value handed to bind is always the inflated root and never the parent.
            View root = inflater.inflate(R.layout.item_record_downloaded, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemRecordDownloadedBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and each first stores its id in id. A break therefore leaves
        // id on the view that was missing, and later views are not searched.
        missingId: {
            id = R.id.cache_finish_tv;
            TextView cacheFinishTv = rootView.findViewById(id);
            if (cacheFinishTv == null) {
                break missingId;
            }

            id = R.id.course_icon_rl;
            RelativeLayout courseIconRl = rootView.findViewById(id);
            if (courseIconRl == null) {
                break missingId;
            }

            id = R.id.download_progressbar;
            // The result is assigned to a ButtonCircleProgressBar, so a view with this id but of
            // another class throws ClassCastException here, before the null check.
            ButtonCircleProgressBar downloadProgressbar = rootView.findViewById(id);
            if (downloadProgressbar == null) {
                break missingId;
            }

            id = R.id.item_cb;
            CheckBox itemCb = rootView.findViewById(id);
            if (itemCb == null) {
                break missingId;
            }

            id = R.id.item_iv;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_size;
            TextView itemSize = rootView.findViewById(id);
            if (itemSize == null) {
                break missingId;
            }

            id = R.id.item_size_tv;
            TextView itemSizeTv = rootView.findViewById(id);
            if (itemSizeTv == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.iv_isFree;
            ImageView ivIsFree = rootView.findViewById(id);
            if (ivIsFree == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the last check; a root of another type throws
            // ClassCastException even though all nine children were found.
            return new ItemRecordDownloadedBinding((LinearLayout) rootView, cacheFinishTv, courseIconRl,
                    downloadProgressbar, itemCb, itemIv, itemSize, itemSizeTv, itemTitle, ivIsFree);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any id fails here at bind time, not at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
