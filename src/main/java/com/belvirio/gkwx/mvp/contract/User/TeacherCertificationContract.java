/*
 * Defines the teacher certification MVP contract as a View and a Model interface. The View takes
 * the fetched certification data, a chosen image path, screen launches with a request code, a jump
 * to the message center and a submit state. The Model exposes three RxJava Observables: fetch the
 * current certification info, get an upload token, and upload three image references.
 */
package com.belvirio.gkwx.mvp.contract.User;

import android.content.Intent;

import com.belvirio.gkwx.mvp.model.entity.CertificationBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface TeacherCertificationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();

        /**
         * The request code lets the caller tell which launched screen sent back a result.
         */
        void launchActivity(Intent intent,int requestCode);

        void setData(CertificationBean bean);

        void toMsgCenter();

        void setImage(String filePath);

        void showSubmit();
    }

    //返回一个Observable对象，使用Rxjava
    interface Model extends IModel {
        Observable<BaseJson<CertificationBean>> teacherCertificateGetAuthInfo();

        /**
         * The token payload arrives as a string-keyed map inside BaseJson, not as a typed bean.
         */
        Observable<BaseJson<Map<String,String>>> getQiNiuToken();

        /**
         * The raw BaseJson carries no typed payload, so callers can only inspect the response
         * status.
         */
        Observable<BaseJson> teacherCertificateUpload(String faceJust,String faceRev,String card);
    }
}
