/*
 * Binds item_card_manager: a LinearLayout root holding one ImageView and seven TextViews, all
 * found by id in bind. Both inflate overloads end in bind. bind checks the eight ids in declared
 * order and returns a binding only when all are found; otherwise it throws, naming the first
 * missing id, so no partial binding is ever built.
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

public final class ItemCardManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isgiveawayTv;

  @NonNull
  public final TextView itemHintText;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTipText;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUpgradeTv;

  /**
   * Arguments are positional and must match the order of the call at the end of bind; swapping two
   * TextView arguments would still compile but leave fields pointing at the wrong views.
   */
  private ItemCardManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView isgiveawayTv,
      @NonNull TextView itemHintText, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull TextView itemTime, @NonNull TextView itemTipText, @NonNull TextView itemTitle,
      @NonNull TextView itemUpgradeTv) {
    this.rootView = rootView;
    this.isgiveawayTv = isgiveawayTv;
    this.itemHintText = itemHintText;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.itemTipText = itemTipText;
    this.itemTitle = itemTitle;
    this.itemUpgradeTv = itemUpgradeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; the root is added to
    // parent below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardManagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below, skipping all
    // later lookups.
    missingId: {
      id = R.id.isgiveaway_tv;
      TextView isgiveawayTv = rootView.findViewById(id);
      if (isgiveawayTv == null) {
        break missingId;
      }

      id = R.id.item_hint_text;
      TextView itemHintText = rootView.findViewById(id);
      if (itemHintText == null) {
        break missingId;
      }

      id = R.id.item_iv;
      // The only lookup here that is not a TextView; if the item_iv view has another class, the
      // assignment throws ClassCastException instead of reporting the view as missing.
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tip_text;
      TextView itemTipText = rootView.findViewById(id);
      if (itemTipText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_upgrade_tv;
      TextView itemUpgradeTv = rootView.findViewById(id);
      if (itemUpgradeTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ItemCardManagerBinding((LinearLayout) rootView, isgiveawayTv, itemHintText,
          itemIv, itemNum, itemTime, itemTipText, itemTitle, itemUpgradeTv);
    }
    // Because each id is assigned before its lookup, a missing item_num still leaves id set to
    // item_num's id, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
