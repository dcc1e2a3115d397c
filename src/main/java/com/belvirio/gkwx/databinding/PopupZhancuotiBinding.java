/*
 * Binds the popup_zhancuoti layout to typed fields. inflate turns the layout into a view tree,
 * bind looks up a seek bar and six text views inside it by id, and the private constructor stores
 * them with the LinearLayout root. The one-argument inflate delegates to the three-argument form,
 * and both end in bind, so every instance comes from a completed lookup with no null field. A
 * failed lookup surfaces as a NullPointerException naming the absent id, never as a partial
 * binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PopupZhancuotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbNum;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNowNum;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private PopupZhancuotiBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbNum,
      @NonNull TextView seekText, @NonNull TextView tvCancel, @NonNull TextView tvNowNum,
      @NonNull TextView tvSelect, @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sbNum = sbNum;
    this.seekText = seekText;
    this.tvCancel = tvCancel;
    this.tvNowNum = tvNowNum;
    this.tvSelect = tvSelect;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupZhancuotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupZhancuotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to create the root's layout params
    // without attaching it. Attachment, when asked for, happens on the next line, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_zhancuoti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupZhancuotiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first
    // one. If seek_text and tv_title are both gone, sb_num is found, seek_text fails, and the
    // block exits before tv_title is tried.
    missingId: {
      id = R.id.sb_num;
      SeekBar sbNum = rootView.findViewById(id);
      if (sbNum == null) {
        break missingId;
      }

      id = R.id.seek_text;
      TextView seekText = rootView.findViewById(id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_now_num;
      TextView tvNowNum = rootView.findViewById(id);
      if (tvNowNum == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root type fails
      // here with a ClassCastException even when all seven views were found.
      return new PopupZhancuotiBinding((LinearLayout) rootView, sbNum, seekText, tvCancel, tvNowNum,
          tvSelect, tvStart, tvTitle);
    }
    // Reached only by a break, with id still holding the failed lookup's id. getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
