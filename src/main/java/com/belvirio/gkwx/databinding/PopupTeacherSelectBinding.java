/*
 * Binds the popup_teacher_select layout, a LinearLayout root holding one RecyclerView under the id
 * recycler_select. The layout is inflated detached, attached to a parent only on request, and the
 * resulting root is bound.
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

public final class PopupTeacherSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerSelect;

    private PopupTeacherSelectBinding(@NonNull LinearLayout rootView,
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
    public static PopupTeacherSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() wherever the popup
        // is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTeacherSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's LinearLayout; attaching by hand
        // below requires a non-null parent.
        View root = inflater.inflate(R.layout.popup_teacher_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTeacherSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches rootView and its descendants, so recycler_select is found at
            // any depth; a null result breaks to the throw.
            RecyclerView recyclerSelect = rootView.findViewById(R.id.recycler_select);
            if (recyclerSelect == null) {
                id = R.id.recycler_select;
                break missingId;
            }
            // The cast requires the bound root to be a LinearLayout, matching getRoot's return
            // type.
            return new PopupTeacherSelectBinding((LinearLayout) rootView, recyclerSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
