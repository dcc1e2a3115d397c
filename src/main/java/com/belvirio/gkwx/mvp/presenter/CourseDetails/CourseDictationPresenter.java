/*
 * Drives a dictation screen: it fetches a section's word list, shows each word as pinyin or as
 * Chinese characters, tracks which words have been played, and reports a finished dictation to the
 * server. setCourseId and setSectionId must run before getVideoUrl. On success, getVideoUrl fills
 * dataBeanList, hands it to the view and the adapter, and rebuilds playList so audio index i
 * matches row i. The view owns the selected position through getPos and setPos; the adapter reads
 * it when binding rows, and setIsPlayList marks that row as played. isPinYin is shared between the
 * toggle methods and the row binder, and onDestroy drops the injected references.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.entity.CourseDictationBean;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@ActivityScope
public class CourseDictationPresenter extends BasePresenter<CourseDictationContract.Model, CourseDictationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private String courseId;
    private String sectionId;
    /**
     * Decides the text of every row at bind time; it starts as pinyin and is changed only by
     * showPinYin and showHanZi.
     */
    private boolean isPinYin = true;
    /**
     * Audio addresses in dataBeanList order, so index i plays item i. download() is the only
     * writer; it clears the list and refills it.
     */
    private List<String> playList = new ArrayList<>();
    /**
     * Rows in server order. They are cleared and refilled only in the resourceType 2 branch of
     * getVideoUrl, and the per-item played flags are set by setIsPlayList.
     */
    private List<CourseDictationBean> dataBeanList = new ArrayList<>();
    @Inject
    public CourseDictationPresenter(CourseDictationContract.Model model, CourseDictationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The adapter is built and handed to the view before any data arrives, so the list shows
        // no rows until getVideoUrl fills it.
        initAdapter();
        mRootView.setAdapter(adapter);
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getCourseId() {
        return courseId;
    }

    public List<String> getPlayList() {
        return playList;
    }

    public List<CourseDictationBean> getDataBeanList() {
        return dataBeanList;
    }

    /**
     * Created once in initAdapter; the toggle methods and setIsPlayList all go through this same
     * instance.
     */
    private BaseAdapter<CourseDictationBean> adapter;

    private void initAdapter() {
        (adapter = new BaseAdapter<CourseDictationBean>(mApplication) {

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // The text follows isPinYin at the moment the row is bound, so a toggle shows only
                // after the rows are bound again.
                if (isPinYin) {
                    holder.setText(R.id.item_title, getDataList().get(position).getPinyin());
                } else {
                    holder.setText(R.id.item_title, getDataList().get(position).getHanzi());
                }
                // The selected row takes priority over the played state. With getPos() = 2, row 2
                // gets the _3 background even if it was already played, a played row 0 gets _2,
                // and an unplayed row 1 gets _1.
                if (mRootView.getPos() == position) {
                    holder.getView(R.id.item_ll).setBackgroundResource(R.drawable.gray_round_white_3);
                } else {
                    if (getDataList().get(position).isPlay()) {
                        holder.getView(R.id.item_ll).setBackgroundResource(R.drawable.gray_round_white_2);
                    } else {
                        holder.getView(R.id.item_ll).setBackgroundResource(R.drawable.gray_round_white_1);
                    }
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_dictation;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only stores the selection in the view; the row backgrounds change the next time
                // the rows are bound.
                mRootView.setPos(position);
            }
        });
    }

    public void showPinYin() {
        isPinYin = true;
        // Rebinds every row, so both the text choice and the backgrounds are refreshed.
        adapter.notifyDataSetChanged();
    }

    public void showHanZi() {
        isPinYin = false;
        adapter.notifyDataSetChanged();
    }

    //判断是否都已经听写了所有的音频
    public boolean isAllReadEnd() {
        // An empty list has no unplayed item, so this returns true before any data is loaded.
        for (CourseDictationBean dataBean : dataBeanList) {
            if (!dataBean.isPlay()) {
                return false;
            }
        }
        return true;
    }

    //设置已听的音频 变色
    public void setIsPlayList() {
        // Acts only when the selected position indexes an existing row. With 5 rows, a getPos() of
        // 5 or more does nothing.
        if (dataBeanList.size() > 0 && dataBeanList.size() > mRootView.getPos()) {
            CourseDictationBean dataBean = dataBeanList.get(mRootView.getPos());
            dataBean.setPlay(true);
            dataBeanList.set(mRootView.getPos(), dataBean);
            // The copy is taken before adapter.clear() so the items survive even if the adapter
            // holds dataBeanList itself as its list. Adding them back rebinds every row with the
            // new played flag.
            List<CourseDictationBean> items = new ArrayList<>(dataBeanList);
            adapter.clear();
            adapter.addAll(items);
        }
    }

    /**
     * Rebuilds the list with one address per item in list order. A second call replaces the set
     * from the first.
     */
    private void download() {
        playList.clear();
        for (CourseDictationBean bean : dataBeanList) {
            playList.add(bean.getAudio());
        }
    }

    /**
     * Reports a finished dictation as a listenWordsDone point request for the current sectionId,
     * sending audioPromptI as text, the message and the fixed value "1". Both callbacks hide the
     * loading state that is shown first.
     */
    public void upPoint(int audioPromptI, String audioPromptStringMsg) {
        mRootView.showLoading("积分获取中");
        // The request runs on the io scheduler and is retried up to 3 times, 2 seconds apart,
        // before onError is reached; results are delivered on the main thread.
        addSubscrebe(mModel.upPoint("listenWordsDone", sectionId, audioPromptI + "", audioPromptStringMsg, "1")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson basejson) {
                        mRootView.hideLoading();
                        if (mRootView == null) {
                            return;
                        }
                        LogUtilH.e("basejsonbasejson==" + GsonUtils.toJson(basejson));
                        int code = responseCode(basejson);
                        // A code of 300 is passed to onError with the server message; any other
                        // code only logs the response and hides the loading state.
                        if (code == 300) {
                            onError(new Throwable(basejson.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView != null) {
                                int code = exceptionCode(t);
                                // Only codes 404 and 103 reach the user as a message; other codes,
                                // and throwables without a message, are dropped silently.
                                switch (code) {
                                    case 404:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                    case 103:
                                        mRootView.showMessage(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Loads the dictation words for courseId and sectionId, so both must be set through their
     * setters before this call.
     */
    public void getVideoUrl() {
        addSubscrebe(mModel.getVideoUrl(courseId, sectionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()) //在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<CourseVideoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CourseVideoBean> basejson) {
                        if (mRootView == null) {
                            return;
                        }
                        int code = responseCode(basejson);
                        switch (code) {
                            case 200:
                                mRootView.showSuccessLayout();
                                CourseVideoBean courseNamePageBean = basejson.getData();
                                // The outer 200 is the response code of the wrapper; the nested
                                // code in the payload decides between showing the words and
                                // showing the no-permission state.
                                if ("200".equals(courseNamePageBean.getCode())) {
                                    // Only resource type 2 fills the list; any other type leaves
                                    // the previous rows, the play list and the view data
                                    // untouched.
                                    if (courseNamePageBean.getResource().getResourceType() == 2) {
                                        // Clearing before addAll replaces the rows instead of
                                        // appending to them. download() runs last so that playList
                                        // is rebuilt from the new rows in the same order.
                                        dataBeanList.clear();
                                        dataBeanList.addAll(courseNamePageBean.getResource().getRecourseDataLists());
                                        mRootView.setData(dataBeanList);
                                        adapter.setDataList(dataBeanList);
                                        download();
                                    }
                                } else {
                                    mRootView.showNoPermissions();
                                }
                                break;
                            case 300:
                                // The view switches to the no-network layout. The login-failed
                                // text is then routed through onError, where it shows only if its
                                // mapped code matches a case there.
                                mRootView.showNoNetworkLayout();
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                            case 400:
                                mRootView.showEmptyLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            if (mRootView != null) {
                                int code = exceptionCode(t);
                                // 404 and 103 show the message in the error layout and 100 shows
                                // the no-network layout; any other code leaves the current layout
                                // as it is.
                                switch (code) {
                                    case 404:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                    case 100:
                                        mRootView.showNoNetworkLayout();
                                        break;
                                    case 103:
                                        mRootView.showErrorLayout(t.getMessage());
                                        break;
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base class has done its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * JSON text holding a course name, a section name and a data array of ten entries, each with
     * id, section_id, pinyin, hanzi, audio and sort fields.
     */
    String json = "{\n" +
            "    courseName: '人教版一年级上册',\n" +
            "    sectionName: '1、祖国的花朵',\n" +
            "    data: [\n" +
            "        {\n" +
            "            \"id\": \"5272\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"tuō diào\",\n" +
            "            \"hanzi\": \"脱 掉\",\n" +
            "            \"audio\": \"http://img.studysite.example/Fl6G2kAMfpALzLmzKIU9jod-Hw4O\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5273\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"mián ǎo\",\n" +
            "            \"hanzi\": \"棉 袄\",\n" +
            "            \"audio\": \"http://img.studysite.example/FhrJ8QvFnjxWdqsuJfz_OGPzpcdA\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5274\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"tián yě\",\n" +
            "            \"hanzi\": \"田 野\",\n" +
            "            \"audio\": \"http://img.studysite.example/Fm8X8ygDt-mQA2ujrs-hUjaJQe_a\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5275\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"hài xiū\",\n" +
            "            \"hanzi\": \"害 羞\",\n" +
            "            \"audio\": \"http://img.studysite.example/FrZTphSDJK27QwgctzquV6i1iBv0\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5276\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"zhē zhē yǎn yǎn\",\n" +
            "            \"hanzi\": \"遮 遮 掩 掩\",\n" +
            "            \"audio\": \"http://img.studysite.example/FqsdO14w_95pXhzEPG55eCq3o4gD\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5277\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"tàn chū\",\n" +
            "            \"hanzi\": \"探 出\",\n" +
            "            \"audio\": \"http://img.studysite.example/FqjUGqFXkt-7mKh3mSGkyKXOV2AW\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5278\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"nèn yá\",\n" +
            "            \"hanzi\": \"嫩 芽\",\n" +
            "            \"audio\": \"http://img.studysite.example/FvtcOEcoscfog77sF3H55051NiyF\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5279\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"xiǎo xī\",\n" +
            "            \"hanzi\": \" 小 溪\",\n" +
            "            \"audio\": \"http://img.studysite.example/Fi1NzAHkwxjehk8_ET-OQHlzJh-Y\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5280\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"xǐ què\",\n" +
            "            \"hanzi\": \"喜 鹊\",\n" +
            "            \"audio\": \"http://img.studysite.example/FhYOBKb_50zKtl9O8pIfJ9b7GWmz\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"id\": \"5281\",\n" +
            "            \"section_id\": \"212702\",\n" +
            "            \"pinyin\": \"duǒ duǒ cáng cáng\",\n" +
            "            \"hanzi\": \"躲 躲 藏 藏\",\n" +
            "            \"audio\": \"http://img.studysite.example/FgFZ7IAF2lirYLUyJhztg86ATR1E\",\n" +
            "            \"sort_no\": \"0\",\n" +
            "            \"created_at\": \"2016-12-09 09:08:17\",\n" +
            "            \"updated_at\": \"2016-12-09 09:08:17\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
}
