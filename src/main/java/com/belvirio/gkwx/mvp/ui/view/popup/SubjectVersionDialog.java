/*
 * Dialog fragment anchored at the bottom that lists SubjectVersionBean names and highlights one
 * selected row. Callers build it with newInstance, which packs the title, cancel text, items,
 * layout id and start position into arguments. onCreateView reads these back through initData
 * before inflating that layout, and onViewCreated then wires the list, the cancel button and the
 * title bar. Tapping a row reports its index to the OnClickListener, moves the highlight and
 * dismisses. Every dismissal plays a slide-down animation first and closes the fragment only when
 * it ends.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.AnimationUtils;
import com.belvirio.gkwx.mvp.model.entity.SubjectVersionBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectVersionDialog extends DialogFragment {

    private OnClickListener mListener;
    private View mRootView;
    private String mTitle, mCancel;
    private boolean isAnimation = false;
    private ArrayList<SubjectVersionBean> items = new ArrayList<>();
    /**
     * -1 means no row is selected until the arguments supply one.
     */
    private int position = -1;
    private ListView listView;
    public BaseAdapter baseAdapter;
    private int layoutId;
    private int itemLayoutId;
    private InnerPopupAdapter fmListAdapter;
    private RelativeLayout titleLayout;
    private TextView titleNow;
    private boolean isUP;

    public static SubjectVersionDialog newInstance(String title, ArrayList<SubjectVersionBean> items, int layoutId, int position) {
        // With a null cancel text, initData falls back to the default string resource.
        return newInstance(title, null, items, layoutId, position);
    }

    public static SubjectVersionDialog newInstance(String title, String cancel, ArrayList<SubjectVersionBean> items, int layoutId, int position) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cancel", cancel);
        // The dialog does not keep these parameters; it reads them all back from the arguments in
        // initData.
        args.putParcelableArrayList("items", items);
        // This layout becomes the whole dialog content and must contain the views
        // bottom_lib_listView, cancel and titleLayout that onViewCreated looks up.
        args.putInt("layoutId", layoutId);
        args.putInt("position", position);

        SubjectVersionDialog fragment = new SubjectVersionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments are recreated through a public no-argument constructor, and their state comes back
     * from the arguments bundle.
     */
    public SubjectVersionDialog() {

    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any touch that reaches the decor view, meaning one that no child view handled, dismisses
        // the dialog and is consumed.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the layout is inflated and added, since window features cannot be
        // requested once content exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Has to run first, because getLayoutID returns the int default 0 until initData sets
        // layoutId.
        initData();
        mRootView = inflater.inflate(getLayoutID(), container, false);
        // Entry animation; dismiss plays the matching slide-down.
        AnimationUtils.slideToUp(mRootView);
        return mRootView;
    }

    public int getLayoutID() {
        return layoutId;
    }

    public int getItemLayoutID() {
        return itemLayoutId;
    }

    @SuppressWarnings("all")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.bottom_lib_listView);
        // Built with selection 0, then changePosition at once replaces it with the position from
        // the arguments.
        fmListAdapter = new InnerPopupAdapter(getActivity(), items, 0);
        fmListAdapter.changePosition(position);
        listView.setAdapter(fmListAdapter);
        // Scrolls the list so the preselected row is in view.
        listView.setSelection(position);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                if (mListener != null) {
                    // The listener hears the row before the highlight moves, and the dialog then
                    // closes.
                    mListener.click(position);
                }
                fmListAdapter.changePosition(position);
                dismiss();

            }
        });


        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText(mCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        titleLayout = view.findViewById(R.id.titleLayout);
        // An empty title hides the whole title bar; the title from the arguments must be non-null
        // at this point.
        if (mTitle.equals("")) {
            titleLayout.setVisibility(View.GONE);
        }

    }

    private void initData() {
        mTitle = getArguments().getString("title");
        items = getArguments().getParcelableArrayList("items");
        mCancel = getArguments().getString("cancel");
        layoutId = getArguments().getInt("layoutId");
        position = getArguments().getInt("position");
        itemLayoutId = getArguments().getInt("itemLayoutId");
        setLayoutId(layoutId);
        setItemLayoutId(itemLayoutId);

        // A null or empty cancel text falls back to R.string.bottom_dialog_lib_cancel.
        if (TextUtils.isEmpty(mCancel)) {
            mCancel = getResources().getString(R.string.bottom_dialog_lib_cancel);
        }
    }

    public void changePosition(int position) {
        // Works only after onViewCreated, because that is where fmListAdapter is created.
        fmListAdapter.changePosition(position);

    }

    public interface OnClickListener {
        void click(int position);
    }

    private void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    private void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void dismiss() {
        // While the slide-down is playing, further dismiss calls are ignored. For example, a row
        // tap followed quickly by a touch outside still runs only one animation and one real
        // dismiss.
        if (isAnimation) return;
        isAnimation = true;
        AnimationUtils.slideToDown(mRootView, new AnimationUtils.AnimationListener() {
            @Override
            public void onFinish() {
                isAnimation = false;
                // The real DialogFragment dismiss runs only after the animation ends, and the flag
                // is reset just before it.
                SubjectVersionDialog.super.dismiss();
            }
        });
    }

    private static class InnerPopupAdapter extends BaseAdapter {

        private List<SubjectVersionBean> mItemList;
        private Context mContext;
        private LayoutInflater mInflater;
        /**
         * The row drawn in the selected state; -1 marks none.
         */
        private int selectedPosition = -1;

        public InnerPopupAdapter(Context context, List<SubjectVersionBean> mItemList, int selectedPosition) {
            this.mContext = context;
            this.mItemList = mItemList;
            this.selectedPosition = selectedPosition;
            this.mInflater = LayoutInflater.from(context);
        }


        public void changePosition(int position) {
            selectedPosition = position;
            // Forces the visible rows to redraw so the highlight moves.
            notifyDataSetChanged();
        }


        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public SubjectVersionBean getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_fm_special, parent, false);
                holder.mTextView = convertView.findViewById(R.id.tv_content);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Both branches set the state, because a recycled row may still carry the previous
            // row's selection.
            if (position == selectedPosition) {
                holder.mTextView.setSelected(true);
            } else {
                holder.mTextView.setSelected(false);
            }

            holder.mTextView.setText(getItem(position).getName());
            return convertView;
        }

        class ViewHolder {
            public TextView mTextView;
        }
    }
}
