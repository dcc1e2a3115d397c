/*
 * Has the same detail-page shape as the collect-details contract, but its Model can also collect a
 * topic and fetch analysis by type. The View gains setCollection to show the collected state.
 * Every Model call is keyed by wrongQuestionId and returns an Observable of BaseJson.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

//错题本详情
public interface WrongTopicDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        void setData(WrongTopicDetailsBean bean);
        void setTikuUrl(String url, boolean isEbag);
        void setanalysis(String url);
        void setYesLayout(String url);
        void setNoLayout(String url);
        /**
         * setCollection and cancelCollection are separate View outcomes, one for each direction of
         * the collect toggle.
         */
        void setCollection();
        void passWrongTopic();
        void deleteWrongTopic();
        void cancelCollection();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<WrongTopicDetailsBean>>getWrongTopicDetails(String wrongQuestionId);
        /**
         * Collecting and cancelling are separate calls: collectionWrongTopic takes an isCollect
         * string, while cancelCollection needs only the id.
         */
        Observable<BaseJson> collectionWrongTopic(String wrongQuestionId,String isCollect);
        Observable<BaseJson>yesOrNo(String wrongQuestionId,String isPass,String reason);
        Observable<BaseJson>deleteWrongTopic(String wrongQuestionId,String isPass);

        Observable<BaseJson> cancelCollection(String wrongQuestionId);
        /**
         * type selects which analysis to fetch. It is a free string, so the set of valid values is
         * kept outside this contract.
         */
        Observable<BaseJson>getWrongAnalysis(String wrongQuestionId,String type);
    }
}
