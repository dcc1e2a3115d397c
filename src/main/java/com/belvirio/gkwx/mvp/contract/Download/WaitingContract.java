/*
 * Defines the MVP contract for a list screen. The View exposes its Activity and application,
 * receives a BaseAdapter from the presenter, and toggles between the data layout and the no-data
 * layout. The Model is empty.
 */
package com.belvirio.gkwx.mvp.contract.Download;

import android.app.Activity;

import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface WaitingContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        Activity getActivitys();
        WEApplication getApplications();
        void setAdapter(BaseAdapter adapter);//适配器
        void showDataLayout();//数据布局
        void showNoDataLayout();//没有数据布局
    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

    }
}
