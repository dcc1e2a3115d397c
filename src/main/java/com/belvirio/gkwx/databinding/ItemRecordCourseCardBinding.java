/*
 * Wraps the item_record_course_card layout, a LinearLayout root holding one image and three text
 * views, in public final fields that are looked up once by id. Both inflate overloads end in bind,
 * and bind can also be called directly on a view that is already inflated. Either way, a binding
 * is returned only if every required view is present.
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

/** View Binding for item_record_course_card. */
public final class ItemRecordCourseCardBinding implements ViewBinding {
    /**
     * getRoot returns this same object, so callers attach or display it rather than any of the
     * child fields.
     */
    private final LinearLayout rootView;
    public final ImageView itemIv;
    public final TextView itemNum;
    public final TextView itemTime;
    public final TextView itemTitle;

    private ItemRecordCourseCardBinding(LinearLayout rootView, ImageView itemIv, TextView itemNum, TextView itemTime, TextView itemTitle) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.itemNum = itemNum;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemRecordCourseCardBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemRecordCourseCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // The layout is inflated without attaching, so the inflater returns the layout root
            // itself and that root is what reaches bind. Attaching is done by hand below, which
            // needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.item_record_course_card, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemRecordCourseCardBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching. A break therefore leaves id on the
        // first view not found, checked in the order item_iv, item_num, item_time, item_title.
        missingId: {
            id = R.id.item_iv;
            ImageView itemIv = rootView.findViewById(id);
            if (itemIv == null) {
                break missingId;
            }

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

            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here even when every id was found.
            return new ItemRecordCourseCardBinding((LinearLayout) rootView, itemIv, itemNum, itemTime,
                    itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
