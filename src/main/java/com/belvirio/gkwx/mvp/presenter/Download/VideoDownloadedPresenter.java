/*
 * Drives a list of downloaded course packages on an activity-scoped screen. The constructor builds
 * a BaseAdapter over CoursePackage rows and gives it to the view straight away. For each row, the
 * adapter loads the course icon through the injected image loader, shows the title, the downloaded
 * lesson count and the size, and on click opens DownloadCourseDetailActivity with the row's course
 * id. An event-bus subscriber on tag download calls getList for messages whose what is 301. isShow
 * switches the view between its data and empty layouts according to downloadInfos.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.CCDownload.DownloaderWrapper;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.belvirio.gkwx.mvp.ui.activity.DownloadCourseDetailActivity;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class VideoDownloadedPresenter extends BasePresenter<VideoDownloadedContract.Model, VideoDownloadedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Only its size is read here: isShow shows the data layout when it holds at least one entry
     * and the empty layout otherwise.
     */
    private List<DownloaderWrapper> downloadInfos = new ArrayList<>();
    private BaseAdapter<CoursePackage> adapter;
    /**
     * The list that getInfo and getPos search. It is a separate list from the adapter's own
     * getDataList, which is the one that binding and item clicks read.
     */
    private List<CoursePackage> list = new ArrayList<>();

    @Inject
    public VideoDownloadedPresenter(VideoDownloadedContract.Model model, VideoDownloadedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // initadapter must run before setAdapter, or the view would receive a null adapter. It
        // also relies on mApplication being assigned above, because the adapter is created with it
        // as its context.
        initadapter();
        mRootView.setAdapter(adapter);

    }

    /**
     * Linear scan that returns the first row whose course id equals id, or null when nothing
     * matches. The id must not be null, because equals is called on it.
     */
    private CoursePackage getInfo(String id) {
        for (CoursePackage wra : list) {
            if (id.equals(wra.getCourseId())) {
                return wra;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first matching row. When nothing matches it returns 0, the same
     * value as a match on the first row. For example, with rows for courses A and B, searching for
     * A and searching for C both return 0.
     */
    private int getPos(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getCourseId())) {
                return i;
            }
        }
        return 0;
    }


    private void initadapter() {
        (adapter = new BaseAdapter<CoursePackage>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // Rows come from the adapter's data list, so what is displayed depends on what has
                // been set on the adapter, not on the presenter's list field.
                CoursePackage wra = getDataList().get(position);
                // The mipmap placeholder fills the item_iv image view while the icon URL is being
                // loaded.
                mImageLoader.loadImage(mContext,
                        GlideImageConfig.builder()
                                .url(wra.getIcon())
                                .placeholder(R.mipmap.nordeza)
                                .imagerView(holder.getImageView(R.id.item_iv))
                                .build());
                holder.setText(R.id.item_title, wra.getCourseTitle());


                // Builds text such as 已经下载 3 课时 for a row whose count is 3.
                holder.setText(R.id.item_name, "已经下载 " + wra.getCount() + " 课时");


                // The stored size and the argument 1 are passed to DateUtils.getM. The conversion
                // happens in that helper, and only the M suffix is added here.
                holder.setText(R.id.item_size, DateUtils.getM(wra.getSize(), 1) + "M");


            }

            @Override
            public int getLayoutId() {
                return R.layout.item_downloaded;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's course id is the only value in the bundle, under the key
                // courseId. The activity is launched with request code 0.
                bundle.putString("courseId", adapter.getDataList().get(position).getCourseId());
                mRootView.launchActivity(DownloadCourseDetailActivity.class, bundle, 0);
            }


        });
    }

    public void getList() {
    }

    private void isShow() {

        // Decided by downloadInfos alone, so it can show the empty layout even when list or the
        // adapter holds rows.
        if (downloadInfos.size() > 0) {
            mRootView.showDataLayout();
        } else {
            mRootView.showNoDataLayout();
        }
    }

    /**
     * Non-static inner class, so every row keeps a reference to the presenter that created it.
     * Each instance describes one course: its icon URL, course id, title, number of downloaded
     * lessons and total size.
     */
    class CoursePackage {
        private String icon;
        private String courseId;
        private String courseTitle;
        private int count;
        private long size;

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Watch the parameter order: size comes before count here, the reverse of the field
         * declarations above.
         */
        public CoursePackage(String icon, String courseId, String courseTitle, long size, int count) {
            this.icon = icon;
            this.courseId = courseId;
            this.courseTitle = courseTitle;
            this.size = size;
            this.count = count;
        }
    }

    /**
     * Called when an event tagged download is posted on the bus. Only messages whose what equals
     * 301 lead to getList, and every other code is ignored.
     */
    @Subscriber(tag = "download")
    public void refreshList(Message msg) {
        if (msg.what == 301) {
            getList();
        }

    }

    /**
     * Base teardown runs first, then the four injected references are cleared. The adapter, list
     * and downloadInfos are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
