/*
 * Binds the second AI voice layout: a ConstraintLayout root with a recording button, a close area,
 * a voice image and progress bar, two CircleImageViews, a dialogue list, a NestedScrollView, a
 * TabLayout and four TextViews. inflate creates the tree and passes its root to bind. bind
 * resolves all thirteen children by id in field order. One absent view stops bind with a
 * NullPointerException naming that id, so no binding with a missing view is ever returned.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAiVoiceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAiRecording;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView imageVoice;

  /**
   * One of two CircleImageView fields; the other is userLogo. Each is bound by its own id.
   */
  @NonNull
  public final CircleImageView jiqiLogo;

  @NonNull
  public final ProgressBar progressVoice;

  @NonNull
  public final RecyclerView rvAiDialogue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tbAiTitle;

  /**
   * Field and id keep the mixed case exactly as written, tvJIqiTips, so both must change together.
   */
  @NonNull
  public final TextView tvJIqiTips;

  @NonNull
  public final TextView tvJumpMore;

  @NonNull
  public final TextView tvTestTips;

  @NonNull
  public final TextView tvUserTips;

  @NonNull
  public final CircleImageView userLogo;

  private ActivityAiVoiceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAiRecording, @NonNull FrameLayout flClose,
      @NonNull ImageView imageVoice, @NonNull CircleImageView jiqiLogo,
      @NonNull ProgressBar progressVoice, @NonNull RecyclerView rvAiDialogue,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tbAiTitle,
      @NonNull TextView tvJIqiTips, @NonNull TextView tvJumpMore, @NonNull TextView tvTestTips,
      @NonNull TextView tvUserTips, @NonNull CircleImageView userLogo) {
    this.rootView = rootView;
    this.btnAiRecording = btnAiRecording;
    this.flClose = flClose;
    this.imageVoice = imageVoice;
    this.jiqiLogo = jiqiLogo;
    this.progressVoice = progressVoice;
    this.rvAiDialogue = rvAiDialogue;
    this.scrollView = scrollView;
    this.tbAiTitle = tbAiTitle;
    this.tvJIqiTips = tvJIqiTips;
    this.tvJumpMore = tvJumpMore;
    this.tvTestTips = tvTestTips;
    this.tvUserTips = tvUserTips;
    this.userLogo = userLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiVoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent for layout params only; attach is false so inflate returns the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_ai_voice_v2, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiVoiceV2Binding bind(@NonNull View rootView) {
    int id;
    // After any break below, id still holds the id whose lookup returned null; the code after the
    // block relies on this.
    missingId: {
      id = R.id.btn_ai_recording;
      LinearLayout btnAiRecording = rootView.findViewById(id);
      if (btnAiRecording == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.image_voice;
      ImageView imageVoice = rootView.findViewById(id);
      if (imageVoice == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase; each is looked up exactly as declared in
      // the layout.
      id = R.id.jiqiLogo;
      CircleImageView jiqiLogo = rootView.findViewById(id);
      if (jiqiLogo == null) {
        break missingId;
      }

      id = R.id.progress_voice;
      ProgressBar progressVoice = rootView.findViewById(id);
      if (progressVoice == null) {
        break missingId;
      }

      id = R.id.rvAiDialogue;
      RecyclerView rvAiDialogue = rootView.findViewById(id);
      if (rvAiDialogue == null) {
        break missingId;
      }

      // Same scroll_view id as in the account security binding, but here the view must be a
      // NestedScrollView; only the cast on assignment checks the type.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // TabLayout is a Material Components widget; the assignment casts the found view, so another
      // class under this id throws ClassCastException.
      id = R.id.tb_ai_title;
      TabLayout tbAiTitle = rootView.findViewById(id);
      if (tbAiTitle == null) {
        break missingId;
      }

      id = R.id.tvJIqiTips;
      TextView tvJIqiTips = rootView.findViewById(id);
      if (tvJIqiTips == null) {
        break missingId;
      }

      id = R.id.tvJumpMore;
      TextView tvJumpMore = rootView.findViewById(id);
      if (tvJumpMore == null) {
        break missingId;
      }

      id = R.id.tvTestTips;
      TextView tvTestTips = rootView.findViewById(id);
      if (tvTestTips == null) {
        break missingId;
      }

      id = R.id.tvUserTips;
      TextView tvUserTips = rootView.findViewById(id);
      if (tvUserTips == null) {
        break missingId;
      }

      id = R.id.userLogo;
      CircleImageView userLogo = rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout must have a ConstraintLayout at its top.
      return new ActivityAiVoiceV2Binding((ConstraintLayout) rootView, btnAiRecording, flClose,
          imageVoice, jiqiLogo, progressVoice, rvAiDialogue, scrollView, tbAiTitle, tvJIqiTips,
          tvJumpMore, tvTestTips, tvUserTips, userLogo);
    }
    // Example: with every earlier view present and tvUserTips absent, id holds tvUserTips's id,
    // and the message ends with its package:id/tvUserTips name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
