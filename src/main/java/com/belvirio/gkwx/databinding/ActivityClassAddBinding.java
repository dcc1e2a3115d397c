/*
 * Binds the activity_class_add layout to typed fields so callers reach its thirteen child views
 * without doing their own lookups. Callers start at either inflate overload, which inflates the
 * layout, attaches it if asked, and passes the tree to bind; bind can also be called on a tree
 * that is already inflated. bind looks up each child id in turn and stops at the first one that is
 * absent, so a binding object exists only when every field holds a view. The root of the tree must
 * be a LinearLayout, because bind casts it to one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityClassAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editClassIntroduction;

  @NonNull
  public final AppCompatEditText editClassName;

  @NonNull
  public final FrameLayout frameClassName;

  @NonNull
  public final ImageView ivClassBack;

  @NonNull
  public final TextView labelClassIntroduction;

  @NonNull
  public final TextView labelClassName;

  @NonNull
  public final TextView labelSelectGrade;

  @NonNull
  public final RecyclerView recyclerGrade;

  @NonNull
  public final RelativeLayout rlClassTop;

  @NonNull
  public final TextView textClassIntroductionSize;

  @NonNull
  public final TextView textClassNameSize;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Private so that instances come only from bind, which passes an argument here only after its
   * lookup returned a view.
   */
  private ActivityClassAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editClassIntroduction, @NonNull AppCompatEditText editClassName,
      @NonNull FrameLayout frameClassName, @NonNull ImageView ivClassBack,
      @NonNull TextView labelClassIntroduction, @NonNull TextView labelClassName,
      @NonNull TextView labelSelectGrade, @NonNull RecyclerView recyclerGrade,
      @NonNull RelativeLayout rlClassTop, @NonNull TextView textClassIntroductionSize,
      @NonNull TextView textClassNameSize, @NonNull TextView textSubmit,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.editClassIntroduction = editClassIntroduction;
    this.editClassName = editClassName;
    this.frameClassName = frameClassName;
    this.ivClassBack = ivClassBack;
    this.labelClassIntroduction = labelClassIntroduction;
    this.labelClassName = labelClassName;
    this.labelSelectGrade = labelSelectGrade;
    this.recyclerGrade = recyclerGrade;
    this.rlClassTop = rlClassTop;
    this.textClassIntroductionSize = textClassIntroductionSize;
    this.textClassNameSize = textClassNameSize;
    this.textSubmit = textSubmit;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches afterwards, so the value handed to bind is the inflated root
    // and not the parent, which inflate would return if asked to attach; the parent still supplies
    // layout params during inflation.
    View root = inflater.inflate(R.layout.activity_class_add, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed; for example, if edit_class_name is absent, the first
    // lookup succeeds, id becomes R.id.edit_class_name, and the message names that resource.
    missingId: {
      // The lookups run in a fixed order, so when several views are absent only the first absent
      // one in this sequence is reported.
      id = R.id.edit_class_introduction;
      AppCompatEditText editClassIntroduction = rootView.findViewById(id);
      if (editClassIntroduction == null) {
        break missingId;
      }

      id = R.id.edit_class_name;
      AppCompatEditText editClassName = rootView.findViewById(id);
      if (editClassName == null) {
        break missingId;
      }

      id = R.id.frame_class_name;
      FrameLayout frameClassName = rootView.findViewById(id);
      if (frameClassName == null) {
        break missingId;
      }

      id = R.id.iv_class_back;
      ImageView ivClassBack = rootView.findViewById(id);
      if (ivClassBack == null) {
        break missingId;
      }

      id = R.id.label_class_introduction;
      TextView labelClassIntroduction = rootView.findViewById(id);
      if (labelClassIntroduction == null) {
        break missingId;
      }

      id = R.id.label_class_name;
      TextView labelClassName = rootView.findViewById(id);
      if (labelClassName == null) {
        break missingId;
      }

      id = R.id.label_select_grade;
      TextView labelSelectGrade = rootView.findViewById(id);
      if (labelSelectGrade == null) {
        break missingId;
      }

      id = R.id.recycler_grade;
      RecyclerView recyclerGrade = rootView.findViewById(id);
      if (recyclerGrade == null) {
        break missingId;
      }

      id = R.id.rl_class_top;
      RelativeLayout rlClassTop = rootView.findViewById(id);
      if (rlClassTop == null) {
        break missingId;
      }

      id = R.id.text_class_introduction_size;
      TextView textClassIntroductionSize = rootView.findViewById(id);
      if (textClassIntroductionSize == null) {
        break missingId;
      }

      id = R.id.text_class_name_size;
      TextView textClassNameSize = rootView.findViewById(id);
      if (textClassNameSize == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if the root of the given tree is not a LinearLayout.
      return new ActivityClassAddBinding((LinearLayout) rootView, editClassIntroduction,
          editClassName, frameClassName, ivClassBack, labelClassIntroduction, labelClassName,
          labelSelectGrade, recyclerGrade, rlClassTop, textClassIntroductionSize,
          textClassNameSize, textSubmit, tvToolTitle);
    }
    // Turns the int id into its package:type/entry resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
