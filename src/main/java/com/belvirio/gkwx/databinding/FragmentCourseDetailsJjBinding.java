/*
 * Binds the fragment_course_details_jj layout, whose root is a RelativeLayout, to final fields for
 * its labels, images, bottom action containers and two web views. inflate builds the view tree and
 * hands the root to bind. bind looks up all twenty-one children by id in a fixed sequence and then
 * passes them with the root to the private constructor. The first lookup that returns null ends
 * the sequence with a NullPointerException naming that id, so a holder exists only when every
 * listed view is in the tree. getRoot returns the root that bind was given.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

public final class FragmentCourseDetailsJjBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJoinVip;

  @NonNull
  public final RelativeLayout llShopcard;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llZhixun;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvJoinShopCart;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed as ImageView even though it is named view; bind requires the view with id
   * view to be assignable to ImageView.
   */
  @NonNull
  public final ImageView view;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final FixedWebView wbIntroduction;

  @NonNull
  public final FixedWebView wbSummarize;

  /**
   * Takes the root plus twenty-one children as positional arguments, and several of them share a
   * type. The order must match the field order used in bind, or views end up in the wrong fields
   * without any compile error.
   */
  private FragmentCourseDetailsJjBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNum, @NonNull ImageView iv1, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llJoinVip,
      @NonNull RelativeLayout llShopcard, @NonNull LinearLayout llSource,
      @NonNull LinearLayout llZhixun, @NonNull LinearLayout nameLl, @NonNull RelativeLayout rl1,
      @NonNull TextView tvBuyNow, @NonNull TextView tvJoinShopCart, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull ImageView view, @NonNull View view1,
      @NonNull FixedWebView wbIntroduction, @NonNull FixedWebView wbSummarize) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.iv1 = iv1;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llJoinVip = llJoinVip;
    this.llShopcard = llShopcard;
    this.llSource = llSource;
    this.llZhixun = llZhixun;
    this.nameLl = nameLl;
    this.rl1 = rl1;
    this.tvBuyNow = tvBuyNow;
    this.tvJoinShopCart = tvJoinShopCart;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view1 = view1;
    this.wbIntroduction = wbIntroduction;
    this.wbSummarize = wbSummarize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsJjBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than the
    // parent. A non-null parent still supplies layout parameters. When attachToParent is true, the
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_course_details_jj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsJjBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step first stores the id, then looks it up. The order of these steps decides which id
      // is reported when more than one view is absent.
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_join_vip;
      LinearLayout llJoinVip = rootView.findViewById(id);
      if (llJoinVip == null) {
        break missingId;
      }

      id = R.id.ll_shopcard;
      RelativeLayout llShopcard = rootView.findViewById(id);
      if (llShopcard == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = rootView.findViewById(id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_zhixun;
      LinearLayout llZhixun = rootView.findViewById(id);
      if (llZhixun == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        break missingId;
      }

      // The resource id is rl_1 while the field is rl1; the lookup uses the resource id.
      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_join_shop_cart;
      TextView tvJoinShopCart = rootView.findViewById(id);
      if (tvJoinShopCart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The lookup accepts any View, so view_1 only has to exist, not have a particular type.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wb_introduction;
      FixedWebView wbIntroduction = rootView.findViewById(id);
      if (wbIntroduction == null) {
        break missingId;
      }

      id = R.id.wb_summarize;
      FixedWebView wbSummarize = rootView.findViewById(id);
      if (wbSummarize == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded. The root cast still requires a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentCourseDetailsJjBinding((RelativeLayout) rootView, itemNum, iv1, ivIcon,
          llBottom, llJoinVip, llShopcard, llSource, llZhixun, nameLl, rl1, tvBuyNow,
          tvJoinShopCart, tvName, tvNum, tvPrice, tvSource, tvTitle, view, view1, wbIntroduction,
          wbSummarize);
    }
    // id still holds the value set just before the failed lookup. For example, if every view
    // through tv_price exists but tv_source does not, the message names tv_source and the later
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
