/*
 * Loads one correction record for the current user and shows its original and corrected images,
 * each opening a full-size viewer when tapped. initData shows the loading overlay and requests the
 * detail with Api.CORRETID and the stored user id. The reply is parsed into the shared correctBean
 * field, which the image click handlers read afterwards. A null parse, a missing result or a
 * failed request leaves the overlay in its error state, and reload repeats the same request.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DotReadCorrectBean;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.SeeBigImageActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.util.GlideUtils;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.requestNet.RequestCenter;

import common.Api;
import common.AppComponent;
import common.WEActivity;
import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

/**
 * 判题详情页面
 */
public class ShowPhotoCorrectDetailActivity extends WEActivity implements View.OnClickListener {
  private RelativeLayout rl_back;
  private Intent intent;
  private LoadingLayout loadingLayout;
  private static final String TAG = "SearchRecordActivity";

  private ImageView iv_after, iv_front;
  /**
   * Null until a reply is parsed. The image click handlers dereference correctBean.result, so they
   * depend on a successful load.
   */
  DotReadCorrectBean correctBean;

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {

  }

  @Override
  protected void initData() {
    loadingLayout = findViewById(R.id.loading);
    rl_back = findViewById(R.id.rl_back);
    rl_back.setOnClickListener(this);

    iv_after = findViewById(R.id.iv_after);
    iv_front = findViewById(R.id.iv_front);
    iv_after.setOnClickListener(this);
    iv_front.setOnClickListener(this);
    showLoadingLayout();
    // The user id comes from the stored preferences each time the request is made.
    getPhotoSearchDetail(SPUtils.getInstance(this).getUserId());
  }

  @Override
  protected View initView() {
    return LayoutInflater.from(this).inflate(R.layout.activity_photo_correct_detail, null, false);
  }


  public void killMyself() {
    finish();
  }

  public void showLoadingLayout() {
    loadingLayout.setStatus(4);
    loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        // Reload reads the user id again and repeats the same detail request.
        getPhotoSearchDetail(SPUtils.getInstance(ShowPhotoCorrectDetailActivity.this).getUserId());
      }
    });
  }

  public void showEmptyLayout() {
    loadingLayout.setEmptyImage(R.drawable.no_search_record);
    loadingLayout.setEmptyText("空空如也~\n暂时还没有题目记录");
    loadingLayout.setStatus(1);
  }

  public void showErrorLayout() {
    loadingLayout.setStatus(2);
  }

  public void showNoNetworkLayout() {
    loadingLayout.setStatus(3);
  }

  public void showSuccessLayout() {
    loadingLayout.setStatus(0);
  }

  @Override
  public void showMessage(String message) {

  }


  //根据id获取详情
  public void getPhotoSearchDetail(String userid) {
    RequestCenter.requestPostPhotoCorrectDetailData(new DisposeDataListener() {
      @Override
      public void onSuccess(Object golfTrasnBean) {
        LogUtilH.json("getPhotoSearchResult", golfTrasnBean.toString());

        correctBean = GsonUtils.toObject(golfTrasnBean.toString(), DotReadCorrectBean.class);
        // If the reply parses to null, the error layout is shown. A null result
        // shows the error layout too.
        if (StringUtils.isNotEmpty(correctBean)) {
          if (StringUtils.isNotEmpty(correctBean.result)) {
            showSuccessLayout();
            // The source image goes into iv_after and the corrected image into iv_front. The click
            // handlers follow the same pairing.
            GlideUtils.LoadImage(WEApplication.getContext(), correctBean.result.sourceImgUrl, iv_after);
            GlideUtils.LoadImage(WEApplication.getContext(), correctBean.result.correctImgUrl, iv_front);
          } else {
            showErrorLayout();
          }

        } else {
          showErrorLayout();
        }

      }

      @Override
      public void onFailure(Object reasonObj) {
        showErrorLayout();
      }
    }, Api.CORRETID, userid);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_back:
      // Both ids finish the activity.
      case R.id.iv_back:
        killMyself();
        break;
      case R.id.iv_after:
        bundle = new Bundle();
        // The viewer receives the image URL under the "url" key.
        bundle.putString("url", correctBean.result.sourceImgUrl);
        intent = new Intent(this, SeeBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        break;
      case R.id.iv_front:
        bundle = new Bundle();
        bundle.putString("url", correctBean.result.correctImgUrl);
        intent = new Intent(this, SeeBigImageActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        break;
    }
  }
}
