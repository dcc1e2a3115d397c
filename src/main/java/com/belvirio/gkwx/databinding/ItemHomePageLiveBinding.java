/*
 * Binds item_home_page_live: a divider view, an image, time and title text views, and the
 * LinearLayout root, which is exposed a second time as llItem. inflate builds the tree and passes
 * the root to bind. bind checks divider, item_iv, item_time and item_title in that order and stops
 * at the first that is absent. Only after all four are found is the root cast, once for the root
 * field and once for llItem.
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

public final class ItemHomePageLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so a view of any type under the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * item_iv is also looked up by ItemHomePageFeaturesBinding; each lookup stays within its own
     * root.
     */
    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemTitle;

    /**
     * Same object as getRoot().
     */
    @NonNull
    public final LinearLayout llItem;

    private ItemHomePageLiveBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView itemIv, @NonNull TextView itemTime, @NonNull TextView itemTitle,
            @NonNull LinearLayout llItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemIv = itemIv;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.llItem = llItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePageLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, the inflater returns the item root itself. The manual addView
        // below adds it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_page_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageLiveBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_iv;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast is placed after every lookup, so a non-LinearLayout root with all children
            // present throws ClassCastException here.
            LinearLayout llItem = (LinearLayout) rootView;

            return new ItemHomePageLiveBinding((LinearLayout) rootView, divider, itemIv, itemTime,
                    itemTitle, llItem);
        }
        // Example: with item_time absent, id still holds R.id.item_time, so the message names
        // item_time even if item_title is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
