/*
 * Binds item_select_grade, a LinearLayout holding the text view item_title and the image
 * iv_vip_badge. bind looks up those two by id. llContent is not looked up at all; it is the root
 * itself, so it and getRoot return the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_select_grade. */
public final class ItemSelectGradeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemTitle;
    public final ImageView ivVipBadge;
    /**
     * Same object as rootView, set by bind, so changes made through either field affect the one
     * view.
     */
    public final LinearLayout llContent;

    private ItemSelectGradeBinding(LinearLayout rootView, TextView itemTitle, ImageView ivVipBadge, LinearLayout llContent) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
        this.ivVipBadge = ivVipBadge;
        this.llContent = llContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSelectGradeBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemSelectGradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Inflated unattached; a non-null parent is needed only when attachToParent is true.
            View root = inflater.inflate(R.layout.item_select_grade, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemSelectGradeBinding bind(View rootView) {
        int id;
        // item_title is checked before iv_vip_badge, so the message names item_title when both are
        // missing.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.iv_vip_badge;
            ImageView ivVipBadge = rootView.findViewById(id);
            if (ivVipBadge == null) {
                break missingId;
            }

            // One cast serves both rootView and llContent. It throws ClassCastException if the
            // root is not a LinearLayout, and no id check is done for llContent.
            LinearLayout root = (LinearLayout) rootView;
            return new ItemSelectGradeBinding(root, itemTitle, ivVipBadge, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the two looked-up ids, item_title and iv_vip_badge, can reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
