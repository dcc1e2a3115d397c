/*
 * Binds the common layout: a RelativeLayout root that also serves as the outside view, an inner
 * RelativeLayout used as the animated view, and a tip TextView. Inflation goes through inflate
 * into bind, which looks up the two children by id, stops at the first one missing and reports its
 * resource name in a NullPointerException.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class CommonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idChooseDialogTip;

    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    /**
     * Always the same object as the root view, set by bind rather than found by id.
     */
    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    private CommonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView idChooseDialogTip,
                                @NonNull RelativeLayout idPopupWindowAnimView,
                                @NonNull RelativeLayout idPopupWindowOutsideView) {
        this.rootView = rootView;
        this.idChooseDialogTip = idChooseDialogTip;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Same attach rule as the other inflate paths: parent supplies layout params only, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // If the tip view is missing, id still holds id_choose_dialog_tip when the break exits.
        // The exception then names that view, and the anim view is never looked up.
        missingId: {
            id = R.id.id_choose_dialog_tip;
            TextView idChooseDialogTip = rootView.findViewById(id);
            if (idChooseDialogTip == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // There is no lookup for the outside view because it is the root cast to
            // RelativeLayout, so it cannot be missing. A root of another type throws
            // ClassCastException here.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            return new CommonLayoutBinding((RelativeLayout) rootView, idChooseDialogTip, idPopupWindowAnimView,
                    idPopupWindowOutsideView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
