/*
 * Binds the views of the activity_account_delete layout to typed final fields, covering buttons,
 * text views, images, two ConstraintLayouts, a RecyclerView, a ScrollView and an XEditText.
 * inflate creates the view tree and passes it to bind. bind checks the ids in field order and
 * builds the binding only when every required view exists. A missing view stops the walk at that
 * id, and its resource name is reported in a NullPointerException. The root LinearLayout is held
 * twice: once privately for getRoot and once in the public rootView field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class ActivityAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout allEd;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final Button btNext;

  @NonNull
  public final Button btNext1;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consSingle;

  @NonNull
  public final XEditText etCode;

  @NonNull
  public final ImageView iamgeSingle;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final RecyclerView recyclerViewVip;

  /**
   * Not looked up by id; bind passes the root itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAllApp;

  @NonNull
  public final TextView tvAllDesc;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSingleApp;

  @NonNull
  public final TextView tvSingleDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once all lookups have succeeded; rootView_ and rootView receive the same
   * argument.
   */
  private ActivityAccountDeleteBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout allEd, @NonNull TextView btCode, @NonNull Button btNext,
      @NonNull Button btNext1, @NonNull ConstraintLayout consAll,
      @NonNull ConstraintLayout consSingle, @NonNull XEditText etCode,
      @NonNull ImageView iamgeSingle, @NonNull ImageView imageAll, @NonNull RelativeLayout ivBack,
      @NonNull LinearLayout llNext, @NonNull RecyclerView recyclerViewVip,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView tvAllApp,
      @NonNull TextView tvAllDesc, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSingleApp,
      @NonNull TextView tvSingleDesc, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.allEd = allEd;
    this.btCode = btCode;
    this.btNext = btNext;
    this.btNext1 = btNext1;
    this.consAll = consAll;
    this.consSingle = consSingle;
    this.etCode = etCode;
    this.iamgeSingle = iamgeSingle;
    this.imageAll = imageAll;
    this.ivBack = ivBack;
    this.llNext = llNext;
    this.recyclerViewVip = recyclerViewVip;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvAllApp = tvAllApp;
    this.tvAllDesc = tvAllDesc;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSingleApp = tvSingleApp;
    this.tvSingleDesc = tvSingleDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; the parent only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_account_delete, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block through break means a lookup failed, and id still holds the id that was
    // missing.
    missingId: {
      id = R.id.all_ed;
      // Each result is cast to its field's type, so a view with the right id but the wrong class
      // throws ClassCastException rather than the missing-view error.
      LinearLayout allEd = (LinearLayout) rootView.findViewById(id);
      if (allEd == null) {
        break missingId;
      }

      id = R.id.bt_code;
      TextView btCode = (TextView) rootView.findViewById(id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = (Button) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_next_1;
      Button btNext1 = (Button) rootView.findViewById(id);
      if (btNext1 == null) {
        break missingId;
      }

      id = R.id.cons_all;
      ConstraintLayout consAll = (ConstraintLayout) rootView.findViewById(id);
      if (consAll == null) {
        break missingId;
      }

      id = R.id.cons_single;
      ConstraintLayout consSingle = (ConstraintLayout) rootView.findViewById(id);
      if (consSingle == null) {
        break missingId;
      }

      id = R.id.et_code;
      // XEditText comes from the com.xw.repo.xedittext library, so the layout must declare that
      // class for this id.
      XEditText etCode = (XEditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iamge_single;
      ImageView iamgeSingle = (ImageView) rootView.findViewById(id);
      if (iamgeSingle == null) {
        break missingId;
      }

      id = R.id.image_all;
      ImageView imageAll = (ImageView) rootView.findViewById(id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = (RelativeLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = (LinearLayout) rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      RecyclerView recyclerViewVip = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_app;
      TextView tvAllApp = (TextView) rootView.findViewById(id);
      if (tvAllApp == null) {
        break missingId;
      }

      id = R.id.tv_all_desc;
      TextView tvAllDesc = (TextView) rootView.findViewById(id);
      if (tvAllDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = (TextView) rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_single_app;
      TextView tvSingleApp = (TextView) rootView.findViewById(id);
      if (tvSingleApp == null) {
        break missingId;
      }

      id = R.id.tv_single_desc;
      TextView tvSingleDesc = (TextView) rootView.findViewById(id);
      if (tvSingleDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityAccountDeleteBinding(rootView_, allEd, btCode, btNext, btNext1, consAll,
          consSingle, etCode, iamgeSingle, imageAll, ivBack, llNext, recyclerViewVip, rootView_,
          scrollView, tvAllApp, tvAllDesc, tvPhoneNumber, tvSingleApp, tvSingleDesc, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
