/*
 * Holds typed references to the views of the print dialog layout, so callers can skip repeated
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called directly on a view that is already inflated. It looks up nine child views by id
 * and wraps them, together with the LinearLayout root, in a new instance. If any lookup fails,
 * bind throws before an instance exists, so every public field of a returned binding is non-null.
 * The fields are final and set once, which ties each binding to the one view tree it was built
 * from.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class LayoutPrintDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etEmail;

  @NonNull
  public final RadioButton rbHideAnswer;

  @NonNull
  public final RadioButton rbShowAfterPage;

  @NonNull
  public final RadioButton rbShowAfterQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgShowAnswer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  private LayoutPrintDialogBinding(@NonNull LinearLayout rootView, @NonNull XEditText etEmail,
      @NonNull RadioButton rbHideAnswer, @NonNull RadioButton rbShowAfterPage,
      @NonNull RadioButton rbShowAfterQuestion, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgShowAnswer, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.rbHideAnswer = rbHideAnswer;
    this.rbShowAfterPage = rbShowAfterPage;
    this.rbShowAfterQuestion = rbShowAfterQuestion;
    this.recyclerView = recyclerView;
    this.rgShowAnswer = rgShowAnswer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attaching is left
    // false so the call returns the layout's own root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_print_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block. That skips the return and falls through to
    // the throw, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.et_email;
      XEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.rb_hide_answer;
      RadioButton rbHideAnswer = rootView.findViewById(id);
      if (rbHideAnswer == null) {
        break missingId;
      }

      id = R.id.rb_show_after_page;
      RadioButton rbShowAfterPage = rootView.findViewById(id);
      if (rbShowAfterPage == null) {
        break missingId;
      }

      id = R.id.rb_show_after_question;
      RadioButton rbShowAfterQuestion = rootView.findViewById(id);
      if (rbShowAfterQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg_show_answer;
      RadioGroup rgShowAnswer = rootView.findViewById(id);
      if (rgShowAnswer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all nine children were found.
      return new LayoutPrintDialogBinding((LinearLayout) rootView, etEmail, rbHideAnswer,
          rbShowAfterPage, rbShowAfterQuestion, recyclerView, rgShowAnswer, tvCancel, tvConfirm,
          tvNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Lookups run in field order, so if both et_email and tv_num are missing, only et_email is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
