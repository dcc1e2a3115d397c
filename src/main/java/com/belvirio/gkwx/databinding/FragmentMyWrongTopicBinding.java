/*
 * Binds the fragment_my_wrong_topic layout, whose root is a DrawerLayout, to a holder of that root
 * and twelve required child views. inflate builds the tree detached, attaches it on request, and
 * delegates to bind. bind takes the drawer directly from the root and finds the other twelve by id
 * in a fixed order. It throws a NullPointerException naming the first id that is missing, so a
 * returned holder has all fourteen view references set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * Instances come only from bind, so none of the view fields are null.
 */
public final class FragmentMyWrongTopicBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LinearLayout noDataLl;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvX;

  /**
   * Typed only as View, so callers get just the base View API unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the references as given; bind has already checked each one that needs a lookup.
   */
  private FragmentMyWrongTopicBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout llScreen,
      @NonNull LinearLayout llSort, @NonNull LoadingLayout loading, @NonNull LinearLayout noDataLl,
      @NonNull LRecyclerView recyclerView, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvCancel, @NonNull TextView tvFilter, @NonNull TextView tvNum,
      @NonNull TextView tvPrint, @NonNull TextView tvSort, @NonNull TextView tvX,
      @NonNull View view) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.llScreen = llScreen;
    this.llSort = llSort;
    this.loading = loading;
    this.noDataLl = noDataLl;
    this.recyclerView = recyclerView;
    this.rvFilter = rvFilter;
    this.tvCancel = tvCancel;
    this.tvFilter = tvFilter;
    this.tvNum = tvNum;
    this.tvPrint = tvPrint;
    this.tvSort = tvSort;
    this.tvX = tvX;
    this.view = view;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams here; addView below attaches when asked, and
    // a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWrongTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // id is set before each lookup so the exit path can name the failure; for example, if only
    // tv_print is missing, id equals R.id.tv_print at the break.
    missingId: {
      // The drawer is the root itself, so it needs no lookup and no null check, but the root must
      // be a DrawerLayout or this cast throws a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_data_ll;
      LinearLayout noDataLl = rootView.findViewById(id);
      if (noDataLl == null) {
        break missingId;
      }

      // This id is looked up as an LRecyclerView, while rv_filter below is a plain RecyclerView.
      id = R.id.recycler_view;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_x;
      TextView tvX = rootView.findViewById(id);
      if (tvX == null) {
        break missingId;
      }

      // The lookup is untyped, so any view carrying this id satisfies it.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootView and drawerLayout are passed as the same object, so getRoot and the drawerLayout
      // field return one instance.
      return new FragmentMyWrongTopicBinding((DrawerLayout) rootView, drawerLayout, llScreen,
          llSort, loading, noDataLl, recyclerView, rvFilter, tvCancel, tvFilter, tvNum, tvPrint,
          tvSort, tvX, view);
    }
    // Runs only after a break; getResourceName turns the recorded id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
