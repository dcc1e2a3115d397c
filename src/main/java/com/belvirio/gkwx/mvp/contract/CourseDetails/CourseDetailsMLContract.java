/*
 * Defines the view and model halves for a course catalogue tab. The Model fetches all urls for a
 * course and single video urls. The View supplies RxPermissions and starts the download service.
 * It shows login, wifi, url and prompt dialogs and relays scroll offsets.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.jess.arms.base.BaseJson;
import com.jess.arms.base.MroeBaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface CourseDetailsMLContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        WEApplication getApplications();

        void jumpDownloadVideo(int course_type, String course_icon, int type);

        void isFree(boolean free);

        void RecyclerViewScorll(int topScrollY);

        /**
         * Lets the presenter request runtime permissions through the view's own RxPermissions
         * instance.
         */
        RxPermissions getRxPermissions();

        /**
         * Hands a DownloadInfo to the view, which starts the service.
         */
        void lanuchService(DownloadInfo info);

        void setAdapter(MroeBaseAdapter model);

        void showNoLogin();

        void showToLogin();

        void setTitle(String cateName);

        /**
         * Gets a url, a name and an int type, so the download can resume after the user confirms.
         */
        void showIsNoWifiDialog(String url, String name, int type);

        void addShoppingCart(String s);

        void showAllUrlDialog(int course_type, String course_icon,boolean isDownload);


        void showPrometDialog(String message);
    }

    //定义需要实现的接口
    interface Model extends IModel {

        /**
         * Returns an untyped map from String to Object, so callers must cast each value
         * themselves.
         */
        Observable<BaseJson<Map<String, Object>>> getAllUrl(String id);

        Observable<BaseJson<CourseVideoBean>> getVideoUrl(String id, String courseId);
    }
}
