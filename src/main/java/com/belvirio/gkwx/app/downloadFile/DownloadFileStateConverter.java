/*
 * Converts DownloadFileState to and from an INTEGER column: it writes value(), reads back through
 * DownloadFileState.valueOf, and keeps SQL NULL as a null state in both directions.
 */
package com.belvirio.gkwx.app.downloadFile;

import android.database.Cursor;

import org.xutils.db.converter.ColumnConverter;
import org.xutils.db.sqlite.ColumnDbType;

/**
 * 让 xUtils 数据库按整数存取 DownloadFileState。
 */
public class DownloadFileStateConverter implements ColumnConverter<DownloadFileState> {

    @Override
    public DownloadFileState getFieldValue(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : DownloadFileState.valueOf(cursor.getInt(index));
    }

    @Override
    public Object fieldValue2DbValue(DownloadFileState fieldValue) {
        return fieldValue == null ? null : fieldValue.value();
    }

    @Override
    public ColumnDbType getColumnDbType() {
        return ColumnDbType.INTEGER;
    }
}
