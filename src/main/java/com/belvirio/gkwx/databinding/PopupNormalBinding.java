/*
 * Binds the popup_normal layout, a LinearLayout root holding one submit TextView, to a typed
 * field, inflating it detached and optionally adding it to a parent before binding.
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

public final class PopupNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textSubmit;

    private PopupNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView textSubmit) {
        this.rootView = rootView;
        this.textSubmit = textSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNormalBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNormalBinding bind(@NonNull View rootView) {
        // Assigned only on the failure path, just before the break, so the throw below always has
        // an id to name.
        int id;
        missingId: {
            // No explicit cast here: the generic findViewById infers TextView from the target, and
            // a view of another class under text_submit still fails with ClassCastException.
            TextView textSubmit = rootView.findViewById(R.id.text_submit);
            if (textSubmit == null) {
                id = R.id.text_submit;
                break missingId;
            }
            // Reached only when text_submit exists; the root must be a LinearLayout.
            return new PopupNormalBinding((LinearLayout) rootView, textSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
