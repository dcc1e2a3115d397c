/*
 * User list contract: the Model returns a List of User directly rather than in BaseJson, and the
 * View provides RxPermissions, start and end load-more hooks, and takes an adapter.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.User;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import rx.Observable;

public interface UserContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中如显示隐藏进度条,和显示文字消息 可以不定义
    interface View extends BaseView {
        RxPermissions getRxPermissions();

        void startLoadMore();

        void endLoadMore();

        void setAdapter(BaseAdapter adapter);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<List<User>> getUsers(int lastIdQueried, boolean update);
    }
}
