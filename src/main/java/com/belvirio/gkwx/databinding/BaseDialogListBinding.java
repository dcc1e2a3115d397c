/*
 * Binds the base_dialog_list layout. inflate creates the view tree, and bind finds six required
 * children by id: the botton bar, the cancel and sure texts, the list, the title and the title
 * bar. It then builds the instance, or throws a NullPointerException naming the first id not
 * found. The root must be a LinearLayout, since bind casts it to one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class BaseDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout botton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ListView listDialog;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBack;

  private BaseDialogListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout botton,
      @NonNull TextView cancel, @NonNull ListView listDialog, @NonNull TextView sure,
      @NonNull TextView title, @NonNull LinearLayout titleBack) {
    this.rootView = rootView;
    this.botton = botton;
    this.cancel = cancel;
    this.listDialog = listDialog;
    this.sure = sure;
    this.title = title;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick layout parameters for the root, while false defers
    // attaching to the flag below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit it names the missing view. For example, a tree
    // without list_dialog passes botton and cancel and exits with id equal to R.id.list_dialog.
    int id;
    missingId: {
      id = R.id.botton;
      LinearLayout botton = rootView.findViewById(id);
      if (botton == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list_dialog;
      ListView listDialog = rootView.findViewById(id);
      if (listDialog == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      LinearLayout titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of the wrong type that also
      // lacks a child reports the missing view rather than a ClassCastException.
      return new BaseDialogListBinding((LinearLayout) rootView, botton, cancel, listDialog, sure,
          title, titleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
