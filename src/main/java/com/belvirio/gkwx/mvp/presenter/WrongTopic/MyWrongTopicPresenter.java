/*
 * Runs the wrong-question notebook screen: one query map (type, page, order, choose, user id,
 * subject and optional filter keys) feeds the list requests, paging and the e-mail export, and
 * four adapters are built in the constructor. Three adapters form the filter panel: tapping a left
 * category swaps the right adapter's data, tapping a right row fills one of six top slots, and
 * submitScreen turns those slots into map keys and reloads page one. The fourth adapter, wrapped
 * in an LRecyclerViewAdapter, shows the question rows, whose answer, collect and uncollect buttons
 * send requests and then patch the tapped item in the data list. Paging compares the map's page
 * with the totalPage of the last reply, and an event-bus message can reload the list or copy
 * counts back into one row.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.DateUtils;
import com.belvirio.gkwx.app.utils.GradeUtil;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.entity.AdDicBean;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity;
import com.belvirio.gkwx.mvp.ui.view.NoTouchView;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.BaseJson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.glide.GlideImageConfig;

import common.WEApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Activity-scoped, so one instance serves the screen; its fields carry the filter, paging and list
 * state from one call to the next, and every network callback writes back into them on the main
 * thread.
 */
@ActivityScope
public class MyWrongTopicPresenter extends BasePresenter<MyWrongTopicContract.Model, MyWrongTopicContract.View> {
    /**
     * These four are set in the constructor and set to null in onDestroy, so code that still reads
     * mApplication or mImageLoader after that point gets null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * 科目名称
     */
    private String subject;
    /**
     * Kept beside the map entry so it can be written back after resetScreen clears the map, and so
     * it can be put into the bundles that open the detail screen.
     */
    private String subjectId;
    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 请求参数
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * The question-list adapter; its data list is the one store that the collect, uncollect and
     * event callbacks index by position and patch in place.
     */
    private BaseAdapter<WrongTopicListBean.WrongBean> adapter;
    /**
     * Wraps the question adapter for LRecyclerView, which can add header and footer rows, so
     * callbacks turn an inner position into the wrapper's position with getAdapterPosition(false,
     * position) before notifyItemChanged.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * The three filter-panel adapters; setAdapter hands them to the view as an array in the order
     * select, category, values.
     */
    private BaseAdapter<WhyBean> selectAdapter, naAdapter, screenAdapter;
    /**
     * Six slots, one per category in naList order; a slot whose bean has an empty name counts as
     * "no filter" both in the top strip and in submitScreen.
     */
    private List<WhyBean> selectList = new ArrayList<>();
    /**
     * Left-hand category names; each has id 0 and only its name is shown, and its index is the
     * slot index used by setList and submitScreen.
     */
    private List<WhyBean> naList = new ArrayList<>();
    /**
     * Value lists for each category; in each one, index 0 is an "all" row that clears the
     * category. The reason and source lists stay empty until getReasonOrSourceList succeeds.
     */
    private List<WhyBean> gradeList = new ArrayList<>();
    private List<WhyBean> reasonList = new ArrayList<>();
    private List<WhyBean> numList = new ArrayList<>();
    private List<WhyBean> sourceList = new ArrayList<>();
    private List<WhyBean> createTimeList = new ArrayList<>();
    private List<WhyBean> reviewTimeList = new ArrayList<>();
    /**
     * Index of the open category; both the values adapter's bind and its click handler switch on
     * it, and resetScreen leaves it unchanged.
     */
    private int naPosition = 0;
    /**
     * Each of these holds the checked row in its category's list, starting at 0, the "all" row;
     * resetScreen sets them all back to 0.
     */
    private int gradePosition = 0;
    private int reasonPosition = 0;
    private int numPosition = 0;
    private int sourcePosition = 0;
    private int createTimePosition = 0;
    private int reviewTimePosition = 0;
    /**
     * Set only through setmLinearLayoutManager; the what-1 event handler scrolls with it, so it
     * must be set before such a message arrives.
     */
    private LinearLayoutManager mLinearLayoutManager;
    NoTouchView webView;
    /**
     * Holds the data of the last successful list reply and is replaced on every one; the ad-dialog
     * code in the reply handlers uses its own local bean.
     */
    private WrongTopicListBean bean;

    @Inject
    public MyWrongTopicPresenter(MyWrongTopicContract.Model model, MyWrongTopicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base presenter keeps the model and view as mModel and mRootView, which
        // initWrongTopicListAdapter already uses below, so the view receives its list adapter
        // during construction.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

        /**
         * 初始化数据
         */
        map.put("type", "1");
        // Page starts at 1 and choose at "0", so the first request is unfiltered; subjectId is
        // absent from the map until setSubject writes it.
        map.put("page", "1");
        map.put("order", "1");
        map.put("choose", "0");
        // The user id is read once here; resetScreen reads it again after clearing the map, as the
        // cleared map would otherwise lack it.
        map.put("nordezaUID", SPUtils.getInstance(mApplication).getUserId());

        // The order matters: initData fills the lists before initAdapter gives them to the panel
        // adapters, and the values adapter starts on gradeList to match naPosition 0.
        initData();
        initAdapter();
        initWrongTopicListAdapter();
    }

    public void setmLinearLayoutManager(LinearLayoutManager manager) {
        // Only stored here; the what-1 event handler needs it to scroll back to the updated row.
        mLinearLayoutManager = manager;
    }

    /**
     * 设置科目和subjectId
     */
    public void setSubject(String subject, String subjectId) {
        // Both the field and the map entry are set, so later list requests are limited to this
        // subject and the detail-screen bundles carry the same subject and id.
        this.subject = subject;
        this.subjectId = subjectId;
        map.put("subjectId", subjectId);
    }

