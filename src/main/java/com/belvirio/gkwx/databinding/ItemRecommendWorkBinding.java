package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemRecommendWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textGo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private ItemRecommendWorkBinding(@NonNull RelativeLayout rootView, @NonNull TextView textGo,
      @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.textGo = textGo;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while the view stays unattached, so bind searches the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.item_recommend_work, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The lookup order is go, name, time. The first failure stops the search.
      id = R.id.text_go;
      TextView textGo = rootView.findViewById(id);
      if (textGo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, and throws ClassCastException
      // otherwise.
      return new ItemRecommendWorkBinding((RelativeLayout) rootView, textGo, textName, textTime);
    }
    // id still names the failed lookup. With text_go and text_name present but text_time absent,
    // the message reports text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
