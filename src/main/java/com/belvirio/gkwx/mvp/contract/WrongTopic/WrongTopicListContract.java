/*
 * Contract for fetching a wrong-topic count and a URL. Both Model calls return a CuotiNumBean, and
 * the View receives the results through putNum and putUrl.
 */
package com.belvirio.gkwx.mvp.contract.WrongTopic;

import com.belvirio.gkwx.mvp.model.entity.CuotiNumBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

public interface WrongTopicListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView{
        WEApplication getApplications();

        void putNum(int i);

        void putUrl(String url);
    }
    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel{
        Observable<BaseJson<CuotiNumBean>> requestNum(String configId);

        /**
         * Unlike requestNum, this call also needs an int groupExamId along with the configId
         * string.
         */
        Observable<BaseJson<CuotiNumBean>> requestUrl(int groupExamId, String configId);
    }
}
