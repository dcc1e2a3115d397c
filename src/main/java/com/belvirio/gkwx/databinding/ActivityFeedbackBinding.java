/*
 * Holds typed references to the five child views of the activity_feedback layout: a text input,
 * two labels, a photo list and an add-photo container. inflate creates the tree and passes its
 * root to bind. bind checks each id in turn and throws with the resource name of the first one
 * that is missing. When all are present, it wraps them together with the LinearLayout root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhotoLl;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView noPhotosTv;

  @NonNull
  public final RecyclerView photoRecycle;

  @NonNull
  public final TextView tvNum;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhotoLl, @NonNull EditText etInput, @NonNull TextView noPhotosTv,
      @NonNull RecyclerView photoRecycle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.addPhotoLl = addPhotoLl;
    this.etInput = etInput;
    this.noPhotosTv = noPhotosTv;
    this.photoRecycle = photoRecycle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens below by hand, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.add_photo_ll;
      LinearLayout addPhotoLl = rootView.findViewById(id);
      if (addPhotoLl == null) {
        break missingId;
      }

      // Must be an EditText in the layout, since the result is stored in an EditText field.
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.no_photos_tv;
      TextView noPhotosTv = rootView.findViewById(id);
      if (noPhotosTv == null) {
        break missingId;
      }

      id = R.id.photo_recycle;
      RecyclerView photoRecycle = rootView.findViewById(id);
      if (photoRecycle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null. The root cast throws ClassCastException for
      // any root that is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, addPhotoLl, etInput, noPhotosTv,
          photoRecycle, tvNum);
    }
    // Converts the failing int id into its resource name and throws, so bind never returns a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
