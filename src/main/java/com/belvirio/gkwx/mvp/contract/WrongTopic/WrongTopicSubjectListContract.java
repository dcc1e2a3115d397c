/*
 * Contract for a subject list with refresh. The Model fetches the subjects, and the View takes
 * either a BaseAdapter of WhyBean or an LRecyclerViewAdapter, a subject list, a count and a
 * stop-refresh signal.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface WrongTopicSubjectListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        void setAdapter(BaseAdapter<WhyBean> adapter);
        /**
         * This overloads the line above, so a call with a null literal is ambiguous and will not
         * compile unless it is cast to one adapter type.
         */
        void setAdapter(LRecyclerViewAdapter adapter);
        /**
         * The review data is the nested SubjectsBean list, not the whole WrongTopicSubjectBean
         * returned by the Model.
         */
        void setReviewData(List<WrongTopicSubjectBean.SubjectsBean> data);
        void setNum(int num);
        void stopRefresh();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList();
    }
}
