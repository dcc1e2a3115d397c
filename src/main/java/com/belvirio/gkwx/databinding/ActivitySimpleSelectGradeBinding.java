/*
 * Binds the activity_simple_select_grade layout: twelve grade TextViews and a start Button under a
 * RelativeLayout root. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, and passes it to bind. bind resolves all thirteen IDs in
 * sequence and constructs the holder only when none is missing. The fields are public and final,
 * so click listeners and text changes go straight through them for the life of the tree.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivitySimpleSelectGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Declared Button, unlike the grade entries, which are TextView; the view with ID sg_start_btn
   * must be a Button or a subclass.
   */
  @NonNull
  public final Button sgStartBtn;

  /**
   * The constructor takes the grade views in the same order as bind looks them up, not in numeric
   * grade order; callers cannot reach it, since it is private.
   */
  private ActivitySimpleSelectGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gradeEight, @NonNull TextView gradeEleven, @NonNull TextView gradeFive,
      @NonNull TextView gradeFour, @NonNull TextView gradeNine, @NonNull TextView gradeOne,
      @NonNull TextView gradeServen, @NonNull TextView gradeSix, @NonNull TextView gradeTen,
      @NonNull TextView gradeThree, @NonNull TextView gradeTwelve, @NonNull TextView gradeTwo,
      @NonNull Button sgStartBtn) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attachToRoot stays false so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_simple_select_grade, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleSelectGradeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order eight, eleven, five, four, nine, one, serven, six, ten, three,
      // twelve, two, then the start button. So if grade_two and grade_eight are both missing,
      // grade_eight is the one reported.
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

      // The start button is checked last, so a missing button is reported only when all twelve
      // grade views exist.
      id = R.id.sg_start_btn;
      Button sgStartBtn = rootView.findViewById(id);
      if (sgStartBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after every child is found; any other root class throws
      // ClassCastException here.
      return new ActivitySimpleSelectGradeBinding((RelativeLayout) rootView, gradeEight, gradeEleven,
          gradeFive, gradeFour, gradeNine, gradeOne, gradeServen, gradeSix, gradeTen, gradeThree,
          gradeTwelve, gradeTwo, sgStartBtn);
    }
    // id holds the ID assigned just before the null lookup, so the exception names that view's
    // resource, for example one ending in id/grade_twelve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
