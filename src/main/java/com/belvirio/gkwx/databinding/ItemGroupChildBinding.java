/*
 * Wraps the item_group_child layout, whose LinearLayout root is exposed a second time as llChild.
 * inflate builds the tree and passes its root to bind. bind checks three required children by id
 * and returns a binding whose fields stay tied to that one tree, or it throws and names the first
 * absent child.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemGroupChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChild;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final View vIndicator;

    @NonNull
    public final View vSpacer;

    private ItemGroupChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChild,
            @NonNull TextView tvChildName, @NonNull View vIndicator, @NonNull View vSpacer) {
        this.rootView = rootView;
        this.llChild = llChild;
        this.tvChildName = tvChildName;
        this.vIndicator = vIndicator;
        this.vSpacer = vSpacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, because inflating with attach set to true would return
        // the parent instead of the item root that bind needs.
        View root = inflater.inflate(R.layout.item_group_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupChildBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Here the cast is the first step, so a root of any other type fails with
            // ClassCastException before any id is looked up.
            LinearLayout llChild = (LinearLayout) rootView;

            id = R.id.tv_child_name;
            TextView tvChildName = rootView.findViewById(id);
            if (tvChildName == null) {
                break missingId;
            }

            // v_indicator and v_spacer are also looked up by ItemGroupBinding. findViewById
            // searches only this root and its descendants, so the two layouts do not interfere.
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

            return new ItemGroupChildBinding((LinearLayout) rootView, llChild, tvChildName,
                    vIndicator, vSpacer);
        }
        // id still holds the last value assigned before the break, which is the id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
