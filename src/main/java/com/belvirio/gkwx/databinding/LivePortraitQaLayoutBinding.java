/*
 * Holds typed references to the six views of the live_portrait_qa_layout resource under a
 * RelativeLayout root: an input EditText, a send Button, a tips TextView, an inner RelativeLayout,
 * a RecyclerView and an ImageView. The inflate overloads inflate that layout and pass its root to
 * bind, which can also wrap a view inflated elsewhere. bind looks up the six IDs in a fixed order
 * and throws at the first one missing, so a returned instance has all six fields set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LivePortraitQaLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idQaInput;

  @NonNull
  public final Button idQaSend;

  @NonNull
  public final TextView qaShowTips;

  @NonNull
  public final RelativeLayout rlQaInputLayout;

  @NonNull
  public final RecyclerView rvQaContainer;

  @NonNull
  public final ImageView selfQaInvisible;

  /**
   * Private, with bind as its only caller, and only after all six views have been found.
   */
  private LivePortraitQaLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText idQaInput,
      @NonNull Button idQaSend, @NonNull TextView qaShowTips,
      @NonNull RelativeLayout rlQaInputLayout, @NonNull RecyclerView rvQaContainer,
      @NonNull ImageView selfQaInvisible) {
    this.rootView = rootView;
    this.idQaInput = idQaInput;
    this.idQaSend = idQaSend;
    this.qaShowTips = qaShowTips;
    this.rlQaInputLayout = rlQaInputLayout;
    this.rvQaContainer = rvQaContainer;
    this.selfQaInvisible = selfQaInvisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is handed to parent.addView
   * after an unattached inflate. The unattached inflate is what keeps the value passed to bind
   * equal to the layout root.
   */
  @NonNull
  public static LivePortraitQaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_portrait_qa_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitQaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run from id_qa_input to self_qa_invisible, each recording its ID first. When
    // several views are absent, the break therefore reports the earliest one in that sequence.
    missingId: {
      id = R.id.id_qa_input;
      EditText idQaInput = rootView.findViewById(id);
      if (idQaInput == null) {
        break missingId;
      }

      id = R.id.id_qa_send;
      Button idQaSend = rootView.findViewById(id);
      if (idQaSend == null) {
        break missingId;
      }

      id = R.id.qa_show_tips;
      TextView qaShowTips = rootView.findViewById(id);
      if (qaShowTips == null) {
        break missingId;
      }

      id = R.id.rl_qa_input_layout;
      RelativeLayout rlQaInputLayout = rootView.findViewById(id);
      if (rlQaInputLayout == null) {
        break missingId;
      }

      id = R.id.rv_qa_container;
      RecyclerView rvQaContainer = rootView.findViewById(id);
      if (rvQaContainer == null) {
        break missingId;
      }

      id = R.id.self_qa_invisible;
      ImageView selfQaInvisible = rootView.findViewById(id);
      if (selfQaInvisible == null) {
        break missingId;
      }

      // Runs only if none of the six lookups broke out. Casting the root requires the layout's top
      // element to be a RelativeLayout.
      return new LivePortraitQaLayoutBinding((RelativeLayout) rootView, idQaInput, idQaSend,
          qaShowTips, rlQaInputLayout, rvQaContainer, selfQaInvisible);
    }
    // Maps the numeric ID of the failed lookup back to its resource entry name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
