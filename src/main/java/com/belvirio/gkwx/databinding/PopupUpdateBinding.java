/*
 * Holds the cancel, content and confirm TextViews of the popup_update layout under a LinearLayout
 * root. inflate creates the layout unattached, adds it to a parent when attachToParent is true,
 * and hands the root to bind. bind looks up text_cancel, text_content and text_ok in that order
 * and throws on the first missing id.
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

public final class PopupUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textOk;

    private PopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel,
                               @NonNull TextView textContent, @NonNull TextView textOk) {
        this.rootView = rootView;
        this.textCancel = textCancel;
        this.textContent = textContent;
        this.textOk = textOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned here is the layout's own LinearLayout, because the inflater is never
        // asked to attach it.
        View root = inflater.inflate(R.layout.popup_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupUpdateBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // Any null lookup sets id and leaves the block, skipping the constructor. For example,
        // with text_content missing, text_cancel passes, the second check breaks, and the message
        // names text_content.
        missingId: {
            TextView textCancel = (TextView) rootView.findViewById(R.id.text_cancel);
            if (textCancel == null) {
                id = R.id.text_cancel;
                break missingId;
            }

            TextView textContent = (TextView) rootView.findViewById(R.id.text_content);
            if (textContent == null) {
                id = R.id.text_content;
                break missingId;
            }

            TextView textOk = (TextView) rootView.findViewById(R.id.text_ok);
            if (textOk == null) {
                id = R.id.text_ok;
                break missingId;
            }

            // All three fields are non-null at this point; the root cast requires a LinearLayout.
            return new PopupUpdateBinding((LinearLayout) rootView, textCancel, textContent, textOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the id's full resource name, so a layout
        // without these ids fails here rather than at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
