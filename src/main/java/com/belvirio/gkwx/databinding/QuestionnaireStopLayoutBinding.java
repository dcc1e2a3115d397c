/*
 * Binds the questionnaire_stop_layout resource: a RelativeLayout root holding a confirm_stop
 * Button and an id_popup_window_anim_view LinearLayout. bind looks up those two children, takes
 * idPopupWindowOutsideView from the root itself, and throws a NullPointerException naming the
 * first missing id. Both inflate overloads end in bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QuestionnaireStopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmStop;

    /**
     * A LinearLayout here, although the questionnaire bindings type the same id as a
     * RelativeLayout. bind's assignment throws ClassCastException if the view under that id is not
     * a LinearLayout.
     */
    @NonNull
    public final LinearLayout idPopupWindowAnimView;

    @NonNull
    public final RelativeLayout idPopupWindowOutsideView;

    private QuestionnaireStopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmStop,
            @NonNull LinearLayout idPopupWindowAnimView, @NonNull RelativeLayout idPopupWindowOutsideView) {
        this.rootView = rootView;
        this.confirmStop = confirmStop;
        this.idPopupWindowAnimView = idPopupWindowAnimView;
        this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionnaireStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionnaireStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater, so bind searches this layout's root. attachToParent
        // set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.questionnaire_stop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionnaireStopLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that is missing.
        int id;
        missingId: {
            id = R.id.confirm_stop;
            Button confirmStop = rootView.findViewById(id);
            if (confirmStop == null) {
                break missingId;
            }

            id = R.id.id_popup_window_anim_view;
            LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
            if (idPopupWindowAnimView == null) {
                break missingId;
            }

            // Taken from the root itself rather than a lookup, so this field and getRoot() are one
            // object. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

            return new QuestionnaireStopLayoutBinding((RelativeLayout) rootView, confirmStop, idPopupWindowAnimView,
                    idPopupWindowOutsideView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
