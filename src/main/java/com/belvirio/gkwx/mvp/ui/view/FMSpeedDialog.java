/*
 * Lists speeds in a BottomListDialog. newInstance passes the title, cancel text, items, layout id
 * and position to the inherited args helper and setArguments. onItemClick forwards the tapped
 * position to the listener if one is set.
 */
package com.belvirio.gkwx.mvp.ui.view;

import java.util.ArrayList;

/**
 * FM 播放页的播放倍速选择：底部列表，点选后回调 OnClickListener.click(位置)。
 */
public class FMSpeedDialog extends BottomListDialog {

    public interface OnClickListener {
        void click(int position);
    }

    private OnClickListener mListener;

    public static FMSpeedDialog newInstance(String title, String cancel, ArrayList<String> items, int layoutId, int position) {
        FMSpeedDialog dialog = new FMSpeedDialog();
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
