/*
 * Binds the item_group_three layout: a LinearLayout root, also exposed as llChild, plus one
 * required text view. Inflation always hands the item root to bind, which returns the binding or
 * throws when tv_three_name is absent.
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

public final class ItemGroupThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llChild;

    @NonNull
    public final TextView tvThreeName;

    private ItemGroupThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChild,
            @NonNull TextView tvThreeName) {
        this.rootView = rootView;
        this.llChild = llChild;
        this.tvThreeName = tvThreeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent fails at addView; the one-argument overload
        // never passes true.
        View root = inflater.inflate(R.layout.item_group_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupThreeBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException here, before the text view is looked
        // up.
        LinearLayout llChild = (LinearLayout) rootView;

        int id = R.id.tv_three_name;
        // With only one required view, no labeled block is used: the check throws directly, with a
        // message ending in id/tv_three_name.
        TextView tvThreeName = rootView.findViewById(id);
        if (tvThreeName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemGroupThreeBinding((LinearLayout) rootView, llChild, tvThreeName);
    }
}
