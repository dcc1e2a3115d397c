/*
 * Concrete BottomListDialog that forwards item taps to OnClickListener.click and title-row taps to
 * onReverse. It also keeps the tv_now text showing the item at the current position. newInstance
 * packs everything into arguments for the base class to read in onCreateView. The listener is not
 * part of the arguments, so a fragment recreated by the system has none until setListener is
 * called again.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvirio.gkwx.R;

import java.util.ArrayList;

/**
 * FM 播放页的播放列表：底部列表，点选某集回调 click(位置)；点标题栏的排序回调
 * onReverse(当前位置)，调用方倒序后用 changeData 换上新列表。
 */
public class BottomDialog extends BottomListDialog {

    public interface OnClickListener {
        void click(int position);

        void onReverse(int position);
    }

    private OnClickListener mListener;

    public static BottomDialog newInstance(String title, String cancel, ArrayList<String> items, int layoutId, int position) {
        BottomDialog dialog = new BottomDialog();
        dialog.setArguments(args(title, cancel, items, layoutId, position));
        return dialog;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = view.findViewById(R.id.title);
        // The title and ll_title views are optional, so layouts without them still work.
        if (title != null) title.setText(mTitle);
        View sort = view.findViewById(R.id.ll_title);
        if (sort != null) {
            sort.setOnClickListener(v -> {
                // Passes the position field as it stands at tap time; the caller reverses the list
                // and sends it back through changeData.
                if (mListener != null) mListener.onReverse(position);
            });
        }
        showNow();
    }

    private void showNow() {
        TextView now = mRootView == null ? null : mRootView.findViewById(R.id.tv_now);
        if (now != null) {
            // A position of -1 or one outside the list shows empty text instead of throwing.
            now.setText(position >= 0 && position < items.size() ? items.get(position) : "");
        }
    }

    @Override
    protected void onItemClick(int position) {
        if (mListener != null) mListener.click(position);
    }

    @Override
    public void changePosition(int position) {
        super.changePosition(position);
        // Keeps tv_now in step with the highlighted row.
        showNow();
    }

    /** 换上新的列表（如倒序后）并高亮 position。 */
    public void changeData(ArrayList<String> items, int position) {
        this.items = items;
        this.position = position;
        // adapter and listView stay null until onViewCreated has run, hence the checks.
        if (adapter != null) adapter.setData(items, position);
        if (listView != null && position >= 0) listView.setSelection(position);
        showNow();
    }
}
