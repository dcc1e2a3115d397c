/*
 * Binds item_screen_nc, a FrameLayout with the single text view item_title. inflate creates the
 * layout and forwards its root to bind. bind looks up item_title under the root and throws with
 * its resource name if it is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/** View Binding for item_screen_nc. */
public final class ItemScreenNcBinding implements ViewBinding {
    /**
     * FrameLayout root, which getRoot returns unchanged.
     */
    private final FrameLayout rootView;
    public final TextView itemTitle;

    private ItemScreenNcBinding(FrameLayout rootView, TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemScreenNcBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

    public static ItemScreenNcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
            // Passing attachToParent as true with a null parent fails at addView.
            View root = inflater.inflate(R.layout.item_screen_nc, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

    public static ItemScreenNcBinding bind(View rootView) {
        int id;
        // With a single lookup, id is always item_title when the break is taken.
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ItemScreenNcBinding((FrameLayout) rootView, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
