/*
 * Defines the MVP contract for a list page. Its Model returns SystemFinderBean data for a type
 * string as an RxJava Observable. The presenter gives the View an adapter and a title, and can
 * start or stop its frame animation.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import android.app.Activity;

import com.belvirio.gkwx.mvp.model.entity.SystemFinderBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import rx.Observable;

/**
 * 成长发现整体架构
 */
public interface FoundContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApp();

        Activity getActivitys();
        void setAdapter(BaseAdapter adapter);//适配器
        void setTitle(String content);//标题
        void runFrame();
        void stopFrame();
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {
        /**
         * The type string goes unchanged to the Model implementation, and the result arrives
         * wrapped in a BaseJson envelope that callers unwrap to reach SystemFinderBean.
         */
        Observable<BaseJson<SystemFinderBean>> systemFinder(String type);
    }
}
