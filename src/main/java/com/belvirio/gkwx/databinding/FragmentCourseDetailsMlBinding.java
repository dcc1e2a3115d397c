/*
 * Holds typed references to the views of the fragment_course_details_ml layout, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds twelve child views by ID in a fixed order and passes them, with the root, to
 * the private constructor. The root must be a RelativeLayout, and a missing ID stops binding with
 * a NullPointerException, so an instance exists only once every field is filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class FragmentCourseDetailsMlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as RelativeLayout although its siblings with the same prefix are LinearLayout. The
   * ll_shopcard element in the layout must stay a RelativeLayout, or the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llShopcard;

  @NonNull
  public final LinearLayout llZhixun;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvJoinShopCart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any widget class that carries the ID view.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private FragmentCourseDetailsMlBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemNum,
      @NonNull ImageView iv1, @NonNull LinearLayout ll1, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llShopcard, @NonNull LinearLayout llZhixun,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvBuyNow,
      @NonNull TextView tvJoinShopCart, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.iv1 = iv1;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llShopcard = llShopcard;
    this.llZhixun = llZhixun;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvBuyNow = tvBuyNow;
    this.tvJoinShopCart = tvJoinShopCart;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsMlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsMlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout parameters.
    // This way inflate returns the layout's own root for bind rather than the parent, and
    // attaching is done by hand below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_course_details_ml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsMlBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to the shared error path. id is updated
    // before each lookup, so after a break it names the ID that failed. Lookups run in the listed
    // order, so only the first missing ID is reported.
    missingId: {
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

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_shopcard;
      RelativeLayout llShopcard = rootView.findViewById(id);
      if (llShopcard == null) {
        break missingId;
      }

      id = R.id.ll_zhixun;
      LinearLayout llZhixun = rootView.findViewById(id);
      if (llZhixun == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding some other root view throws
      // ClassCastException here even when every child was found.
      return new FragmentCourseDetailsMlBinding((RelativeLayout) rootView, itemNum, iv1, ll1,
          llBottom, llShopcard, llZhixun, recyclerView, tvAll, tvBuyNow, tvJoinShopCart, tvTitle,
          view);
    }
    // Turns the failed numeric ID into its full resource name; for example, a missing tv_buy_now
    // yields a message ending in the package:id/tv_buy_now form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
