/*
 * Builds the home page's grid of navigator icons, which can expand from a shortened list to the
 * full one and collapse back. The four-argument setData stores both lists, the badge count and the
 * page bean, and shows the shortened list. The one-argument setData only swaps which list is
 * displayed. Taps on the expand and collapse positions switch lists through it, while any other
 * tap checks network and login, then hands the entry's link to LaunchUtils or opens it in
 * WebActivity.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.util.CollectionsUtil;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.UiUtils;

import common.WEApplication;

import java.util.List;

/**
 * *
 * 导航栏
 */
public class RecommendCopyNavicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shortened list, shown first and restored when the full list is collapsed.
     */
    private List<HomePageBean.NavigatorListsBean> navigatorLists;
    /**
     * Full list; onClick reads it on every tap, so the four-argument setData must run before any
     * row can be tapped.
     */
    private List<HomePageBean.NavigatorListsBean> AllNavigatorList;
    private ViewGroup parentF;
    /**
     * Badge count shown on one specific entry.
     */
    private int num;
    RecommendCopyContract.View rootview;
    private OnHomeListener mOnHomeListener;
    private HomePageBean homePageBean;
    /**
     * List currently displayed; onClick compares it by reference with AllNavigatorList to tell
     * whether the grid is expanded.
     */
    private List<HomePageBean.NavigatorListsBean> navigatorListsCurrent;

    public interface OnHomeListener {//刷新
        void onNotify();
    }

    public void setData(List<HomePageBean.NavigatorListsBean> navigatorListT, List<HomePageBean.NavigatorListsBean> navigatorList, int num, HomePageBean homePageBean) {
        this.AllNavigatorList = navigatorList;
        this.navigatorLists = navigatorListT;
        // The grid starts collapsed, showing the shortened list.
        navigatorListsCurrent = navigatorListT;
        this.homePageBean = homePageBean;
        this.num = num;
        notifyDataSetChanged();//刷新
    }

    public RecommendCopyNavicationAdapter(RecommendCopyContract.View rootview) {
        this.rootview = rootview;
    }

    /**
     * Swaps the displayed list without touching the stored lists or the count.
     */
    public void setData(List<HomePageBean.NavigatorListsBean> navigatorListsCurrent) {
        this.navigatorListsCurrent = navigatorListsCurrent;
        notifyDataSetChanged();//刷新
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentF, int viewType) {
        this.parentF = parentF;
        View view = View.inflate(parentF.getContext(), R.layout.item_home_page_na, null);
        return new NavigationHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HomePageBean.NavigatorListsBean bean = navigatorListsCurrent.get(position);
        if (holder instanceof NavigationHolder) {
            final NavigationHolder navigationHolder = (NavigationHolder) holder;
            if (bean != null) {
                CollectionsUtil.setTextView(navigationHolder.item_title, bean.getName());
                // The badge appears only on the entry whose name equals this literal, and only
                // when num is positive and the user is logged in. Every branch sets visibility
                // because holders are recycled.
                if ("错题本".equals(bean.getName())) {
                    if (num > 0 && WEApplication.isLogin) {

                        CollectionsUtil.setTextView(navigationHolder.item_num, num + "");
                        navigationHolder.item_num.setVisibility(View.VISIBLE);


                    } else {
                        navigationHolder.item_num.setVisibility(View.GONE);
                    }
                } else {
                    navigationHolder.item_num.setVisibility(View.GONE);
                }


                // An entry without an icon url loads the value from getResourseId uncropped; one
                // with a url loads it and crops it to a circle.
                if (bean.getIcon() == null) {
                    Glide.with(WEApplication.getContext()).load(bean.getResourseId()).apply(
                            new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza))
                            .into(navigationHolder.item_iv);
                } else {
                    Glide.with(parentF.getContext()).load(bean.getIcon()).apply(
                            new RequestOptions().placeholder(R.mipmap.nordeza).error(R.mipmap.nordeza))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(navigationHolder.item_iv);
                }
            }
            // Both position and bean are captured; the position drives the expand and collapse
            // checks in onClick.
            navigationHolder.ll.setOnClickListener(new NavigationOnClick(position, bean));
        }

    }

    @Override
    public int getItemCount() {
        return navigatorListsCurrent == null ? 0 : navigatorListsCurrent.size();
    }

    public static class NavigationHolder extends RecyclerView.ViewHolder {
        ImageView item_iv;
        TextView item_title, item_num;
        LinearLayout ll;

        public NavigationHolder(View view) {
            super(view);
            item_iv = view.findViewById(R.id.item_iv);
            item_num = view.findViewById(R.id.item_num);
            item_title = view.findViewById(R.id.item_title);
            ll = view.findViewById(R.id.ll);
        }

    }


    class NavigationOnClick implements View.OnClickListener {
        int position;
        HomePageBean.NavigatorListsBean homeBean;

        public NavigationOnClick(int position, HomePageBean.NavigatorListsBean homeBean) {
            this.position = position;
            this.homeBean = homeBean;
        }


        @Override
        public void onClick(View v) {
            //判断网络状态
            if (!DeviceUtils.netIsConnected(rootview.getApplication())) {
                UiUtils.makeText(WEApplication.getContext().getString(R.string.no_connect_net));
                return;
            }


            // Expand and collapse apply only when the full list has more than 10 entries. With 14
            // entries, tapping index 9 while the shortened list shows switches to the full list,
            // and tapping index 13 in the full list switches back. Index 9 in the full list falls
            // through to normal navigation because both references are then the same list.
            if (AllNavigatorList.size() > 10) {
                if (position == 9 && navigatorListsCurrent != AllNavigatorList) {
                    setData(AllNavigatorList);
                } else if (position == AllNavigatorList.size() - 1)//收起
                {
                    setData(navigatorLists);
                } else {
                    // From here the handling matches the branch for short lists below.
                    if (homeBean == null) {
                        return;
                    }
                    //判断是否需要登录
                    if (1 == homeBean.getNeedLogin() && !WEApplication.isLogin) {
                        rootview.launchActivity(LoginActivity.class, null, 0);
                        return;
                    }

                    //跳转模块
                    if (LaunchUtils.jump(rootview.getActivitys(), homeBean.getLink())) {

                    } else {
                        if (TextUtils.isEmpty(homeBean.getLink())) {

                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", homeBean.getLink());
                            rootview.launchActivity(WebActivity.class, bundle, 0);//WebActivity
                        }
                    }
                }


            } else {
                // A full list of 10 or fewer entries never expands, so every tap navigates.
                if (homeBean == null) {
                    return;
                }
                //判断是否需要登录
                if (1 == homeBean.getNeedLogin() && !WEApplication.isLogin) {
                    rootview.launchActivity(LoginActivity.class, null, 0);
                    return;
                }
                //跳转模块
                if (LaunchUtils.jump(rootview.getActivitys(), homeBean.getLink())) {

                } else {
                    if (TextUtils.isEmpty(homeBean.getLink())) {

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", homeBean.getLink());
                        LogUtilH.e("icon_link====" + homeBean.getLink());
                        rootview.launchActivity(WebActivity.class, bundle, 0);//WebActivity
                    }
                }
            }
        }
    }


}
