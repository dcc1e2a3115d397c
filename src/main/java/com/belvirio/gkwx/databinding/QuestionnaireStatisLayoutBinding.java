/*
 * Binds the views of the questionnaire_statis_layout resource, whose root is a RelativeLayout, to
 * final fields. Either inflate overload passes the inflated root to bind. bind finds seven
 * children by id in a fixed order, reuses the root itself for idPopupWindowOutsideView, and
 * constructs the binding only when nothing is missing. The first absent id ends the search with a
 * NullPointerException naming it. A root that is not a RelativeLayout ends it with a
 * ClassCastException instead.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireStatisLayoutBinding implements ViewBinding {
    /**
     * The object getRoot returns; idPopupWindowOutsideView holds the same reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout idPopupWindowAnimView;

    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    @NonNull
    public final LinearLayout idPopupWindowView;

    @NonNull
    public final LinearLayout qsSelectLayout;

    @NonNull
    public final ImageView qsSelectNav;

    @NonNull
    public final RecyclerView questionnaireList;

    @NonNull
    public final RelativeLayout rlVote;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private QuestionnaireStatisLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
            @NonNull RelativeLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView,
            @NonNull LinearLayout idPopupWindowView, @NonNull LinearLayout qsSelectLayout,
            @NonNull ImageView qsSelectNav, @NonNull RecyclerView questionnaireList, @NonNull RelativeLayout rlVote) {
        this.rootView = rootView;
        this.close = close;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
        this.idPopupWindowView = idPopupWindowView;
        this.qsSelectLayout = qsSelectLayout;
        this.qsSelectNav = qsSelectNav;
        this.questionnaireList = questionnaireList;
        this.rlVote = rlVote;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireStatisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a container
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireStatisLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets this layout's root instead of parent.
        // attachToParent set to true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.questionnaire_statis_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireStatisLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Order matters for the error: with close and rl_vote both absent, the message names
            // close, the first one checked.
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // Filled from the root without a lookup, so it can never be missing. The cast runs
            // only after close and id_popup_window_anim_view were found, so a wrong root type
            // surfaces here as ClassCastException.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            id = R.id.id_popup_window_view;
            LinearLayout idPopupWindowView = rootView.findViewById(id);
            if (idPopupWindowView == null) {
                break missingId;
            }

            id = R.id.qs_select_layout;
            LinearLayout qsSelectLayout = rootView.findViewById(id);
            if (qsSelectLayout == null) {
                break missingId;
            }

            id = R.id.qs_select_nav;
            ImageView qsSelectNav = rootView.findViewById(id);
            if (qsSelectNav == null) {
                break missingId;
            }

            id = R.id.questionnaire_list;
            RecyclerView questionnaireList = rootView.findViewById(id);
            if (questionnaireList == null) {
                break missingId;
            }

            id = R.id.rl_vote;
            RelativeLayout rlVote = rootView.findViewById(id);
            if (rlVote == null) {
                break missingId;
            }

            return new QuestionnaireStatisLayoutBinding((RelativeLayout) rootView, close, idPopupWindowAnimView,
                    idPopupWindowOutsideView, idPopupWindowView, qsSelectLayout, qsSelectNav, questionnaireList,
                    rlVote);
        }
        // id still holds the failing lookup's value, which getResourceName turns into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
