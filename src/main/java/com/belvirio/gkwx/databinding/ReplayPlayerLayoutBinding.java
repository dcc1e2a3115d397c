/*
 * Gives typed access to the views of the replay_player_layout tree, so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the tree and hands its root to bind, or
 * from bind on a tree that is already inflated. bind finds each required child by id and throws as
 * soon as one is absent, naming it. The object holds only final references to the views of that
 * one tree.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * Because every field is final, an instance stays tied to the tree it was bound from, and each new
 * inflation needs its own instance.
 */
public final class ReplayPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView replayBack;

  @NonNull
  public final TextView replayCurrentTime;

  @NonNull
  public final TextView replayDuration;

  @NonNull
  public final ImageView replayFullScreen;

  @NonNull
  public final LinearLayout replayPlayControlBottom;

  @NonNull
  public final LinearLayout replayPlayControlTop;

  @NonNull
  public final LinearLayout replayPlayControlTopLeft;

  @NonNull
  public final ImageView replayPlayIcon;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout replayPlayerControlLayout;

  @NonNull
  public final SeekBar replayProgressbar;

  @NonNull
  public final TextView replaySign;

  @NonNull
  public final Button replaySpeed;

  @NonNull
  public final TextView replayTitle;

  /**
   * Private, so instances come only from bind, after it has confirmed that every view argument was
   * found.
   */
  private ReplayPlayerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView replayBack, @NonNull TextView replayCurrentTime,
      @NonNull TextView replayDuration, @NonNull ImageView replayFullScreen,
      @NonNull LinearLayout replayPlayControlBottom, @NonNull LinearLayout replayPlayControlTop,
      @NonNull LinearLayout replayPlayControlTopLeft, @NonNull ImageView replayPlayIcon,
      @NonNull RelativeLayout replayPlayerControlLayout, @NonNull SeekBar replayProgressbar,
      @NonNull TextView replaySign, @NonNull Button replaySpeed, @NonNull TextView replayTitle) {
    this.rootView = rootView;
    this.replayBack = replayBack;
    this.replayCurrentTime = replayCurrentTime;
    this.replayDuration = replayDuration;
    this.replayFullScreen = replayFullScreen;
    this.replayPlayControlBottom = replayPlayControlBottom;
    this.replayPlayControlTop = replayPlayControlTop;
    this.replayPlayControlTopLeft = replayPlayControlTopLeft;
    this.replayPlayIcon = replayPlayIcon;
    this.replayPlayerControlLayout = replayPlayerControlLayout;
    this.replayProgressbar = replayProgressbar;
    this.replaySign = replaySign;
    this.replaySpeed = replaySpeed;
    this.replayTitle = replayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value equal to the inflated root.
    // With true, LayoutInflater.inflate would return parent instead, and bind needs the root.
    // parent still supplies layout params for the root when it is non-null.
    View root = inflater.inflate(R.layout.replay_player_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayPlayerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor call. id
    // always holds the last id tried, so after a break it names the missing view. Example: if
    // replay_back through replay_play_icon are found but replay_progressbar is not, the block
    // exits with id equal to R.id.replay_progressbar.
    missingId: {
      id = R.id.replay_back;
      // findViewById searches the root and its descendants. Its result is cast to the variable's
      // type, so a view with this id but a different class fails with ClassCastException, not the
      // missing-view error.
      ImageView replayBack = rootView.findViewById(id);
      if (replayBack == null) {
        break missingId;
      }

      id = R.id.replay_current_time;
      TextView replayCurrentTime = rootView.findViewById(id);
      if (replayCurrentTime == null) {
        break missingId;
      }

      id = R.id.replay_duration;
      TextView replayDuration = rootView.findViewById(id);
      if (replayDuration == null) {
        break missingId;
      }

      id = R.id.replay_full_screen;
      ImageView replayFullScreen = rootView.findViewById(id);
      if (replayFullScreen == null) {
        break missingId;
      }

      id = R.id.replay_play_control_bottom;
      LinearLayout replayPlayControlBottom = rootView.findViewById(id);
      if (replayPlayControlBottom == null) {
        break missingId;
      }

      id = R.id.replay_play_control_top;
      LinearLayout replayPlayControlTop = rootView.findViewById(id);
      if (replayPlayControlTop == null) {
        break missingId;
      }

      id = R.id.replay_play_control_top_left;
      LinearLayout replayPlayControlTopLeft = rootView.findViewById(id);
      if (replayPlayControlTopLeft == null) {
        break missingId;
      }

      id = R.id.replay_play_icon;
      ImageView replayPlayIcon = rootView.findViewById(id);
      if (replayPlayIcon == null) {
        break missingId;
      }

      // The root fills this role, so there is no lookup or null check; the cast fails if the
      // layout's root is not a RelativeLayout.
      RelativeLayout replayPlayerControlLayout = (RelativeLayout) rootView;

      id = R.id.replay_progressbar;
      SeekBar replayProgressbar = rootView.findViewById(id);
      if (replayProgressbar == null) {
        break missingId;
      }

      id = R.id.replay_sign;
      TextView replaySign = rootView.findViewById(id);
      if (replaySign == null) {
        break missingId;
      }

      id = R.id.replay_speed;
      Button replaySpeed = rootView.findViewById(id);
      if (replaySpeed == null) {
        break missingId;
      }

      id = R.id.replay_title;
      TextView replayTitle = rootView.findViewById(id);
      if (replayTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ReplayPlayerLayoutBinding((RelativeLayout) rootView, replayBack, replayCurrentTime,
          replayDuration, replayFullScreen, replayPlayControlBottom, replayPlayControlTop,
          replayPlayControlTopLeft, replayPlayIcon, replayPlayerControlLayout, replayProgressbar,
          replaySign, replaySpeed, replayTitle);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // ends with, for example, id/replay_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
