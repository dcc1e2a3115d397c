/*
 * Keeps the views inflated from XML as the content and builds each status page lazily, the first
 * time its status is requested, as a full-size child of the same frame. setStatus switches
 * visibility between the content and the pages already built, creates the missing page, then
 * refreshPages pushes the current texts, pictures, reload-button looks and background into every
 * page that exists. Each setter stores its value and calls refreshPages, so values set before a
 * page exists are applied when that page is built. The static Config is shared by all instances,
 * and each instance's fields copy it at construction.
 */
package com.belvirio.gkwx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame that shows either its own content (the children from the layout) or one of four pages in
 * its place: loading, empty, error and no network. setStatus switches between them. The error and
 * no-network pages carry a reload button that calls the OnReloadListener. Texts, pictures and the
 * button's looks start from the app-wide Config (getConfig) and can be changed per layout.
 */
public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    /**
     * Shared by every instance. The per-instance fields below copy from it when an instance is
     * constructed, so later Config changes reach only layouts created afterwards. Page still reads
     * the tip size, tip colour and button size from it at the moment a page is built.
     */
    private static final Config mConfig = new Config();

    /**
     * Filled once in onFinishInflate, so only children declared in XML count as content; the pages
     * added later by addPage are never in this list.
     */
    private final List<View> contentViews = new ArrayList<>();
    /**
     * Remembered so setLoadingPage can rebuild the loading page at once if it is on screen.
     */
    private int state = Success;
    private View loadingPage;
    private Page emptyPage;
    private Page errorPage;
    private Page networkPage;
    private OnReloadListener onReloadListener;

    /**
     * A layout resource; 0 means none, and setStatus then uses a plain centred ProgressBar
     * instead.
     */
    private int loadingPageLayout = mConfig.loadingPageLayout;
    private String emptyText = mConfig.emptyText;
    private String errorText = mConfig.errorText;
    private String noNetworkText = mConfig.noNetworkText;
    private int emptyImage = mConfig.emptyImage;
    private int errorImage = mConfig.errorImage;
    private int noNetworkImage = mConfig.noNetworkImage;
    private boolean emptyImageVisible = true;
    private String reloadButtonText = mConfig.reloadButtonText;
    private int reloadButtonTextSize = mConfig.reloadButtonTextSize;
    private int reloadButtonTextColor = mConfig.reloadButtonTextColor;
    /**
     * A colour resource id, where 0 means unset; refreshPages then leaves the page backgrounds
     * alone.
     */
    private int backgroundColor;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Config getConfig() {
        return mConfig;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are attached and before any page exists, which is what keeps
        // the page views out of contentViews.
        for (int i = 0; i < getChildCount(); i++) contentViews.add(getChildAt(i));
    }

    /** Success, Empty, Error, No_Network or Loading. */
    public void setStatus(int status) {
        state = status;
        // Any status other than Success hides the content, including values outside the five
        // constants; such a value also matches no page, so the frame then shows nothing at all.
        for (View content : contentViews) content.setVisibility(status == Success ? VISIBLE : GONE);
        // Visibility is set before the switch builds a missing page. A new view starts visible, so
        // the page created below appears, while pages built earlier are hidden here.
        show(loadingPage, status == Loading);
        show(root(emptyPage), status == Empty);
        show(root(errorPage), status == Error);
        show(root(networkPage), status == No_Network);
        switch (status) {
            case Loading:
                if (loadingPage == null) {
                    // Inflated with this frame as parent only for its layout params (attach
                    // false); addPage then attaches it at full size.
                    loadingPage = loadingPageLayout != 0
                            ? LayoutInflater.from(getContext()).inflate(loadingPageLayout, this, false)
                            : centred(new ProgressBar(getContext()));
                    addPage(loadingPage);
                }
                break;
            case Empty:
                // The empty page has no reload button; the error and no-network pages do.
                if (emptyPage == null) emptyPage = new Page(false);
                break;
            case Error:
                if (errorPage == null) errorPage = new Page(true);
                break;
            case No_Network:
                if (networkPage == null) networkPage = new Page(true);
                break;
            default:
                break;
        }
        // Binds texts and pictures, including into a page created just above.
        refreshPages();
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        this.onReloadListener = listener;
        return this;
    }

    /** The layout shown while loading, instead of the app-wide one. */
    public LoadingLayout setLoadingPage(int layoutId) {
        this.loadingPageLayout = layoutId;
        // Dropping the old view makes the next Loading status inflate the new layout, and if
        // loading is on screen now it is rebuilt at once. With no loading page built yet, the lazy
        // creation in setStatus already uses the new id.
        if (loadingPage != null) {
            removeView(loadingPage);
            loadingPage = null;
            if (state == Loading) setStatus(Loading);
        }
        return this;
    }

    public LoadingLayout setEmptyText(String text) {
        this.emptyText = text;
        refreshPages();
        return this;
    }

    public LoadingLayout setErrorText(String text) {
        this.errorText = text;
        refreshPages();
        return this;
    }

    public LoadingLayout setNoNetworkText(String text) {
        this.noNetworkText = text;
        refreshPages();
        return this;
    }

    public LoadingLayout setEmptyImage(int drawableId) {
        this.emptyImage = drawableId;
        refreshPages();
        return this;
    }

    /**
     * False makes refreshPages bind image id 0 to the empty page, which hides its picture while
     * emptyImage is kept for later.
     */
    public LoadingLayout setEmptyImageVisible(boolean visible) {
        this.emptyImageVisible = visible;
        refreshPages();
        return this;
    }

    public LoadingLayout setErrorImage(int drawableId) {
        this.errorImage = drawableId;
        refreshPages();
        return this;
    }

    public LoadingLayout setNoNetworkImage(int drawableId) {
        this.noNetworkImage = drawableId;
        refreshPages();
        return this;
    }

    public LoadingLayout setReloadButtonText(String text) {
        this.reloadButtonText = text;
        refreshPages();
        return this;
    }

    /** In sp. */
    public LoadingLayout setReloadButtonTextSize(int size) {
        this.reloadButtonTextSize = size;
        refreshPages();
        return this;
    }

    /** A colour resource. */
    public LoadingLayout setReloadButtonTextColor(int colorId) {
        this.reloadButtonTextColor = colorId;
        refreshPages();
        return this;
    }

    /** A colour resource for the background of the four pages. */
    public LoadingLayout setDefineBackgroundColor(int colorId) {
        this.backgroundColor = colorId;
        refreshPages();
        return this;
    }

    /**
     * Lets setStatus and refreshPages treat a page that is not built yet as a null view.
     */
    private static View root(Page page) {
        return page == null ? null : page.root;
    }

    private static void show(View page, boolean visible) {
        if (page != null) page.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Wraps the view so it sits centred at its natural size while the wrapper fills the frame.
     */
    private View centred(View view) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    private void addPage(View page) {
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Converts dp to pixels and truncates; at density 2.0, 12dp becomes 24px and 16dp becomes
     * 32px.
     */
    private int px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void refreshPages() {
        if (emptyPage != null) emptyPage.bind(emptyImageVisible ? emptyImage : 0, emptyText);
        if (errorPage != null) errorPage.bind(errorImage, errorText);
        if (networkPage != null) networkPage.bind(noNetworkImage, noNetworkText);
        // The colour resource is resolved on each refresh and applied to every page built so far,
        // the loading page included. A page built later gets it from the refresh that setStatus
        // runs right after creating it.
        if (backgroundColor != 0) {
            int color = ContextCompat.getColor(getContext(), backgroundColor);
            for (View page : new View[]{loadingPage, root(emptyPage), root(errorPage), root(networkPage)}) {
                if (page != null) page.setBackgroundColor(color);
            }
        }
    }

    /** A centred picture, a tip and (for errors) the reload button. */
    private final class Page {
        final LinearLayout root;
        final ImageView image;
        final TextView tip;
        final Button reload;

        /**
         * Attaches the page to the frame at once, so it is visible until setStatus hides it; the
         * picture and tip stay empty until bind runs.
         */
        Page(boolean withReload) {
            root = new LinearLayout(getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            // The page consumes taps itself instead of letting them reach views beneath it.
            root.setClickable(true);
            image = new ImageView(getContext());
            root.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tip = new TextView(getContext());
            tip.setGravity(Gravity.CENTER);
            tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, mConfig.tipTextSize);
            if (mConfig.tipTextColor != 0) tip.setTextColor(ContextCompat.getColor(getContext(), mConfig.tipTextColor));
            LinearLayout.LayoutParams tipParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tipParams.topMargin = px(12);
            root.addView(tip, tipParams);
            if (withReload) {
                reload = new Button(getContext());
                // The listener is looked up at click time, so one set after the page is built
                // still gets the click; with none set, the click does nothing.
                reload.setOnClickListener(v -> {
                    if (onReloadListener != null) onReloadListener.onReload(v);
                });
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        px(mConfig.reloadButtonWidth), px(mConfig.reloadButtonHeight));
                buttonParams.topMargin = px(16);
                root.addView(reload, buttonParams);
            } else {
                reload = null;
            }
            addPage(root);
        }

        void bind(int imageId, String text) {
            // Image id 0 means no picture: the drawable is cleared and the view collapsed so it
            // takes no space.
            image.setImageDrawable(imageId == 0 ? null : ContextCompat.getDrawable(getContext(), imageId));
            image.setVisibility(imageId == 0 ? GONE : VISIBLE);
            tip.setText(text);
            if (reload != null) {
                reload.setText(reloadButtonText);
                reload.setTextSize(TypedValue.COMPLEX_UNIT_SP, reloadButtonTextSize);
                // A colour of 0 keeps the Button's own text colour.
                if (reloadButtonTextColor != 0) reload.setTextColor(ContextCompat.getColor(getContext(), reloadButtonTextColor));
            }
        }
    }

    /** The app-wide defaults every LoadingLayout starts from. */
    public static class Config {
        /**
         * Default texts, copied into each new LoadingLayout's own fields.
         */
        String emptyText = "暂无数据";
        String errorText = "加载失败，请稍后重试";
        String noNetworkText = "无网络连接，请检查网络设置";
        /**
         * Int fields left at 0 mean no picture, no colour override or no custom loading layout,
         * matching the checks for 0 in the layout above.
         */
        int emptyImage;
        int errorImage;
        int noNetworkImage;
        int tipTextColor;
        /**
         * Text sizes are in sp and the button dimensions below are in dp.
         */
        int tipTextSize = 14;
        String reloadButtonText = "点击重试";
        int reloadButtonTextSize = 14;
        int reloadButtonTextColor;
        int reloadButtonWidth = 120;
        int reloadButtonHeight = 40;
        int loadingPageLayout;

        public Config setEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Config setErrorText(String text) {
            errorText = text;
            return this;
        }

        public Config setNoNetworkText(String text) {
            noNetworkText = text;
            return this;
        }

        public Config setEmptyImage(int drawableId) {
            emptyImage = drawableId;
            return this;
        }

        public Config setErrorImage(int drawableId) {
            errorImage = drawableId;
            return this;
        }

        public Config setNoNetworkImage(int drawableId) {
            noNetworkImage = drawableId;
            return this;
        }

        /** A colour resource for the tips of all pages. */
        public Config setAllTipTextColor(int colorId) {
            tipTextColor = colorId;
            return this;
        }

        /** In sp. */
        public Config setAllTipTextSize(int size) {
            tipTextSize = size;
            return this;
        }

        public Config setReloadButtonText(String text) {
            reloadButtonText = text;
            return this;
        }

        /** In sp. */
        public Config setReloadButtonTextSize(int size) {
            reloadButtonTextSize = size;
            return this;
        }

        /** A colour resource. */
        public Config setReloadButtonTextColor(int colorId) {
            reloadButtonTextColor = colorId;
            return this;
        }

        /** In dp. */
        public Config setReloadButtonWidthAndHeight(int width, int height) {
            reloadButtonWidth = width;
            reloadButtonHeight = height;
            return this;
        }

        public Config setLoadingPageLayout(int layoutId) {
            loadingPageLayout = layoutId;
            return this;
        }
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
