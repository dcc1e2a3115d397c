/*
 * Shows a list of navigation entries as horizontally swiped pages, each page a RecyclerView grid,
 * with a row of dots below marking the current page. One NavAdapter holds the whole list and does
 * all binding; each page gets a PageAdapter that views a slice of that list through an offset and
 * a count, so row views and click positions come from the shared adapter. Pages exist only after
 * setData, which recounts pages, installs a fresh Pages adapter and rebuilds the dots, while the
 * page-change listener keeps the dot colours in step during swipes. The pager measures itself to
 * its tallest attached page so pages with fewer rows don't clip the others.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页“自学”入口：图标按每页 pageSize 个、每行 columns 个分页横滑，下方圆点指示当前页。
 * getAdapter() 返回整份数据的适配器，在它上面设的点击监听对所有页生效（位置是整体位置）。
 */
public class DotViewPager extends LinearLayout {

    /**
     * Pager that sizes its height to its pages, which is needed for WRAP_CONTENT to take effect
     * here.
     */
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final NavAdapter adapter = new NavAdapter();
    private int pageSize = 8;
    private int columns = 4;

    public DotViewPager(Context context) {
        this(context, null);
    }

    public DotViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // 高度取最高一页（先让 ViewPager 建好页面，首次测量时才有页可量）
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // Each attached page is measured at the pager's width with unbounded height, and
                // the largest result becomes an exact height in the second super call; pages not
                // yet instantiated are not counted.
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    height = Math.max(height, child.getMeasuredHeight());
                }
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        // The generated id lets the pager take part in view state saving, which skips views
        // without ids.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER);
        // 6dp in pixels for the dot row's top and bottom padding; density 2 gives 12px.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        dots.setPadding(0, pad, 0, pad);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Recolours the dots on every page selection so the highlighted one follows the swipe.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * A listener set on this adapter also gets clicks from every page, because PageAdapter
     * forwards each click here with the item's index in the whole list.
     */
    public RVAdapter<HomeIndexBean.FourNavListsBean> getAdapter() {
        return adapter;
    }

    /** 换数据：每页 pageSize 个，每行 columns 个。 */
    public void setData(List<HomeIndexBean.FourNavListsBean> data, int pageSize, int columns) {
        // Both values are clamped to at least 1, so the page-count division below and the grid's
        // span count never get zero.
        this.pageSize = Math.max(1, pageSize);
        this.columns = Math.max(1, columns);
        adapter.setData(data);
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages; an empty list
        // gives 0 pages and no dots.
        int pages = (adapter.getItemCount() + this.pageSize - 1) / this.pageSize;
        // A new Pages adapter is set on every call so the pager drops its old pages and rebuilds
        // them with the current pageSize and columns.
        viewPager.setAdapter(new Pages(pages));
        dots.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        // Dots are built only when there are at least two pages; a single page gets none.
        for (int i = 0; i < pages && pages > 1; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, lp);
        }
        dots.setVisibility(pages > 1 ? VISIBLE : GONE);
        // Highlights the first dot for the new data.
        selectDot(0);
    }

    /**
     * Builds a fresh oval drawable for each dot, orange for the given page and grey for the rest;
     * a page index with no matching dot leaves all of them grey.
     */
    private void selectDot(int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == page ? Color.parseColor("#FF7F00") : Color.parseColor("#DDDDDD"));
            dots.getChildAt(i).setBackground(d);
        }
    }

    /** 整份数据：图标加名称（item_recommend_hotfunc）。 */
    private static class NavAdapter extends RVAdapter<HomeIndexBean.FourNavListsBean> {
        @Override
        protected int getLayoutId() {
            return R.layout.item_recommend_hotfunc;
        }

        @Override
        protected void bind(RecyclerViewHolder holder, int position, HomeIndexBean.FourNavListsBean item) {
            // RecyclerViewHolder caches these lookups, so rebinding a recycled holder doesn't
            // search the view tree again.
            TextView name = holder.getView(R.id.text_name);
            ImageView logo = holder.getView(R.id.image_logo);
            name.setText(item.getName());
            Glide.with(logo.getContext()).load(item.getIcon()).into(logo);
        }
    }

    /** 一页：整份数据中 [offset, offset + count) 这一段。 */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
        private final int offset;
        private final int count;

        PageAdapter(int offset, int count) {
            this.offset = offset;
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Row views come from NavAdapter so every page uses the same item layout.
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
            // Maps a page position to the whole-list index: on page 1 with pageSize 8, position 2
            // is index 10.
            int index = offset + position;
            // Binds through NavAdapter.bind directly, skipping its onBindViewHolder, so the
            // listener set on the next line, carrying the whole-list index, is the only click
            // handler on the row.
            adapter.bind(holder, index, adapter.getData().get(index));
            holder.itemView.setOnClickListener(v -> adapter.dispatchClick(holder, index));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private class Pages extends PagerAdapter {
        private final int pages;

        Pages(int pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView page = new RecyclerView(container.getContext());
            // columns and pageSize are read each time a page is built, so pages follow the latest
            // setData.
            page.setLayoutManager(new GridLayoutManager(container.getContext(), columns));
            int offset = position * pageSize;
            // The last page holds the remainder: 10 items, pageSize 8, position 1 give offset 8
            // and count min(8, 2) = 2.
            int count = Math.min(pageSize, adapter.getItemCount() - offset);
            page.setAdapter(new PageAdapter(offset, count));
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Drops a page the pager no longer keeps; swiping back builds it again through
            // instantiateItem.
            container.removeView((View) object);
        }
    }
}
