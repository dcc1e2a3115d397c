/*
 * Holds typed references to the views of the activity_teacher_certification layout, whose root is
 * a RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up all twenty-five child views by id in a fixed order and builds the object through the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource id, so a caller gets either a fully populated binding
 * or none. Every field is final and is set once in the constructor.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityTeacherCertificationBinding implements ViewBinding {
  /**
   * Returns the exact view that bind received, the top of the inflated layout, not a child found
   * by id.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Set from the view passed to bind after it is cast to RelativeLayout; getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bindInfoLl;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final FrameLayout flAptitude;

  @NonNull
  public final FrameLayout flCertificate;

  @NonNull
  public final FrameLayout flId;

  @NonNull
  public final FrameLayout frAptitude;

  @NonNull
  public final FrameLayout frCertificate;

  @NonNull
  public final FrameLayout frId;

  @NonNull
  public final ImageView ivAptitude;

  @NonNull
  public final ImageView ivAptitudeTwo;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCertificateTwo;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivIdTwo;

  @NonNull
  public final LinearLayout llAudit;

  @NonNull
  public final LinearLayout llNotAudit;

  /**
   * LoadingLayout is the app's own view class, so a view with id loading of any other class makes
   * the assignment in bind fail with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LinearLayout personInfoLl;

  @NonNull
  public final RelativeLayout rlAptitude;

  @NonNull
  public final RelativeLayout rlCertificate;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final TextView tvAudit1;

  @NonNull
  public final TextView tvAudit2;

  /**
   * Typed as plain View, so any view class carrying the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every view was found, so no field ends up null; the constructor
   * itself does no checks.
   */
  private ActivityTeacherCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bindInfoLl, @NonNull Button btSubmit,
      @NonNull FrameLayout flAptitude, @NonNull FrameLayout flCertificate,
      @NonNull FrameLayout flId, @NonNull FrameLayout frAptitude,
      @NonNull FrameLayout frCertificate, @NonNull FrameLayout frId,
      @NonNull ImageView ivAptitude, @NonNull ImageView ivAptitudeTwo, @NonNull ImageView ivAudit,
      @NonNull ImageView ivCertificate, @NonNull ImageView ivCertificateTwo,
      @NonNull ImageView ivId, @NonNull ImageView ivIdTwo, @NonNull LinearLayout llAudit,
      @NonNull LinearLayout llNotAudit, @NonNull LoadingLayout loading,
      @NonNull LinearLayout personInfoLl, @NonNull RelativeLayout rlAptitude,
      @NonNull RelativeLayout rlCertificate, @NonNull RelativeLayout rlId,
      @NonNull TextView tvAudit1, @NonNull TextView tvAudit2, @NonNull View view) {
    this.rootView = rootView;
    this.bindInfoLl = bindInfoLl;
    this.btSubmit = btSubmit;
    this.flAptitude = flAptitude;
    this.flCertificate = flCertificate;
    this.flId = flId;
    this.frAptitude = frAptitude;
    this.frCertificate = frCertificate;
    this.frId = frId;
    this.ivAptitude = ivAptitude;
    this.ivAptitudeTwo = ivAptitudeTwo;
    this.ivAudit = ivAudit;
    this.ivCertificate = ivCertificate;
    this.ivCertificateTwo = ivCertificateTwo;
    this.ivId = ivId;
    this.ivIdTwo = ivIdTwo;
    this.llAudit = llAudit;
    this.llNotAudit = llNotAudit;
    this.loading = loading;
    this.personInfoLl = personInfoLl;
    this.rlAptitude = rlAptitude;
    this.rlCertificate = rlCertificate;
    this.rlId = rlId;
    this.tvAudit1 = tvAudit1;
    this.tvAudit2 = tvAudit2;
    this.view = view;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityTeacherCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the returned
    // view is the layout's own root rather than parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_teacher_certification, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below, and the check stops at the first absent one. For
   * example, if bt_submit is missing, id still holds R.id.bt_submit at the break, so the message
   * names that id and the later views are never looked up.
   */
  @NonNull
  public static ActivityTeacherCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break out to the single throw after it instead of
    // repeating the throw twenty-five times.
    missingId: {
      id = R.id.bind_info_ll;
      LinearLayout bindInfoLl = rootView.findViewById(id);
      if (bindInfoLl == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.fl_aptitude;
      FrameLayout flAptitude = rootView.findViewById(id);
      if (flAptitude == null) {
        break missingId;
      }

      id = R.id.fl_certificate;
      FrameLayout flCertificate = rootView.findViewById(id);
      if (flCertificate == null) {
        break missingId;
      }

      id = R.id.fl_id;
      FrameLayout flId = rootView.findViewById(id);
      if (flId == null) {
        break missingId;
      }

      id = R.id.fr_aptitude;
      FrameLayout frAptitude = rootView.findViewById(id);
      if (frAptitude == null) {
        break missingId;
      }

      id = R.id.fr_certificate;
      FrameLayout frCertificate = rootView.findViewById(id);
      if (frCertificate == null) {
        break missingId;
      }

      id = R.id.fr_id;
      FrameLayout frId = rootView.findViewById(id);
      if (frId == null) {
        break missingId;
      }

      id = R.id.iv_aptitude;
      ImageView ivAptitude = rootView.findViewById(id);
      if (ivAptitude == null) {
        break missingId;
      }

      id = R.id.ivAptitude_two;
      ImageView ivAptitudeTwo = rootView.findViewById(id);
      if (ivAptitudeTwo == null) {
        break missingId;
      }

      id = R.id.iv_audit;
      ImageView ivAudit = rootView.findViewById(id);
      if (ivAudit == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_certificate_two;
      ImageView ivCertificateTwo = rootView.findViewById(id);
      if (ivCertificateTwo == null) {
        break missingId;
      }

      id = R.id.iv_id;
      ImageView ivId = rootView.findViewById(id);
      if (ivId == null) {
        break missingId;
      }

      id = R.id.iv_id_two;
      ImageView ivIdTwo = rootView.findViewById(id);
      if (ivIdTwo == null) {
        break missingId;
      }

      id = R.id.ll_audit;
      LinearLayout llAudit = rootView.findViewById(id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.ll_not_audit;
      LinearLayout llNotAudit = rootView.findViewById(id);
      if (llNotAudit == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.person_info_ll;
      LinearLayout personInfoLl = rootView.findViewById(id);
      if (personInfoLl == null) {
        break missingId;
      }

      id = R.id.rl_aptitude;
      RelativeLayout rlAptitude = rootView.findViewById(id);
      if (rlAptitude == null) {
        break missingId;
      }

      id = R.id.rl_certificate;
      RelativeLayout rlCertificate = rootView.findViewById(id);
      if (rlCertificate == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = rootView.findViewById(id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.tv_audit_1;
      TextView tvAudit1 = rootView.findViewById(id);
      if (tvAudit1 == null) {
        break missingId;
      }

      id = R.id.tv_audit_2;
      TextView tvAudit2 = rootView.findViewById(id);
      if (tvAudit2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException here, only after all lookups have succeeded.
      return new ActivityTeacherCertificationBinding((RelativeLayout) rootView, bindInfoLl, btSubmit,
          flAptitude, flCertificate, flId, frAptitude, frCertificate, frId, ivAptitude,
          ivAptitudeTwo, ivAudit, ivCertificate, ivCertificateTwo, ivId, ivIdTwo, llAudit,
          llNotAudit, loading, personInfoLl, rlAptitude, rlCertificate, rlId, tvAudit1,
          tvAudit2, view);
    }
    // Converts the id recorded before the failed lookup into its full resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
