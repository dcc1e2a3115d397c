/*
 * Connects an AiVoiceV2Activity to its layout. Required views are found by id and stored in the
 * activity's fields. The close frame, the record button and the jump-more text all send clicks to
 * the activity's onClick. The jump-more view gets a listener but no activity field, so only this
 * binding holds it. unbind clears the fields and detaches the three listeners, and it can be
 * called once.
 */
package com.belvirio.gkwx.aiVoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AiVoiceV2Activity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. It is set to null on unbind to mark the binding as spent.
   */
  private AiVoiceV2Activity target;

  private View flCloseView;

  private View btnAiRecordingView;

  /**
   * Only this binding holds this view, because the activity has no field for it, so unbind needs
   * it to remove the listener.
   */
  private View jumpMoreView;

  public AiVoiceV2Activity_ViewBinding(AiVoiceV2Activity target) {
    // This binds against the decor view, so the layout must already be set, or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AiVoiceV2Activity_ViewBinding(final AiVoiceV2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'fl_close' and method 'onClick'");
    target.fl_close = Utils.castView(view, R.id.fl_close, "field 'fl_close'", FrameLayout.class);
    flCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAiDialogue = Utils.findRequiredViewAsType(source, R.id.rvAiDialogue, "field 'rvAiDialogue'", RecyclerView.class);
    // The layout id tb_ai_title fills the field tabAiTitle. If the view is missing, the error
    // names the field.
    target.tabAiTitle = Utils.findRequiredViewAsType(source, R.id.tb_ai_title, "field 'tabAiTitle'", TabLayout.class);
    target.userLogo = Utils.findRequiredViewAsType(source, R.id.userLogo, "field 'userLogo'", CircleImageView.class);
    target.tvUserTips = Utils.findRequiredViewAsType(source, R.id.tvUserTips, "field 'tvUserTips'", TextView.class);
    target.tvJIqiTips = Utils.findRequiredViewAsType(source, R.id.tvJIqiTips, "field 'tvJIqiTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ai_recording, "field 'btn_ai_recording' and method 'onClick'");
    target.btn_ai_recording = Utils.castView(view, R.id.btn_ai_recording, "field 'btn_ai_recording'", LinearLayout.class);
    btnAiRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageVoice = Utils.findRequiredViewAsType(source, R.id.image_voice, "field 'imageVoice'", ImageView.class);
    target.progressVoice = Utils.findRequiredViewAsType(source, R.id.progress_voice, "field 'progressVoice'", ProgressBar.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    // The error text names only the method, since this view is bound for clicks without a field.
    view = Utils.findRequiredView(source, R.id.tvJumpMore, "method 'onClick'");
    jumpMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiVoiceV2Activity target = this.target;
    // This guards against a double unbind. target is nulled right after, before the activity's
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_close = null;
    target.rvAiDialogue = null;
    target.tabAiTitle = null;
    target.userLogo = null;
    target.tvUserTips = null;
    target.tvJIqiTips = null;
    target.btn_ai_recording = null;
    target.imageVoice = null;
    target.progressVoice = null;
    target.scroll_view = null;

    // Detaching each listener releases its reference to the activity, so the views no longer reach
    // it.
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    btnAiRecordingView.setOnClickListener(null);
    btnAiRecordingView = null;
    jumpMoreView.setOnClickListener(null);
    jumpMoreView = null;
  }
}
