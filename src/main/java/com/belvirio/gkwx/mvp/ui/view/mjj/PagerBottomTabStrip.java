package com.belvirio.gkwx.mvp.ui.view.mjj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 首页底部导航栏：绑定到 ViewPager，每个图标一个标签（文字取自 PagerAdapter 的页标题），
 * 选中的标签换成选中图标和颜色；可在标签上显示小红点。点标签切换页面并回调 OnDoubleClickListener。
 */
public class PagerBottomTabStrip extends LinearLayout {

    public interface OnDoubleClickListener {
        void OnClick(int position);
    }

    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_COLOR = Color.parseColor("#FF7F00");

    private ViewPager viewPager;
    private int[] icons = new int[0];
    private int[] clickIcons = new int[0];
    private int focus = -1;
    private OnDoubleClickListener onDoubleClickListener;

    public PagerBottomTabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public PagerBottomTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Builder builder(ViewPager viewPager) {
        return new Builder(viewPager);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        onDoubleClickListener = listener;
    }

    /** 高亮第 index 个标签；超出范围时全部取消高亮。 */
    public void setFocus(int index) {
        focus = index;
        for (int i = 0; i < getChildCount(); i++) {
            Tab tab = (Tab) getChildAt(i);
            tab.setSelected(i == index);
        }
    }

    public int getFocus() {
        return focus;
    }

    /** 在第 index 个标签上显示或隐藏小红点。 */
    public void setNews(int index, boolean show) {
        if (index < 0 || index >= getChildCount()) return;
        ((Tab) getChildAt(index)).dot.setVisibility(show ? VISIBLE : GONE);
    }

    private void onTabClick(int index) {
        if (viewPager != null) viewPager.setCurrentItem(index, false);
        setFocus(index);
        if (onDoubleClickListener != null) onDoubleClickListener.OnClick(index);
    }

    public class Builder {
        private final ViewPager pager;
        private int[] tabIcons = new int[0];
        private int[] tabClickIcons;
        private int paddingDp = 5;
        private int textSizeSp = 12;

        Builder(ViewPager pager) {
            this.pager = pager;
        }

        /** 默认模式：图标在上、文字在下，等分宽度。 */
        public Builder DefaultMode() {
            return this;
        }

        public Builder TabIcon(int[] icons) {
            tabIcons = icons;
            return this;
        }

        public Builder TabClickIcon(int[] icons) {
            tabClickIcons = icons;
            return this;
        }

        /** 图标与文字的间距（dp）。 */
        public Builder TabPadding(int dp) {
            paddingDp = dp;
            return this;
        }

        /** 文字大小（sp）。 */
        public Builder TabTextSize(int sp) {
            textSizeSp = sp;
            return this;
        }

        public void build() {
            viewPager = pager;
            icons = tabIcons;
            clickIcons = tabClickIcons != null ? tabClickIcons : tabIcons;
            removeAllViews();
            PagerAdapter adapter = pager == null ? null : pager.getAdapter();
            for (int i = 0; i < icons.length; i++) {
                CharSequence title = adapter != null && i < adapter.getCount() ? adapter.getPageTitle(i) : null;
                Tab tab = new Tab(getContext(), i, title, paddingDp, textSizeSp);
                addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            if (pager != null) {
                pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        setFocus(position);
                    }
                });
                setFocus(pager.getCurrentItem());
            } else {
                setFocus(0);
            }
        }
    }

    private class Tab extends LinearLayout {
        final int index;
        final ImageView icon;
        final TextView text;
        final View dot;

        Tab(Context context, int index, CharSequence title, int paddingDp, int textSizeSp) {
            super(context);
            this.index = index;
            float density = getResources().getDisplayMetrics().density;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(context);
            icon = new ImageView(context);
            int iconSize = (int) (24 * density);
            iconBox.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize));
            dot = new View(context);
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            int dotSize = (int) (8 * density);
            iconBox.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
            addView(iconBox);
            text = new TextView(context);
            text.setText(title);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tlp.topMargin = (int) (paddingDp * density);
            addView(text, tlp);
            setOnClickListener(v -> onTabClick(this.index));
            setSelected(false);
        }

        @Override
        public void setSelected(boolean selected) {
            super.setSelected(selected);
            if (icon == null) return;
            int[] set = selected ? clickIcons : icons;
            if (index < set.length) icon.setImageResource(set[index]);
            text.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
