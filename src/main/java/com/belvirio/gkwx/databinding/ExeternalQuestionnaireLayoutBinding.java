/*
 * Binds the exeternal_questionnaire_layout tree and keeps its RelativeLayout root plus nine child
 * references as final fields. inflate builds the tree, attaches it only when asked and passes it
 * to bind. bind resolves eight children by id in a fixed order and breaks to a shared throw at the
 * first one missing. The ninth, idPopupWindowOutsideView, is not searched but taken from the root
 * itself.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ExeternalQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same object as rootView, exposed under a second name with the same RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final LinearLayout idPopupWindowView;

  @NonNull
  public final LinearLayout qsSelectLayout;

  @NonNull
  public final ImageView qsSelectNav;

  @NonNull
  public final RelativeLayout rlVote;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes rootView twice, once as the root and once as idPopupWindowOutsideView.
   */
  private ExeternalQuestionnaireLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGo, @NonNull ImageView close,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView,
      @NonNull LinearLayout idPopupWindowView, @NonNull LinearLayout qsSelectLayout,
      @NonNull ImageView qsSelectNav, @NonNull RelativeLayout rlVote, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.close = close;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.idPopupWindowView = idPopupWindowView;
    this.qsSelectLayout = qsSelectLayout;
    this.qsSelectNav = qsSelectNav;
    this.rlVote = rlVote;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exeternal_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExeternalQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the message: with btn_go and title both absent, btn_go is reported since
      // it is checked first and title last.
      id = R.id.btn_go;
      Button btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // No lookup and no id update: the outside view is the root cast to RelativeLayout, so it can
      // never be reported missing, and a failure on the next lookup still names
      // id_popup_window_view because id is set just before it.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.id_popup_window_view;
      LinearLayout idPopupWindowView = rootView.findViewById(id);
      if (idPopupWindowView == null) {
        break missingId;
      }

      id = R.id.qs_select_layout;
      LinearLayout qsSelectLayout = rootView.findViewById(id);
      if (qsSelectLayout == null) {
        break missingId;
      }

      id = R.id.qs_select_nav;
      ImageView qsSelectNav = rootView.findViewById(id);
      if (qsSelectNav == null) {
        break missingId;
      }

      id = R.id.rl_vote;
      RelativeLayout rlVote = rootView.findViewById(id);
      if (rlVote == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // By here the root has passed the cast at the outside-view step; this second cast is to the
      // same type and cannot fail.
      return new ExeternalQuestionnaireLayoutBinding((RelativeLayout) rootView, btnGo, close,
          idPopupWindowAnimView, idPopupWindowOutsideView, idPopupWindowView, qsSelectLayout,
          qsSelectNav, rlVote, title);
    }
    // id is the last value assigned before the break, naming one of the eight searched ids and
    // never the outside view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
