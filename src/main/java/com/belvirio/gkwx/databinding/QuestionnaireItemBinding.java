/*
 * Binds questionnaire_item: a LinearLayout root with a plain View blank_layer, a LinearLayout
 * option_container, and four text views for title, content, index and type. inflate produces the
 * view tree and passes it to bind, which resolves the six ids one after another and constructs the
 * binding only when each is found. A missing id stops the lookups, so later ids are not checked,
 * and is reported by resource name in a NullPointerException.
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

public final class QuestionnaireItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type with id blank_layer satisfies bind.
   */
  @NonNull
  public final View blankLayer;

  /**
   * Must be a LinearLayout in the layout, since bind assigns the lookup result to this type.
   */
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

  private QuestionnaireItemBinding(@NonNull LinearLayout rootView, @NonNull View blankLayer,
      @NonNull LinearLayout optionContainer, @NonNull TextView questionnaireTitle,
      @NonNull TextView subjectContent, @NonNull TextView subjectIndex,
      @NonNull TextView subjectType) {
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
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, which bind searches. The
    // following addView runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.questionnaire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order is blank_layer, option_container, questionnaire_title, subject_content,
    // subject_index, subject_type. If option_container and subject_type are both absent, the
    // message names option_container.
    missingId: {
      id = R.id.blank_layer;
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

      return new QuestionnaireItemBinding((LinearLayout) rootView, blankLayer, optionContainer,
          questionnaireTitle, subjectContent, subjectIndex, subjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
