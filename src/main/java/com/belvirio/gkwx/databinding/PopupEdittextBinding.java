/*
 * Gives typed access to the popup_edittext layout: a RelativeLayout root holding a comment
 * EditText, cancel, commit and size texts, two nested RelativeLayouts and one plain View field.
 * Both inflate overloads create the layout detached, optionally add it to a parent, and then hand
 * the root to bind. bind checks seven ids in order and either returns a binding with every field
 * filled or throws naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupEdittextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final RelativeLayout llCommentLayout;

    @NonNull
    public final RelativeLayout rltitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvSize;

    /**
     * Typed only as View, so its lookup needs no cast and any view class under view_1 is accepted.
     */
    @NonNull
    public final View view1;

    private PopupEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etComment,
                                 @NonNull RelativeLayout llCommentLayout,
                                 @NonNull RelativeLayout rltitle, @NonNull TextView tvCancel,
                                 @NonNull TextView tvCommit, @NonNull TextView tvSize,
                                 @NonNull View view1) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.llCommentLayout = llCommentLayout;
        this.rltitle = rltitle;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvSize = tvSize;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, so a container that
        // later adds it supplies its own defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEdittextBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false, so the returned view is this layout's root,
        // which bind needs; attaching is done next, by hand.
        View root = inflater.inflate(R.layout.popup_edittext, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEdittextBinding bind(@NonNull View rootView) {
        @IdRes
        int id;
        // Checks run from et_comment to view_1. For example, if only tv_size and view_1 were
        // absent, the tv_size check breaks first and only tv_size is reported.
        missingId: {
            EditText etComment = (EditText) rootView.findViewById(R.id.et_comment);
            if (etComment == null) {
                id = R.id.et_comment;
                break missingId;
            }

            RelativeLayout llCommentLayout = (RelativeLayout) rootView.findViewById(R.id.ll_comment_layout);
            if (llCommentLayout == null) {
                id = R.id.ll_comment_layout;
                break missingId;
            }

            RelativeLayout rltitle = (RelativeLayout) rootView.findViewById(R.id.rltitle);
            if (rltitle == null) {
                id = R.id.rltitle;
                break missingId;
            }

            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                id = R.id.tv_cancel;
                break missingId;
            }

            TextView tvCommit = (TextView) rootView.findViewById(R.id.tv_commit);
            if (tvCommit == null) {
                id = R.id.tv_commit;
                break missingId;
            }

            TextView tvSize = (TextView) rootView.findViewById(R.id.tv_size);
            if (tvSize == null) {
                id = R.id.tv_size;
                break missingId;
            }

            // As the last check, view_1 is looked up only after the six typed views above were all
            // found.
            View view1 = rootView.findViewById(R.id.view_1);
            if (view1 == null) {
                id = R.id.view_1;
                break missingId;
            }

            // The root cast means this binding can only wrap a RelativeLayout root.
            return new PopupEdittextBinding((RelativeLayout) rootView, etComment, llCommentLayout,
                    rltitle, tvCancel, tvCommit, tvSize, view1);
        }
        // getResourceName turns the int id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
