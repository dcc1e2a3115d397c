/*
 * Binds the item_record_vip_card layout, a LinearLayout with three text views, to typed fields.
 * inflate builds the view tree and passes its root to bind. bind can also be called on a view
 * inflated elsewhere, and it succeeds only when every id is found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_record_vip_card. */
public final class ItemRecordVipCardBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView itemNum;
    public final TextView itemTitle;
    public final TextView tvManual;

    private ItemRecordVipCardBinding(LinearLayout rootView, TextView itemNum, TextView itemTitle, TextView tvManual) {
        this.rootView = rootView;
        this.itemNum = itemNum;
        this.itemTitle = itemTitle;
        this.tvManual = tvManual;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRecordVipCardBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemRecordVipCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Passing false keeps the inflater's return value equal to the layout root. With true
            // it would return the parent, and bind would then search and cast the parent instead.
            View root = inflater.inflate(R.layout.item_record_vip_card, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemRecordVipCardBinding bind(View rootView) {
        int id;
        // Views are checked in the order item_num, item_title, tv_manual, and id ends on the first
        // one not found, which the message below names.
        missingId: {
            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.tv_manual;
            TextView tvManual = rootView.findViewById(id);
            if (tvManual == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new ItemRecordVipCardBinding((LinearLayout) rootView, itemNum, itemTitle, tvManual);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
