/*
 * Gives typed access to the popup_teacher_class_select layout, a LinearLayout root with one
 * RecyclerView, through an inflate-then-bind path; bind throws at once when recycler_select is
 * absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupTeacherClassSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerSelect;

    private PopupTeacherClassSelectBinding(@NonNull LinearLayout rootView,
                                           @NonNull RecyclerView recyclerSelect) {
        this.rootView = rootView;
        this.recyclerSelect = recyclerSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTeacherClassSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTeacherClassSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // false keeps root as the inflated LinearLayout; the optional addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_teacher_class_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTeacherClassSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this one id is required; if it is absent, id is set and control breaks to the
            // throw, whose message carries the name from getResourceName.
            RecyclerView recyclerSelect = rootView.findViewById(R.id.recycler_select);
            if (recyclerSelect == null) {
                id = R.id.recycler_select;
                break missingId;
            }
            // Reached only when recyclerSelect was found; the root must be a LinearLayout.
            return new PopupTeacherClassSelectBinding((LinearLayout) rootView, recyclerSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
