/*
 * Binds the two views of the activity_registered_successs layout, a button and a text view, under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind finds both views by id
 * and throws naming the first one absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityRegisteredSuccesssBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button toPerfectInformation;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so the only way in is bind, after both views were found.
   */
  private ActivityRegisteredSuccesssBinding(@NonNull LinearLayout rootView,
      @NonNull Button toPerfectInformation, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.toPerfectInformation = toPerfectInformation;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisteredSuccesssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredSuccesssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step and makes the inflater return the layout root.
    View root = inflater.inflate(R.layout.activity_registered_successs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredSuccesssBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // to_perfect_information is checked first; if both views are missing, the message names it
    // rather than tv_1.
    missingId: {
      id = R.id.to_perfect_information;
      Button toPerfectInformation = rootView.findViewById(id);
      if (toPerfectInformation == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a LinearLayout.
      return new ActivityRegisteredSuccesssBinding((LinearLayout) rootView, toPerfectInformation,
          tv1);
    }
    // Converts the leftover id into package:type/name text so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
