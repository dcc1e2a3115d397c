/*
 * Gives typed access to the three TextViews of the dialog_jiyan_last layout, btnCancel, btnGogogo
 * and tvTextContent, under a LinearLayout root. Callers either inflate, which builds the tree and
 * passes it to bind, or call bind on an existing tree; bind looks up the three ids in order and
 * throws, naming the first missing one, if any lookup returns null. Fields are final and set only
 * through the private constructor.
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

/**
 * View binding for the <var>dialog_jiyan_last</var> layout.
 *
 * @see com.belvirio.gkwx.R.layout#dialog_jiyan_last
 */
@SuppressWarnings("all")
public final class DialogJiyanLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGogogo;

  @NonNull
  public final TextView tvTextContent;

  /**
   * Stores the references bind has already checked; nothing else can construct an instance.
   */
  private DialogJiyanLastBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnGogogo, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGogogo = btnGogogo;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are ignored, so the returned LinearLayout
   * has no layout params until added.
   */
  @NonNull
  public static DialogJiyanLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root comes back; if attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogJiyanLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jiyan_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and each result is cast to TextView, so a
   * mismatched view class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static DialogJiyanLastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gogogo;
      TextView btnGogogo = (TextView) rootView.findViewById(id);
      if (btnGogogo == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = (TextView) rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all three
      // views were found.
      return new DialogJiyanLastBinding((LinearLayout) rootView, btnCancel, btnGogogo,
          tvTextContent);
    }
    // id is left at the failed lookup, e.g. btn_gogogo when only that view is missing, and is
    // turned into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
