/*
 * Contract for the detail page of one wrong topic, identified by wrongQuestionId. The Model loads
 * the details and sends pass, delete and cancel-collection requests. The View receives the data
 * bean, several URLs for its content areas and one method for each action outcome.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

//错题本详情
public interface WrongTopicCollectDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        void setData(WrongTopicDetailsBean bean);
        /**
         * The boolean picks between two kinds of source for the same URL setter instead of using
         * separate methods.
         */
        void setTikuUrl(String url, boolean isEbag);
        void setanalysis(String url);
        void setYesLayout(String url);
        void setNoLayout(String url);
        void passWrongTopic();
        void deleteWrongTopic();
        void cancelCollection();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<WrongTopicDetailsBean>>getWrongTopicDetails(String wrongQuestionId);
        Observable<BaseJson>yesOrNo(String wrongQuestionId,String isPass,String reason);
        /**
         * Delete also takes isPass, so the pass state travels with the deletion rather than in a
         * separate yesOrNo call.
         */
        Observable<BaseJson>deleteWrongTopic(String wrongQuestionId,String isPass);
        Observable<BaseJson> cancelCollection(String wrongQuestionId);
    }
}