    /**
     * 返回适配器组合到一起给manager
     */
    public BaseAdapter[] setAdapter() {
        // The view picks the adapters by index, so index 0 is the top strip, 1 the categories and
        // 2 the values.
        return new BaseAdapter[]{selectAdapter, naAdapter, screenAdapter};
    }

    /**
     * 重置
     */
    public void resetScreen() {
        // Clearing the map drops every key, including the filter keys. Only type, page, order,
        // choose, nordezaUID and subjectId are written back. The six selection slots return to
        // empty, and the per-category check positions return to the "all" row.
        map.clear();
        gradePosition = 0;
        reasonPosition = 0;
        numPosition = 0;
        sourcePosition = 0;
        createTimePosition = 0;
        reviewTimePosition = 0;
        // Redraws the value rows from the zeroed positions; naPosition is kept, so the open
        // category stays shown with its "all" row now checked.
        screenAdapter.notifyDataSetChanged();
        selectList.clear();
        for (int i = 0; i < 6; i++) {
            selectList.add(new WhyBean());
        }
        // No request is made here; the list reloads only when submitScreen, sort or a reload
        // message calls getWrongTopicList.
        map.put("type", "1");
        map.put("page", "1");
        map.put("order", "1");
        map.put("choose", "0");
        map.put("nordezaUID", SPUtils.getInstance(mApplication).getUserId());
        // Written back from the field, which holds whatever setSubject last stored.
        map.put("subjectId", subjectId);
    }

    /**
     * 提交
     */
    public void submitScreen() {
        // This counts the six slots that have no name. If all six are empty, no filter keys are
        // written and choose stays "0". Slot order follows naList: 0 grade, 1 reason, 2 count, 3
        // source, 4 record date, 5 review date. For example, if only the grade slot holds id 9,
        // the result is choose "1" and nianJi "9". Filter keys from an earlier submit are removed
        // before the chosen slots are written.
        int size = 0;
        for (WhyBean bean : selectList) {
            if (TextUtils.isEmpty(bean.getName())) {
                size++;
            }
        }
        /**
         * 全部未选择，不用filter，提交
         */
        if (size == selectList.size()) {
            map.put("choose", "0");
            // Tells the view whether any filter is active, so it can style the filter entry to
            // match.
            mRootView.setScreenTextColor(false);
        } else {
            /**
             * filter，提交
             */
            mRootView.setScreenTextColor(true);
            // Filter keys are written only for slots with a name, so a category left on "all"
            // sends no key at all rather than id 0.
            map.put("choose", "1");
            map.remove("nianJi");
            map.remove("worngReasonId");
            map.remove("worngNum");
            map.remove("worngSourceId");
            map.remove("slTime");
            map.remove("flTime");
            if (!TextUtils.isEmpty(selectList.get(0).getName())) {
                map.put("nianJi", "" + selectList.get(0).getId());
            }
            if (!TextUtils.isEmpty(selectList.get(1).getName())) {
                map.put("worngReasonId", "" + selectList.get(1).getId());
            }
            if (!TextUtils.isEmpty(selectList.get(2).getName())) {
                map.put("worngNum", "" + selectList.get(2).getId());
            }
            if (!TextUtils.isEmpty(selectList.get(3).getName())) {
                map.put("worngSourceId", "" + selectList.get(3).getId());
            }
            if (!TextUtils.isEmpty(selectList.get(4).getName())) {
                map.put("slTime", "" + selectList.get(4).getId());
            }
            if (!TextUtils.isEmpty(selectList.get(5).getName())) {
                map.put("flTime", "" + selectList.get(5).getId());
            }
        }
        // Any change of filter starts again from page one; setNoMore(false) lets paging resume,
        // and pullToRefresh true makes the reply replace the list instead of adding to it.
        map.put("page", "1");
        mRootView.setNoMore(false);
        getWrongTopicList(true);
    }

