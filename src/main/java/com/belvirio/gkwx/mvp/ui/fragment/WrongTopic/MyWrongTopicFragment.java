/*
 * Shows the user's wrong-question notebook as a paged list, with a side drawer of filter options,
 * a sort popup and a print preview opened in a web page. The presenter does the loading: setData
 * stores the subject before initData hands it over, and initData then asks for the list and the
 * filter options. The presenter answers through the View callbacks (setAdapter, setNoMore,
 * setFilterData, the loading-layout states and others). Filter picks from the drawer adapter
 * gather in the shared map; the filter button sends the map with the list request, and the print
 * button turns it into the preview's query string.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LoadingDialog;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.di.component.DaggerMyWrongTopicComponent;
import com.belvirio.gkwx.di.module.MyWrongTopicModule;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyWrongTopicPresenter;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicListActivity;
import com.belvirio.gkwx.mvp.ui.adapter.wrong.OnWrongItemListener;
import com.belvirio.gkwx.mvp.ui.adapter.wrong.WrongToppicAdapter;
import com.belvirio.gkwx.mvp.ui.view.EasyDialog;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.DividerItemDecoration;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.xw.repo.xedittext.XEditText;

import common.AppComponent;
import common.WEApplication;
import common.WEFragment;

import java.util.HashMap;
import java.util.Map;

public class MyWrongTopicFragment extends WEFragment<MyWrongTopicPresenter> implements MyWrongTopicContract.View, OnLoadMoreListener, OnWrongItemListener {
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    @BindView(R.id.recycler_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.rv_filter)
    RecyclerView rvFilter;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * The Bundle from setData, later replaced by the one built for the print preview.
     */
    private Bundle bundle;

    /**
     * The popup currently on screen; dismiss() closes whichever one was stored here last.
     */
    private EasyDialog easyDialog;
    private TextView tvCount;
    private RadioGroup rg_show_answer;
    private RecyclerView rvSelect;
    private RecyclerView rvNa;
    private RecyclerView rvScreen;
    private Button btReset, btSubmit;
    private XEditText etEmail;
    /**
     * Subject name and id default to empty strings, so the presenter gets empty values when
     * setData never ran or had no bundle. Bundle.getString can still set them to null when a key
     * is missing.
     */
    private String subject = "";
    private String subjectId = "";
    private String fragmentNum;
    private Dialog loading;
    /**
     * Answer display mode sent with the print e-mail: "0" hide answers, "1" after each question,
     * "2" after the page; the radio group updates it.
     */
    String showAnswerType = "0";
    /**
     * Adapter for the filter drawer list; it reports each pick to onWrongClick.
     */
    WrongToppicAdapter wrongAdapter;

    public static MyWrongTopicFragment newInstance() {
        return new MyWrongTopicFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyWrongTopicComponent
                .builder()
                .appComponent(appComponent)
                .myWrongTopicModule(new MyWrongTopicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_wrong_topic, null, false);
    }

    @Override
    protected void initData() {
        // Loading, error and empty states all use the same hint, and the reload button is
        // relabelled so it opens the upload screen (see showLoadingLayout).
        loadingLayout.setLoadingPage(R.layout.layout_loading)
                .setErrorText("没有错题记录,马上上传录入吧")
                .setEmptyText("没有错题记录,马上上传录入吧")
                .setNoNetworkText(getString(R.string.no_connect_net))
                .setErrorImage(R.mipmap.empty)
                .setEmptyImage(R.mipmap.empty)
                .setNoNetworkImage(R.mipmap.no_network)
                .setReloadButtonText("上传录入")
                .setReloadButtonTextSize(13)
                .setReloadButtonTextColor(R.color.c_0);
        // The reload listener is attached here, before any request can move the layout to the
        // empty or error state.
        showLoadingLayout();
        // The subject is passed to the presenter before any request, so the first list and option
        // requests already use it.
        mPresenter.setSubject(subject, subjectId);
        mPresenter.getReasonOrSourceList();
        // The list view and its layout manager are set up before the first list request, so the
        // presenter has the layout manager when data arrives.
        initRecyclerView();
        mPresenter.getWrongTopicList(true);
        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        wrongAdapter = new WrongToppicAdapter();
        wrongAdapter.setOnWrongItemListener(this);
        rvFilter.setAdapter(wrongAdapter);

        // Filter options are requested with the stored auth code; the result comes back through
        // setFilterData.
        mPresenter.requestFilterList(SPUtils.getInstance(getActivity()).getAuth_code());
        // While the filter drawer is open, the host activity's static button is hidden so it does
        // not sit over the drawer; closing the drawer shows it again.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                WrongTopicListActivity.btnZhan.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                WrongTopicListActivity.btnZhan.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initRecyclerView() {
        // The same layout manager object is given to the presenter so both sides work on one list
        // state.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mPresenter.setmLinearLayoutManager(mLayoutManager);
        new DividerDecoration.Builder(mActivity).setHeight(R.dimen.t1).setColorResource(R.color.c_ECECEC).build();
        mRecyclerView.setRefreshProgressStyle(25);//设置下拉刷新Progress样式
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLoadingMoreProgressStyle(25);
        mRecyclerView.setHeaderViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);// 设置头部加载颜色
        mRecyclerView.setFooterViewColor(R.color.colorAccent, R.color.c_99, android.R.color.white);//设置底部加载颜色
        mRecyclerView.setFooterViewHint(getString(R.string.desperately_loading),
                getString(R.string.show_all),
                getString(R.string.bad_net_try_again));
        //设置是否可以下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore() {
        // Paging is left to the presenter; it calls back setNoMore and loadMoreComplete when done.
        mPresenter.onLoadMore();
    }

    @Override
    public void setNoMore(boolean noMore) {
        // Null check guards calls that arrive after the bound views are gone.
        if (mRecyclerView != null) {
            mRecyclerView.setNoMore(noMore);
        }
    }

    @Override
    public void setWrongNum(String num) {
        tvNum.setText(num);
    }

    @Override
    public void showNoDataLayout() {
        mRecyclerView.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataLayout() {
        mRecyclerView.setVisibility(View.VISIBLE);
        noDataLl.setVisibility(View.GONE);
    }

    @Override
    public void loadMoreComplete() {
        mRecyclerView.refreshComplete(10);
    }

    /**
     * Filter state shared across the fragment: onWrongClick fills it, the filter and print buttons
     * read it, and the cancel button removes the filter keys. Keys keep the server's "worng"
     * spelling, and the print branch matches those exact strings.
     */
    public Map<String, String> map = new HashMap<>();

    @Override
    public void setFilterData(CuotibenFilterBean.DataBean filterOptionsBean) {
        // Removes the first option named grade or subject, since the subject is already fixed for
        // this screen. The loop stops right after the removal, so the list is never iterated again
        // after being changed. Only one entry goes: for options [年级, 科目, 错误原因] only 年级 is removed.
        for (CuotibenFilterBean.DataBean.FilterOptionsBean bean : filterOptionsBean.getFilterOptions()) {
            if (bean.getName().equals("年级") || bean.getName().equals("科目")) {
                filterOptionsBean.getFilterOptions().remove(bean);
                break;
            }
        }

        wrongAdapter.setNewData(filterOptionsBean.getFilterOptions());
    }

    @Override
    public void setData(@Nullable Object data) {
        // Cast without a check: data must be a Bundle or null, and anything else throws
        // ClassCastException.
        bundle = (Bundle) data;

        if (bundle != null) {
            subject = bundle.getString("subject");
            subjectId = bundle.getString("subjectId");
        }
    }


    @OnClick({R.id.ll_screen, R.id.ll_sort, R.id.tv_cancel, R.id.tv_filter, R.id.tv_print})
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped before any drawer, popup or request is
        // triggered.
        if (isFastClick()) {
            return;
        }

        if (isConnected()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ll_screen:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.ll_sort:
                showSort();
                break;
            // Clears only the five filter keys; type, page, choose and subjectId stay in the map.
            // The option list is then fetched again so the drawer shows unselected options.
            case R.id.tv_cancel:
                if (map.containsKey("worngReasonId")) {
                    map.remove("worngReasonId");
                }
                if (map.containsKey("slTime")) {
                    map.remove("slTime");
                }
                if (map.containsKey("flTime")) {
                    map.remove("flTime");
                }
                if (map.containsKey("worngNum")) {
                    map.remove("worngNum");
                }
                if (map.containsKey("worngSourceId")) {
                    map.remove("worngSourceId");
                }
                mPresenter.requestFilterList(SPUtils.getInstance(getActivity()).getAuth_code());
                break;
            case R.id.tv_filter:
                // Closes the drawer, then requests page 1 with the choose flag so the list starts
                // over with the current filter.
                drawerLayout.closeDrawers();
                map.put("type", "1");
                map.put("page", "1");
                map.put("choose", "1");
                map.put("subjectId", subjectId);
                mPresenter.getWrongTopicList(true, map);
                break;
            case R.id.tv_print:
                bundle = new Bundle();
                // The print query reuses the same map, so it includes any filters picked in the
                // drawer, even ones not yet applied with the filter button.
                map.put("type", "1");
                map.put("subjectId", subjectId);
                bundle.putInt("type", WebActivity.WEB);
                StringBuffer stringBuffer = new StringBuffer();
                for (String key : map.keySet()) {
                    // Paging keys and the review date are left out of the query. Three keys get
                    // different names in the URL: worngReasonId becomes reasonId, worngSourceId
                    // becomes sourceId, and slTime becomes inclusionDate. All other keys keep
                    // their names.
                    if (!key.equals("page") && !key.equals("choose") && !key.equals("flTime")) {
                        if (key.equals("worngReasonId")) {
                            stringBuffer.append("reasonId");
                            stringBuffer.append("=");
                            stringBuffer.append(map.get(key));
                        } else if (key.equals("worngSourceId")) {
                            stringBuffer.append("sourceId");
                            stringBuffer.append("=");
                            stringBuffer.append(map.get(key));
                        } else if (key.equals("slTime")) {
                            stringBuffer.append("inclusionDate");
                            stringBuffer.append("=");
                            stringBuffer.append(map.get(key));
                        } else {
                            stringBuffer.append(key);
                            stringBuffer.append("=");
                            stringBuffer.append(map.get(key));
                        }
                        // Every included pair ends with "&", and gradeId is added last, so the
                        // query never ends with a dangling separator. For example, {type=1,
                        // subjectId=7, worngNum=3} gives
                        // "type=1&subjectId=7&worngNum=3&gradeId=…". The pair order follows
                        // HashMap iteration and is not fixed.
                        stringBuffer.append("&");
                    }
                }
                stringBuffer.append("gradeId").append("=").append(SPUtils.getInstance(getActivity()).getString("grade_id"));
                bundle.putString("url", "https://cuotiben.example/exercise/printPreview/" + "1/" + subjectId + "?" + stringBuffer.toString());
                // Request code 0 makes launchActivity start the page without waiting for a result.
                launchActivity(WebActivity.class, bundle, 0);
                break;
        }
    }

    private void showPrint() {
        View customView = mActivity.getLayoutInflater().inflate(R.layout.layout_print_dialog, null);
        easyDialog = new EasyDialog(getContext())
                .setLayout(customView)
                .setBackgroundColor(UiUtils.getColor(R.color.c_00))
                .setAnimationTranslationShow(EasyDialog.DIRECTION_Y, 500, -1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_Y, 500, 0, -1000)
                .setTouchOutsideDismiss(false)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 24)
                .setLocation(new int[]{20, 60, 20})
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .show();

        tvCount = customView.findViewById(R.id.tv_num);
        tvCount.setText(tvCount.getText().toString().replace("{a}", tvNum.getText()));
        rg_show_answer = customView.findViewById(R.id.rg_show_answer);
        rg_show_answer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_show_after_page:
                        showAnswerType = "2";
                        break;
                    case R.id.rb_show_after_question:
                        showAnswerType = "1";
                        break;
                    case R.id.rb_hide_answer:
                        showAnswerType = "0";
                        break;
                }
            }
        });

        rvSelect = customView.findViewById(R.id.recycler_view);
        UiUtils.configRecycleView(rvSelect, new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rvSelect.setAdapter(mPresenter.setAdapter()[0]);

        etEmail = customView.findViewById(R.id.et_email);

        etEmail.setDisableEmoji(true);
        etEmail.setRightMarkerDrawableRes(R.mipmap.input_close);
        etEmail.setOnMarkerClickListener(new XEditText.OnMarkerClickListener() {
            @Override
            public void onMarkerClick(float x, float y) {
                etEmail.setText("");
            }
        });
        DeviceUtils.showSoftKeyboard(mActivity, etEmail);
        customView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtilH.e("lalallala", showAnswerType);
                mPresenter.sendEmail(etEmail.getNonSeparatorText(), showAnswerType);
            }
        });
        customView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void showScreen() {
        View customView = mActivity.getLayoutInflater().inflate(R.layout.layout_screen_dialog, null);
        easyDialog = new EasyDialog(getContext())
                .setLayout(customView)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setBackgroundColor(UiUtils.getColor(R.color.c_f))
                .setLocationByAttachedView(llScreen)
                .setAnimationTranslationShow(EasyDialog.DIRECTION_X, 500, 1000, 0)
                .setAnimationTranslationDismiss(EasyDialog.DIRECTION_X, 500, 0, 1000)
                .setTouchOutsideDismiss(false)
                .setMatchParent(false)
                .setMarginLeftAndRight(324, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .setLocation(new int[]{20, DeviceUtils.getScreenHeight(mActivity) / 4, 0})
                .show();

        btReset = customView.findViewById(R.id.bt_reset);
        btSubmit = customView.findViewById(R.id.bt_submit);
        rvSelect = customView.findViewById(R.id.rv_select);
        rvNa = customView.findViewById(R.id.rv_na);
        rvScreen = customView.findViewById(R.id.rv_screen);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL);
        rvNa.addItemDecoration(itemDecoration);
        rvScreen.addItemDecoration(itemDecoration);
        UiUtils.configRecycleView(rvSelect, new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        UiUtils.configRecycleView(rvNa, new LinearLayoutManager(mActivity));
        UiUtils.configRecycleView(rvScreen, new LinearLayoutManager(mActivity));
        rvSelect.setAdapter(mPresenter.setAdapter()[0]);
        rvNa.setAdapter(mPresenter.setAdapter()[1]);
        rvScreen.setAdapter(mPresenter.setAdapter()[2]);
        btReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.resetScreen();
            }
        });
        btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvX.setVisibility(View.VISIBLE);
                mPresenter.submitScreen();
                dismiss();
            }
        });
    }

    /**
     * Popup of sort choices anchored to the sort label; each choice goes through setTitle with its
     * code, "1" to "5".
     */
    private void showSort() {
        View customView = mActivity.getLayoutInflater().inflate(R.layout.layout_sort_dialog, null);
        easyDialog = new EasyDialog(getContext())
                .setLayout(customView)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setVisibility(View.GONE)
                .setBackgroundColor(UiUtils.getColor(R.color.c_f))
                .setLocationByAttachedView(tvSort)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(18, 24)
                .setOutsideColor(UiUtils.getColor(R.color.c_50))
                .setLocation(new int[]{DeviceUtils.getScreenWidth(mActivity) / 2, DeviceUtils.getScreenHeight(mActivity) / 4, 0})
                .show();
        customView.findViewById(R.id.tv_release).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitle("发布日期", "1");
            }
        });
        customView.findViewById(R.id.tv_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitle("错误次数", "2");
            }
        });
        customView.findViewById(R.id.tv_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitle("复练日期", "3");
            }
        });
        customView.findViewById(R.id.tv_date_asc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitle("按收录日期顺序", "4");
            }

        });
        customView.findViewById(R.id.tv_date_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitle("按收录日期倒序", "5");
            }

        });
    }

    /**
     * Closes the popup first, then re-sorts only when the label changes. Tapping the current sort
     * again just closes the popup and sends no request.
     */
    private void setTitle(String title, String sortType) {
        dismiss();
        if (title.equals(tvSort.getText())) {
            return;
        }
        tvSort.setText(title);
        mPresenter.sort(sortType);
    }

    /**
     * 显示进度条
     *
     * @param message 要显示的信息
     */
    @Override
    public void showLoading(String message) {
        // LoadingDialog hands out a shared instance, so hideLoading must destroy it so the next
        // call builds a fresh dialog with the new message.
        loading = LoadingDialog.getInstance().init(getActivity(), message, false);
        loading.show();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading() {
        // Only a dialog that is on screen is dismissed; the shared instance is released either
        // way.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        LoadingDialog.destroyLoadingInstance();
    }

    /**
     * 获取baseapplication
     */
    @Override
    public WEApplication getApplications() {
        return mWeApplication;
    }

    @Override
    public void setAdapter(LRecyclerViewAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setScreenTextColor(boolean show) {
        // Shows or hides the marker that indicates a filter is in effect.
        if (!show) {
            tvX.setVisibility(View.GONE);
        } else {
            tvX.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        // Closes only the popup stored last; each new popup replaces the reference.
        if (easyDialog != null) {
            easyDialog.dismiss();
        }

    }

    /**
     * 显示加载
     */
    @Override
    public void showLoadingLayout() {
        if (loadingLayout != null) {

            loadingLayout.setStatus(LoadingLayout.Loading);
            loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    // The retry button of the empty or error state opens the upload screen with
                    // the current subject. A new local bundle is used so the fragment's bundle
                    // field is left alone.
                    Bundle bundle = new Bundle();
                    bundle.putString("subject", subject);
                    bundle.putString("subjectId", subjectId);
                    launchActivity(UploadWrongTopicActivity.class, bundle, 0);
                }
            });
        }
    }


    /**
     * 显示空界面
     */
    @Override
    public void showEmptyLayout() {
        loadingLayout.setStatus(LoadingLayout.Empty);
    }

    /**
     * 显示错误提示
     */
    @Override
    public void showErrorLayout(String message) {
        if (loadingLayout != null) {
            loadingLayout.setStatus(LoadingLayout.Error);
        }
    }

    /**
     * 显示无网络界面
     */
    @Override
    public void showNoNetworkLayout() {
        loadingLayout.setStatus(LoadingLayout.No_Network);
    }

    /**
     * 显示成功页面
     */
    @Override
    public void showSuccessLayout() {
        loadingLayout.setStatus(LoadingLayout.Success);

    }

    /**
     * 显示信息
     *
     * @param message 要显示的信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);

    }

    @Override
    public void killMyself() {

    }

    /**
     * 跳转页面
     *
     * @param className   目标页面
     * @param bundle      传递的参数
     * @param requestCode 请求码
     */
    @Override
    public void launchActivity(Class className, Bundle bundle, int requestCode) {
        Preconditions.checkNotNull(className);
        // Four cases: with a bundle and a positive request code, the activity starts for a result
        // with extras. With a bundle only, it starts with extras. With a positive code only, it
        // starts for a result without extras. Otherwise it starts plainly. A request code of 0 or
        // less never waits for a result.
        if (bundle != null && requestCode > 0) {
            Intent intent = new Intent(mActivity, className);
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } else {
            if (bundle != null) {
                Intent intent = new Intent(mActivity, className);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);

            } else {
                if (requestCode > 0) {
                    startActivityForResult(new Intent(mActivity, className), requestCode);
                } else {
                    UiUtils.startActivity(className);
                }
            }
        }
    }

    /**
     * 错题本筛选
     */
    @Override
    public void onWrongClick(String result, String arg) {
        // Maps each drawer group title to its request key and stores the picked value; titles that
        // match no case are ignored. A later pick in the same group overwrites the earlier one.
        switch (result) {
            case "错误原因":
                map.put("worngReasonId", arg);
                break;
            case "错误来源":
                map.put("worngSourceId", arg);
                break;

            case "错误次数":
                map.put("worngNum", arg);
                break;

            case "收录日期":
                // For the inclusion-date group, any value containing "m" is stored as "30"; every
                // other value is stored as given.
                if (arg.contains("m")) {
                    map.put("slTime", "30");
                } else {
                    map.put("slTime", arg);
                }
                break;
            case "复练日期":
                map.put("flTime", arg);
                break;
        }
    }
}
