/*
 * Base for single-choice list dialogs docked at the bottom of the screen. onCreateView reads the
 * arguments packed by args, inflates the caller's layout and starts the slide-up animation.
 * onViewCreated then wires bottom_lib_listView to an ItemAdapter and sets up the cancel view, so
 * both ids must exist in that layout. A tap calls the subclass's onItemClick, moves the highlight
 * and dismisses. dismiss first plays the slide-down animation and closes only when it ends.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的单选列表（FM 播放页的定时、倍速、播放列表）：参数放在 arguments 里，
 * 布局由调用方给出（含 bottom_lib_listView 列表和 cancel 按钮），选中项高亮，点选后回调并收起。
 */
public abstract class BottomListDialog extends DialogFragment {

    protected String mTitle;
    protected String mCancel;
    protected ArrayList<String> items = new ArrayList<>();
    /**
     * -1 means no row is highlighted, because no row index matches it.
     */
    protected int position = -1;
    protected int layoutId;
    protected View mRootView;
    protected ListView listView;
    protected ItemAdapter adapter;
    private boolean isAnimation;

    protected static Bundle args(String title, String cancel, ArrayList<String> items, int layoutId, int position) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cancel", cancel);
        args.putStringArrayList("items", items);
        args.putInt("layoutId", layoutId);
        args.putInt("position", position);
        return args;
    }

    /** 点中第 position 项。 */
    protected abstract void onItemClick(int position);

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // If the dialog has no window, the default placement is kept.
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title bar before any content view is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        mTitle = args.getString("title");
        mCancel = args.getString("cancel");
        ArrayList<String> list = args.getStringArrayList("items");
        // A missing list keeps the empty default, so the adapter never gets null.
        if (list != null) items = list;
        layoutId = args.getInt("layoutId");
        // Defaults to -1 (no highlight) when the key is absent.
        position = args.getInt("position", -1);
        // A null or empty cancel label falls back to the string resource.
        if (TextUtils.isEmpty(mCancel)) mCancel = getResources().getString(R.string.bottom_dialog_lib_cancel);
        mRootView = inflater.inflate(layoutId, container, false);
        AnimationUtils.slideToUp(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.bottom_lib_listView);
        adapter = new ItemAdapter(getActivity(), items, position);
        listView.setAdapter(adapter);
        // Scrolls the list so the highlighted row is visible when the dialog opens.
        if (position >= 0) listView.setSelection(position);
        listView.setOnItemClickListener((parent, v, which, id) -> {
            // The subclass sees the tapped index before the highlight moves and the dialog closes.
            onItemClick(which);
            adapter.changePosition(which);
            dismiss();
        });
        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText(mCancel);
        cancel.setOnClickListener(v -> dismiss());
    }

    /** 改变高亮项（视图建好之后才有效）。 */
    public void changePosition(int position) {
        this.position = position;
        if (adapter != null) adapter.changePosition(position);
    }

    @Override
    public void dismiss() {
        // Without a root view there is nothing to animate, so the dialog closes at once.
        if (mRootView == null) {
            super.dismiss();
            return;
        }
        // Further dismiss calls, for example a quick tap on cancel after an item, are ignored
        // while the slide-down runs.
        if (isAnimation) return;
        isAnimation = true;
        AnimationUtils.slideToDown(mRootView, () -> {
            isAnimation = false;
            // The qualified super call reaches DialogFragment.dismiss, bypassing this override,
            // which would otherwise start the animation again.
            BottomListDialog.super.dismiss();
        });
    }

    /**
     * Holds the list reference it is given and one selected index; setData and changePosition swap
     * them and redraw the rows.
     */
    protected static class ItemAdapter extends BaseAdapter {
        private List<String> list;
        private final LayoutInflater inflater;
        private int selected;

        ItemAdapter(Context context, List<String> list, int selected) {
            this.list = list;
            this.selected = selected;
            this.inflater = LayoutInflater.from(context);
        }

        void changePosition(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        void setData(List<String> list, int position) {
            this.list = list;
            this.selected = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_fm_special, parent, false);
            }
            TextView text = convertView.findViewById(R.id.tv_content);
            // Every row sets its selected state explicitly, so a recycled row never keeps an old
            // highlight; the layout's selected-state styling shows the chosen one.
            text.setSelected(position == selected);
            text.setText(getItem(position));
            return convertView;
        }
    }
}
