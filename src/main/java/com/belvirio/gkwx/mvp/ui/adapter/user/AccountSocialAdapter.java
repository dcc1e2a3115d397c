/*
 * Lists the user's social accounts, showing each one's name and its binding status. A bound
 * account shows its nickname and a round avatar, and an unbound one shows 未绑定; clicks on the
 * status text, the icon and the row container are passed to the adapter's child-click listener.
 */
package com.belvirio.gkwx.mvp.ui.adapter.user;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.v571.UserThirdBean;

import java.util.List;

public class AccountSocialAdapter extends BaseQuickAdapter<UserThirdBean.SocialBean, BaseViewHolder> {

    public AccountSocialAdapter(List<UserThirdBean.SocialBean> data) {
        super(R.layout.item_account_security, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserThirdBean.SocialBean item) {
        helper.setText(R.id.tv_item_name, item.getName());

        // Only state 1 is treated as bound; any other value takes the unbound branch.
        if (item.getState() == 1) {
            // A null or empty nickname falls back to the 已绑定 label, so a bound row never shows
            // blank status text.
            if (item.getNickname() == null || item.getNickname().equals("")) {
                helper.setText(R.id.tv_weixin, "已绑定");

            } else {
                helper.setText(R.id.tv_weixin, item.getNickname());
            }

            // The avatar is requested at 60 by 60 pixels and cropped to a circle before display.
            Glide.with(mContext).load(item.getHeadimageurl()).override(60, 60).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            helper.setText(R.id.tv_weixin, "未绑定");
            // Starting a new request on the same view replaces any avatar request a recycled row
            // started.
            Glide.with(mContext).load("").into((ImageView) helper.getView(R.id.iv_icon));

        }

        helper.addOnClickListener(R.id.tv_weixin);
        helper.addOnClickListener(R.id.iv_icon);
        helper.addOnClickListener(R.id.rl_binding_wx);

    }

}
