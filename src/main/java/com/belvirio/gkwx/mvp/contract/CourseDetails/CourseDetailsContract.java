/*
 * Defines the view and model halves for a recorded course detail screen. The Model checks login,
 * loads the details, fetches video urls and an upload token, toggles collection, and records study
 * progress. The View receives many setters for the title, the video source, purchase data,
 * permission and collection state, and the layouts to show.
 */
package com.belvirio.gkwx.mvp.contract.CourseDetails;

import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CourseDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {

        void initVideoView(String video);
        void setTitle(String title);
        void setTime();

        void showDicLayout(String dicText,boolean canCopy);

        void showHearReadLayout(String text);

        void changeFree(boolean free);

        void initAdapter(CourseDetailsBean courseDetail);

        void showVideoLayout();

        void showCcLayout();
        /**
         * Takes three strings, a live id, a video id and an auth value, for the player source
         * chosen by showCcLayout.
         */
        void setVideo(String liveId, String vID, String auth);

        void setToken(String token);

        void setUrl(String url);

        /**
         * setQiniuVideo and setBaishanVideo share one signature, the same QiniuVideo list plus an
         * int whereUrl, so the presenter can route the same data to either method.
         */
        void setQiniuVideo(List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideo,int whereUrl);
        void setBaishanVideo(List<CourseVideoBean.ResourceBean.QiniuVideo> qiniuVideo,int whereUrl);

        void setSectionId(String id);

        /**
         * price is a boxed Double, so unboxing it requires a non-null value.
         */
        void setProductId(String productId, Double price, String liveId);

        void setIcon(String url);

        void changeCommentList(String state);

        void showNoCollection();

        void showCollection();

        void setCompetencePlay(boolean isCompetence);

        void isShowTest(String state);

        void showNoPermissions();

        WEApplication getApplications();

        void showBuyLayout();
    }

    //定义需要实现的接口
    interface Model extends IModel {
        Observable<BaseJson> checkLoginStatus();

        Observable<BaseJson<CourseDetailsBean>> getRecordCourseDetails(String courseId);

        Observable<BaseJson<CourseVideoBean>> getVideoUrl(String id, String courseId);

        /**
         * Returns a map from String to String inside BaseJson.
         */
        Observable<BaseJson<Map<String, String>>> getQiNiuToken();

        /**
         * Returns BaseJson<Integer>, so the collect call yields an integer result that
         * showCollection or showNoCollection can act on.
         */
        Observable<BaseJson<Integer>> setCollect(String id,String type);

        /**
         * The start and end times are passed as Strings, together with a player value.
         */
        Observable<BaseJson> setStudyRecord(String id, String type, String stime, String etime, String player);

        Observable<BaseJson> setRecord(String id, String type);
    }
}
