/*
 * Binds the activity_teaching_evaluation layout, giving typed access to a submit button, a text
 * input, a MyRatingBarLarge and a text view. inflate creates the tree and passes the root to bind,
 * which looks up the four children in order and throws a NullPointerException naming the first one
 * absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.MyRatingBarLarge;

public final class ActivityTeachingEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final MyRatingBarLarge rbPl;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so every instance comes from bind with all four children present.
   */
  private ActivityTeachingEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etInput, @NonNull MyRatingBarLarge rbPl,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etInput = etInput;
    this.rbPl = rbPl;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeachingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeachingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching is left to the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teaching_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeachingEvaluationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break leaves the absent view's id here for the message.
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_pl;
      // The view under rb_pl must be a MyRatingBarLarge or a subclass; any other class throws a
      // ClassCastException at this assignment.
      MyRatingBarLarge rbPl = rootView.findViewById(id);
      if (rbPl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new ActivityTeachingEvaluationBinding((LinearLayout) rootView, btSubmit, etInput,
          rbPl, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
