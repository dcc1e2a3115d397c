/*
 * Declares an MVP contract whose View adds only getApplications to BaseView. The Model interface
 * stays empty.
 */
package com.belvirio.gkwx.mvp.contract.Download;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

public interface VideoDownloadingContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        WEApplication getApplications();

    }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

    }
}
