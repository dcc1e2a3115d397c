/*
 * Wraps the views of the questionnaire_option_layout resource, whose root is a LinearLayout, in
 * one object with a final field per child. Inflation goes through bind, which finds each child by
 * id and constructs the binding only once all five are present. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireOptionLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox optionCheckbox;

    @NonNull
    public final TextView optionContent;

    @NonNull
    public final TextView optionDesc;

    @NonNull
    public final RadioButton optionRadio;

    @NonNull
    public final TextView trueFlag;

    /**
     * Private, so instances come only from bind, which has already checked that none of the
     * arguments is null.
     */
    private QuestionnaireOptionLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox optionCheckbox,
            @NonNull TextView optionContent, @NonNull TextView optionDesc, @NonNull RadioButton optionRadio,
            @NonNull TextView trueFlag) {
        this.rootView = rootView;
        this.optionCheckbox = optionCheckbox;
        this.optionContent = optionContent;
        this.optionDesc = optionDesc;
        this.optionRadio = optionRadio;
        this.trueFlag = trueFlag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the return value is the inflated root, not parent. The
        // parent, when given, only supplies layout params, and attachToParent with a null parent
        // fails in addView.
        View root = inflater.inflate(R.layout.questionnaire_option_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireOptionLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            // Lookups run in this order, so if option_checkbox and true_flag are both absent, only
            // option_checkbox is reported.
            id = R.id.option_checkbox;
            CheckBox optionCheckbox = rootView.findViewById(id);
            if (optionCheckbox == null) {
                break missingId;
            }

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

            id = R.id.option_radio;
            RadioButton optionRadio = rootView.findViewById(id);
            if (optionRadio == null) {
                break missingId;
            }

            id = R.id.true_flag;
            TextView trueFlag = rootView.findViewById(id);
            if (trueFlag == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new QuestionnaireOptionLayoutBinding((LinearLayout) rootView, optionCheckbox, optionContent,
                    optionDesc, optionRadio, trueFlag);
        }
        // Converts the failed int id to its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
