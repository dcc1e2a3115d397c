/*
 * Builds a horizontal row of equally weighted filter tabs with one-pixel dividers between them,
 * and tracks which single tab is checked. A tab click records its index, passes the key at that
 * index to a registered callback, and then toggles the check. Clicking the checked tab unchecks
 * it, and clicking another tab moves the check there. Keys from setKeyLists are read by tab index.
 * setTabTxt relabels the checked tab and then clears all checks.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.belvirio.gkwx.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandTabView extends LinearLayout implements FilterTabView.OnClickListener {

    private LinearLayout tab_container;
    // 自己选中的view
    private FilterTabView selectedView;
    // view的集合
    private ArrayList<FilterTabView> tabViews = new ArrayList<>();
    /**
     * Index of the last clicked tab in tabViews; -1 means none and is restored by closeExpand.
     */
    private int position = -1;
    private selectTabCallBack tabCallBack;
    /**
     * Keys matched to tabs by index, so keys.get(2) goes with the third tab.
     */
    private List<String> keys = new ArrayList<>();

    public ExpandTabView(Context context) {
        super(context);
        init();
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout here, so tab_container is found inside
        // it.
        View view = mInflater.inflate(R.layout.custom_expand_tabview, this);
        tab_container = view.findViewById(R.id.tab_container);
    }

    /**
     * Each call appends to tabs already added; a null or empty list adds nothing.
     */
    public void setTabList(ArrayList<String> tabTextList) {
        if (tabTextList == null || tabTextList.size() == 0) {
            return;
        }
        // Zero width with weight 1 splits the space left after the 1-pixel dividers evenly, so
        // three tabs each get a third.
        LinearLayout.LayoutParams lp_view = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        LinearLayout.LayoutParams lp_line = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < tabTextList.size(); i++) {
            FilterTabView tabView = new FilterTabView(getContext());
            tabView.setText(tabTextList.get(i));
            tabView.setOnClickListener(this);
            tabViews.add(tabView);
            tabView.setLayoutParams(lp_view);
            tab_container.addView(tabView);

            // divider between tabs
            if (i < tabTextList.size() - 1) {
                View v = new View(getContext());
                v.setBackgroundColor(getResources().getColor(R.color.sky_primary));
                v.setLayoutParams(lp_line);
                tab_container.addView(v);
            }
        }
    }


    /**
     * 关闭expand
     */
    public void closeExpand() {
        position = -1;
        selectedView = null;
        for (int j = 0; j < tabViews.size(); j++) {
            tabViews.get(j).setChecked(false);
        }
    }

    @Override
    public void onClick(FilterTabView selected) {
        for (int j = 0; j < tabViews.size(); j++) {
            if (selected == tabViews.get(j)) {
                // For the second of three tabs, position becomes 1.
                position = j;
            }
        }
        // Fires before the check changes, on every click, including one that unchecks.
        if (tabCallBack != null) {
            tabCallBack.onTabPositionCallBack(keys.get(position), position);
        }
        if (selectedView == null) {
            selected.setChecked(true);
            selectedView = selected;//赋值给选中view
        } else if (selectedView == selected) {
            selectedView.setChecked(false);
            selectedView = null;
        } else {
            for (int j = 0; j < tabViews.size(); j++) {
                FilterTabView tabView = tabViews.get(j);
                if (tabView == selected) {
                    tabView.setChecked(true);
                } else {
                    tabView.setChecked(false);
                }
            }
            selectedView = selected;
        }
    }

    public void setCallBack(selectTabCallBack tabCallBack) {
        this.tabCallBack = tabCallBack;
    }

    public interface selectTabCallBack {
        void onTabPositionCallBack(String key, int position);
    }

    public void setKeyLists(List<String> keyLists) {
        // Appends, so repeated calls add after earlier keys instead of replacing them.
        this.keys.addAll(keyLists);
    }

    public void setTabTxt(String txt) {
        // Does nothing when no tab is checked.
        if (null != selectedView) {
            selectedView.setText(txt);
            closeExpand();
        }
    }
}
