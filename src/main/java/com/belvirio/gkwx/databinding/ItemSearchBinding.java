/*
 * Binds item_search, a LinearLayout with the single text view item_title. inflate creates the tree
 * without attaching unless asked. bind then finds item_title and wraps it with the root, throwing
 * if it is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_search. */
public final class ItemSearchBinding implements ViewBinding {
    /**
     * LinearLayout root, which is the object getRoot returns.
     */
    private final LinearLayout rootView;
    public final TextView itemTitle;

    private ItemSearchBinding(LinearLayout rootView, TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSearchBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Not attaching during inflation means bind receives the root rather than the parent.
            View root = inflater.inflate(R.layout.item_search, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemSearchBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the error path with id set to
        // item_title.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            return new ItemSearchBinding((LinearLayout) rootView, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time, not later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
