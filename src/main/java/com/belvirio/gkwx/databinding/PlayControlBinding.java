/*
 * Holds typed references to the brightness, volume and progress views of the play_control layout,
 * found under a view that already contains that layout. inflate adds the layout's views straight
 * into the given parent and then binds the parent itself, so getRoot returns the caller's
 * ViewGroup rather than a new view. bind looks up nine views in a fixed order and throws on the
 * first one it cannot find, so a returned binding always has every field set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import java.util.Objects;

public final class PlayControlBinding implements ViewBinding {
    /**
     * The view handed to bind; after inflate this is the caller's parent, not a view created from
     * the layout, because the layout's views are added into that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPlayerBright;

    @NonNull
    public final ImageView ivPlayerVolume;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final RelativeLayout rlBrightLayout;

    @NonNull
    public final RelativeLayout rlProgressLayout;

    @NonNull
    public final RelativeLayout rlVolumeLayout;

    @NonNull
    public final TextView tvBrightPercentage;

    @NonNull
    public final TextView tvProgressTime;

    @NonNull
    public final TextView tvVolumePercentage;

    private PlayControlBinding(@NonNull View rootView, @NonNull ImageView ivPlayerBright,
                               @NonNull ImageView ivPlayerVolume, @NonNull ImageView ivProgress,
                               @NonNull RelativeLayout rlBrightLayout,
                               @NonNull RelativeLayout rlProgressLayout,
                               @NonNull RelativeLayout rlVolumeLayout,
                               @NonNull TextView tvBrightPercentage,
                               @NonNull TextView tvProgressTime,
                               @NonNull TextView tvVolumePercentage) {
        this.rootView = rootView;
        this.ivPlayerBright = ivPlayerBright;
        this.ivPlayerVolume = ivPlayerVolume;
        this.ivProgress = ivProgress;
        this.rlBrightLayout = rlBrightLayout;
        this.rlProgressLayout = rlProgressLayout;
        this.rlVolumeLayout = rlVolumeLayout;
        this.tvBrightPercentage = tvBrightPercentage;
        this.tvProgressTime = tvProgressTime;
        this.tvVolumePercentage = tvVolumePercentage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayControlBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the layout is attached to it and bind then searches it; a
        // null parent fails here with the message "parent" rather than later inside the inflater.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this two-argument call adds the layout's views into parent and
        // returns parent, so its return value is not needed here.
        inflater.inflate(R.layout.play_control, parent);
        // bind searches the parent and all of its descendants, so the nine views are found
        // wherever the layout placed them inside it.
        return bind(parent);
    }

    @NonNull
    public static PlayControlBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup that failed; it is read only after a break, and each break
        // assigns it first.
        @IdRes
        int id;
        // A null lookup jumps out of this block to the throw below, and the return inside is
        // reached only when all nine views were found. Checks run in field order, so when several
        // views are missing, the first one listed is the one reported.
        missingId: {
            // The cast assumes the view with this id is an ImageView; a view of another class
            // under this id fails with ClassCastException instead of the missing-view error.
            ImageView ivPlayerBright = (ImageView) rootView.findViewById(R.id.iv_player_bright);
            if (ivPlayerBright == null) {
                id = R.id.iv_player_bright;
                break missingId;
            }

            ImageView ivPlayerVolume = (ImageView) rootView.findViewById(R.id.iv_player_volume);
            if (ivPlayerVolume == null) {
                id = R.id.iv_player_volume;
                break missingId;
            }

            ImageView ivProgress = (ImageView) rootView.findViewById(R.id.iv_progress);
            if (ivProgress == null) {
                id = R.id.iv_progress;
                break missingId;
            }

            RelativeLayout rlBrightLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bright_layout);
            if (rlBrightLayout == null) {
                id = R.id.rl_bright_layout;
                break missingId;
            }

            RelativeLayout rlProgressLayout = (RelativeLayout) rootView.findViewById(R.id.rl_progress_layout);
            if (rlProgressLayout == null) {
                id = R.id.rl_progress_layout;
                break missingId;
            }

            RelativeLayout rlVolumeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_volume_layout);
            if (rlVolumeLayout == null) {
                id = R.id.rl_volume_layout;
                break missingId;
            }

            TextView tvBrightPercentage = (TextView) rootView.findViewById(R.id.tv_bright_percentage);
            if (tvBrightPercentage == null) {
                id = R.id.tv_bright_percentage;
                break missingId;
            }

            TextView tvProgressTime = (TextView) rootView.findViewById(R.id.tv_progress_time);
            if (tvProgressTime == null) {
                id = R.id.tv_progress_time;
                break missingId;
            }

            TextView tvVolumePercentage = (TextView) rootView.findViewById(R.id.tv_volume_percentage);
            if (tvVolumePercentage == null) {
                id = R.id.tv_volume_percentage;
                break missingId;
            }

            return new PlayControlBinding(rootView, ivPlayerBright, ivPlayerVolume, ivProgress,
                    rlBrightLayout, rlProgressLayout, rlVolumeLayout, tvBrightPercentage,
                    tvProgressTime, tvVolumePercentage);
        }
        // getResourceName gives the package:type/entry form. For example, a missing volume icon
        // yields a name ending in id/iv_player_volume, which says more in a crash log than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown so that a layout lacking a required id fails at bind time instead of when a field
        // is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
