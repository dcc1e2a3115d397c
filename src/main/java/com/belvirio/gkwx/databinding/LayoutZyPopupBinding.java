/*
 * Binds the popup layout with a RelativeLayout root holding a close button, a speech button and
 * question and answer labels, all exposed as final fields. inflate loads the resource and calls
 * bind. bind looks up four children in a fixed order, returns the holder when all exist, and
 * otherwise throws naming the first missing resource.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutZyPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here R.id.btn_close is read as an ImageButton, while the wrong-subject popup reads the same id
   * name as an ImageView. Each lookup is checked only against its own layout.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton ibtnSpeech;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private LayoutZyPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageButton ibtnSpeech, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ibtnSpeech = ibtnSpeech;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, since attach is false. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_zy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZyPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_close, ibtn_speech, tv_answer, tv_question. The break keeps
      // id on the first view that returns null, so only that name appears in the message.
      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ibtn_speech;
      ImageButton ibtnSpeech = rootView.findViewById(id);
      if (ibtnSpeech == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast to RelativeLayout is the last check, and it throws ClassCastException for
      // any other root class.
      return new LayoutZyPopupBinding((RelativeLayout) rootView, btnClose, ibtnSpeech, tvAnswer,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
