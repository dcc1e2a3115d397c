/*
 * Shows the options inside one filter group as wrapping labels and highlights at most one of them.
 * The parent adapter sets the highlighted index through setPos and gets taps through the
 * child-click listener on the label.
 */
package com.belvirio.gkwx.mvp.ui.adapter.wrong;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;

import java.util.List;

/**
 * 展示第二层框框
 */
public class WrongToppicTwoAdapter extends BaseQuickAdapter<CuotibenFilterBean.DataBean.FilterOptionsBean.OptionsBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is highlighted until setPos is called.
     */
    private int pos = -1;

    public void setPos(int pos) {
        this.pos = pos;
        // Redrawing every row clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    public WrongToppicTwoAdapter(List<CuotibenFilterBean.DataBean.FilterOptionsBean.OptionsBean> data) {
        super(R.layout.layout_wrong_item_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuotibenFilterBean.DataBean.FilterOptionsBean.OptionsBean item) {
        helper.setText(R.id.tv_name, item.getName());

        TextView tv_name = helper.getView(R.id.tv_name);


        // The selected row gets the selected state and white text; every other row is reset, since
        // holders are reused.
        if (pos == helper.getLayoutPosition()) {
            //设置选择样式
            tv_name.setSelected(true);
            tv_name.setTextColor(Color.WHITE);
        } else {
            //设置未选择样式
            tv_name.setSelected(false);
            tv_name.setTextColor(Color.BLACK);
        }
        // Registering the label as a clickable child sends its taps to the listener set by the
        // parent adapter.
        helper.addOnClickListener(R.id.tv_name);

    }
}
