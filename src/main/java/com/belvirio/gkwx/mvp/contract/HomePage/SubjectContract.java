/*
 * Defines the MVP contract for a subject home page. The Model returns BaseHomePageBean for a
 * version string. The presenter gives the View a WhyBean adapter and the page data, and can move
 * it to a position, change the grade title and show the view at an index.
 */
package com.belvirio.gkwx.mvp.contract.HomePage;

import com.belvirio.gkwx.mvp.model.entity.BaseHomePageBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import common.WEApplication;

import java.util.List;

import rx.Observable;

public interface SubjectContract {
  // 对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {
        //适配器展示
        void initAdapter(BaseAdapter<WhyBean> adapter);
        //处理点击事件
        void setPosition();
        void setPositionWithTitle();
        //悬浮图处理
        void moothScorllPosition(int position);
        WEApplication getApplications();
        /**
         * Receives both the WhyBean list and the HomePageBean it belongs with in a single call.
         */
        void loadData(List<WhyBean> list, HomePageBean homePage);
        void changeGrade(String id);//修改页面年级标题
        /**
         * Takes an int index, with no range check visible at this level.
         */
        void showView(int position);

    }

  // Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
  // 即是否使用缓存
    interface Model extends IModel {

        /**
         * Returns BaseHomePageBean directly rather than wrapped in BaseJson.
         */
        Observable<BaseHomePageBean> getHomePageDataSubject(String version);
    }
}