    /**
     * 排序
     */
    public void sort(String order) {
        // The order value is stored as the caller gives it; as with a filter change, paging
        // restarts at page one and the shown rows are replaced.
        map.put("order", order);
        map.put("page", "1");
        mRootView.setNoMore(false);
        getWrongTopicList(true);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        /**
         * 上面展示
         */
        for (int i = 0; i < 6; i++) {
            // Six empty beans give submitScreen and the top strip a slot for every category from
            // the start, all reading as unselected.
            selectList.add(new WhyBean());
        }
        /**
         * 左侧分类
         */
        naList.add(new WhyBean(0, "年级"));
        // The order of these entries fixes the slot index: setList is called with j 0 to 5 in this
        // same order, and submitScreen maps slot 0 to nianJi through slot 5 to flTime.
        naList.add(new WhyBean(0, "错因类型"));
        naList.add(new WhyBean(0, "错题次数"));
        naList.add(new WhyBean(0, "错题来源"));
        naList.add(new WhyBean(0, "收录日期"));
        naList.add(new WhyBean(0, "复练日期"));

        /**
         * 年级
         */
        gradeList.add(new WhyBean(0, mApplication.getString(R.string.all)));
        // Grade entries follow the "all" row, and the id of the chosen one is what submitScreen
        // sends as nianJi.
        gradeList.addAll(GradeUtil.getGradeList());
        /**
         * 错题次数
         */
        numList.add(new WhyBean(0, mApplication.getString(R.string.all)));
        // These ids are sent as worngNum; tapping row 5 ("5次及以上") puts id 5 in slot 2, so a submit
        // sends worngNum "5".
        numList.add(new WhyBean(1, "1次"));
        numList.add(new WhyBean(2, "2次"));
        numList.add(new WhyBean(3, "3次"));
        numList.add(new WhyBean(4, "4次"));
        numList.add(new WhyBean(5, "5次及以上"));
        /**
         * 收录日期
         */
        createTimeList.add(new WhyBean(0, mApplication.getString(R.string.all)));
        // The ids 1 to 6 are sent as slTime for the record-date slot; row 0 clears it.
        createTimeList.add(new WhyBean(1, "今天"));
        createTimeList.add(new WhyBean(2, "近三天"));
        createTimeList.add(new WhyBean(3, "近一周"));
        createTimeList.add(new WhyBean(4, "本月"));
        createTimeList.add(new WhyBean(5, "近三月"));
        // reviewTimeList is then filled from this list, so both date categories share the same
        // beans and ids; picking "近三天" (id 2) under review date sends flTime "2".
        createTimeList.add(new WhyBean(6, "近一年"));

        /**
         * 复练日期
         */
        reviewTimeList.addAll(createTimeList);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        /**
         * 上面展示的适配器
         */
        (selectAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // An empty slot hides its title with GONE, so the top strip shows only the
                // categories that have a choice.
                WhyBean bean = selectAdapter.getDataList().get(position);
                if (TextUtils.isEmpty(bean.getName())) {
                    holder.getTextView(R.id.item_title).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_title).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_title, bean.getName());
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_screen_select;
            }
        }).setDataList(selectList);

        /**
         * 左侧分类
         */
        (naAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // The row at naPosition gets the selected background and text colour and every
                // other row the normal style, so exactly one category looks open.
                if (naPosition == position) {
                    holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_select);
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_on_primary));
                } else {
                    holder.getTextView(R.id.item_title).setBackgroundResource(R.drawable.bg_grade_select_nomal);
                    holder.getTextView(R.id.item_title).setTextColor(UiUtils.getColor(R.color.sky_text_primary));
                }
                holder.setText(R.id.item_title, naAdapter.getDataList().get(position).getName());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_screen_nc;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // naPosition is updated before the values list is swapped, because the values
                // adapter's bind reads it to decide which row to check.
                naPosition = position;
                naAdapter.notifyDataSetChanged();
                switch (naPosition) {
                    case 0:
                        // Swapping the data list shows another category's values; the checked row
                        // is not stored in the list but in that category's position field.
                        screenAdapter.setDataList(gradeList);
                        break;
                    case 1:
                        screenAdapter.setDataList(reasonList);
                        break;
                    case 2:
                        screenAdapter.setDataList(numList);
                        break;
                    case 3:
                        screenAdapter.setDataList(sourceList);
                        break;
                    case 4:
                        screenAdapter.setDataList(createTimeList);
                        break;
                    case 5:
                        screenAdapter.setDataList(reviewTimeList);
                        break;
                }
            }
        });
        // Given data after the listener is set; the adapter and the category list stay the same
        // objects for the presenter's life.
        naAdapter.setDataList(naList);

        /**
         * 分类内容展示
         */
        (screenAdapter = new BaseAdapter<WhyBean>(mApplication) {
            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                // The checked index is taken from the field of the open category, e.g. with
                // naPosition 2 and numPosition 3 only the "3次" row shows its check icon.
                switch (naPosition) {
                    case 0:
                        setVisibility(holder, position, gradePosition);
                        break;
                    case 1:
                        setVisibility(holder, position, reasonPosition);
                        break;
                    case 2:
                        setVisibility(holder, position, numPosition);
                        break;
                    case 3:
                        setVisibility(holder, position, sourcePosition);
                        break;
                    case 4:
                        setVisibility(holder, position, createTimePosition);
                        break;
                    case 5:
                        setVisibility(holder, position, reviewTimePosition);
                        break;
                }
                holder.setText(R.id.item_title, screenAdapter.getDataList().get(position).getName());
            }

            private void setVisibility(BaseHolder holder, int position, int typePosition) {
                // Visibility is set in both branches, so a recycled holder never keeps a check
                // icon from another row.
                if (position == typePosition) {
                    holder.getView(R.id.item_iv).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_iv).setVisibility(View.GONE);
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_screen;
            }
        }).setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap records the checked row for the open category and copies the matching bean
                // into that category's slot.
                switch (naPosition) {
                    case 0:
                        gradePosition = position;
                        setList(gradeList, position, 0);
                        break;
                    case 1:
                        reasonPosition = position;
                        setList(reasonList, position, 1);
                        break;
                    case 2:
                        numPosition = position;
                        setList(numList, position, 2);
                        break;
                    case 3:
                        sourcePosition = position;
                        setList(sourceList, position, 3);
                        break;
                    case 4:
                        createTimePosition = position;
                        setList(createTimeList, position, 4);
                        break;
                    case 5:
                        reviewTimePosition = position;
                        setList(reviewTimeList, position, 5);
                        break;
                }
                // Redraws the check icons, then gives the top strip its list again so the changed
                // slot shows.
                screenAdapter.notifyDataSetChanged();
                selectAdapter.setDataList(selectList);
            }

            private void setList(List<WhyBean> list, int position, int j) {
                // Any row but 0 puts the tapped bean into slot j, and row 0 puts in a fresh empty
                // bean, clearing the slot; e.g. category 2, row 3 stores "3次" (id 3) in slot 2,
                // and submitScreen then sends worngNum "3".
                if (list.get(position).getName().equals(selectList.get(j).getName()) && position != 0) {
                    selectList.set(j, list.get(position));
                } else if (position != 0) {
                    selectList.set(j, list.get(position));
                } else if (position == 0) {
                    selectList.set(j, new WhyBean());
                }
            }
        });
        // Starts on the grade values to match naPosition 0 and the highlighted first category.
        screenAdapter.setDataList(gradeList);
    }

    /**
     * 初始化错题本列表适配器
     */
    private void initWrongTopicListAdapter() {
        adapter = new BaseAdapter<WrongTopicListBean.WrongBean>(mApplication) {
            @Override
            public int getLayoutId() {
                return R.layout.item_my_wrong_topic;
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position) {
                String line1;
                String line2;
                String line3;
                // Final so the click listeners below can capture the row's bean; they also capture
                // this bind's position.
                final WrongTopicListBean.WrongBean item = adapter.getDataList().get(position);
                // Title choice: worng_type "0" shows the question type name, otherwise
                // worng_reason_id "7" shows worng_reason, and any other reason id shows wrname.
                line1 = "0".equals(item.getWorng_type()) ? item.getQuestion_type_name()
                        : "7".equals(item.getWorng_reason_id()) ? item.getWorng_reason() : item.getWrname();
                String time = item.getCreated_at();
                line2 = item.getGname();
                line3 = item.getSname();
                String doWith;
                // Source text: source id "0" gives an empty string, "5" uses worng_source, and any
                // other id uses wsname.
                if ("0".equals(item.getWorng_source_id())) {
                    doWith = "";
                } else {
                    if ("5".equals(item.getWorng_source_id())) {
                        doWith = item.getWorng_source();
                    } else {
                        doWith = item.getWsname();
                    }
                }
                // Both counts are parsed from text, so each must hold an integer or
                // Integer.valueOf throws during bind. The yes count is do_num minus worng_num: 5
                // and 3 give 2, while 3 and 3 give 0, which hides the label.
                int base = Integer.valueOf(item.getDo_num());
                int error = Integer.valueOf(item.getWorng_num());
                int trueCount = base - error;
                int isCollecteed = item.getCollection();

                // Set to "" when there is no knowledge point, so a recycled holder does not keep
                // the previous row's text.
                if (item.getKnowledges() != null && item.getKnowledges().size() > 0) {
                    holder.getTextView(R.id.item_point).setText(item.getKnowledges().get(0).getName());
                } else {
                    holder.getTextView(R.id.item_point).setText("");
                }
                holder.getTextView(R.id.item_title).setText(line1);


                holder.getTextView(R.id.itme_time).setText(time);
                // For worng_type "0" the source text goes on its own second line; otherwise it
                // joins grade and subject text after a full-width space and the second line is
                // hidden.
                if ("0".equals(item.getWorng_type())) {
                    holder.getTextView(R.id.item_msg).setText(line2 + line3);
                    holder.getTextView(R.id.item_msg1).setText(doWith);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.VISIBLE);
                } else {
                    holder.getTextView(R.id.item_msg).setText(line2 + line3 + "　" + doWith);
                    holder.getTextView(R.id.item_msg1).setVisibility(View.GONE);
                }
                // The course-recommend entry shows only when hasVideoRecommend is not "0" and the
                // app channel does not match the string tested below.
                if ("0".equals(item.getHasVideoRecommend())) {
                    holder.getView(R.id.course_recommend_rl).setVisibility(View.GONE);
                } else {
                    if ("gankaogf".equals(DateUtils.getChannel(WEApplication.getContext()))) {//该渠道隐藏推荐课程入口
                        holder.getView(R.id.course_recommend_rl).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.course_recommend_rl).setVisibility(View.VISIBLE);
                    }
                }

                // 判断是文字还是图片
                if (item.getContent().length() > 4 && "http".equals(item.getContent().substring(0, 4))) {
                    // Content longer than four characters starting with "http" is treated as an
                    // image URL and loaded into the image view; anything else is rendered as HTML.
                    holder.getView(R.id.item_tv_content).setVisibility(View.GONE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.VISIBLE);
                    // Glide draws the placeholder into the holder's image view until the image
                    // arrives.
                    mImageLoader.loadImage(mContext,
                            GlideImageConfig.builder()
                                    .type(1)
                                    .url(item.getContent())
                                    .placeholder(R.mipmap.nordeza)
                                    .imagerView(holder.getImageView(R.id.item_iv_content))
                                    .build());
                } else {
                    holder.getView(R.id.item_tv_content).setVisibility(View.VISIBLE);
                    holder.getImageView(R.id.item_iv_content).setVisibility(View.GONE);
                    webView = (NoTouchView) holder.getView(R.id.item_tv_content);
                    // The content string is rendered as UTF-8 HTML with no base URL.
                    webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "utf-8", null);
                }
                // The answer labels start white on every bind, as a recycled holder may still
                // carry the colours of another row's answer.
                holder.getTextView(R.id.item_tv_no).setBackgroundResource(R.drawable.wrong_topic_item_no_white);
                holder.getTextView(R.id.item_tv_no).setTextColor(UiUtils.getColor(R.color.res_text));
                holder.getTextView(R.id.item_tv_yes).setBackgroundResource(R.drawable.wrong_topic_item_yes_white);
                holder.getTextView(R.id.item_tv_yes).setTextColor(UiUtils.getColor(R.color.res_text));
                // The wrong count is always shown, even when it is 0, while the yes count hides
                // below 1.
                holder.getTextView(R.id.item_tv_count_no).setText(error + "");
                if (trueCount < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText(trueCount + "");
                }
                // Collection 1 shows the filled star and the "collected" text; any other value
                // shows the empty star and "collect".
                if (1 == isCollecteed) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_F57F23));
                } else {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstarnull);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_bd));
                }
                holder.getView(R.id.item_rl_collect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When isConnected() returns true the tap is ignored; the same guard opens
                        // the other row handlers and onLoadMore.
                        if (isConnected()) return;
                        // 取消收藏
                        if (1 == item.getCollection()) {
                            // The bean's current collection value picks the call, so a second tap
                            // after a successful collect sends the uncollect request.
                            cancelCollection(item.getId(), position);
                        } else {
                            // 收藏错题
                            collectionWrongTopic(item.getId(), "1", position);
                        }
                    }
                });
                holder.getView(R.id.item_rl_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isConnected()) return;
                        // Result "2" marks this row wrong on the server; the detail screen below
                        // opens at once without waiting for that reply.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_no), holder.getTextView(R.id.item_tv_no), holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "2", item);

                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        List<String> list = new ArrayList<>();
                        // The ids of every loaded row, in list order, go to the detail screen with
                        // the tapped position, so it can move between rows.
                        for (WrongTopicListBean.WrongBean bean : adapter.getDataList()) {
                            list.add(bean.getId());
                        }
                        bundle.putSerializable("list", (Serializable) list);
                        bundle.putString("subject", subject);
                        bundle.putString("subject_id", subjectId);
                        // The extra "open" value is what separates this launch from a plain row
                        // tap, which omits it.
                        bundle.putInt("open", 1);
                        mRootView.launchActivity(WrongTopicDetailsActivity.class, bundle, 0);
                    }
                });
                holder.getView(R.id.item_rl_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isConnected()) return;
                        // Result "1" marks the row right; unlike the wrong button, this one stays
                        // on the list.
                        onClickYesOrNo(holder.getTextView(R.id.item_tv_count_yes), holder.getTextView(R.id.item_tv_yes), holder.getView(R.id.item_rl_no), holder.getView(R.id.item_rl_yes), item.getItem_pool_id(), item.getQid(), "1", item);
                    }
                });

                holder.getView(R.id.course_recommend_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       Bundle bundle= new Bundle();
                        bundle.putString("jyqid",item.getQuesOriginId());
                        bundle.putString("subject",item.getSubject());
                        // Opens the course list for this question's origin id and subject with
                        // request code 200.
                        mRootView.launchActivity(CourseKnowledgePointActivity.class,bundle,200);
                    }
                });
            }

            @Override
            public void onBindItemHolder(BaseHolder holder, int position, List<Object> payloads) {
                // Runs for notifyItemChanged calls that carry the "wrongTopic" payload; after the
                // base call it rebuilds only the counts and the collect state from the bean.
                super.onBindItemHolder(holder, position, payloads);
                WrongTopicListBean.WrongBean bean = getDataList().get(position);

                int base = Integer.valueOf(bean.getDo_num());
                int error = Integer.valueOf(bean.getWorng_num());
                int trueCount = base - error;
                holder.getTextView(R.id.item_tv_count_no).setText(error + "");
                if (trueCount < 1) {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.GONE);
                } else {
                    holder.getTextView(R.id.item_tv_count_yes).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.item_tv_count_yes).setText(trueCount + "");
                }
                if (1 == bean.getCollection()) {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstar);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect_already));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_F57F23));
                } else {
                    holder.getImageView(R.id.item_iv_collect).setImageResource(R.mipmap.ctstarnull);
                    holder.getTextView(R.id.item_tv_collect).setText(WEApplication.getContext().getString(R.string.collect));
                    holder.getTextView(R.id.item_tv_collect).setTextColor(mContext.getResources().getColor(R.color.c_bd));
                }
            }
        };
        // The view's list gets the wrapper, not the inner adapter, which is why later redraws go
        // through mLRecyclerViewAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRootView.setAdapter(mLRecyclerViewAdapter);

        /**
         * 设置item的点击监听
         */
        mLRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // As for the row buttons, a true isConnected() ends the tap before anything opens.
                if (isConnected()) return;
                Bundle bundle = new Bundle();
                // Same bundle as the wrong-answer launch but without "open"; the id list is
                // rebuilt from the rows loaded at tap time.
                bundle.putInt("position", position);
                List<String> list = new ArrayList<>();
                for (WrongTopicListBean.WrongBean bean : adapter.getDataList()) {
                    list.add(bean.getId());
                }
                bundle.putSerializable("list", (Serializable) list);
                bundle.putString("subject", subject);
                bundle.putString("subject_id", subjectId);
                mRootView.launchActivity(WrongTopicDetailsActivity.class, bundle, 0);
            }
        });
    }

    /**
     * 加载更多时调用
     */
    public void onLoadMore() {
        if (isConnected()) {
            // With isConnected() true the footer is told there is no more and no request is sent.
            mRootView.setNoMore(true);
            return;
        }
        // The page is read back from the map, so a filter or sort reset is seen here; e.g. page
        // "2" with totalPage 3 becomes "3" and is appended, while page "3" stops paging. totalPage
        // is 0 until a reply sets it, so loading more before then stops at once.
        currentPage = Integer.valueOf(map.get("page"));
        if (currentPage < totalPage) {
            currentPage += 1;
            map.put("page", "" + currentPage);
            getWrongTopicList(false);
        } else {
            mRootView.setNoMore(true);
        }

    }

    //筛选(请求新接口)
    public void requestFilterList(String filterParams) {
        // Posts filterParams through the request helper, which calls back with the raw response
        // object.
        RequestCenter.requestFiler(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                System.out.println("bbbbbbbbb-json:" + responseObj.toString());
                // The reply's text is parsed with Gson, and its data goes to the view only while
                // the view is still attached.
                CuotibenFilterBean cuotibenFilterBean = new Gson().fromJson(responseObj.toString(), CuotibenFilterBean.class);
                if (cuotibenFilterBean != null) {
                    if (mRootView != null) {
                        mRootView.setFilterData(cuotibenFilterBean.getData());
                    }
                }
            }

            @Override
            public void onFailure(Object errorObj) {

            }
        }, filterParams);
    }

    /**
     * 使用传入的参数请求错题列表
     */
    public void getWrongTopicList(boolean pullToRefresh, Map<String, String> map) {
        // Takes its query from the caller's map rather than the presenter's, but the reply still
        // updates the same adapter, totalPage and bean fields.
        mRootView.showLoadingLayout();
        // The request runs on the IO scheduler and is retried on error up to three times, two
        // seconds apart; the later subscribeOn to the main thread makes the doOnSubscribe step run
        // there, and observeOn delivers the reply on the main thread.
        addSubscrebe(mModel.getWrongTopicList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        // Runs after either completion or error, so the loading state ends
                        // whichever way the request finishes.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> json) {
                        switch (responseCode(json)) {
                            case 200:
                                if (json.get_adDic() != null && json.get_adDic().size() > 0) {
                                    // The ad dialog opens only when no addicId is stored or the
                                    // stored one differs from the first ad's id; only the first
                                    // entry of the list is read.
                                    if (!(SPUtils.getInstance(WEApplication.getContext()).contains("addicId") && SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(json.get_adDic().get(0).getId()))) {
                                        //广告弹出配置
                                        AdDicBean bean = new AdDicBean();
                                        bean.setId(json.get_adDic().get(0).getId());
                                        bean.setName(json.get_adDic().get(0).getName());
                                        bean.setImg(json.get_adDic().get(0).getImg());
                                        bean.setLink(json.get_adDic().get(0).getLink());
                                        bean.setNeedLogin(json.get_adDic().get(0).getNeedLogin());
                                        bean.setForceView(json.get_adDic().get(0).getForceView());
                                        Bundle args = new Bundle();
                                        args.putParcelable("putAddicBean", bean);
                                        mRootView.launchActivity(AddicDialogActivity.class, args, 0);
                                    }
                                }
                                mRootView.showSuccessLayout();
                                // On a refresh the old rows are dropped before the new ones are
                                // added, so one reply replaces the whole list.
                                if (pullToRefresh) adapter.clear();
                                bean = json.getData();
                                mRootView.setWrongNum(bean.getWorngNum() + "");
                                // The choose test reads the presenter's own map, not the map
                                // passed in; a filtered empty page shows the empty layout and
                                // leaves totalPage unchanged.
                                if (MyWrongTopicPresenter.this.map.get("choose").equals("1") && (bean.getWorng() == null || bean.getWorng().size() <= 0)) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showDataLayout();
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                }
                                // A refresh redraws the whole wrapper; a load-more only tells the
                                // footer to finish.
                                if (pullToRefresh) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 400:
                                // With a filter active, 400 shows the no-data layout; without one
                                // it shows the server message, or the fixed text when there is
                                // none, and the count becomes "0" in both cases.
                                if (MyWrongTopicPresenter.this.map.get("choose").equals("1")) {
                                    mRootView.showNoDataLayout();
                                } else {
                                    if (json != null && json.getMsg() != null) {
                                        mRootView.showErrorLayout(json.getMsg());
                                    } else {
                                        mRootView.showErrorLayout("接口请求出错");
                                    }
                                }
                                mRootView.setWrongNum("0");
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /**
                         * 没网：103
                         * 超时：100
                         */
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            // Only runs when the error has a message and the view is still there;
                            // other codes fall through to default and leave the layout as it is.
                            switch (exceptionCode(e)) {
                                default:
                                    break;
                                case 100://加载超时
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103://没网
                                    mRootView.showErrorLayout(e.getMessage());
                                    break;
                                case 404://404
                                    mRootView.showErrorLayout(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * 网络获取错题列表
     */
    public void getWrongTopicList(boolean pullToRefresh) {
        // Logs each key and value of the query map before sending.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            LogUtilH.e("mapvalue===" + entry.getKey() + "---" + entry.getValue());
        }


        mRootView.showLoadingLayout();
        // Same request and reply handling as the overload above, but every step, including the
        // choose checks, reads the presenter's own map.
        addSubscrebe(mModel.getWrongTopicList(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicListBean> json) {
                        switch (responseCode(json)) {
                            case 200:
                                if (json.get_adDic() != null && json.get_adDic().size() > 0) {
                                    if (!(SPUtils.getInstance(WEApplication.getContext()).contains("addicId") && SPUtils.getInstance(WEApplication.getContext()).getString("addicId").equals(json.get_adDic().get(0).getId()))) {
                                        //广告弹出配置
                                        AdDicBean bean = new AdDicBean();
                                        bean.setId(json.get_adDic().get(0).getId());
                                        bean.setName(json.get_adDic().get(0).getName());
                                        bean.setImg(json.get_adDic().get(0).getImg());
                                        bean.setLink(json.get_adDic().get(0).getLink());
                                        bean.setNeedLogin(json.get_adDic().get(0).getNeedLogin());
                                        bean.setForceView(json.get_adDic().get(0).getForceView());
                                        Bundle args = new Bundle();
                                        args.putParcelable("putAddicBean", bean);
                                        mRootView.launchActivity(AddicDialogActivity.class, args, 0);
                                    }
                                }
                                mRootView.showSuccessLayout();
                                if (pullToRefresh) adapter.clear();
                                bean = json.getData();
                                mRootView.setWrongNum(bean.getWorngNum() + "");
                                // With choose "1" and no rows the empty layout shows; because a
                                // refresh already cleared the adapter, the list is then empty as
                                // well.
                                if (map.get("choose").equals("1") && (bean.getWorng() == null || bean.getWorng().size() <= 0)) {
                                    mRootView.showEmptyLayout();
                                } else {
                                    mRootView.showDataLayout();
                                    adapter.addAll(bean.getWorng());
                                    totalPage = bean.getTotalPage();
                                }
                                if (pullToRefresh) {
                                    mLRecyclerViewAdapter.notifyDataSetChanged();
                                } else {
                                    mRootView.loadMoreComplete();
                                }
                                break;
                            case 400:
                                // choose "1" turns a 400 into the no-data layout rather than an
                                // error message.
                                if (map.get("choose").equals("1")) {
                                    mRootView.showNoDataLayout();
                                } else {
                                    if (json != null && json.getMsg() != null) {
                                        mRootView.showErrorLayout(json.getMsg());
                                    } else {
                                        mRootView.showErrorLayout("接口请求出错");
                                    }
                                }
                                mRootView.setWrongNum("0");
                                break;
                            case 300:
                                mRootView.showNoNetworkLayout();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /**
                         * 没网：103
                         * 超时：100
                         */
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            // Same error handling as the other list overload.
                            switch (exceptionCode(e)) {
                                default:
                                    break;
                                case 100://加载超时
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103://没网
                                    mRootView.showErrorLayout(e.getMessage());
                                    break;
                                case 404://404
                                    mRootView.showErrorLayout(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * 发送邮箱
     */
    public void sendEmail(String email, String answerShowType) {
        LogUtilH.e("sendEmail");
        // Empty input and bad format are each reported with a message and end the method before
        // any request.
        if (TextUtils.isEmpty(email)) {
            mRootView.showMessage("请输入邮箱");
            return;
        }
        if (!UiUtils.isEmail(email)) {
            mRootView.showMessage("请输入正确的邮箱");
            return;
        }

        LogUtilH.e("lalalala", answerShowType);

        // A copy of the current query map, so the e-mail request carries the same filters, sort
        // and page without adding email keys to the shared map.
        Map<String, String> map = new HashMap<>();
        map.putAll(this.map);
        map.put("email", email);
        map.put("answerShowType", answerShowType);

        addSubscrebe(mModel.sendEmail(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LogUtilH.e("发送中");
                        // Runs on the main thread because of the subscribeOn that follows, so the
                        // loading dialog can be shown here.
                        mRootView.showLoading("发送中...");
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        switch (responseCode(json)) {
                            case 200:
                                mRootView.showMessage("发送成功");
                                // On success the view shows the message and closes, through
                                // dismiss.
                                mRootView.dismiss();
                                break;
                            case 400:
                                // A 400 goes through onError, so the server's message is shown the
                                // same way as a thrown error.
                                onError(new Throwable(json.getMsg()));
                                break;
                            case 300:
                                // A 300 shows the fixed "try again" text through the same path.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * 获取错因和来源列表
     */
    public void getReasonOrSourceList() {
        // Loads the reason and source choices that fill two of the filter categories; the request
        // has no loading dialog.
        addSubscrebe(mModel.getReasonOrSourceList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson<WrongTopicSourceOrReasonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WrongTopicSourceOrReasonBean> json) {
                        switch (responseCode(json)) {
                            case 200:
                                // Each list gets an "all" row first, so index 0 clears the
                                // category like the other lists; until this runs, those two
                                // categories show no rows.
                                reasonList.add(new WhyBean(0, mApplication.getString(R.string.all)));
                                reasonList.addAll(json.getData().getReason());
                                sourceList.add(new WhyBean(0, mApplication.getString(R.string.all)));
                                sourceList.addAll(json.getData().getSource());
                                break;
                            case 400:
                                // A 400 or 300 is passed to onError with a message, and onError
                                // acts only on the codes it knows.
                                onError(new Throwable(json.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /**
                         * 没网：103
                         * 超时：100
                         */
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            switch (exceptionCode(e)) {
                                default:
                                    break;
                                case 100://加载超时
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103://没网
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 404://404
                                    mRootView.showMessage(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * 错题本做题
     */
    private void onClickYesOrNo(TextView tv_count, TextView tv_yes, View no, View yes, String item_pool_id, String qid, final String result, final WrongTopicListBean.WrongBean item) {
        // Sends the answer for one question and, on success, changes only the views passed in,
        // without redrawing the row through the adapter.
        addSubscrebe(mModel.yesOrNo(item_pool_id, qid, result)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The "submitting" dialog shows on the main thread before the request
                        // starts.
                        mRootView.showLoading(mApplication.getString(R.string.submitting));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        switch (responseCode(json)) {
                            case 200:
                                // The new count comes from the reply's "num" entry; a value whose
                                // text ends in ".0" loses its last two characters, e.g. "3.0"
                                // becomes "3".
                                String count = "" + ((Map) json.getData()).get("num");
                                if (count.contains(".0")) {
                                    count = count.substring(0, count.length() - 2);
                                }
                                // Only a correct answer ("1") makes the count view visible. Both
                                // branches disable both buttons, so the row takes one answer until
                                // it is bound again.
                                // The row's counts keep the answer, so a later bind shows them.
                                item.setDo_num(item.getDo_num() + 1);
                                if ("1".equals(result)) {
                                    tv_count.setVisibility(View.VISIBLE);
                                    tv_count.setText(count);
                                    tv_yes.setBackgroundResource(R.drawable.wrong_topic_item_yes_green);
                                    tv_yes.setTextColor(UiUtils.getColor(com.belvirio.gkwx.R.color.c_f));
                                    no.setClickable(false);
                                    yes.setClickable(false);
                                    mRootView.showMessage("恭喜你答对了！");
                                } else {
                                    item.setWorng_num(item.getWorng_num() + 1);
                                    tv_count.setText(count);
                                    tv_yes.setBackgroundResource(R.drawable.wrong_topic_item_no_red);
                                    tv_yes.setTextColor(UiUtils.getColor(com.belvirio.gkwx.R.color.c_f));
                                    no.setClickable(false);
                                    yes.setClickable(false);
                                    mRootView.showMessage("很遗憾你答错了！");
                                }
                                //我的收藏界面
                                UiUtils.pass("ownCollect", 0);
                                break;
                            case 400:
                                // Errors only show a message; the buttons stay clickable, so the
                                // answer can be sent again.
                                onError(new Throwable(json.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * 收藏错题
     */
    private void collectionWrongTopic(String id, String type, final int position) {
        // The type argument is passed on unchanged; the row handler always sends "1".
        addSubscrebe(mModel.collectionWrongTopic(id, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.collectting));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        switch (responseCode(json)) {
                            case 200:
                                try {
                                    // The bean at the captured position is marked collected and
                                    // written back, so both the payload bind and a full bind show
                                    // the filled star.
                                    WrongTopicListBean.WrongBean bean = adapter.getDataList().get(position);
                                    if (bean != null) {
                                        bean.setCollection(1);
                                        adapter.getDataList().set(position, bean);
                                    }
                                    // The "wrongTopic" payload sends the redraw through the
                                    // payload bind, which resets the counts and collect views.
                                    mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                    mRootView.showMessage(mApplication.getString(R.string.collect_success));
                                    //我的收藏界面
                                    UiUtils.pass("ownCollect", 0);
                                } catch (Exception e) {
                                }
                                break;
                            case 400:
                                // A 400 shows the server text as a message.
                                onError(new Throwable(json.getMsg()));
                                break;
                            case 300:
                                // Both failure codes reach the user as a message through onError.
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mRootView != null) {
                            mRootView.showMessage(e.getMessage());
                        }
                    }
                }));
    }

    /**
     * 取消收藏
     */
    private void cancelCollection(String id, final int position) {
        // Mirrors the collect request, but sets collection to 0 on success.
        addSubscrebe(mModel.cancelCollection(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mRootView.showLoading(mApplication.getString(R.string.cancel_collect));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action0() {
                    @Override
                    public void call() {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        switch (responseCode(json)) {
                            case 200:
                                // The captured position indexes the current data list, as in the
                                // collect request.
                                WrongTopicListBean.WrongBean bean = adapter.getDataList().get(position);
                                if (bean != null) {
                                    bean.setCollection(0);
                                    adapter.getDataList().set(position, bean);
                                }
                                // Uses the same payload redraw as the collect request.
                                mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, position), "wrongTopic");
                                mRootView.showMessage(mApplication.getString(R.string.cancel_collect_success));
                                //我的收藏界面
                                UiUtils.pass("ownCollect", 0);
                                break;
                            case 400:
                                onError(new Throwable(json.getMsg()));
                                break;
                            case 300:
                                onError(new Throwable(mApplication.getString(R.string.login_filed_try_again)));
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        /**
                         * 没网：103
                         * 超时：100
                         */
                        if (e != null && !TextUtils.isEmpty(e.getMessage()) && mRootView != null) {
                            switch (exceptionCode(e)) {
                                default:
                                    break;
                                case 100://加载超时
                                    mRootView.showNoNetworkLayout();
                                    break;
                                case 103://没网
                                    mRootView.showMessage(e.getMessage());
                                    break;
                                case 404://404
                                    mRootView.showMessage(e.getMessage());
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * 刷新数据
     * <p>
     * what   0:重新获取数据
     * 1：做题后更新实体类
     *
     * @param message
     */
    @Subscriber(tag = "myWrongTopic")
    public void myWrongTopic(Message message) {
        // A null message is ignored; any what value other than 0 or 1 does nothing.
        if (message == null) return;
        switch (message.what) {
            case 0:
                // Reloads from page one with the current filters and replaces the list.
                map.put("page", "1");
                getWrongTopicList(true);
                break;
            case 1:
                /**
                 * 更新
                 */
                WrongTopicDetailsBean.WorngBean worng = (WrongTopicDetailsBean.WorngBean) message.obj;
                // The message object's position is used as an index into the adapter's current
                // data list, so it must still point at the same row.
                WrongTopicListBean.WrongBean wrongBean = adapter.getDataList().get(worng.getPosition());
                wrongBean.setDo_num(worng.getDo_num());
                wrongBean.setWorng_num(worng.getWorng_num());
                /**
                 * 收藏状态
                 */
                wrongBean.setCollection(worng.getCollection());

                adapter.getDataList().set(worng.getPosition(), wrongBean);
                // Redraws that row through the payload bind so its counts and star match the
                // copied values.
                mLRecyclerViewAdapter.notifyItemChanged(mLRecyclerViewAdapter.getAdapterPosition(false, worng.getPosition()), "wrongTopic");
                // Scrolls with position plus one at offset 0, through the manager given by
                // setmLinearLayoutManager.
                mLinearLayoutManager.scrollToPositionWithOffset(worng.getPosition() + 1, 0);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The base class ends its work first; after that the injected references are cleared, and
        // later callbacks that use them get null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
