/*
 * Wraps the popup_normal_experience_tips layout, whose LinearLayout root holds a content TextView
 * and a submit TextView. Inflation always creates the layout unattached, adds it to the parent
 * only when asked, and then binds it. bind requires both ids and reports the first one missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupNormalExperienceTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textSubmit;

    private PopupNormalExperienceTipsBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView textContent,
                                             @NonNull TextView textSubmit) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.textSubmit = textSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupNormalExperienceTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupNormalExperienceTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing false here and calling addView below keeps root as the layout's own
        // LinearLayout; when attachToParent is true the parent must not be null.
        View root = inflater.inflate(R.layout.popup_normal_experience_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupNormalExperienceTipsBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // text_content is checked before text_submit, so when both are missing the message names
        // text_content.
        missingId: {
            TextView textContent = (TextView) rootView.findViewById(R.id.text_content);
            if (textContent == null) {
                id = R.id.text_content;
                break missingId;
            }

            TextView textSubmit = (TextView) rootView.findViewById(R.id.text_submit);
            if (textSubmit == null) {
                id = R.id.text_submit;
                break missingId;
            }

            // Casting the root to LinearLayout ties this binding to that root class, and getRoot
            // returns it with that type.
            return new PopupNormalExperienceTipsBinding((LinearLayout) rootView, textContent,
                    textSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
