/*
 * MVP contract with no Model calls: the View returns the WEApplication and takes an
 * LRecyclerViewAdapter, so the caller builds and fills the list.
 */
package com.belvirio.gkwx.mvp.contract;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

/**
 * description：订单
 */

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        WEApplication getApplications();

        void setAdapter(LRecyclerViewAdapter adapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
    }
}
