// Stand-in for BGABanner-Android 2.2.x (cn.bingoogolapple.bgabanner; the served 2.1.7 lacks the
// BGALocalImageSize API): a ViewPager of ImageViews filled from local drawables (decoded within a size
// range) or from models through an Adapter, with item clicks, auto-play, and guide-page enter/skip views.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {
    private static final long AUTO_PLAY_INTERVAL = 3000;

    private final LockableViewPager pager;
    private final List<View> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private Adapter adapter;
    @SuppressWarnings("rawtypes")
    private Delegate delegate;
    private boolean autoPlayAble = true;
    private View enterView;
    private View skipView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            // Auto-play moves one page every 3 s and, after the last page, scrolls back to page 0
            // (with 3 pages: 0, 1, 2, 0), unlike the library, which keeps moving forward through a
            // looping page count.
            if (views.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size(), true);
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new LockableViewPager(context);
        pager.setId(View.generateViewId());
        // Only the pager is added, so no indicator points or tip text appear, unlike the library,
        // which shows them over the pages.
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateGuideViews();
            }
        });
    }

    /** Shows the given drawables, each decoded no larger than the size's maximum. */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, int... drawableResIds) {
        List<View> list = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (int resId : drawableResIds) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(scaleType == null ? ImageView.ScaleType.CENTER_CROP : scaleType);
            Bitmap bm = decode(resId, localImageSize);
            if (bm != null) iv.setImageBitmap(bm); else iv.setImageResource(resId);
            list.add(iv);
            ids.add(resId);
        }
        setViews(list, ids);
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return null;
        int sample = 1;
        if (size != null && size.getMaxWidth() > 0 && size.getMaxHeight() > 0) {
            while (o.outWidth / (sample * 2) >= size.getMaxWidth() || o.outHeight / (sample * 2) >= size.getMaxHeight()) sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, o);
    }

    /** One ImageView per model, filled by the Adapter; the tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        List<View> list = new ArrayList<>();
        if (models != null) {
            for (int i = 0; i < models.size(); i++) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP); // the library's default, as in the drawable form above
                list.add(iv);
            }
        }
        setViews(list, models);
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("rawtypes")
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        restartAutoPlay();
    }

    public void setAllowUserScrollable(boolean allow) {
        pager.allowUserScroll = allow;
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public int getItemCount() {
        return views.size();
    }

    /**
     * For guide pages: the enter view shows on the last page only; a click on it or on the skip
     * view goes to the delegate.
     */
    public void setEnterSkipViewIdAndDelegate(int enterResId, int skipResId, final GuideDelegate guideDelegate) {
        View root = getRootView();
        enterView = enterResId == 0 ? null : root.findViewById(enterResId);
        skipView = skipResId == 0 ? null : root.findViewById(skipResId);
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideDelegate != null) guideDelegate.onClickEnterOrSkip();
            }
        };
        if (enterView != null) enterView.setOnClickListener(click);
        if (skipView != null) skipView.setOnClickListener(click);
        updateGuideViews();
    }

    private void updateGuideViews() {
        boolean last = views.isEmpty() || pager.getCurrentItem() == views.size() - 1;
        if (enterView != null) enterView.setVisibility(last ? VISIBLE : GONE);
        if (skipView != null) skipView.setVisibility(last ? GONE : VISIBLE);
    }

    private void setViews(List<View> list, List<?> models) {
        views.clear();
        views.addAll(list);
        this.models = models == null ? new ArrayList<>() : models;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is one page per view, so the user cannot swipe past either end. With
                // auto-play on, the library's adapter reports Integer.MAX_VALUE pages instead, so
                // its banner keeps looping.
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View v = views.get(position);
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                container.addView(v);
                final Object model = position < BGABanner.this.models.size() ? BGABanner.this.models.get(position) : null;
                if (adapter != null) adapter.fillBannerItem(BGABanner.this, v, model, position);
                v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (delegate != null) delegate.onBannerItemClick(BGABanner.this, view, model, position);
                    }
                });
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateGuideViews();
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (autoPlayAble && views.size() > 1 && isAttachedToWindow()) handler.postDelayed(autoPlay, AUTO_PLAY_INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private static class LockableViewPager extends ViewPager {
        boolean allowUserScroll = true;

        LockableViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return allowUserScroll && super.onTouchEvent(ev);
        }
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public interface GuideDelegate {
        void onClickEnterOrSkip();
    }
}
