/*
 * Binds the popup_huyan_tips layout, a FrameLayout root with two ImageViews and two TextViews,
 * into final fields. inflate creates the layout without attaching it, adds it to the parent only
 * on request, and passes the root to bind. bind finds iamgeLogo, imageClose, textClose and
 * textUseTime in that order and throws on the first that is absent, so a returned binding never
 * holds a null view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupHuyanTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView iamgeLogo;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final TextView textClose;

    @NonNull
    public final TextView textUseTime;

    private PopupHuyanTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView iamgeLogo,
                                  @NonNull ImageView imageClose, @NonNull TextView textClose,
                                  @NonNull TextView textUseTime) {
        this.rootView = rootView;
        this.iamgeLogo = iamgeLogo;
        this.imageClose = imageClose;
        this.textClose = textClose;
        this.textUseTime = textUseTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHuyanTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHuyanTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true, so root is the FrameLayout
        // itself and not parent.
        View root = inflater.inflate(R.layout.popup_huyan_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHuyanTipsBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // The return below is reached only when all four lookups succeed; any null breaks out with
        // id set to that view's id.
        missingId: {
            ImageView iamgeLogo = (ImageView) rootView.findViewById(R.id.iamgeLogo);
            if (iamgeLogo == null) {
                id = R.id.iamgeLogo;
                break missingId;
            }

            ImageView imageClose = (ImageView) rootView.findViewById(R.id.imageClose);
            if (imageClose == null) {
                id = R.id.imageClose;
                break missingId;
            }

            TextView textClose = (TextView) rootView.findViewById(R.id.textClose);
            if (textClose == null) {
                id = R.id.textClose;
                break missingId;
            }

            TextView textUseTime = (TextView) rootView.findViewById(R.id.textUseTime);
            if (textUseTime == null) {
                id = R.id.textUseTime;
                break missingId;
            }

            // The root must be a FrameLayout, matching getRoot's return type; any other root class
            // fails with ClassCastException.
            return new PopupHuyanTipsBinding((FrameLayout) rootView, iamgeLogo, imageClose,
                    textClose, textUseTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message appends the full resource name. For example, a missing close text gives a
        // name ending in id/textClose.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
