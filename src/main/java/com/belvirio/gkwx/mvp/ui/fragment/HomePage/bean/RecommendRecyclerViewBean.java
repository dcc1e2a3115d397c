package com.belvirio.gkwx.mvp.ui.fragment.HomePage.bean;

import java.util.ArrayList;
import java.util.List;

/** One section of the recommend list (title, more link, its items) or one item in it. */
public class RecommendRecyclerViewBean {

    public int itemType;
    public String title;
    public String moreurl;
    public String id;
    public String imageUrl;
    public String url;
    public List<RecommendRecyclerViewBean> lists = new ArrayList<>();
}
