/*
 * Works like the other list contracts but has no collect call. Its Model can fetch the list,
 * cancel a collection and record pass, so this contract can remove a collection but never add one.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import android.content.Context;

import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.Map;

import rx.Observable;

public interface OwnCollectContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();
        Context getContexts();

        /**
         * The adapter is an LRecyclerViewAdapter, so the View only displays and pages a list that
         * the caller builds.
         */
        void setAdapter(LRecyclerViewAdapter adapter);
        void setNoMore(boolean b);
        void setWrongNum(String wrongNum);

        void loadMoreComplete();
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<WrongTopicListBean>>getWrongTopicList(Map<String, String> map);
        Observable<BaseJson> cancelCollection(String wrongQuestionId);
        /**
         * isPass and reason are strings, so their allowed values are set outside this interface.
         */
        Observable<BaseJson> yesOrNo(String wrongQuestionId,String isPass,String reason);

    }
}
