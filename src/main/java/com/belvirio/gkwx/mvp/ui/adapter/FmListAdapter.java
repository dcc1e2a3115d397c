/*
 * Backs a list view of text entries. One selected row has its text marked selected and shows a
 * looping three-frame animation; the other rows hide that image. The adapter keeps its own copy of
 * the entries, so later changes to the caller's list have no effect until setNewData replaces the
 * contents. changePosition and setNewData both move the selection and redraw the list.
 */
package com.belvirio.gkwx.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belvirio.gkwx.R;

import java.util.ArrayList;
import java.util.List;

public class FmListAdapter extends BaseAdapter {
    private List<String> fmLists;
    /**
     * Defaults to row 0, so the first row is animated as soon as the list is shown.
     */
    private int selectedPosition = 0;
    private Context mContext;

    public FmListAdapter(List<String> fmLists, Context context) {
        super();
        this.mContext = context;
        // Copying into a new list keeps the caller's list and the adapter's contents independent.
        this.fmLists = new ArrayList<String>();
        this.fmLists.addAll(fmLists);
    }

    @Override
    public int getCount() {
        return fmLists.size();
    }

    @Override
    public String getItem(int position) {
        return fmLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a new animation of three frames at 120 ms each, or 360 ms per cycle, which repeats
     * because one-shot is off; it is set as the view's background and started right away.
     */
    public void startAnim(ImageView ivs) {
        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        mAnimationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.fm_1), 120);
        mAnimationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.fm_2), 120);
        mAnimationDrawable.addFrame(mContext.getResources().getDrawable(R.drawable.fm_3), 120);
        mAnimationDrawable.setOneShot(false);
        ivs.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder ivHolder;
        String fmData = fmLists.get(position);
        // Rows are inflated only when no recycled view is supplied, and their child views are
        // stored in the tag; later calls read the holder back with getTag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.bottom_lib_item, null);
            ivHolder = new ViewHolder();
            ivHolder.icon = convertView.findViewById(R.id.fm_download);
            ivHolder.animr = convertView.findViewById(R.id.fm_animr);
            ivHolder.textView = convertView.findViewById(R.id.item);
            convertView.setTag(ivHolder);
        } else {
            ivHolder = (ViewHolder) convertView.getTag();
        }
        // Every bind of the selected row starts a new animation on its image, while the other rows
        // only set the image invisible.
        if (selectedPosition == position) {
            startAnim(ivHolder.animr);
            ivHolder.textView.setSelected(true);
            ivHolder.animr.setVisibility(View.VISIBLE);
        } else {
            ivHolder.textView.setSelected(false);
            ivHolder.animr.setVisibility(View.INVISIBLE);
        }
        ivHolder.textView.setText(fmData);
        return convertView;
    }

    /**
     * The index is not checked against the list; a value outside it matches no row, so no row is
     * highlighted.
     */
    public void changePosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getPosition(){
        return selectedPosition;
    }

    /**
     * Clears and refills the internal copy and sets the selection, so a single redraw shows both
     * changes.
     */
    public void setNewData(List<String> mDatas, int selePosition){
        fmLists.clear();
        fmLists.addAll(mDatas);
        this.selectedPosition = selePosition;
        notifyDataSetChanged();
    }
}
