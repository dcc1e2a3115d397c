/*
 * Binds item_screen_select, a FrameLayout with the text view item_title, to a typed field. Both
 * inflate overloads pass the new root to bind, which either returns the binding or throws naming
 * the missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_screen_select. */
public final class ItemScreenSelectBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView itemTitle;

    private ItemScreenSelectBinding(FrameLayout rootView, TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemScreenSelectBinding inflate(LayoutInflater inflater) {
            // Same as the three-argument form with no parent and attachToParent false.
            return inflate(inflater, null, false);
        }

    public static ItemScreenSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Passing false here keeps the inflated root as the value given to bind; attaching
            // happens by hand next.
            View root = inflater.inflate(R.layout.item_screen_select, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemScreenSelectBinding bind(View rootView) {
        int id;
        missingId: {
            // This is the only required view; if findViewById returns null, the block is left and
            // the error below is built.
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException for any other root type.
            return new ItemScreenSelectBinding((FrameLayout) rootView, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
