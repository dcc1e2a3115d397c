/*
 * Popup that lists the names of FMSpecialBean filter children in a ListView and reports the tapped
 * row index to an optional CallBackPosition. The constructor copies the items into its own list,
 * and the inner adapter shows each item's getName() in an item_fm_special row. The back key does
 * not close it. A tap reports the position but does not dismiss, so closing is up to the caller.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SlideFromTopPopup extends BasePopupWindow {
    /**
     * The caller's list is copied into this one, so later additions or removals on that list do
     * not reach the adapter.
     */
    private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> childList = new ArrayList<>();
    private CallBackPosition backPosition;

    public SlideFromTopPopup(Activity context, List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> childList) {
        super(context);
        // The back key no longer dismisses this popup.
        setBackPressEnable(false);
        this.childList.addAll(childList);
        ListView popup_list = findViewById(R.id.popup_list);
        InnerPopupAdapter fmListAdapter = new InnerPopupAdapter(context, this.childList);
        popup_list.setAdapter(fmListAdapter);
        popup_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The callback is read at click time, so setCallBack works after construction. The
                // position indexes childList, which keeps the constructor's order.
                if (backPosition!=null){
                    backPosition.onBackPosition(position);
                }
            }
        });

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_from_top);
    }

    public void setCallBack(CallBackPosition backPosition){
        this.backPosition = backPosition;
    }

    public interface CallBackPosition{
        void onBackPosition(int position);
    }

    private static class InnerPopupAdapter extends BaseAdapter {

        /**
         * The same list instance as the popup's childList.
         */
        private List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> mItemList;
        private Context mContext;
        private LayoutInflater mInflater;

        public InnerPopupAdapter(Context context, List<FMSpecialBean.DataBean.FiltersBean.ChildrenBean> childrenBeans) {
            this.mContext = context;
            this.mItemList = childrenBeans;
            this.mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public FMSpecialBean.DataBean.FiltersBean.ChildrenBean getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so they change if items move.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated only when there is no recycled view; recycled rows get their
            // holder back from the tag, which skips another findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_fm_special, parent, false);
                holder.mTextView = convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.mTextView.setText(getItem(position).getName());
            return convertView;
        }

        class ViewHolder {
            public TextView mTextView;
        }
    }
}
