/*
 * Binds the views of announce_pc_portrait_layout to fields. The inflate overloads create the tree
 * and pass its root to bind. bind finds the close image, the animated container and the content
 * text by id. It either returns an immutable instance or throws a NullPointerException with the
 * resource name of the first view it could not find. The root LinearLayout is stored twice, as
 * rootView and as idPopupWindowOutsideView.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class AnnouncePcPortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcePopupClose;

  @NonNull
  public final LinearLayout idPopupWindowAnimView;

  /**
   * Not searched for: bind fills it with the root view, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout idPopupWindowOutsideView;

  @NonNull
  public final TextView tvAnnounceContent;

  private AnnouncePcPortraitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcePopupClose, @NonNull LinearLayout idPopupWindowAnimView,
      @NonNull LinearLayout idPopupWindowOutsideView, @NonNull TextView tvAnnounceContent) {
    this.rootView = rootView;
    this.announcePopupClose = announcePopupClose;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.tvAnnounceContent = tvAnnounceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it happens below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.announce_pc_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncePcPortraitLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id still holding that lookup's id. So a tree
    // missing id_popup_window_anim_view is reported by that name, and tv_announce_content is never
    // searched.
    missingId: {
      id = R.id.announce_popup_close;
      ImageView announcePopupClose = rootView.findViewById(id);
      if (announcePopupClose == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      LinearLayout idPopupWindowAnimView = rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another type throws ClassCastException rather than
      // the missing-view exception.
      LinearLayout idPopupWindowOutsideView = (LinearLayout) rootView;

      id = R.id.tv_announce_content;
      TextView tvAnnounceContent = rootView.findViewById(id);
      if (tvAnnounceContent == null) {
        break missingId;
      }

      return new AnnouncePcPortraitLayoutBinding((LinearLayout) rootView, announcePopupClose,
          idPopupWindowAnimView, idPopupWindowOutsideView, tvAnnounceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
