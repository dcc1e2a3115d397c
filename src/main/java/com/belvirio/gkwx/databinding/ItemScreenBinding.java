/*
 * Binds item_screen, a RelativeLayout row with the image item_iv and the text view item_title.
 * Whichever entry point is used, bind does the lookups and either returns a complete binding or
 * throws naming the missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_screen. */
public final class ItemScreenBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView itemIv;
    public final TextView itemTitle;

    private ItemScreenBinding(RelativeLayout rootView, ImageView itemIv, TextView itemTitle) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.itemTitle = itemTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemScreenBinding inflate(LayoutInflater inflater) {
            // With a null parent, the inflater does not apply the root's own layout params from
            // the layout file.
            return inflate(inflater, null, false);
        }

    public static ItemScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.item_screen, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemScreenBinding bind(View rootView) {
        int id;
        // id is updated before each findViewById, so the failure path knows which lookup broke out
        // of the block.
        missingId: {
            id = R.id.item_iv;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // Cast to RelativeLayout; a different root type throws ClassCastException.
            return new ItemScreenBinding((RelativeLayout) rootView, itemIv, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when the layout and this binding disagree, at bind time rather than at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
