/*
 * Detail contract whose View only takes the data bean and a cancel-collection outcome. The Model
 * loads details by wrongQuestionId and sends pass or cancel-collection requests.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

//错题本详情(他人分享）
public interface WrongTopicOthersDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();

        void setData(WrongTopicDetailsBean bean);

        void cancelCollection();

    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<WrongTopicDetailsBean>>getWrongTopicDetails(String wrongQuestionId);
        /**
         * The View has no pass callback, so the result of yesOrNo has to be handled without a
         * dedicated View method.
         */
        Observable<BaseJson>yesOrNo(String wrongQuestionId,String isPass,String reason);
        Observable<BaseJson> cancelCollection(String wrongQuestionId);
    }
}
