/*
 * Holds typed references to the views of the questionnaire_layout resource, so callers need no
 * repeated lookups. Either inflate overload produces the root view and hands it to bind. bind
 * finds each required child by id in a fixed order and builds the instance only when all of them
 * are present. A missing child stops construction with a NullPointerException naming that id. The
 * fields are final and set once in the private constructor, so a binding always points at one view
 * tree.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmit;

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

    @NonNull
    public final TextView tip;

    private QuestionnaireLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
            @NonNull ImageView close, @NonNull RelativeLayout idPopupWindowAnimView,
            @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull LinearLayout idPopupWindowView,
            @NonNull LinearLayout qsSelectLayout, @NonNull ImageView qsSelectNav,
            @NonNull RecyclerView questionnaireList, @NonNull RelativeLayout rlVote, @NonNull TextView tip) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.close = close;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
        this.idPopupWindowView = idPopupWindowView;
        this.qsSelectLayout = qsSelectLayout;
        this.qsSelectNav = qsSelectNav;
        this.questionnaireList = questionnaireList;
        this.rlVote = rlVote;
        this.tip = tip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only so the root's layout params are resolved, and never lets
        // the inflater attach, so bind always receives this layout's own root rather than parent.
        // Attaching happens below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.questionnaire_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        // Because id is set before each search, checks run in this order: with both btn_submit and
        // tip absent, the error names btn_submit.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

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

            // Not looked up: the root itself fills this field, so it is the same object getRoot()
            // returns. If the inflated root is not a RelativeLayout, the cast throws
            // ClassCastException here, once the first three lookups have succeeded.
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

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the return skips the throw below.
            return new QuestionnaireLayoutBinding((RelativeLayout) rootView, btnSubmit, close,
                    idPopupWindowAnimView, idPopupWindowOutsideView, idPopupWindowView, qsSelectLayout, qsSelectNav,
                    questionnaireList, rlVote, tip);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // This String local shares the label's name without a clash, because labels live in a
        // separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
