/*
 * Binds item_select_subject, a layout whose root is a single TextView. There are no child views to
 * look up, so bind only checks for null and uses the root as both rootView and itemTitle.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_select_subject. */
public final class ItemSelectSubjectBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Same object as rootView, so setting its text changes the root itself.
     */
    public final TextView itemTitle;

    private ItemSelectSubjectBinding(TextView rootView, TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemSelectSubjectBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemSelectSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // The inflated root goes straight to bind; attaching, when asked for, is done just
            // before.
            View root = inflater.inflate(R.layout.item_select_subject, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemSelectSubjectBinding bind(View rootView) {
        // This explicit check takes the place of the id lookups in the other bindings, throwing a
        // NullPointerException with the message rootView when the argument is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView itemTitle = (TextView) rootView;
        return new ItemSelectSubjectBinding((TextView) rootView, itemTitle
        );
    }
}
