package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.widget.ImageView;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.bumptech.glide.Glide;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.mvp.model.entity.PhotoSearchResultBean;
import com.belvirio.gkwx.requestNet.RequestCenter;

import common.Api;

import java.io.File;

/**
 * The answer to a question just photographed and cropped (photo search, TakePhotoActivity's
 * "path"): the picture is searched, and the search it makes is then shown as the search-history
 * detail shows a recorded one.
 */
public class ShowCropperedActivity extends ShowPhotoSearchDeatailActivity {

    @Override
    protected void initData() {
        super.initData();
        Glide.with(this).load(getIntent().getStringExtra("path")).into((ImageView) findViewById(R.id.image));
    }

    /**
     * Until the picture has been searched, searches it; afterwards (and on reload) shows that search.
     */
    @Override
    public void getPhotoSearchDetail(final String userId) {
        if (searched) {
            super.getPhotoSearchDetail(userId);
            return;
        }
        RequestCenter.requestPostPhotoSearchResultData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                PhotoSearchResultBean bean = GsonUtils.toObject(responseObj.toString(), PhotoSearchResultBean.class);
                if (bean != null && bean.result != null && bean.result.search_result != null) {
                    searched = true;
                    Api.SEARCHID = bean.result.search_result.image_search_id + "";
                    ShowCropperedActivity.super.getPhotoSearchDetail(userId);
                } else {
                    if (bean != null && bean.err != null) {
                        errText = bean.err;
                    }
                    showErrorLayout();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                errText = reasonObj.toString();
                showErrorLayout();
            }
        }, userId, new File(getIntent().getStringExtra("path")));
    }

    private boolean searched;
}
