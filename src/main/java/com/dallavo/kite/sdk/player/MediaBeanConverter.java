package com.dallavo.kite.sdk.player;

import com.dallavo.coapi.model.CoMediaBean;
import com.dallavo.kite.sdk.model.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the engine's media items into the app's MediaBean list; a null list stays null.
 */
public class MediaBeanConverter {
    private static final MediaBeanConverter INSTANCE = new MediaBeanConverter();

    public static MediaBeanConverter getInstance() {
        return INSTANCE;
    }

    public List<MediaBean> convert(List<CoMediaBean> items) {
        if (items == null) {
            return null;
        }
        List<MediaBean> list = new ArrayList<>(items.size());
        for (CoMediaBean item : items) {
            list.add(new MediaBean(item.getTitle(), item.getUrl()));
        }
        return list;
    }
}
