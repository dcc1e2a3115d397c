/*
 * Declares the same members as WebContract: a WeiXinPayBean request by order_id, setWeiXinPayBean
 * to hand that bean to the View, and BaseResp or int callbacks for pay and mini-program results.
 */
package com.belvirio.gkwx.mvp.contract;

import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.jess.arms.base.BaseJson;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.WEApplication;

import rx.Observable;

public interface WebNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息

    interface View extends BaseView {
        void onWxPayCallBack(BaseResp baseResp);

        void onWxPayCallBack(int errcode);/*0,-1,-2*/

        /**
         * The final modifier on the parameter has no effect in an interface method declaration.
         */
        void onWxLaunchMiniProgramCallBack(final BaseResp baseResp);

        WEApplication getApplications();

        void setWeiXinPayBean(WeiXinPayBean weiXinPayBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseJson<WeiXinPayBean>> paymentWeixinNative(String order_id);

    }
}
