/*
 * Defines the contract for a filterable wrong-topic list with load-more paging. The Model returns
 * RxJava Observables of BaseJson responses for the list, the filter conditions, the collect,
 * cancel and pass actions, email sending and the reason or source options. The View receives the
 * results through adapter, count, paging, layout and filter setters. The raw BaseJson results are
 * declared without a payload type, unlike the list, filter and option calls.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

/**
 * desc：错题本、
 */
public interface MyWrongTopicContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        void setAdapter(LRecyclerViewAdapter adapter);
        void setWrongNum(String num);
        /**
         * setNoMore and loadMoreComplete are separate calls: one sets whether more pages remain,
         * and the other ends a single load-more round.
         */
        void setNoMore(boolean b);
        void dismiss();
        void showDataLayout();
        void showNoDataLayout();
        void loadMoreComplete();
        /**
         * The flag says whether any filter choice is active, so the View can color the filter text
         * to match. setFilterData hands it the filter options.
         */
        void setScreenTextColor(boolean isHaveChoiceScreen);
        void setFilterData(CuotibenFilterBean.DataBean dataBean);
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        /**
         * The query map's keys and values pass through as strings. This contract fixes no key set,
         * so the caller and the Model must agree on them.
         */
        Observable<BaseJson<WrongTopicListBean>>getWrongTopicList(Map<String, String> map);
        Observable<BaseJson<CuotibenFilterBean>> getFilterConditions();
        Observable<BaseJson> cancelCollection(String wrongQuestionId);
        /**
         * isCollect and isPass are strings, not booleans, so their accepted values are whatever
         * both sides use.
         */
        Observable<BaseJson> collectionWrongTopic(String wrongQuestionId,String isCollect);
        Observable<BaseJson> yesOrNo(String wrongQuestionId,String isPass,String reason);
        Observable<BaseJson> sendEmail(Map<String, String> map);
        Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList();
    }
}
