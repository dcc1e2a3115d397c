package com.belvirio.gkwx.mvp.ui.view;

import java.util.ArrayList;

/**
 * FM 播放页的定时关闭选择：底部列表，点选后回调 OnClickListener.click(位置)。
 */
public class TimerDialog extends BottomListDialog {

    public interface OnClickListener {
        void click(int position);
    }

    private OnClickListener mListener;

    public static TimerDialog newInstance(String title, String cancel, ArrayList<String> items, int layoutId, int position) {
        TimerDialog dialog = new TimerDialog();
        dialog.setArguments(args(title, cancel, items, layoutId, position));
        return dialog;
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onItemClick(int position) {
        if (mListener != null) mListener.click(position);
    }
}
