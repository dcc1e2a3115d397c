/*
 * Binds R.layout.layout_screen_dialog, whose root is a FrameLayout, to two Buttons (bt_reset,
 * bt_submit) and three RecyclerViews (rv_na, rv_screen, rv_select). inflate creates the view tree
 * and passes it to bind. bind looks up all five by id before calling the private constructor. A
 * returned binding therefore has every field set, and a missing view raises a NullPointerException
 * that names its id instead of returning a partial binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutScreenDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RecyclerView rvNa;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final RecyclerView rvSelect;

  private LayoutScreenDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btReset,
      @NonNull Button btSubmit, @NonNull RecyclerView rvNa, @NonNull RecyclerView rvScreen,
      @NonNull RecyclerView rvSelect) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSubmit = btSubmit;
    this.rvNa = rvNa;
    this.rvScreen = rvScreen;
    this.rvSelect = rvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, matching the cast in bind, so callers can use FrameLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. attachToParent decides separately
    // whether addView runs, and true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.layout_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The two buttons are checked before the three lists, so a layout missing bt_submit and
    // rv_screen reports bt_submit.
    missingId: {
      id = R.id.bt_reset;
      Button btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.rv_na;
      RecyclerView rvNa = rootView.findViewById(id);
      if (rvNa == null) {
        break missingId;
      }

      id = R.id.rv_screen;
      RecyclerView rvScreen = rootView.findViewById(id);
      if (rvScreen == null) {
        break missingId;
      }

      id = R.id.rv_select;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      // All five views were found. The root is cast to FrameLayout, unlike the LinearLayout roots
      // of the other bindings, so the layout must keep a FrameLayout on top.
      return new LayoutScreenDialogBinding((FrameLayout) rootView, btReset, btSubmit, rvNa,
          rvScreen, rvSelect);
    }
    // Maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
