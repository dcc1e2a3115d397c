/*
 * Fragment that loads an aggregate course page and shows it as a header, a row of filter chips and
 * a course list. onCreateView binds the views, builds the filter popup and starts the request. On
 * success the response sets the header, picks single-list or two-level filtering from the size of
 * the scope list, and keeps a master copy of the courses in listBeans. nowListBeans is the list
 * the course adapter shows. Chip taps and popup picks rebuild nowListBeans in place from listBeans
 * and then notify the adapter.
 */
package com.belvirio.gkwx.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.GsonUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.model.entity.BaseJuheBean;
import com.belvirio.gkwx.mvp.model.entity.JuheBean;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.adapter.AggregateListAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.AggregatePopAdapter;
import com.belvirio.gkwx.mvp.ui.adapter.AggregateTypeAdapter;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import io.vov.vitamio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SuzhiEducationFragment extends Fragment {


    /**
     * These view fields are filled by findViewById in onCreateView and are null before it runs.
     */
    FrameLayout headerBg;
    ImageView back_tv;
    TextView tv_title;
    TextView tv_content;

    RecyclerView rv_subject_type;
    RecyclerView rv_subject_list;
    LoadingLayout loading;
    /**
     * Created in initRecycler around nowListBeans, so filtering must change that list in place
     * rather than replace it.
     */
    private AggregateListAdapter listAdapter;

    /**
     * Master copy of every course from the first successful response; filters always read from
     * here.
     */
    private List<JuheBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Courses currently shown; a chip tap on position 0 restores it from listBeans.
     */
    private List<JuheBean.ListBean> nowListBeans = new ArrayList<>();
    /**
     * Scope groups from the response; their names are matched against the chip text to find the
     * options for the popup.
     */
    private List<JuheBean.ScopeListBean> scopeBeans = new ArrayList<>();
    /**
     * Chip labels; in single-list mode index 0 is "全部", so chip positions line up with the options
     * that follow it.
     */
    private List<String> typeStrList = new ArrayList<>();
    private AggregateTypeAdapter typeAdapter;

    // 0   无   1  单列表  2 列表列表
    private int type = 0;
    /**
     * Built once in initPopupWindow and reused; openPop refills its list before showing it.
     */
    private PopupWindow popupWindow;
    private AggregatePopAdapter popAdapter;
    /**
     * Options shown in the popup; popAdapter holds this same list, so it is cleared and refilled
     * in place.
     */
    private List<String> typePopList = new ArrayList<>();
    private RecyclerView selcetTypeRv;
    /**
     * Name of the scope group whose options the popup holds; its click handler uses it to choose
     * the grade or subject filter.
     */
    private String selectType = "";
    private String formUrl = "";
    private Unbinder mUnbinder;

    /**
     * The URL goes into the arguments Bundle so that onCreate can read it back into formUrl.
     */
    public static SuzhiEducationFragment newInstance(String url) {
        SuzhiEducationFragment fragment = new SuzhiEducationFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            formUrl = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.activity_aggregate_pages, container, false);
        headerBg = root.findViewById(R.id.header_bg);
        back_tv = root.findViewById(R.id.back_tv);
        tv_title = root.findViewById(R.id.tv_title);
        tv_content = root.findViewById(R.id.tv_content);
        rv_subject_type = root.findViewById(R.id.rv_subject_type);
        rv_subject_list = root.findViewById(R.id.rv_subject_list);
        loading = root.findViewById(R.id.loading);

        // 隐藏回退图标
        back_tv.setVisibility(View.GONE);


        // Runs before the view is returned, so the popup and the request exist once the fragment
        // has its view.
        initData();


        return root;
    }

    protected void initData() {

        initPopupWindow();

        requestData();
    }

    private void initPopupWindow() {
        //处理popWindow 显示内容
        View inflate = LayoutInflater.from(WEApplication.getActivity()).inflate(R.layout.layout_popup_grade, null, false);
        // The width is 150 dp converted to pixels for the current device; the height wraps the
        // option list.
        popupWindow = new PopupWindow(inflate, DeviceUtils.dip2px(WEApplication.getActivity(), 150),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Focusable and outside-touchable together let a tap outside the popup dismiss it.
        popupWindow.setFocusable(true);
        selcetTypeRv = inflate.findViewById(R.id.grade_rv);
        UiUtils.configRecycleView(selcetTypeRv, new LinearLayoutManager(WEApplication.getActivity()));
        popAdapter = new AggregatePopAdapter(typePopList);
        selcetTypeRv.setAdapter(popAdapter);

        popAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the open group's name to a filter code: 1 compares grade names and 2
                // compares subject names in switchAddInfo.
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
                    default:
                }

                // Dismisses after any pick, including names that match no case.
                popupWindow.dismiss();
            }
        });

    }

    private void requestData() {

        // Shows the loading state and registers a reload listener that calls this method again, so
        // retrying from the error view repeats the whole request.
        showLoadingLayout();

        RequestCenter.requestLuboJuheData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object successResponse) {

                LogUtilH.e("suzhisuzhi", successResponse.toString());
                // Parses the raw response into BaseJuheBean; the checks below then guard against a
                // null result, missing data or a missing special section.
                BaseJuheBean baseInfoBean = GsonUtils.toObject(successResponse.toString(), BaseJuheBean.class);

                // Nothing below runs unless these checks pass; otherwise the loading view shows
                // its empty state.
                if (baseInfoBean != null && baseInfoBean.getData() != null && StringUtils.isNotEmpty(baseInfoBean.getData().getSpecial())) {


                    headerBg.setVisibility(View.VISIBLE);
                    tv_title.setText(baseInfoBean.getData().getSpecial().getTitle());
                    tv_content.setText(baseInfoBean.getData().getSpecial().getDescription());

                    // Keeps the response's own scope list object, which switchSingleType and
                    // openPop read later.
                    scopeBeans = baseInfoBean.getData().getScopeList();

                    // 根据公式 负责将数据转换成对应的类型
                    if (baseInfoBean.getData().getScopeList().size() == 1) { //单列表
                        // Example: one scope whose options are "A" and "B" gives chips "全部", "A",
                        // "B", and tapping position 2 filters by "B".
                        type = 1;
                        // 选项多于一个时显示筛选列表 否则隐藏
                        if (baseInfoBean.getData().getScopeList().get(0).getList().size() > 1) {
                            typeStrList.add("全部");
                            typeStrList.addAll(baseInfoBean.getData().getScopeList().get(0).getList());
                        } else {
                            // With a single option there is nothing to choose, so typeStrList
                            // stays empty and the chip row is hidden.
                            rv_subject_type.setVisibility(View.GONE);
                        }

                    } else if (baseInfoBean.getData().getScopeList().size() > 1) { //双列表
                        // Two-level mode: each scope name becomes a chip, and its options appear
                        // in the popup when it is tapped.
                        type = 2;

                        for (JuheBean.ScopeListBean scopeBean : baseInfoBean.getData().getScopeList()
                        ) {
                            typeStrList.add(scopeBean.getName());
                        }

                    } else if (baseInfoBean.getData().getScopeList().size() == 0) {//无
                        rv_subject_type.setVisibility(View.GONE);
                    }
                    // Filled only while empty, so a reload does not add the courses to the master
                    // list a second time.
                    if (listBeans.size() <= 0) {
                        listBeans.addAll(baseInfoBean.getData().getList());
                    }
                    // This takes the response's list itself, not a copy. Clearing it during
                    // filtering leaves listBeans intact because listBeans holds its own copied
                    // elements.
                    nowListBeans = baseInfoBean.getData().getList();
                    showSuccessLayout();
                    // Built after nowListBeans is set, because the adapter keeps whatever list
                    // object it is given here.
                    initRecycler();
                } else {
                    showEmptyLayout();
                }


            }

            @Override
            public void onFailure(Object failureResponse) {
                showErrorLayout(failureResponse.toString());
            }
        }, "szkc");

    }

    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(WEApplication.getContext());
        // A horizontal layout lays the filter chips out in one row; the course list below uses a
        // vertical one.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        UiUtils.configRecycleView(rv_subject_type, layoutManager);
        UiUtils.configRecycleView(rv_subject_list, new LinearLayoutManager(WEApplication.getContext()));

        listAdapter = new AggregateListAdapter(nowListBeans);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from nowListBeans because the adapter shows that list, so the position
                // refers to the filtered item.
                int courseId = nowListBeans.get(position).getCourse().getId();
                //进入详情
                Bundle bundle = new Bundle();
                // The course id is sent as a String under "courseId" in the extras of the detail
                // activity.
                bundle.putString("courseId", courseId + "");

                Intent intent = new Intent(WEApplication.getContext(), CourseDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        typeAdapter = new AggregateTypeAdapter(typeStrList);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Records the tapped chip on the adapter before the refresh at the end of this
                // handler.
                typeAdapter.setClickPosition(position);

                Log.i("TAG", "typeAdapter item click");
                // The mode set from the scope count picks the action: single-list filters
                // directly, two-level opens a popup, and mode 0 only updates the selection.
                if (type == 1) {
                    Log.i("TAG", "typeAdapter item click  1");
                    // 如果点却第一个按钮为全部 如果不是则按照筛选添加
                    if (position == 0) {
                        nowListBeans.clear();
                        nowListBeans.addAll(listBeans);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // 根据对应的筛选条件筛选数据
                        switchSingleType(position);
                    }

                } else if (type == 2) {
                    Log.i("TAG", "typeAdapter item click 2");
                    // 如果是双列表 直接弹pop显示
                    openPop(rv_subject_type, position);
                }

                // Redraws the chip row so it reflects the position stored by setClickPosition.
                adapter.notifyDataSetChanged();
            }
        });

        rv_subject_list.setAdapter(listAdapter);
        rv_subject_type.setAdapter(typeAdapter);
    }

    // 单列表筛选
    private void switchSingleType(int position) {

        // Only the first scope's name decides the filter field, since single-list mode has exactly
        // one scope.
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
            default:
        }
    }

    /**
     * The type parameter shadows the mode field and is the filter code here. Every course in
     * listBeans whose grade name (code 1) or subject name (code 2) equals data is copied into the
     * cleared nowListBeans.
     */
    private void switchAddInfo(String data, int type) {
        // Cleared in place so the adapter, which holds this same list, sees the new contents.
        nowListBeans.clear();
        for (JuheBean.ListBean listBean : listBeans
        ) {
            if (type == 1) { // 筛选年级做赋值
                if (data.equals(listBean.getCourse().getGrade().getName())) {
                    nowListBeans.add(listBean);
                }
            }

            if (type == 2) { // 筛选科目做赋值
                if (data.equals(listBean.getCourse().getSubject().getName())) {
                    nowListBeans.add(listBean);
                }
            }

        }
        // Redraws the course list once, after the loop has built the whole filtered list.
        listAdapter.notifyDataSetChanged();


    }


    private void openPop(View presentationHead, int position) {
        // 打开popup 之前先重置数据


        typePopList.clear();
        // Finds the scope whose name equals the tapped chip, remembers its name for the popup
        // handler and loads its options; the loop stops at the first match.
        for (int i = 0; i < scopeBeans.size(); i++) {
            if (scopeBeans.get(i).getName().equals(typeStrList.get(position))) {
                selectType = scopeBeans.get(i).getName();
                typePopList.addAll(scopeBeans.get(i).getList());
                break;
            }
        }

        // Refreshes the popup rows before it shows, so it never shows the options of the previous
        // group.
        popAdapter.notifyDataSetChanged();


        // Tapping a chip while the popup is open only closes it; the options were already refilled
        // above.
        if (popupWindow.isShowing()) {
            //当前布局正在显示，我们点击按钮就让popupWindow隐藏
            //popupWInindow的隐藏方法
            popupWindow.dismiss();

        } else {
            // Anchors the popup below the chip row at zero offset.
            popupWindow.showAsDropDown(presentationHead, 0, 0, Gravity.BOTTOM | Gravity.LEFT);
            //能够获取焦点
            popupWindow.setFocusable(true);
            //点击外部让PopupWindow消失
            popupWindow.setOutsideTouchable(true);
            // Applies the focus and outside-touch settings to the popup that is already showing.
            popupWindow.update();

        }


    }


    public void showLoadingLayout() {
        loading.setStatus(4);
        loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                //点击重新加载时,显示加载中的页面
                requestData();
            }
        });

    }

    /**
     * These state methods differ only in the status code passed to the loading layout.
     */
    public void showEmptyLayout() {
        loading.setStatus(1);
    }

    public void showErrorLayout(String msg) {

        // Skips the update when the loading view has not been bound yet, for example when the
        // failure arrives before onCreateView.
        if (loading != null) {
            loading.setStatus(2);
            loading.setErrorText(msg);
        }

    }

    public void showNoNetworkLayout() {
        loading.setStatus(3);
    }

    public void showSuccessLayout() {
        loading.setStatus(0);
    }

    @Override
    public void onDestroyView() {
        // Unbinds only when a real binding is held; the field is cleared either way before the
        // superclass tears down the view.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
            mUnbinder.unbind();
        this.mUnbinder = null;
        super.onDestroyView();
    }

}
