/*
 * Holds the two required views of item_home_course_book under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind checks text_title, then tv_name, and returns a
 * binding or throws naming the first one it could not find. The root is cast only after both
 * lookups succeed.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemHomeCourseBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textTitle;

    /**
     * bind requires the view under tv_name to be an ImageView. ItemHomeCourseSyncBinding looks up
     * the same id as a TextView, but each lookup is scoped to its own root.
     */
    @NonNull
    public final ImageView tvName;

    private ItemHomeCourseBookBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView textTitle, @NonNull ImageView tvName) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeCourseBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeCourseBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets LayoutParams be built from the root's layout attributes even when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.item_home_course_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeCourseBookBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            ImageView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException only here, after
            // both children were found.
            return new ItemHomeCourseBookBinding((ConstraintLayout) rootView, textTitle, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
