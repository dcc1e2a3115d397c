/*
 * Contract for composing and uploading a wrong topic. The Model fetches a QiNiu token, the subject
 * list and the reason or source options, and it posts the assembled fields as a string map. The
 * View shows user data and the correct and error image URLs, opens dialogs for source and reason,
 * and can launch an Intent with a request code.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import android.content.Intent;

import com.belvirio.gkwx.mvp.model.entity.UserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface UploadWrongTopicContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        /**
         * The requestCode is what tells the replies apart if the View starts the Intent for a
         * result.
         */
        void launchActivity(Intent intent, int requestCode);
        void setUserData(UserInfoBean bean);
        void setUploadColor();
        /**
         * Correct and error images are handled separately, each with its own URL setter and
         * visibility call.
         */
        void setImageUrlCorrect(String url);
        void setImageUrlError(String url);
        void isVisibilityCorrect();
        void isVisibilityError();
        void dismiss();
        void changeSubject();
        void showSourceEtDialog();
        void showReasonEtDialog();
        void setSource(String source);
        void setReason(String reason);

        /**
         * Gives the caller a yes/no state from the View to read before it decides how to fill or
         * send the form.
         */
        boolean isEditor();

    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        /**
         * The token comes back as a plain string map, so its keys are not typed here.
         */
        Observable<BaseJson<Map<String ,String>>>getQiNiuToken();
        Observable<BaseJson<WrongTopicSubjectBean>>getWrongTopicSubjectList();
        /**
         * All upload fields go as string-to-string pairs, so numbers and image URLs must be turned
         * into strings first.
         */
        Observable<BaseJson> uploadWrongTopic(Map<String, String> map);
        Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList();
    }
}
