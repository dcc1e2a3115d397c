/*
 * One row of the search-record list: a date header or a single record. getItemType turns isHeader
 * into the type that PhotoSeachRecordAdapter maps to a layout.
 */
package com.belvirio.gkwx.mvp.ui.tackcamera;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 搜题记录列表的一行：日期标题（isHeader，header 为日期）或一条记录（t）。
 */
public class MyPhotoRecordSection implements MultiItemEntity {

    public static final int TYPE_RECORD = 0;
    public static final int TYPE_HEADER = 1;

    public boolean isHeader;
    public String header;
    public PhotoSearchRecordBean.Result.SearchHistorys t;

    /**
     * Calling this with isHeader false makes a record row whose t is null, and the adapter binds
     * nothing for such a row.
     */
    public MyPhotoRecordSection(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public MyPhotoRecordSection(PhotoSearchRecordBean.Result.SearchHistorys t) {
        this.t = t;
    }

    @Override
    public int getItemType() {
        return isHeader ? TYPE_HEADER : TYPE_RECORD;
    }
}
