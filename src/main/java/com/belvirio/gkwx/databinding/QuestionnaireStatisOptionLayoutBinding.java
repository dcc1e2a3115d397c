/*
 * Gives typed access to the six child views of the questionnaire_statis_option_layout resource,
 * which has a LinearLayout root. inflate creates the view tree and hands it to bind, which finds
 * each child by id in the order the fields are declared. The binding is built only if all six are
 * present. A missing child stops bind with a NullPointerException carrying that id's resource
 * name, so callers never receive a binding with a null field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireStatisOptionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView optionContent;

    @NonNull
    public final TextView optionDesc;

    @NonNull
    public final TextView selectCount;

    @NonNull
    public final TextView selectPrecent;

    /**
     * A ProgressBar rather than a TextView: the assignment in bind throws ClassCastException if
     * the view under select_proportion is another type.
     */
    @NonNull
    public final ProgressBar selectProportion;

    @NonNull
    public final TextView trueFlag;

    private QuestionnaireStatisOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView optionContent,
            @NonNull TextView optionDesc, @NonNull TextView selectCount, @NonNull TextView selectPrecent,
            @NonNull ProgressBar selectProportion, @NonNull TextView trueFlag) {
        this.rootView = rootView;
        this.optionContent = optionContent;
        this.optionDesc = optionDesc;
        this.selectCount = selectCount;
        this.selectPrecent = selectPrecent;
        this.selectProportion = selectProportion;
        this.trueFlag = trueFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireStatisOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireStatisOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. Attaching happens
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.questionnaire_statis_option_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireStatisOptionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // If option_desc and select_count are both absent, the error names option_desc, the
            // earlier check.
            id = R.id.option_content;
            TextView optionContent = rootView.findViewById(id);
            if (optionContent == null) {
                break missingId;
            }

            id = R.id.option_desc;
            TextView optionDesc = rootView.findViewById(id);
            if (optionDesc == null) {
                break missingId;
            }

            id = R.id.select_count;
            TextView selectCount = rootView.findViewById(id);
            if (selectCount == null) {
                break missingId;
            }

            id = R.id.select_precent;
            TextView selectPrecent = rootView.findViewById(id);
            if (selectPrecent == null) {
                break missingId;
            }

            id = R.id.select_proportion;
            ProgressBar selectProportion = rootView.findViewById(id);
            if (selectProportion == null) {
                break missingId;
            }

            id = R.id.true_flag;
            TextView trueFlag = rootView.findViewById(id);
            if (trueFlag == null) {
                break missingId;
            }

            // The LinearLayout cast comes after all lookups, so a root of another type throws
            // ClassCastException only once every child has been found.
            return new QuestionnaireStatisOptionLayoutBinding((LinearLayout) rootView, optionContent, optionDesc,
                    selectCount, selectPrecent, selectProportion, trueFlag);
        }
        // getResourceName maps the int id to a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
