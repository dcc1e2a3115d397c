/*
 * Binds the fragment_course_details_cs layout, a LinearLayout root holding a loading layout and a
 * nested-scroll web view. inflate builds the tree and passes its root to bind. bind finds both
 * children by id, constructing the holder only if both exist, and otherwise throws
 * NullPointerException naming the first absent id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.NestedScrollWebView;

public final class FragmentCourseDetailsCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final NestedScrollWebView webView;

  private FragmentCourseDetailsCsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull NestedScrollWebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsCsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. Attaching is a
    // separate step that needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.fragment_course_details_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsCsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.web_view;
      NestedScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentCourseDetailsCsBinding((LinearLayout) rootView, loading, webView);
    }
    // If loading is present but web_view is missing, id holds the web_view id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
