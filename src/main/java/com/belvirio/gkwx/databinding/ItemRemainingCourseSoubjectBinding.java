/*
 * Binds the item_remaining_course_soubject layout, whose root is a RelativeLayout, to three text
 * views. Both inflate forms end in bind, so a binding exists only after item_num, item_time and
 * item_title have all been found under the root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_remaining_course_soubject. */
public final class ItemRemainingCourseSoubjectBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot gives callers RelativeLayout methods without a cast.
     */
    private final RelativeLayout rootView;
    public final TextView itemNum;
    public final TextView itemTime;
    public final TextView itemTitle;

    private ItemRemainingCourseSoubjectBinding(RelativeLayout rootView, TextView itemNum, TextView itemTime, TextView itemTitle) {
        this.rootView = rootView;
        this.itemNum = itemNum;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemRemainingCourseSoubjectBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    /**
     * parent is used only for layout params during inflation. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    public static ItemRemainingCourseSoubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            View root = inflater.inflate(R.layout.item_remaining_course_soubject, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemRemainingCourseSoubjectBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor to the error path
        // with id still set. When all three views are found, the method returns from inside the
        // block.
        missingId: {
            id = R.id.item_num;
            TextView itemNum = rootView.findViewById(id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.item_time;
            TextView itemTime = rootView.findViewById(id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The cast ties the binding to a RelativeLayout root; any other root type throws
            // ClassCastException.
            return new ItemRemainingCourseSoubjectBinding((RelativeLayout) rootView, itemNum, itemTime,
                    itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full name, such as
        // com.belvirio.gkwx:id/item_title, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
