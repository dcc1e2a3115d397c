/*
 * Collects the views of the questionnaire_statis_item resource into one object, so callers can
 * fill them without repeated searches. bind checks six children by id, in the order blank_layer,
 * option_container, questionnaire_title, subject_content, subject_index, subject_type, and returns
 * a binding only if all of them exist. The first missing one ends the search with a
 * NullPointerException carrying its resource name. Both inflate overloads end in bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireStatisItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so bind accepts any widget class for blank_layer.
     */
    @NonNull
    public final View blankLayer;

    @NonNull
    public final LinearLayout optionContainer;

    @NonNull
    public final TextView questionnaireTitle;

    @NonNull
    public final TextView subjectContent;

    @NonNull
    public final TextView subjectIndex;

    @NonNull
    public final TextView subjectType;

    /**
     * Private; bind is the only caller, after every argument has been checked for null.
     */
    private QuestionnaireStatisItemBinding(@NonNull LinearLayout rootView, @NonNull View blankLayer,
            @NonNull LinearLayout optionContainer, @NonNull TextView questionnaireTitle,
            @NonNull TextView subjectContent, @NonNull TextView subjectIndex, @NonNull TextView subjectType) {
        this.rootView = rootView;
        this.blankLayer = blankLayer;
        this.optionContainer = optionContainer;
        this.questionnaireTitle = questionnaireTitle;
        this.subjectContent = subjectContent;
        this.subjectIndex = subjectIndex;
        this.subjectType = subjectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireStatisItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireStatisItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's root so bind can search it.
        // Attaching is done separately and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.questionnaire_statis_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireStatisItemBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            id = R.id.blank_layer;
            // findViewById also matches the root itself, so blank_layer may be the root or any
            // descendant.
            View blankLayer = rootView.findViewById(id);
            if (blankLayer == null) {
                break missingId;
            }

            id = R.id.option_container;
            LinearLayout optionContainer = rootView.findViewById(id);
            if (optionContainer == null) {
                break missingId;
            }

            id = R.id.questionnaire_title;
            TextView questionnaireTitle = rootView.findViewById(id);
            if (questionnaireTitle == null) {
                break missingId;
            }

            id = R.id.subject_content;
            TextView subjectContent = rootView.findViewById(id);
            if (subjectContent == null) {
                break missingId;
            }

            id = R.id.subject_index;
            TextView subjectIndex = rootView.findViewById(id);
            if (subjectIndex == null) {
                break missingId;
            }

            id = R.id.subject_type;
            TextView subjectType = rootView.findViewById(id);
            if (subjectType == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though every child was found.
            return new QuestionnaireStatisItemBinding((LinearLayout) rootView, blankLayer, optionContainer,
                    questionnaireTitle, subjectContent, subjectIndex, subjectType);
        }
        // Reached only through a break, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
