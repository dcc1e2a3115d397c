/*
 * Adds a SpacesItemDecoration to a RecyclerView after turning two dimension resource ids into
 * pixel sizes (truncated to int) and a color resource id into a color.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.UiUtils;

public class RecyclerUtil {

    public static void configRecyCleViewItemDecoration(RecyclerView rv_courselist, int margint, int marginb, int colorid) {
        int margint1 = (int) UiUtils.getResources().getDimension(margint);
        int marginb1 = (int) UiUtils.getResources().getDimension(marginb);
        rv_courselist.addItemDecoration(new SpacesItemDecoration(margint1, marginb1, UiUtils.getResources().getColor(colorid)));

    }
}
