/*
 * Wraps the popup_add_group_tag layout, a LinearLayout holding a tag-name input and cancel and
 * confirm texts, as three typed fields. Callers either inflate a fresh copy, optionally adding it
 * to a parent, or bind an existing tree. Both paths end in bind, which checks the three views in
 * order and throws on the first one that is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupAddGroupTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTagName;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textOk;

    private PopupAddGroupTagBinding(@NonNull LinearLayout rootView, @NonNull EditText editTagName,
                                    @NonNull TextView textCancel, @NonNull TextView textOk) {
        this.rootView = rootView;
        this.editTagName = editTagName;
        this.textCancel = textCancel;
        this.textOk = textOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAddGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAddGroupTagBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater returns the layout's own root rather than
        // parent; parent is still used to build the root's layout params. Adding the root
        // afterwards, when attachToParent is true, needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_add_group_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAddGroupTagBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // A null lookup breaks to the throw with id naming that view. edit_tag_name is checked
        // first, then text_cancel, then text_ok.
        missingId: {
            EditText editTagName = (EditText) rootView.findViewById(R.id.edit_tag_name);
            if (editTagName == null) {
                id = R.id.edit_tag_name;
                break missingId;
            }

            TextView textCancel = (TextView) rootView.findViewById(R.id.text_cancel);
            if (textCancel == null) {
                id = R.id.text_cancel;
                break missingId;
            }

            TextView textOk = (TextView) rootView.findViewById(R.id.text_ok);
            if (textOk == null) {
                id = R.id.text_ok;
                break missingId;
            }

            // The root cast requires the bound view to be a LinearLayout; any other root class
            // fails with ClassCastException.
            return new PopupAddGroupTagBinding((LinearLayout) rootView, editTagName, textCancel,
                    textOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
