/*
 * Contract for reviewing wrong topics one item at a time. The Model loads reviews for a date and
 * doc type and sends collect, pass, cancel and point results. The View holds a BaseAdapter, the
 * review data and a current item index that the caller can read and set.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface WrongTopicReviewListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();

        void setAdapter(BaseAdapter adapter);
        void setData(List<WrongTopicReviewBean.ReviewsBean> data);

        /**
         * The caller can read the index, act on that review, then move the View on, for example
         * from 2 to 3 after handling item 2.
         */
        int getCurrentItem();
        void setCurrentItem(int num);
        void setPosition();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        /**
         * Date is capitalised but is an ordinary string. Its format must match what the request
         * expects.
         */
        Observable<BaseJson<WrongTopicReviewBean>>getWrongTopicReviewList(String Date,String docType);
        Observable<BaseJson> collectionWrongTopic(String wrongQuestionId,String isCollect);
        Observable<BaseJson> yesOrNo(String wrongQuestionId,String isPass,String reason);
        Observable<BaseJson> cancelCollection(String wrongQuestionId);
        /**
         * All five review results go as strings, including weeks and capnum, so numeric values
         * must be converted by the caller first.
         */
        Observable<BaseJson> upPoint(String reviewDate, String reviewMode, String reviewResults, String weeks, String capnum);

    }
}
