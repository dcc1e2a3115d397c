/*
 * Wires an AiVoiceActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and sends clicks on the close frame, the replace row and the record
 * button to the activity's one onClick method. unbind undoes this: it clears the activity's fields
 * and detaches the three click listeners. It may run only once per binding.
 */
package com.belvirio.gkwx.aiVoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.wave.WaveLineView;

public class AiVoiceActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AiVoiceActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are cleared.
   */
  private View flCloseView;

  private View llAiReplaceView;

  private View btnAiRecordingView;

  public AiVoiceActivity_ViewBinding(AiVoiceActivity target) {
    // This binds against the window's decor view, so the activity's layout must already be set, or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AiVoiceActivity_ViewBinding(final AiVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.fl_close, "field 'fl_close' and method 'onClick'");
    target.fl_close = Utils.castView(view, R.id.fl_close, "field 'fl_close'", FrameLayout.class);
    flCloseView = view;
    // The debouncing listener lets a burst of rapid taps reach onClick once. All three views share
    // onClick, which gets the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ai_replace, "field 'll_ai_replace' and method 'onClick'");
    target.ll_ai_replace = Utils.castView(view, R.id.ll_ai_replace, "field 'll_ai_replace'", LinearLayout.class);
    llAiReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ai_recording, "field 'btn_ai_recording' and method 'onClick'");
    target.btn_ai_recording = Utils.castView(view, R.id.btn_ai_recording, "field 'btn_ai_recording'", LinearLayout.class);
    btnAiRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_ai_function = Utils.findRequiredViewAsType(source, R.id.rv_ai_function, "field 'rv_ai_function'", RecyclerView.class);
    target.tv_ai_recording = Utils.findRequiredViewAsType(source, R.id.tv_ai_recording, "field 'tv_ai_recording'", TextView.class);
    target.tv_ai_input = Utils.findRequiredViewAsType(source, R.id.tv_ai_input, "field 'tv_ai_input'", TextView.class);
    target.iv_ai_replace = Utils.findRequiredViewAsType(source, R.id.iv_ai_replace, "field 'iv_ai_replace'", ImageView.class);
    // The layout id animation_view fills the field iv_ai_loading, and a lookup failure reports the
    // field name.
    target.iv_ai_loading = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'iv_ai_loading'", LottieAnimationView.class);
    target.waveLineView = Utils.findRequiredViewAsType(source, R.id.waveLineView, "field 'waveLineView'", WaveLineView.class);
  }

  @Override
  public void unbind() {
    AiVoiceActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_close = null;
    target.ll_ai_replace = null;
    target.btn_ai_recording = null;
    target.rv_ai_function = null;
    target.tv_ai_recording = null;
    target.tv_ai_input = null;
    target.iv_ai_replace = null;
    target.iv_ai_loading = null;
    target.waveLineView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    flCloseView.setOnClickListener(null);
    flCloseView = null;
    llAiReplaceView.setOnClickListener(null);
    llAiReplaceView = null;
    btnAiRecordingView.setOnClickListener(null);
    btnAiRecordingView = null;
  }
}
