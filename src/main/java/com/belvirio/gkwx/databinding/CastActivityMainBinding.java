/*
 * Collects typed references to a FrameLayout root and 42 child views of the cast_activity_main
 * layout: Btn-named controls, line tabs and badge, PIN and URL inputs, media, time and volume
 * text, a device list, a radar view and a ViewStub. A caller gets a binding from inflate, which
 * builds the tree and passes its root to bind, or by calling bind on a tree it already holds. bind
 * looks every id up in a fixed order and stops at the first absent one, so a binding exists only
 * when all 42 lookups succeed.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.castui.ExpandedListView;
import com.belvirio.gkwx.castui.PulseRadarView;

/**
 * Instances come only from bind through the private constructor, so callers cannot build one from
 * views they looked up themselves.
 */
public final class CastActivityMainBinding implements ViewBinding {
  /**
   * The top of the tree, the same object that inflate produced or that was passed to bind; it is
   * reached through getRoot rather than a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Btn-named fields are held as LinearLayout, TextView or ImageView rather than Button; each is a
   * View, so a click listener can be set on any of them.
   */
  @NonNull
  public final LinearLayout castBtnCastUrl;

  @NonNull
  public final LinearLayout castBtnDisconnect;

  @NonNull
  public final TextView castBtnForward;

  @NonNull
  public final LinearLayout castBtnLocal;

  @NonNull
  public final ImageView castBtnPlayPause;

  @NonNull
  public final LinearLayout castBtnRefresh;

  @NonNull
  public final TextView castBtnRewind;

  @NonNull
  public final LinearLayout castBtnSample;

  @NonNull
  public final LinearLayout castBtnStop;

  @NonNull
  public final ImageView castBtnVolDown;

  @NonNull
  public final ImageView castBtnVolUp;

  @NonNull
  public final LinearLayout castContentCard;

  @NonNull
  public final LinearLayout castControlCard;

  /**
   * Typed as the castui ExpandedListView, so the layout element must be that class or a subclass
   * for the cast in bind to succeed.
   */
  @NonNull
  public final ExpandedListView castDeviceList;

  @NonNull
  public final TextView castHeaderCastState;

  /**
   * Held as a FrameLayout despite the Iv in its name; any method beyond FrameLayout's needs a
   * further cast.
   */
  @NonNull
  public final FrameLayout castIvBack;

  @NonNull
  public final ImageView castIvLineBadge;

  @NonNull
  public final ImageView castIvLineLebo;

  @NonNull
  public final ImageView castIvLineSelf;

  @NonNull
  public final LinearLayout castLineBadge;

  @NonNull
  public final LinearLayout castLineSwitcher;

  @NonNull
  public final LinearLayout castLineTabLebo;

  @NonNull
  public final LinearLayout castLineTabSelf;

  @NonNull
  public final LinearLayout castPinContainer;

  /**
   * Entered text is read from the view itself; the binding holds only the view and keeps no copy
   * of what the user typed.
   */
  @NonNull
  public final EditText castPinInput;

  @NonNull
  public final ProgressBar castProgress;

  /**
   * Typed as the castui PulseRadarView; as with castDeviceList, the layout element must be that
   * class for bind to succeed.
   */
  @NonNull
  public final PulseRadarView castRadarView;

  @NonNull
  public final LinearLayout castSearchState;

  @NonNull
  public final TextView castStatusCapsule;

  /**
   * A ViewStub leaves the tree once it is inflated, so this field keeps pointing at the stub; the
   * view it produces has to be taken from the stub's inflate() return value, not from this
   * binding.
   */
  @NonNull
  public final ViewStub castStubEmptyDevices;

  @NonNull
  public final TextView castTvDiscoveryState;

  @NonNull
  public final TextView castTvLineBadge;

  @NonNull
  public final TextView castTvLineLebo;

  @NonNull
  public final TextView castTvLineSelf;

  @NonNull
  public final TextView castTvMediaSubtitle;

  @NonNull
  public final TextView castTvMediaTitle;

  @NonNull
  public final TextView castTvPlayState;

  @NonNull
  public final TextView castTvTimeDuration;

  @NonNull
  public final TextView castTvTimePosition;

  @NonNull
  public final TextView castTvVolume;

  @NonNull
  public final LinearLayout castUrlContainer;

  @NonNull
  public final EditText castUrlInput;

