/*
 * Binds the popup_select_from_top layout, a LinearLayout holding a single ListView, so callers can
 * reach the list through popupList after inflating or binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupSelectFromTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView popupList;

    private PopupSelectFromTopBinding(@NonNull LinearLayout rootView, @NonNull ListView popupList) {
        this.rootView = rootView;
        this.popupList = popupList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSelectFromTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSelectFromTopBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's root; attaching follows only when
        // attachToParent is true, which then requires a parent.
        View root = inflater.inflate(R.layout.popup_select_from_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSelectFromTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The generic findViewById yields a ListView without a cast; a missing popup_list id
            // leads to the throw below with its resource name.
            ListView popupList = rootView.findViewById(R.id.popup_list);
            if (popupList == null) {
                id = R.id.popup_list;
                break missingId;
            }
            // The root cast to LinearLayout fails with ClassCastException for any other root
            // class.
            return new PopupSelectFromTopBinding((LinearLayout) rootView, popupList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
