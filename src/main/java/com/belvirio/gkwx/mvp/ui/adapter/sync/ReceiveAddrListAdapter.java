/*
 * Binds course collection entries into the receive-address row layout, writing each entry's course
 * name, course id and title picture value as text. The base adapter supplies the data list and
 * creates the holders; this class picks the layout and fills the three text views per position.
 */
package com.belvirio.gkwx.mvp.ui.adapter.sync;

import android.content.Context;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;

public class ReceiveAddrListAdapter extends BaseAdapter<CourseCollectionBean.DataBean> {
    private TextView tv_receive_name;
    private TextView tv_receive_number;
    private TextView tv_receive_addr;

    public ReceiveAddrListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(BaseHolder baseHolder, final int i) {
        // The index must be in range for getDataList(); the fields below are looked up again on
        // every bind, so they only ever hold the views of the row bound last.
        CourseCollectionBean.DataBean dataBean = getDataList().get(i);
        tv_receive_name = (TextView) baseHolder.getView(R.id.tv_receive_name);
        tv_receive_name.setText(dataBean.getCourse_name());
        tv_receive_number = (TextView) baseHolder.getView(R.id.tv_receive_number);
        tv_receive_number.setText(dataBean.getCourse_id());
        tv_receive_addr = (TextView) baseHolder.getView(R.id.tv_receive_addr);
        // The title picture value is shown as plain text here, not loaded as an image.
        tv_receive_addr.setText(dataBean.getTitle_pic());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_receive_addr;
    }
}