  private CastActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout castBtnCastUrl, @NonNull LinearLayout castBtnDisconnect,
      @NonNull TextView castBtnForward, @NonNull LinearLayout castBtnLocal,
      @NonNull ImageView castBtnPlayPause, @NonNull LinearLayout castBtnRefresh,
      @NonNull TextView castBtnRewind, @NonNull LinearLayout castBtnSample,
      @NonNull LinearLayout castBtnStop, @NonNull ImageView castBtnVolDown,
      @NonNull ImageView castBtnVolUp, @NonNull LinearLayout castContentCard,
      @NonNull LinearLayout castControlCard, @NonNull ExpandedListView castDeviceList,
      @NonNull TextView castHeaderCastState, @NonNull FrameLayout castIvBack,
      @NonNull ImageView castIvLineBadge, @NonNull ImageView castIvLineLebo,
      @NonNull ImageView castIvLineSelf, @NonNull LinearLayout castLineBadge,
      @NonNull LinearLayout castLineSwitcher, @NonNull LinearLayout castLineTabLebo,
      @NonNull LinearLayout castLineTabSelf, @NonNull LinearLayout castPinContainer,
      @NonNull EditText castPinInput, @NonNull ProgressBar castProgress,
      @NonNull PulseRadarView castRadarView, @NonNull LinearLayout castSearchState,
      @NonNull TextView castStatusCapsule, @NonNull ViewStub castStubEmptyDevices,
      @NonNull TextView castTvDiscoveryState, @NonNull TextView castTvLineBadge,
      @NonNull TextView castTvLineLebo, @NonNull TextView castTvLineSelf,
      @NonNull TextView castTvMediaSubtitle, @NonNull TextView castTvMediaTitle,
      @NonNull TextView castTvPlayState, @NonNull TextView castTvTimeDuration,
      @NonNull TextView castTvTimePosition, @NonNull TextView castTvVolume,
      @NonNull LinearLayout castUrlContainer, @NonNull EditText castUrlInput) {
    // All fields are final and set once here, so the binding does not follow later changes to the
    // tree; a rebuilt tree needs a new bind call.
    this.rootView = rootView;
    this.castBtnCastUrl = castBtnCastUrl;
    this.castBtnDisconnect = castBtnDisconnect;
    this.castBtnForward = castBtnForward;
    this.castBtnLocal = castBtnLocal;
    this.castBtnPlayPause = castBtnPlayPause;
    this.castBtnRefresh = castBtnRefresh;
    this.castBtnRewind = castBtnRewind;
    this.castBtnSample = castBtnSample;
    this.castBtnStop = castBtnStop;
    this.castBtnVolDown = castBtnVolDown;
    this.castBtnVolUp = castBtnVolUp;
    this.castContentCard = castContentCard;
    this.castControlCard = castControlCard;
    this.castDeviceList = castDeviceList;
    this.castHeaderCastState = castHeaderCastState;
    this.castIvBack = castIvBack;
    this.castIvLineBadge = castIvLineBadge;
    this.castIvLineLebo = castIvLineLebo;
    this.castIvLineSelf = castIvLineSelf;
    this.castLineBadge = castLineBadge;
    this.castLineSwitcher = castLineSwitcher;
    this.castLineTabLebo = castLineTabLebo;
    this.castLineTabSelf = castLineTabSelf;
    this.castPinContainer = castPinContainer;
    this.castPinInput = castPinInput;
    this.castProgress = castProgress;
    this.castRadarView = castRadarView;
    this.castSearchState = castSearchState;
    this.castStatusCapsule = castStatusCapsule;
    this.castStubEmptyDevices = castStubEmptyDevices;
    this.castTvDiscoveryState = castTvDiscoveryState;
    this.castTvLineBadge = castTvLineBadge;
    this.castTvLineLebo = castTvLineLebo;
    this.castTvLineSelf = castTvLineSelf;
    this.castTvMediaSubtitle = castTvMediaSubtitle;
    this.castTvMediaTitle = castTvMediaTitle;
    this.castTvPlayState = castTvPlayState;
    this.castTvTimeDuration = castTvTimeDuration;
    this.castTvTimePosition = castTvTimePosition;
    this.castTvVolume = castTvVolume;
    this.castUrlContainer = castUrlContainer;
    this.castUrlInput = castUrlInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; they are set
    // only when the caller later adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than parent, which bind needs;
    // a non-null parent still supplies LayoutParams built from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.cast_activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens here after inflation, so parent must be non-null whenever attachToParent
      // is true, or this call throws NullPointerException.
      parent.addView(root);
    }
    // bind searches from the root downward, so whether the root was attached has no effect on what
    // it finds.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 42 ids; rootView itself must be a FrameLayout, or the
   * cast in the final constructor call throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static CastActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that failed.
      // The checks run in alphabetical field order, which decides the report when several views
      // are absent: with cast_pin_input and cast_url_input both missing, the message names
      // cast_pin_input.
      id = R.id.cast_btn_cast_url;
      // findViewById returns the first match in rootView or its descendants; a view with this id
      // but another class makes the cast throw ClassCastException instead of taking the
      // missing-view path.
      LinearLayout castBtnCastUrl = (LinearLayout) rootView.findViewById(id);
      if (castBtnCastUrl == null) {
        break missingId;
      }

      id = R.id.cast_btn_disconnect;
      LinearLayout castBtnDisconnect = (LinearLayout) rootView.findViewById(id);
      if (castBtnDisconnect == null) {
        break missingId;
      }

      id = R.id.cast_btn_forward;
      TextView castBtnForward = (TextView) rootView.findViewById(id);
      if (castBtnForward == null) {
        break missingId;
      }

      id = R.id.cast_btn_local;
      LinearLayout castBtnLocal = (LinearLayout) rootView.findViewById(id);
      if (castBtnLocal == null) {
        break missingId;
      }

      id = R.id.cast_btn_play_pause;
      ImageView castBtnPlayPause = (ImageView) rootView.findViewById(id);
      if (castBtnPlayPause == null) {
        break missingId;
      }

      id = R.id.cast_btn_refresh;
      LinearLayout castBtnRefresh = (LinearLayout) rootView.findViewById(id);
      if (castBtnRefresh == null) {
        break missingId;
      }

      id = R.id.cast_btn_rewind;
      TextView castBtnRewind = (TextView) rootView.findViewById(id);
      if (castBtnRewind == null) {
        break missingId;
      }

      id = R.id.cast_btn_sample;
      LinearLayout castBtnSample = (LinearLayout) rootView.findViewById(id);
      if (castBtnSample == null) {
        break missingId;
      }

      id = R.id.cast_btn_stop;
      LinearLayout castBtnStop = (LinearLayout) rootView.findViewById(id);
      if (castBtnStop == null) {
        break missingId;
      }

      id = R.id.cast_btn_vol_down;
      ImageView castBtnVolDown = (ImageView) rootView.findViewById(id);
      if (castBtnVolDown == null) {
        break missingId;
      }

      id = R.id.cast_btn_vol_up;
      ImageView castBtnVolUp = (ImageView) rootView.findViewById(id);
      if (castBtnVolUp == null) {
        break missingId;
      }

      id = R.id.cast_content_card;
      LinearLayout castContentCard = (LinearLayout) rootView.findViewById(id);
      if (castContentCard == null) {
        break missingId;
      }

      id = R.id.cast_control_card;
      LinearLayout castControlCard = (LinearLayout) rootView.findViewById(id);
      if (castControlCard == null) {
        break missingId;
      }

      id = R.id.cast_device_list;
      // The element must be an ExpandedListView or a subclass; a plain ListView with this id would
      // throw ClassCastException here.
      ExpandedListView castDeviceList = (ExpandedListView) rootView.findViewById(id);
      if (castDeviceList == null) {
        break missingId;
      }

      id = R.id.cast_header_cast_state;
      TextView castHeaderCastState = (TextView) rootView.findViewById(id);
      if (castHeaderCastState == null) {
        break missingId;
      }

      id = R.id.cast_iv_back;
      FrameLayout castIvBack = (FrameLayout) rootView.findViewById(id);
      if (castIvBack == null) {
        break missingId;
      }

      id = R.id.cast_iv_line_badge;
      ImageView castIvLineBadge = (ImageView) rootView.findViewById(id);
      if (castIvLineBadge == null) {
        break missingId;
      }

      id = R.id.cast_iv_line_lebo;
      ImageView castIvLineLebo = (ImageView) rootView.findViewById(id);
      if (castIvLineLebo == null) {
        break missingId;
      }

      id = R.id.cast_iv_line_self;
      ImageView castIvLineSelf = (ImageView) rootView.findViewById(id);
      if (castIvLineSelf == null) {
        break missingId;
      }

      id = R.id.cast_line_badge;
      LinearLayout castLineBadge = (LinearLayout) rootView.findViewById(id);
      if (castLineBadge == null) {
        break missingId;
      }

      id = R.id.cast_line_switcher;
      LinearLayout castLineSwitcher = (LinearLayout) rootView.findViewById(id);
      if (castLineSwitcher == null) {
        break missingId;
      }

      id = R.id.cast_line_tab_lebo;
      LinearLayout castLineTabLebo = (LinearLayout) rootView.findViewById(id);
      if (castLineTabLebo == null) {
        break missingId;
      }

      id = R.id.cast_line_tab_self;
      LinearLayout castLineTabSelf = (LinearLayout) rootView.findViewById(id);
      if (castLineTabSelf == null) {
        break missingId;
      }

      id = R.id.cast_pin_container;
      LinearLayout castPinContainer = (LinearLayout) rootView.findViewById(id);
      if (castPinContainer == null) {
        break missingId;
      }

      id = R.id.cast_pin_input;
      // EditText is a TextView subclass, so a plain TextView with this id would fail this cast
      // rather than report a missing view.
      EditText castPinInput = (EditText) rootView.findViewById(id);
      if (castPinInput == null) {
        break missingId;
      }

      id = R.id.cast_progress;
      ProgressBar castProgress = (ProgressBar) rootView.findViewById(id);
      if (castProgress == null) {
        break missingId;
      }

      id = R.id.cast_radar_view;
      // Same rule as the device list: only a PulseRadarView or a subclass passes this cast.
      PulseRadarView castRadarView = (PulseRadarView) rootView.findViewById(id);
      if (castRadarView == null) {
        break missingId;
      }

      id = R.id.cast_search_state;
      LinearLayout castSearchState = (LinearLayout) rootView.findViewById(id);
      if (castSearchState == null) {
        break missingId;
      }

      id = R.id.cast_status_capsule;
      TextView castStatusCapsule = (TextView) rootView.findViewById(id);
      if (castStatusCapsule == null) {
        break missingId;
      }

      id = R.id.cast_stub_empty_devices;
      // The stub is found only while it is still in the tree; once it has been inflated it has
      // left, so bind must run before that point or this step fails.
      ViewStub castStubEmptyDevices = (ViewStub) rootView.findViewById(id);
      if (castStubEmptyDevices == null) {
        break missingId;
      }

      id = R.id.cast_tv_discovery_state;
      TextView castTvDiscoveryState = (TextView) rootView.findViewById(id);
      if (castTvDiscoveryState == null) {
        break missingId;
      }

      id = R.id.cast_tv_line_badge;
      TextView castTvLineBadge = (TextView) rootView.findViewById(id);
      if (castTvLineBadge == null) {
        break missingId;
      }

      id = R.id.cast_tv_line_lebo;
      TextView castTvLineLebo = (TextView) rootView.findViewById(id);
      if (castTvLineLebo == null) {
        break missingId;
      }

      id = R.id.cast_tv_line_self;
      TextView castTvLineSelf = (TextView) rootView.findViewById(id);
      if (castTvLineSelf == null) {
        break missingId;
      }

      id = R.id.cast_tv_media_subtitle;
      TextView castTvMediaSubtitle = (TextView) rootView.findViewById(id);
      if (castTvMediaSubtitle == null) {
        break missingId;
      }

      id = R.id.cast_tv_media_title;
      TextView castTvMediaTitle = (TextView) rootView.findViewById(id);
      if (castTvMediaTitle == null) {
        break missingId;
      }

      id = R.id.cast_tv_play_state;
      TextView castTvPlayState = (TextView) rootView.findViewById(id);
      if (castTvPlayState == null) {
        break missingId;
      }

      id = R.id.cast_tv_time_duration;
      TextView castTvTimeDuration = (TextView) rootView.findViewById(id);
      if (castTvTimeDuration == null) {
        break missingId;
      }

      id = R.id.cast_tv_time_position;
      TextView castTvTimePosition = (TextView) rootView.findViewById(id);
      if (castTvTimePosition == null) {
        break missingId;
      }

      id = R.id.cast_tv_volume;
      TextView castTvVolume = (TextView) rootView.findViewById(id);
      if (castTvVolume == null) {
        break missingId;
      }

      id = R.id.cast_url_container;
      LinearLayout castUrlContainer = (LinearLayout) rootView.findViewById(id);
      if (castUrlContainer == null) {
        break missingId;
      }

      id = R.id.cast_url_input;
      EditText castUrlInput = (EditText) rootView.findViewById(id);
      if (castUrlInput == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null; the arguments follow the constructor's
      // parameter order one for one, root first.
      return new CastActivityMainBinding((FrameLayout) rootView, castBtnCastUrl, castBtnDisconnect,
          castBtnForward, castBtnLocal, castBtnPlayPause, castBtnRefresh, castBtnRewind,
          castBtnSample, castBtnStop, castBtnVolDown, castBtnVolUp, castContentCard,
          castControlCard, castDeviceList, castHeaderCastState, castIvBack, castIvLineBadge,
          castIvLineLebo, castIvLineSelf, castLineBadge, castLineSwitcher, castLineTabLebo,
          castLineTabSelf, castPinContainer, castPinInput, castProgress, castRadarView,
          castSearchState, castStatusCapsule, castStubEmptyDevices, castTvDiscoveryState,
          castTvLineBadge, castTvLineLebo, castTvLineSelf, castTvMediaSubtitle, castTvMediaTitle,
          castTvPlayState, castTvTimeDuration, castTvTimePosition, castTvVolume, castUrlContainer,
          castUrlInput);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.belvirio.gkwx:id/cast_url_input.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so id always holds an id that was actually looked up and not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
