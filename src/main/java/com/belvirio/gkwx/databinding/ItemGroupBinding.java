/*
 * Holds typed references to the views of the item_group layout, so callers do not have to repeat
 * id lookups. Either inflate overload builds the view tree, adds it to a parent only when asked,
 * and hands the root to bind. bind looks up each required child by id and returns a filled
 * binding, or it throws and names the first child it could not find. bind can also be called on a
 * view that was inflated elsewhere.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vIndicator;

    @NonNull
    public final View vSpacer;

    private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
            @NonNull LinearLayout llGroup, @NonNull TextView tvTitle, @NonNull View vIndicator,
            @NonNull View vSpacer) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.llGroup = llGroup;
        this.tvTitle = tvTitle;
        this.vIndicator = vIndicator;
        this.vSpacer = vSpacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from the root's
        // layout attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root rather than the parent, and the
        // parent only shapes the LayoutParams. A true attachToParent needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.iv_expand;
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            // The cast runs only after iv_expand is found. A root that is not a LinearLayout
            // therefore throws ClassCastException here, and tv_title is never checked.
            LinearLayout llGroup = (LinearLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_indicator;
            View vIndicator = rootView.findViewById(id);
            if (vIndicator == null) {
                break missingId;
            }

            id = R.id.v_spacer;
            View vSpacer = rootView.findViewById(id);
            if (vSpacer == null) {
                break missingId;
            }

            return new ItemGroupBinding((LinearLayout) rootView, ivExpand, llGroup, tvTitle,
                    vIndicator, vSpacer);
        }
        // The message names only the first absent view in check order, for example
        // "com.belvirio.gkwx:id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
