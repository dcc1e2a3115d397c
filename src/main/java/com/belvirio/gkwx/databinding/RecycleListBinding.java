/*
 * Wraps a recycle_list layout whose root is a CardView holding one TextView, tv_name. bind finds
 * tv_name, casts the root to CardView, and throws a NullPointerException naming tv_name if it is
 * absent. Both inflate overloads hand their root to bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class RecycleListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvName;

    private RecycleListBinding(@NonNull CardView rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the CardView is inflated detached and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the CardView root rather than parent.
        // Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.recycle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleListBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a CardView, even when tv_name was
            // found.
            return new RecycleListBinding((CardView) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
