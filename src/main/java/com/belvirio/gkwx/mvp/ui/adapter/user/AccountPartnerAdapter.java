/*
 * Shows a list of partner entries from the user's third-party data, writing only each partner's
 * name into the partner row layout.
 */
package com.belvirio.gkwx.mvp.ui.adapter.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.v571.UserThirdBean;

import java.util.List;

public class AccountPartnerAdapter extends BaseQuickAdapter<UserThirdBean.PartnerBean, BaseViewHolder> {

    public AccountPartnerAdapter(List<UserThirdBean.PartnerBean> data) {
        super(R.layout.item_account_partner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserThirdBean.PartnerBean item) {
        helper.setText(R.id.tv_item_name, item.getName());
    }

}
