/*
 * Holds the views of the popup_more_tips layout: a close ImageView, a RecyclerView and a TextView
 * under a RelativeLayout root. The no-parent inflate defers to the three-argument one, which
 * inflates detached, attaches on request and then calls bind. bind checks the three ids in order
 * and throws for the first one missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupMoreTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    public final TextView tvTestTips;

    private PopupMoreTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
                                 @NonNull RecyclerView rvMore, @NonNull TextView tvTestTips) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvMore = rvMore;
        this.tvTestTips = tvTestTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the RelativeLayout itself, which bind then
        // casts as the root.
        View root = inflater.inflate(R.layout.popup_more_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMoreTipsBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // Lookup order is iv_close, rv_more, tvTestTips; the first null sets id and skips to the
        // throw.
        missingId: {
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }

            RecyclerView rvMore = (RecyclerView) rootView.findViewById(R.id.rv_more);
            if (rvMore == null) {
                id = R.id.rv_more;
                break missingId;
            }

            TextView tvTestTips = (TextView) rootView.findViewById(R.id.tvTestTips);
            if (tvTestTips == null) {
                id = R.id.tvTestTips;
                break missingId;
            }

            // Every field is non-null here, since any null lookup broke out of the block above.
            return new PopupMoreTipsBinding((RelativeLayout) rootView, ivClose, rvMore, tvTestTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
