/*
 * Fragment that fills its area with a zoomable PhotoView and loads into it, with Glide, the image
 * URL given to newInstance.
 */
package com.belvirio.gkwx.mvp.ui.photoview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * One page of PhotoViewActivity: the picture at "url", zoomable.
 */
public class PhotoFragment extends Fragment {
    private static final String URL = "url";

    /**
     * The URL travels in the arguments Bundle, which the framework restores when it recreates the
     * fragment; a plain field would not survive that.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhotoView photoView = new PhotoView(inflater.getContext());
        photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // requireArguments throws if the fragment was created without newInstance;
        // Glide.with(this) ties the load to the fragment's lifecycle.
        Glide.with(this).load(requireArguments().getString(URL)).into(photoView);
        return photoView;
    }
}
