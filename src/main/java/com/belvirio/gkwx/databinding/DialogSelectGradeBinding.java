/*
 * Binds the dialog_select_grade tree and keeps its FrameLayout root, twelve grade TextViews, a
 * hint TextView and a Button as final fields. inflate builds the tree, attaches it only on request
 * and hands it to bind. bind resolves all fourteen children by id, each step overwriting id before
 * its lookup, and any absent child sends control out of the labelled block to the shared throw. A
 * returned holder therefore always has every field set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class DialogSelectGradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gradeEight;

  @NonNull
  public final TextView gradeEleven;

  @NonNull
  public final TextView gradeFive;

  @NonNull
  public final TextView gradeFour;

  @NonNull
  public final TextView gradeNine;

  @NonNull
  public final TextView gradeOne;

  @NonNull
  public final TextView gradeServen;

  @NonNull
  public final TextView gradeSix;

  @NonNull
  public final TextView gradeTen;

  @NonNull
  public final TextView gradeThree;

  @NonNull
  public final TextView gradeTwelve;

  @NonNull
  public final TextView gradeTwo;

  @NonNull
  public final Button sgStartBtn;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind is the only way in; its arguments arrive in lookup order, which sorts by
   * field name rather than grade number, so gradeEight comes first and gradeTwo last among the
   * grades.
   */
  private DialogSelectGradeBinding(@NonNull FrameLayout rootView, @NonNull TextView gradeEight,
      @NonNull TextView gradeEleven, @NonNull TextView gradeFive, @NonNull TextView gradeFour,
      @NonNull TextView gradeNine, @NonNull TextView gradeOne, @NonNull TextView gradeServen,
      @NonNull TextView gradeSix, @NonNull TextView gradeTen, @NonNull TextView gradeThree,
      @NonNull TextView gradeTwelve, @NonNull TextView gradeTwo, @NonNull Button sgStartBtn,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.gradeEight = gradeEight;
    this.gradeEleven = gradeEleven;
    this.gradeFive = gradeFive;
    this.gradeFour = gradeFour;
    this.gradeNine = gradeNine;
    this.gradeOne = gradeOne;
    this.gradeServen = gradeServen;
    this.gradeSix = gradeSix;
    this.gradeTen = gradeTen;
    this.gradeThree = gradeThree;
    this.gradeTwelve = gradeTwelve;
    this.gradeTwo = gradeTwo;
    this.sgStartBtn = sgStartBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_grade, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the layout params were already built from
      // it during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first absent id stops the chain: a layout lacking both grade_four and grade_two
      // reports grade_four, because grade_four is checked fourth and grade_two twelfth.
      id = R.id.grade_eight;
      TextView gradeEight = rootView.findViewById(id);
      if (gradeEight == null) {
        break missingId;
      }

      id = R.id.grade_eleven;
      TextView gradeEleven = rootView.findViewById(id);
      if (gradeEleven == null) {
        break missingId;
      }

      id = R.id.grade_five;
      TextView gradeFive = rootView.findViewById(id);
      if (gradeFive == null) {
        break missingId;
      }

      id = R.id.grade_four;
      TextView gradeFour = rootView.findViewById(id);
      if (gradeFour == null) {
        break missingId;
      }

      id = R.id.grade_nine;
      TextView gradeNine = rootView.findViewById(id);
      if (gradeNine == null) {
        break missingId;
      }

      id = R.id.grade_one;
      TextView gradeOne = rootView.findViewById(id);
      if (gradeOne == null) {
        break missingId;
      }

      id = R.id.grade_serven;
      TextView gradeServen = rootView.findViewById(id);
      if (gradeServen == null) {
        break missingId;
      }

      id = R.id.grade_six;
      TextView gradeSix = rootView.findViewById(id);
      if (gradeSix == null) {
        break missingId;
      }

      id = R.id.grade_ten;
      TextView gradeTen = rootView.findViewById(id);
      if (gradeTen == null) {
        break missingId;
      }

      id = R.id.grade_three;
      TextView gradeThree = rootView.findViewById(id);
      if (gradeThree == null) {
        break missingId;
      }

      id = R.id.grade_twelve;
      TextView gradeTwelve = rootView.findViewById(id);
      if (gradeTwelve == null) {
        break missingId;
      }

      id = R.id.grade_two;
      TextView gradeTwo = rootView.findViewById(id);
      if (gradeTwo == null) {
        break missingId;
      }

      id = R.id.sg_start_btn;
      // The only Button in this holder; findViewById's result is cast on assignment, so a view of
      // another class under sg_start_btn throws ClassCastException instead of reaching the
      // missing-view message.
      Button sgStartBtn = rootView.findViewById(id);
      if (sgStartBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast happens only after every child has been found, so
      // a missing child is reported before a wrong root type.
      return new DialogSelectGradeBinding((FrameLayout) rootView, gradeEight, gradeEleven,
          gradeFive, gradeFour, gradeNine, gradeOne, gradeServen, gradeSix, gradeTen, gradeThree,
          gradeTwelve, gradeTwo, sgStartBtn, tvHint);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into the full package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
