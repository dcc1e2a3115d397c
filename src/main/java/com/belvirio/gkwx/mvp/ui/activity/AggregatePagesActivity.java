/*
 * Shows an aggregate page: a header with a title and a collapsible description, a horizontal row
 * of filter chips and a vertical course list, all filled by one network request keyed by the "tag"
 * extra. requestData writes the parsed response into state that the adapters share: listBeans
 * holds the full list, nowListBeans the shown list, typeStrList the chip labels and scopeBeans the
 * filter groups. With one group (type 1) the chips are "全部" plus that group's values and filter
 * the list directly. With several (type 2) each chip names a group and opens a popup of its
 * values. Tapping a course opens the reader, the FM player or course details, depending on the
 * title and the tag.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.IntentUtils;
import com.belvirio.gkwx.mvp.model.entity.BaseJuheBean;
import com.belvirio.gkwx.mvp.model.entity.JuheBean;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.adapter.AggregateListAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.AggregatePopAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.AggregateTypeAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.read.ui.ReadPlayerActivity;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聚合页
 */
public class AggregatePagesActivity extends AppCompatActivity {
    @BindView(R.id.header_bg)
    FrameLayout headerBg;//头部背景
    @BindView(R.id.back_tv)
    ImageView back_tv;//返回
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_content)
    TextView tv_content;//内容介绍
    @BindView(R.id.tv_expand)
    TextView tv_expand;//展开介绍

    @BindView(R.id.rv_subject_type)
    RecyclerView rv_subject_type;//类型
    @BindView(R.id.rv_subject_list)
    RecyclerView rv_subject_list;//列表

    @BindView(R.id.loading)
    LoadingLayout loading;
    /**
     * Created only in initRecycler after a successful response; the chip and popup listeners that
     * refresh it can only fire once the chips exist.
     */
    private AggregateListAdapter listAdapter;
    private Unbinder mUnbinder;
    //listBeans:用于存放数据列表，即课程列表
    private List<JuheBean.ListBean> listBeans = new ArrayList<>();
    /**
     * The list the course adapter shows. Filters clear and refill it in place, because the adapter
     * holds this same list object.
     */
    private List<JuheBean.ListBean> nowListBeans = new ArrayList<>();
    /**
     * Filter groups from the response, each with a name and a list of values; the chip and popup
     * logic looks groups up here by name.
     */
    private List<JuheBean.ScopeListBean> scopeBeans = new ArrayList<>();
    /**
     * Chip labels: with type 1 these are "全部" plus one group's values, with type 2 they are group
     * names.
     */
    private List<String> typeStrList = new ArrayList<>();
    /**
     * Set to 1 or 2 in requestData from the number of filter groups; chip taps act only for these
     * two values.
     */
    private int type = 0;
    /**
     * Popup rows, "全部" followed by one group's values. popAdapter holds this list, so openPop
     * refills it in place.
     */
    private List<String> typePopList = new ArrayList<>();

    private PopupWindow popupWindow;
    private AggregatePopAdapter popAdapter;//popupWindow 的适配器
    private AggregateTypeAdapter typeAdapter;//typeAdapter 的适配器
    private RecyclerView selcetTypeRv;
    /**
     * Name of the group whose popup was last opened; it keys selectPosMap and chooses which field
     * the popup filter matches.
     */
    private String selectType = "";//已选类型
    /**
     * Last chosen popup row per group name, so reopening a group highlights it again; a missing
     * key means row 0. Cleared on each successful response.
     */
    private Map<String, Integer> selectPosMap = new HashMap<>();
    private String formUrl = "";//聚合页类型 tag（tab的标示）
    private boolean isExpand = false;
    private boolean isSyncRead = false;//朗读听写专栏模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //顶部透明
        Window window = this.getWindow();
        // The status bar is made transparent and content is laid out beneath it, so the header
        // background reaches the top edge.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aggregate_pages);
        // Must run before initData, since init sets listeners on back_tv and tv_expand.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    /**
     * Listeners and the popup are set up first. The request runs only when extras exist; without
     * them the page never leaves its initial state.
     */
    protected void initData() {

        init();

        initPopupWindow();

        //获取上个界面传递过来的类型
        if (getIntent().getExtras() != null) {
            formUrl = getIntent().getExtras().getString("tag");
            requestData();
        }
    }

    /**
     * Builds the 150dp popup once. A tap on row 0 restores the full list; any other row records
     * its position and filters by the group named in selectType, with "年级" mapped to mode 1, "科目"
     * to mode 2 and "版本" to mode 3.
     */
    private void initPopupWindow() {
        //主界面右下角的popup
        View popUpView = LayoutInflater.from(this).inflate(R.layout.layout_popup_grade, null, false);

        //对该popup进行设置
        popupWindow = new PopupWindow(popUpView, DeviceUtils.dip2px(this, 150), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setElevation(12);

        selcetTypeRv = popUpView.findViewById(R.id.grade_rv);
        UiUtils.configRecycleView(selcetTypeRv, new LinearLayoutManager(this));
        popAdapter = new AggregatePopAdapter(typePopList);
        selcetTypeRv.setAdapter(popAdapter);
        popAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //选择全部
                if (position == 0) {
                    nowListBeans.clear();
                    nowListBeans.addAll(listBeans);
                    selectPosMap.put(selectType, 0);
                    listAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                    return;
                }
                // Stored before filtering so the next openPop for this group highlights this row.
                selectPosMap.put(selectType, position);
                switch (selectType) {
                    case "年级":
                        switchAddInfo(typePopList.get(position), 1);
                        break;
                    case "科目":
                        switchAddInfo(typePopList.get(position), 2);
                        break;
                    case "版本":
                        switchAddInfo(typePopList.get(position), 3);
                        break;
                }
                popupWindow.dismiss();
            }
        });
    }

    //网络请求
    private void requestData() {
        // This also registers the reload action, so a retry from the loading layout runs this
        // method again.
        showLoadingLayout();
        RequestCenter.requestLuboJuheData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // onDestroy's unbind nulls the bound views, so a response arriving after the
                // screen is gone returns here instead of touching them.
                if (headerBg == null) {
                    return;
                }

                BaseJuheBean baseBean = GsonUtils.toObject(responseObj.toString(), BaseJuheBean.class);
                // Any other response shows the empty state.
                if (baseBean != null && baseBean.getData() != null && StringUtils.isNotEmpty(baseBean.getData().getSpecial())) {
                    headerBg.setVisibility(View.VISIBLE);
                    tv_title.setText(baseBean.getData().getSpecial().getTitle());
                    //判断是否为朗读听写的模式
                    String title = baseBean.getData().getSpecial().getTitle();
                    // True only when the title contains "朗读" but not "听写": a title with just "朗读"
                    // gives true, while one containing both words gives false.
                    isSyncRead = (title != null) && (title.contains("朗读") && !title.contains("听写"));
                    //重置展开状态
                    isExpand = false;
                    tv_content.setMaxLines(3);
                    tv_expand.setText("展开");
                    tv_expand.setVisibility(View.GONE);
                    tv_content.setText(baseBean.getData().getSpecial().getDescription());
                    // Line count and layout exist only after the text is laid out, so the check
                    // runs in a one-shot global layout listener.
                    tv_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //防止添加多次
                            tv_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //判断tv_content是否有省略，有则显示展开，否则隐藏
                            int lineCount = tv_content.getLineCount();//获取总的行数
                            int ellipsisCount = 0;
                            if (lineCount > 0 && tv_content.getLayout() != null) {
                                ellipsisCount = tv_content.getLayout().getEllipsisCount(lineCount - 1);//最后一行的省略的字符串数
                            }
                            // A positive ellipsis count on the last laid-out line means the
                            // description was cut off, so the expand toggle is needed.
                            if (ellipsisCount > 0) {
                                tv_expand.setVisibility(View.VISIBLE);
                            } else {
                                tv_expand.setVisibility(View.GONE);
                            }
                        }
                    });
                    scopeBeans = baseBean.getData().getScopeList();

                    // Cleared before rebuilding so that a reload does not duplicate chips or keep
                    // stale popup selections.
                    typeStrList.clear();
                    selectPosMap.clear();
                    // Example: one group with values A and B gives chips "全部", A, B and type 1;
                    // one group with a single value hides the chip row instead.
                    if (baseBean.getData().getScopeList().size() == 1) {//一种类型
                        type = 1;
                        if (baseBean.getData().getScopeList().get(0).getList().size() > 1) {
                            typeStrList.add("全部");
                            typeStrList.addAll(baseBean.getData().getScopeList().get(0).getList());
                        } else {
                            //选项不多于一个就隐藏
                            rv_subject_type.setVisibility(View.GONE);
                        }
                    } else if (baseBean.getData().getScopeList().size() > 1) {//多种类型
                        // Example: groups "年级" and "科目" give those two names as chips; tapping one
                        // opens the popup for that group.
                        type = 2;
                        for (JuheBean.ScopeListBean b : baseBean.getData().getScopeList()) {
                            typeStrList.add(b.getName());
                        }
                    } else {
                        rv_subject_type.setVisibility(View.GONE);
                    }
                    // listBeans keeps the full list for "全部" and for refiltering. nowListBeans is
                    // replaced before initRecycler builds a new adapter around it.
                    listBeans.clear();
                    //获取数据列表数据
                    listBeans.addAll(baseBean.getData().getList());
                    nowListBeans = baseBean.getData().getList();
                    showSuccessLayout();
                    // Runs on every success, so a reload replaces both adapters and their
                    // listeners.
                    initRecycler();
                } else {
                    showEmptyLayout();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // Shows the failure object's text in the error layout; the loading layout's reload
                // action stays registered for a retry.
                showErrorLayout(reasonObj.toString());
            }
        },formUrl);
    }



    private void init() {
        back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleExpand();
            }
        });
    }

    /**
     * Integer.MAX_VALUE removes the line cap; collapsing restores the three-line limit used on
     * load.
     */
    private void toggleExpand() {
        if (isExpand) {
            tv_content.setMaxLines(3);
            tv_expand.setText("展开");
            isExpand = false;
        } else {
            tv_content.setMaxLines(Integer.MAX_VALUE);
            tv_expand.setText("收起");
            isExpand = true;
        }
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rv_subject_type, manager);
        UiUtils.configRecycleView(rv_subject_list, new LinearLayoutManager(this));
        listAdapter = new AggregateListAdapter(nowListBeans);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes nowListBeans, the filtered list on screen, not the full
                // listBeans.
                int id = nowListBeans.get(position).getCourse().getId();
                Bundle bundle = new Bundle();
                if (isSyncRead) {
                    // Sync-read mode needs a logged-in user; otherwise the login screen opens and
                    // the course is not launched.
                    if (!WEApplication.isLogin) {
                        UiUtils.startActivity(LoginActivity.class);
                        return;
                    }
                    //朗读听写模式，跳到听写界面
                    Intent intent = new Intent(AggregatePagesActivity.this, ReadPlayerActivity.class); //参数1 是上下文， 参数2 是跳转的activity
                    intent.putExtra("courseId", id); //传递的数据
                    startActivity(intent);
                } else {
                    // The "mingzhushangxi" tag opens the FM player with the id as a string, isOne
                    // false and isFm true. First the shared fmPlayBean is told not to notify.
                    if (formUrl.equals("mingzhushangxi")) {//FM课程
                        bundle.putString("id", id + "");
                        bundle.putBoolean("isOne",  false);//播放列表
                        bundle.putBoolean("isFm",  true);//FM模式
                        //不通知刷新
                        if (WEApplication.fmPlayBean != null) {
                            WEApplication.fmPlayBean.setNotify(false);
                        }
                        IntentUtils.launchActivity(AggregatePagesActivity.this, FMNewPlayActivity.class,bundle);
                    } else {//其他课程
                        bundle.putString("courseId", id + "");
                        Intent intent = new Intent(AggregatePagesActivity.this, CourseDetailsActivity.class); //参数1 是上下文， 参数2 是跳转的activity
                        intent.putExtras(bundle); //传递的数据
                        startActivity(intent);
                    }
                }
            }
        });
        typeAdapter = new AggregateTypeAdapter(typeStrList);
        // Type 1 starts with chip 0 ("全部") highlighted; type 2 starts with none highlighted (-1).
        typeAdapter.setClickPosition(type == 1 ? 0 : -1);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //记录点击位置
                typeAdapter.setClickPosition(position);
                Log.i("TAG", "typeAdapter item click");
                if (type == 1) {
                    Log.i("TAG", "typeAdapter item click  1");
                    if (position == 0) {//全部
                        nowListBeans.clear();//清除nowlist的所有数据
                        nowListBeans.addAll(listBeans);//把所有数据拷贝到nowlist
                        listAdapter.notifyDataSetChanged();//刷新数据
                    } else {//选其他类别，按类别筛选
                        switchSingleType(position);
                    }
                } else if (type == 2) {//弹出点击类型对应的选框
                    Log.i("TAG", "typeAdapter item click 2");
                    openPop(rv_subject_type, position);
                }

                // The whole chip row is redrawn so the highlight moves to the recorded position.
                adapter.notifyDataSetChanged();
            }
        });


        rv_subject_list.setAdapter(listAdapter);
        rv_subject_type.setAdapter(typeAdapter);
    }

    /**
     * Picks the filter field from the first group's name. The position indexes typeStrList, where
     * 0 is "全部", so here it is always at least 1.
     */
    private void switchSingleType(int position) {
        switch (scopeBeans.get(0).getName()) {
            case "年级":
                switchAddInfo(typeStrList.get(position), 1);
                break;
            case "科目":
                switchAddInfo(typeStrList.get(position), 2);
                break;
            case "版本":
                switchAddInfo(typeStrList.get(position), 3);
                break;
        }
    }

    /**
     * Rebuilds nowListBeans from listBeans. Mode 1 keeps items whose grade name equals typeMode;
     * mode 2 keeps items whose subject names match after normalizeSubjectName.
     */
    private void switchAddInfo(String typeMode, int i) {
        nowListBeans.clear();//每次切换前都要先清空了
        for (JuheBean.ListBean b : listBeans) {
            if (i == 1 && typeMode.equals(b.getCourse().getGrade().getName())) {
                nowListBeans.add(b);
            }
            if (i == 2) {
                if (normalizeSubjectName(typeMode).equals(normalizeSubjectName(b.getCourse().getSubject().getName()))) {
                    nowListBeans.add(b);
                }
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Any name containing "道德" becomes "道德与法治", so variant labels of that subject compare equal;
     * other names and null come back unchanged.
     */
    private String normalizeSubjectName(String subjectName) {
        if (subjectName != null && subjectName.contains("道德")) {
            return "道德与法治";
        }
        return subjectName;
    }

    /**
     * Fills the popup with "全部" plus the values of the group whose name matches the tapped chip,
     * stopping at the first match.
     */
    private void openPop(View view, int position) {
        typePopList.clear();
        typePopList.add("全部");
        //获取类型设置typePopList,同时获取切换类型想要显示的类型名
        for (int i = 0; i < scopeBeans.size(); i++) {
            if (scopeBeans.get(i).getName().equals(typeStrList.get(position))) {
                selectType = scopeBeans.get(i).getName();
                typePopList.addAll(scopeBeans.get(i).getList());
                break;
            }
        }
        popAdapter.notifyDataSetChanged();
        // A group never chosen before defaults to row 0, "全部".
        int nowSelcetPos = selectPosMap.containsKey(selectType) ? selectPosMap.get(selectType) : 0;
        popAdapter.setClickPosition(nowSelcetPos);
        // A tap while the popup is showing closes it instead of reopening it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAsDropDown(view, 0, 0, Gravity.BOTTOM | Gravity.LEFT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    /**
     * Each show method sets one LoadingLayout status code; only this one also installs the reload
     * action.
     */
    public void showLoadingLayout() {
        loading.setStatus(4);
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                requestData();
            }
        });
    }

    public void showEmptyLayout() {
        loading.setStatus(1);
    }

    /**
     * Only this method checks loading for null, because it is reached from the failure callback,
     * which can arrive after unbind.
     */
    public void showErrorLayout(String errorText) {
        if (loading != null) {
            loading.setStatus(2);
            loading.setErrorText(errorText);
        }
    }

    public void showNoNetworkLayout() {
        loading.setStatus(3);
    }

    public void showSuccessLayout() {
        loading.setStatus(0);
    }

    @Override
    protected void onDestroy() {
        // Unbinds only a real binding, then drops the reference before the activity is torn down.
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        super.onDestroy();
    }
}
