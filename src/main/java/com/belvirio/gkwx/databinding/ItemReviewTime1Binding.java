/*
 * Binds item_review_time_1, a LinearLayout holding the text view item_time and the view item_view.
 * inflate creates the layout, and bind looks up both children, failing with the missing id's name
 * if either is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_review_time_1. */
public final class ItemReviewTime1Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemTime;
    /**
     * Kept as a plain View, so any view class under the item_view id satisfies bind; only the id
     * is checked.
     */
    public final View itemView;

    private ItemReviewTime1Binding(LinearLayout rootView, TextView itemTime, View itemView) {
        this.rootView = rootView;
        this.itemTime = itemTime;
        this.itemView = itemView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReviewTime1Binding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemReviewTime1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Inflated unattached, so the root rather than the parent reaches bind.
            View root = inflater.inflate(R.layout.item_review_time_1, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemReviewTime1Binding bind(View rootView) {
        int id;
        // item_time is looked up before item_view, so if both are missing only item_time is
        // reported.
        missingId: {
            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_view;
            View itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ItemReviewTime1Binding((LinearLayout) rootView, itemTime, itemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
