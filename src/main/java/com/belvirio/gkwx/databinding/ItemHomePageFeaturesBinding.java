/*
 * Holds the views of item_home_page_features: an image, two text views and the LinearLayout root,
 * which is also exposed as llItem. inflate builds the tree and passes the root to bind. bind
 * checks item_iv, casts the root, then checks rl_right and rl_title, stopping at the first
 * failure. The fields are set once in the constructor and always refer to the same view tree.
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

public final class ItemHomePageFeaturesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIv;

    /**
     * Same object as getRoot().
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * bind requires the view under rl_right to be a TextView, or the assignment from findViewById
     * throws ClassCastException.
     */
    @NonNull
    public final TextView rlRight;

    @NonNull
    public final TextView rlTitle;

    private ItemHomePageFeaturesBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
            @NonNull LinearLayout llItem, @NonNull TextView rlRight, @NonNull TextView rlTitle) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.llItem = llItem;
        this.rlRight = rlRight;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePageFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePageFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_page_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageFeaturesBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.item_iv;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            // The cast sits between the lookups. With a non-LinearLayout root, an absent item_iv
            // still produces the missing-view error, but a present item_iv leads to
            // ClassCastException before rl_right is checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.rl_right;
            TextView rlRight = rootView.findViewById(id);
            if (rlRight == null) {
                break missingId;
            }

            id = R.id.rl_title;
            TextView rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            return new ItemHomePageFeaturesBinding((LinearLayout) rootView, itemIv, llItem, rlRight,
                    rlTitle);
        }
        // Example: if rl_right and rl_title are both absent, only rl_right appears in the message,
        // because its check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
