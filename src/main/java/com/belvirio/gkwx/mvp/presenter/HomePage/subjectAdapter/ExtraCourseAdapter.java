/*
 * Adapter for the row of extra-course tabs on course details: each item's nav name is shown, and
 * its numeric id picks the text color, corner icon and tab background. Ids fall into four pairs
 * that share a style: 1 and 5, 2 and 6, 3 and 7, 4 and 8. Colors and drawables are resolved
 * through the activity returned by WEApplication.getActivity().
 */
package com.belvirio.gkwx.mvp.presenter.HomePage.subjectAdapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;

import common.WEApplication;

import java.util.List;

/**
 * 课程详情附加课程列表
 */
public class ExtraCourseAdapter extends BaseQuickAdapter<CourseDetailsBean.CourseBean.ExtraCourse, BaseViewHolder> {
    /**
     * These three fields hold only the views of the row bound most recently; convert reassigns
     * them on every call.
     */
    TextView tv_name;
    RelativeLayout rl_tab;
    ImageView iv_flag;

    public ExtraCourseAdapter(List<CourseDetailsBean.CourseBean.ExtraCourse> data) {
        super(R.layout.item_extracourse_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean.CourseBean.ExtraCourse item) {
        helper.setText(R.id.tv_name, item.getNavName());
        tv_name = helper.getView(R.id.tv_name);
        rl_tab = helper.getView(R.id.rl_tab);
        iv_flag = helper.getView(R.id.iv_flag);
        // Example: an item with id 6 takes the second case, so it gets color c_F1CBFF, icon
        // tab_three and the three background. An id outside 1 to 8 matches no case, so a recycled
        // row keeps the color, icon and background it had before.
        switch (item.getId()) {
            case 1:
            // Ids 1 and 5 share one look.
            case 5:
                tv_name.setTextColor(WEApplication.getActivity().getResources().
                        getColor(R.color.c_FFE1B0));
                //设置左上角图标
                iv_flag.setImageResource(R.drawable.tab_two);
                //设置文字backgroud
                rl_tab.setBackground(WEApplication.getActivity().getResources().
                        getDrawable(R.drawable.bg_extracourse_name_two_bg));
                break;

            case 2:
            // Ids 2 and 6 share one look.
            case 6:
                tv_name.setTextColor(WEApplication.getActivity().getResources().
                        getColor(R.color.c_F1CBFF));
                //设置左上角图标
                iv_flag.setImageResource(R.drawable.tab_three);
                //设置文字backgroud
                rl_tab.setBackground(WEApplication.getActivity().getResources().
                        getDrawable(R.drawable.bg_extracourse_name_three_bg));

                break;

            case 3:
            // Ids 3 and 7 share one look; the call below sets the corner icon.
            case 7:
                tv_name.setTextColor(WEApplication.getActivity().getResources().
                        getColor(R.color.c_FFCCAF));
                iv_flag.setImageResource(R.drawable.tab_four);
                //设置文字backgroud
                rl_tab.setBackground(WEApplication.getActivity().getResources().
                        getDrawable(R.drawable.bg_extracourse_name_four_bg));
                break;

            case 4:
            // Ids 4 and 8 share one look; the call below sets the corner icon.
            case 8:
                tv_name.setTextColor(WEApplication.getActivity().getResources().
                        getColor(R.color.c_AEF1CF));

                iv_flag.setImageResource(R.drawable.tab_five);
                //设置文字backgroud
                rl_tab.setBackground(WEApplication.getActivity().getResources().
                        getDrawable(R.drawable.bg_extracourse_name_five_bg));
                break;
        }
    }

}
