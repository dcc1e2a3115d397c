/*
 * Exposes a ViewPager, a RadioGroup and four RadioButtons from a layout rooted in a RelativeLayout
 * as typed fields. Whether the root is created through inflate or passed to bind directly, bind
 * performs one findViewById per field in declaration order. It throws on the first lookup that
 * comes back null, naming its resource. No field here aliases the root, so the root is reachable
 * only through getRoot. No listeners or adapters are set on the views here.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;

public final class LivePcPortraitMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager livePortraitContainerViewpager;

  @NonNull
  public final RadioButton livePortraitInfoChat;

  @NonNull
  public final RadioButton livePortraitInfoDocument;

  @NonNull
  public final RadioButton livePortraitInfoIntro;

  @NonNull
  public final RadioButton livePortraitInfoQa;

  @NonNull
  public final RadioGroup rgInfosTag;

  /**
   * Each argument is assumed non-null; bind ensures this by checking before it calls.
   */
  private LivePcPortraitMsgLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager livePortraitContainerViewpager, @NonNull RadioButton livePortraitInfoChat,
      @NonNull RadioButton livePortraitInfoDocument, @NonNull RadioButton livePortraitInfoIntro,
      @NonNull RadioButton livePortraitInfoQa, @NonNull RadioGroup rgInfosTag) {
    this.rootView = rootView;
    this.livePortraitContainerViewpager = livePortraitContainerViewpager;
    this.livePortraitInfoChat = livePortraitInfoChat;
    this.livePortraitInfoDocument = livePortraitInfoDocument;
    this.livePortraitInfoIntro = livePortraitInfoIntro;
    this.livePortraitInfoQa = livePortraitInfoQa;
    this.rgInfosTag = rgInfosTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcPortraitMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // requires; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.live_pc_portrait_msg_layout, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcPortraitMsgLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The label lets any failed check skip the return and go straight to the error path, with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.live_portrait_container_viewpager;
      // The result is assigned to the declared type, so a view of another class with this ID fails
      // with ClassCastException rather than being treated as missing.
      ViewPager livePortraitContainerViewpager = rootView.findViewById(id);
      if (livePortraitContainerViewpager == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_chat;
      RadioButton livePortraitInfoChat = rootView.findViewById(id);
      if (livePortraitInfoChat == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_document;
      RadioButton livePortraitInfoDocument = rootView.findViewById(id);
      if (livePortraitInfoDocument == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_intro;
      RadioButton livePortraitInfoIntro = rootView.findViewById(id);
      if (livePortraitInfoIntro == null) {
        break missingId;
      }

      id = R.id.live_portrait_info_qa;
      RadioButton livePortraitInfoQa = rootView.findViewById(id);
      if (livePortraitInfoQa == null) {
        break missingId;
      }

      id = R.id.rg_infos_tag;
      RadioGroup rgInfosTag = rootView.findViewById(id);
      if (rgInfosTag == null) {
        break missingId;
      }

      // rootView is cast here, so a root of any other class fails with ClassCastException even
      // when every child was found.
      return new LivePcPortraitMsgLayoutBinding((RelativeLayout) rootView,
          livePortraitContainerViewpager, livePortraitInfoChat, livePortraitInfoDocument,
          livePortraitInfoIntro, livePortraitInfoQa, rgInfosTag);
    }
    // For example, a layout without rg_infos_tag passes the five earlier checks and then reports
    // rg_infos_tag here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
