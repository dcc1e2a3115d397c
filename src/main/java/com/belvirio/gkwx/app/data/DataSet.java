/*
 * Keeps a SQLite record of downloaded videos, with an in-memory map that mirrors the rows for
 * quick lookup, plus a second table of saved playback positions. init builds the open helper and
 * fills the map through reloadData, which keeps only rows whose file still exists on external
 * storage. Most other methods call init(mContext) themselves when the helper is null. Map keys
 * join a video id and a user id. Lookups try each id in the comma-separated Api.userList, while
 * writes key on the current SPUtils user id and take the map as their lock. Multi-user queries
 * build their IN clause with makePlaceholders, sized to the split user list.
 */
package com.belvirio.gkwx.app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nordeza.common.utils.LogUtil;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;
import com.belvirio.gkwx.mvp.model.entity.DownloadInfo;
import com.jess.arms.utils.DeviceUtils;

import common.Api;
import common.WEApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSet {

    /**
     * 使用数据库缓存下载数据
     */
    private static SQLiteOpenHelper sqLiteOpenHelper;
    /**
     * Database file name given to the helper; a new file gets both tables through onCreate and
     * createTable.
     */
    private static final String SQLITENAME = "gkwx.db";
    private static final String DOWNLOADINFO = "downloadinfo";
    /**
     * Set by init and reused by the lazy init(mContext) calls elsewhere, so those calls rely on an
     * earlier init having stored a context.
     */
    public static Context mContext;
    /**
     * Raising this makes the helper call onUpgrade with the stored version, so onUpgrade needs a
     * step for every version it must migrate from.
     */
    public static final int DB_VERSION = 2;

    /**
     * Keyed by videoId followed directly by userId with nothing between, e.g. video "v12" and user
     * "7" give "v127"; writers also synchronize on this object.
     */
    private static Map<String, DownloadInfo> downloadInfoMap;
    private static final String VIDEOPOSITION = "videoposition";

    static {
        // Created at class load, so lookups and synchronized blocks have a map to use even before
        // init runs.
        downloadInfoMap = new HashMap<>();
    }

    /**
     * Replaces any earlier helper and context, then rebuilds the map from the table, so a second
     * call re-reads the rows and discards entries that exist only in the map.
     */
    public static void init(Context mContext) {
        DataSet.mContext = mContext;
        sqLiteOpenHelper = new SQLiteOpenHelper(mContext, SQLITENAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // New databases get the valid_period column from createTable, so onUpgrade only
                // matters for files made at version 1.
                createTable(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Version 1 files lack valid_period; buildDownloadInfo treats a missing or null
                // value as the current time, so rows from before this step still load.
                if (oldVersion == 1) {
                    db.execSQL("alter table " + DOWNLOADINFO + " add valid_period DATETIME");
                }
            }

        };
        // Loads the map straight away, so getDownloadInfos and hasDownloadInfo reflect the table
        // as soon as init returns.
        reloadData();
    }

    /**
     * Rebuilds the map from every downloadinfo row, keeping a row only if its file exists at the
     * SD card path plus /GKDownload/<title>-<videoId>.pcm, e.g. title "Intro" and videoId "v12"
     * give .../GKDownload/Intro-v12.pcm.
     */
    public static void reloadData() {
        // The clear runs before the helper check and outside the lock, so without a helper the map
        // is simply left empty.
        downloadInfoMap.clear();
        if (sqLiteOpenHelper != null && sqLiteOpenHelper.getReadableDatabase() != null) {
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            Cursor cursor = null;
            try {
                synchronized (downloadInfoMap) {
                    cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + DOWNLOADINFO, null);
                    // A row whose dates fail to parse is logged and skipped but stays in the
                    // table; any other exception ends the loop and is logged by the outer catch.
                    for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                        try {
                            DownloadInfo downloadInfo = buildDownloadInfo(cursor);

                            String path = DeviceUtils.getSDCardPath() + "/GKDownload/" + downloadInfo.getTitle() + "-" + downloadInfo.getVideoId() + ".pcm";
                            boolean fileExists = DeviceUtils.fileIsExists(path);
                            if (!fileExists) {
                                // The delete matches videoId and the current SPUtils user id, not
                                // the userId stored in this row.
                                deleteDownloadInfo(downloadInfo.getVideoId());
                            } else {
                                // Uses the same videoId+userId key that hasDownloadInfo and
                                // getDownloadInfo build from each listed user.
                                downloadInfoMap.put(downloadInfo.getVideoId() + downloadInfo.getUserId(), downloadInfo);
                            }
                        } catch (ParseException e) {
                            LogUtilH.e("Parse date error" + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                LogUtilH.e("cursor error" + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns a new list of the map values in hash order, so callers can change the list without
     * touching the cache; the DownloadInfo objects themselves are shared.
     */
    public static List<DownloadInfo> getDownloadInfos() {
        if (downloadInfoMap != null) {
            return new ArrayList<DownloadInfo>(downloadInfoMap.values());
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Tries each id in Api.userList in order, e.g. "5,9" checks videoId+"5" and then videoId+"9";
     * a null or empty list gives false without touching the map.
     */
    public static boolean hasDownloadInfo(String videoId) {
        if (Api.userList == null || Api.userList.isEmpty()) return false;
        String[] users = Api.userList.split(",");
        for (String user : users) {
            if (downloadInfoMap.containsKey(videoId + user)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same order as hasDownloadInfo, so the first listed user with an entry decides which object
     * comes back.
     */
    public static DownloadInfo getDownloadInfo(String videoId) {
        if (Api.userList == null || Api.userList.isEmpty()) return null;
        String[] users = Api.userList.split(",");
        for (String user : users) {
            DownloadInfo downloadInfo = downloadInfoMap.get(videoId + user);
            if (downloadInfo != null) return downloadInfo;
        }
        return null;
    }

    /**
     * Reads the section's rows from the table, not the map, and returns true once any row's userId
     * passes Api.isUserInList; false when the helper is null or no row matches.
     */
    public static boolean isGetQuery(String section_id) {

        boolean isGetQuery = false;
        SQLiteDatabase sqLiteDatabase;
        if (sqLiteOpenHelper != null && sqLiteOpenHelper.getReadableDatabase() != null) {
            sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            Cursor cursor = sqLiteDatabase.query(DOWNLOADINFO, null,
                    "section_id" + "=?",
                    new String[]{section_id}, null, null, null, null);
            List<DownloadInfo> downloadInfoList = new ArrayList();
            if (cursor.getCount() > 0) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    try {
                        DownloadInfo downloadInfo = buildDownloadInfo(cursor);
                        // Overwritten for every row, so after the loop Api.videoEnd holds the end
                        // value of the last row the cursor returned.
                        Api.videoEnd = downloadInfo.getEnd();
                        boolean isgetQuery = Api.isUserInList(downloadInfo.getUserId());
                        if (isgetQuery) isGetQuery = true;

                        downloadInfoList.add(downloadInfo);
                    } catch (ParseException e) {
                        LogUtilH.e("Parse date error" + e.getMessage());
                    }
                }
            }
            cursor.close();
            // Closing here is fine for later calls, since the helper opens a new connection on the
            // next get call.
            sqLiteDatabase.close();
        }
        return isGetQuery;
    }

    /**
     * Skips the insert when the map already holds videoId plus the current SPUtils user id; the
     * row itself stores the object's own getUserId.
     */
    public static void addDownloadInfo(DownloadInfo downloadInfo) {
        synchronized (downloadInfoMap) {
            if (downloadInfoMap.containsKey(downloadInfo.getVideoId()+ SPUtils.getInstance(WEApplication.getContext()).getUserId())) return;
            // The map entry goes in before the row, so if the insert or date formatting throws,
            // the entry stays in the map without a row.
            downloadInfoMap.put(downloadInfo.getVideoId()+ SPUtils.getInstance(WEApplication.getContext()).getUserId(), downloadInfo);
            ContentValues contentValues = new ContentValues();
            contentValues.put("section_id", downloadInfo.getSection_id());
            contentValues.put("course_id", downloadInfo.getCourse_id());
            contentValues.put("course_title", downloadInfo.getCourse_title());
            contentValues.put("course_icon", downloadInfo.getCourse_icon());
            contentValues.put("type", downloadInfo.getType());
            contentValues.put("videoId", downloadInfo.getVideoId());
            contentValues.put("title", downloadInfo.getTitle());
            contentValues.put("progress", downloadInfo.getProgress());
            contentValues.put("progressText", downloadInfo.getProgressText());
            contentValues.put("status", downloadInfo.getStatus());
            contentValues.put("definition", downloadInfo.getDefinition());
            contentValues.put("start", downloadInfo.getStart());
            contentValues.put("end", downloadInfo.getEnd());
            contentValues.put("isFree", downloadInfo.getIsFree());
            contentValues.put("userId", downloadInfo.getUserId());

            // Dates are stored as text in this pattern, the same one buildDownloadInfo parses;
            // both dates must be non-null for format to succeed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            contentValues.put("createTime", sdf.format(downloadInfo.getCreateTime()));
            contentValues.put("valid_period", sdf.format(downloadInfo.getValid_period()));

            // getReadableDatabase normally returns a writable connection, which the insert relies
            // on.
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            if (sqLiteDatabase.isOpen()) {
                sqLiteDatabase.insert(DOWNLOADINFO, null, contentValues);
                sqLiteDatabase.close();
            }


        }
    }

    /**
     * Writes the same columns as addDownloadInfo but skips the map and the duplicate check, so
     * each call adds a row and the map only sees it after reloadData.
     */
    public static void addDownloadedInfo(DownloadInfo downloadInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("section_id", downloadInfo.getSection_id());
        contentValues.put("course_id", downloadInfo.getCourse_id());
        contentValues.put("course_title", downloadInfo.getCourse_title());
        contentValues.put("course_icon", downloadInfo.getCourse_icon());
        contentValues.put("type", downloadInfo.getType());
        contentValues.put("videoId", downloadInfo.getVideoId());
        contentValues.put("title", downloadInfo.getTitle());
        contentValues.put("progress", downloadInfo.getProgress());
        contentValues.put("progressText", downloadInfo.getProgressText());
        contentValues.put("status", downloadInfo.getStatus());
        contentValues.put("definition", downloadInfo.getDefinition());
        contentValues.put("start", downloadInfo.getStart());
        contentValues.put("end", downloadInfo.getEnd());
        contentValues.put("isFree", downloadInfo.getIsFree());
        contentValues.put("userId", downloadInfo.getUserId());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        contentValues.put("createTime", sdf.format(downloadInfo.getCreateTime()));
        contentValues.put("valid_period", sdf.format(downloadInfo.getValid_period()));

        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
        if (sqLiteDatabase.isOpen()) {
            sqLiteDatabase.insert(DOWNLOADINFO, null, contentValues);
            sqLiteDatabase.close();
        }

    }

    /**
     * Drops the current user's map entry and that user's row for the video; section_id is not
     * used, and any exception is caught without logging.
     */
    public static void removeDownloadInfo(String section_id, String videoId) {
        if (sqLiteOpenHelper == null) init(mContext);

        LogUtil.e("deleteDownloadInfo---removeDownloadInfo---->videoId:"+videoId);
        synchronized (downloadInfoMap) {
            try {
                downloadInfoMap.remove(videoId+ SPUtils.getInstance(WEApplication.getContext()).getUserId());
                //删除数据库里数据
                deleteDownloadInfo(videoId);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Deletes the video's rows for every user in Api.userList; videoId is put in front of the list
     * before splitting, e.g. "v12" with "5,9" binds {"v12","5","9"} to "videoId=? and userId in
     * (?,?)".
     */
    private static void removeInfoBySQL(String videoId) {
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            String sqlWhere = makePlaceholders(Api.userList.split(",").length);

            String selfWhere = videoId + "," + Api.userList;
            String[] self = selfWhere.split(",");
            sqLiteDatabase.delete(DOWNLOADINFO, "videoId=? and userId in (" + sqlWhere + ")", self);
            sqLiteDatabase.close();
        }
    }

    /**
     * Deletes only the current SPUtils user's rows for the video and leaves the map alone, so
     * callers remove the map entry themselves; the database is closed afterwards.
     */
    public static void deleteDownloadInfo(String videoId) {
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            LogUtil.e("deleteDownloadInfo videoId=" + videoId);

            sqLiteDatabase.delete(DOWNLOADINFO, "videoId = ? AND userId = ?", new String[]{videoId, SPUtils.getInstance(WEApplication.getContext()).getUserId()});

            sqLiteDatabase.close();
        }
    }

    /**
     * Order is map entry, database row, then the file via MediaUtil. Any exception ends the
     * remaining steps and is logged.
     */
    public static void removeDownloadedInfo(String section_id, String videoId) {
        // Lazy init, so the removal works even if nothing has initialised the helper yet.
        if (sqLiteOpenHelper == null) init(mContext);
        synchronized (downloadInfoMap) {
            try {
                downloadInfoMap.remove(videoId+ SPUtils.getInstance(WEApplication.getContext()).getUserId());
                final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
                if (sqLiteDatabase.isOpen()) {
                    Cursor cursor = sqLiteDatabase.rawQuery("select count(*) from downloadinfo where videoId=?", new String[]{videoId});
                    if (cursor != null) {
                        cursor.moveToFirst();
                        cursor.getLong(0);
                        cursor.close();
                    }

                    // deleteDownloadInfo gets its own handle and closes the database when done.
                    deleteDownloadInfo(videoId);
                }
                // Sits outside the isOpen check, so the file is deleted even when the database
                // could not be opened, as long as nothing before it threw.
                MediaUtil.deletedFile(section_id, videoId);
            } catch (Exception e) {
                LogUtilH.e("removeDownloadedInfo error" + e.getMessage());
            }
        }
    }




    /**
     * 查询多少课程
     *
     * @return
     */
    public static long selectCourseIdNum() {
        // Counts distinct course_id values among the listed users' rows: the inner query groups
        // rows by course, the outer counts the groups, e.g. rows in courses A, A, B give 2.
        if (sqLiteOpenHelper == null) init(mContext);
        long count = 0l;
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            // The placeholder count comes from the same split as the argument array, so the ?
            // marks and the bound user ids always match.
            String sqlWhere = makePlaceholders(Api.userList.split(",").length);
            String sqlSelect = "select count(*)  as end2 from " + DOWNLOADINFO + " where userId in (" + sqlWhere + ")" +" group by course_id";
            String[] self = Api.userList.split(",");
            Cursor cursor = sqLiteDatabase.rawQuery("select count(*) from (" + sqlSelect + ")", self);

            if (cursor != null) {
                cursor.moveToFirst();
                count = cursor.getLong(0);
                cursor.close();
            }

            sqLiteDatabase.close();
        }
        return count;
    }

    /**
     * Same steps as the two-argument version but with no try, so exceptions from SPUtils or the
     * delete reach the caller.
     */
    public static void removeDownloadInfo(String videoId) {
        if (sqLiteOpenHelper == null) init(mContext);
        synchronized (downloadInfoMap) {
            downloadInfoMap.remove(videoId+ SPUtils.getInstance(WEApplication.getContext()).getUserId());
            deleteDownloadInfo(videoId);
        }
    }

    /**
     * Puts the object under the current user's key, adding it if absent, then writes only status,
     * start and end to every row with this videoId, whatever its user.
     */
    public static void updateDownloadInfo(DownloadInfo downloadInfo) {
        if (sqLiteOpenHelper == null) init(mContext);
        // Other changed fields live only in the map until saveData rewrites the table from it.
        synchronized (downloadInfoMap) {

            downloadInfoMap.put(downloadInfo.getVideoId()+ SPUtils.getInstance(WEApplication.getContext()).getUserId(), downloadInfo);
            if (sqLiteOpenHelper != null) {
                final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
                if (sqLiteDatabase.isOpen()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("status", downloadInfo.getStatus());
                    contentValues.put("start", downloadInfo.getStart());
                    contentValues.put("end", downloadInfo.getEnd());
                    sqLiteDatabase.update(DOWNLOADINFO, contentValues, "videoId=?",
                            new String[]{downloadInfo.getVideoId()});
                    sqLiteDatabase.close();
                }
            }
        }
    }


    /**
     * Reads the cursor's current row; createTime must parse or the ParseException reaches the
     * caller, which skips the row.
     */
    private static DownloadInfo buildDownloadInfo(Cursor cursor) throws ParseException {
        DownloadInfo downloadInfo;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createTime = sdf.parse(cursor.getString(cursor
                .getColumnIndex("createTime")));
        Date valid_periodTime;


        // getColumnIndex returns -1 when the cursor has no such column; in that case and for a
        // null value, valid_period becomes the current time.
        if (cursor.getColumnIndex("valid_period") > -1) {
            if (cursor.getString(cursor
                    .getColumnIndex("valid_period")) == null) {
                valid_periodTime = new Date();
            } else {
                valid_periodTime = sdf.parse(cursor.getString(cursor
                        .getColumnIndex("valid_period")));
            }

        } else {
            valid_periodTime = new Date();
        }


        // Argument order must match the DownloadInfo constructor; progress, status and definition
        // are read as int, start and end as long.
        downloadInfo = new DownloadInfo(
                cursor.getString(cursor.getColumnIndex("section_id")),
                cursor.getString(cursor.getColumnIndex("course_id")),
                cursor.getString(cursor.getColumnIndex("course_title")),
                cursor.getString(cursor.getColumnIndex("course_icon")),
                cursor.getString(cursor.getColumnIndex("type")),
                cursor.getString(cursor.getColumnIndex("videoId")),
                cursor.getString(cursor.getColumnIndex("title")),
                cursor.getInt(cursor.getColumnIndex("progress")),
                cursor.getString(cursor.getColumnIndex("progressText")),
                cursor.getInt(cursor.getColumnIndex("status")),
                cursor.getInt(cursor.getColumnIndex("definition")),
                cursor.getLong(cursor.getColumnIndex("start")),
                cursor.getLong(cursor.getColumnIndex("end")),
                cursor.getString(cursor.getColumnIndex("isFree")),
                cursor.getString(cursor.getColumnIndex("userId")),
                createTime,
                valid_periodTime
        );

        return downloadInfo;
    }


    /**
     * 设置播放位置
     */
    public static void insertVideoPosition(String videoPosition, int position) {
        // Always inserts; the table has no unique key on videoId, so repeat calls add rows and
        // getVideoPosition reads whichever one the query returns first.
        if (sqLiteOpenHelper == null) init(mContext);
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("videoId", videoPosition);
            contentValues.put("position", position);
            sqLiteDatabase.insert(VIDEOPOSITION, null, contentValues);
            sqLiteDatabase.close();
        }
    }

    /**
     * Returns 0 when no row matches; unlike its neighbours it never calls init, so the helper must
     * already exist.
     */
    public static int getVideoPosition(String videoId) {
        int position = 0;
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
        if (sqLiteDatabase.isOpen()) {
            Cursor cursor = sqLiteDatabase.query(VIDEOPOSITION, new String[]{"position"}, "videoId=?", new String[]{videoId}, null, null, null);
            if (cursor.moveToFirst()) {
                position = cursor.getInt(cursor.getColumnIndex("position"));
            }
            cursor.close();
            sqLiteDatabase.close();
        }
        return position;
    }


    /**
     * 根据课程id查询
     *
     * @param courseId
     * @return
     */
    public static List<DownloadInfo> getDownloadInfoByCourseId(String courseId) {
        // Reads from the table rather than the map, so rows whose file is gone are included; an
        // empty user list returns an empty list without querying.
        if (sqLiteOpenHelper == null) init(mContext);
        List<DownloadInfo> downloadInfoList = new ArrayList<>();
        if(Api.userList.isEmpty()) return downloadInfoList;

        synchronized (downloadInfoMap) {
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
            if (sqLiteDatabase.isOpen()) {
                String sqlWhere = makePlaceholders(Api.userList.split(",").length);

                String videoWhere = courseId + "," + Api.userList;
                // courseId goes in front of the user ids, e.g. "c3" with "5,9" binds
                // {"c3","5","9"} to course_id=? and the two userId placeholders.
                String[] video = videoWhere.split(",");
                Cursor cursor = sqLiteDatabase.rawQuery("select * from " + DOWNLOADINFO + " where course_id=? and userId in (" + sqlWhere + ")", video);

                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    try {
                        DownloadInfo downloadInfo = buildDownloadInfo(cursor);
                        downloadInfoList.add(downloadInfo);
                    } catch (ParseException e) {
                        LogUtilH.e("Parse date error" + e.getMessage());
                    }
                }
                cursor.close();
                sqLiteDatabase.close();
            }
            return downloadInfoList;
        }
    }

    /**
     * 查询当前用户已经缓存多少数据
     * @return
     */
    public static long otherCacheLength() {
        // Sums end over status-400 rows of the listed users: the inner query sums per videoId, the
        // outer adds those sums, e.g. v1 with ends 100 and 50 and v2 with 30 gives 150+30=180.
        if (sqLiteOpenHelper == null) init(mContext);
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        long videoSize = 0;

        // An empty user list returns 0 without querying.
        if(Api.userList.isEmpty()) return videoSize;
        if (sqLiteDatabase.isOpen()) {
            String sqlWhere = makePlaceholders(Api.userList.split(",").length);
            String sqlSelect = "select sum(end) as end2 from downloadinfo where status=? and userId in (" + sqlWhere + ") group by videoId";
            // "400" is bound first for status=?, and the user ids fill the IN placeholders after
            // it.
            String selfWhere = "400"+","+Api.userList;
            String[] self = selfWhere.split(",");
            Cursor cursor = sqLiteDatabase.rawQuery("select sum(end2) from (" + sqlSelect + ")", self);

            if (cursor != null) {
                cursor.moveToFirst();
                // SUM over no rows yields NULL, which getLong reads as 0.
                videoSize = cursor.getLong(0);
                cursor.close();
            }

            sqLiteDatabase.close();
        }
        return videoSize;
    }

    /**
     * 查询已经缓存多少数据
     * @return
     */
    public static long sumCacheLength() {
        // Same two-level sum as otherCacheLength, but over status-400 rows of every user.
        if (sqLiteOpenHelper == null) init(mContext);
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        long videoSize = 0;


        if (sqLiteDatabase.isOpen()) {

            String sqlSelect = "select sum(end) as end2 from downloadinfo where status=? group by videoId";
            sqlSelect = "select sum(end2) from (" + sqlSelect + ")";
            Cursor cursor = sqLiteDatabase.rawQuery(sqlSelect, new String[]{"400"});

            if (cursor != null) {
                cursor.moveToFirst();
                videoSize = cursor.getLong(0);
                cursor.close();
            }

            sqLiteDatabase.close();
        }
        return videoSize;
    }


    /**
     * 修改播放位置
     */
    public static void updateVideoPosition(String videoPosition, int position) {
        // Changes every row with that videoId; when none exists nothing is written, so a first
        // position must come from insertVideoPosition.
        if (sqLiteOpenHelper == null) init(mContext);
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("position", position);
            sqLiteDatabase.update(VIDEOPOSITION, contentValues, "videoId=?", new String[]{videoPosition});
            sqLiteDatabase.close();
        }
    }

    /**
     * 保存数据
     */
    public static void saveData() {
        // Replaces the whole downloadinfo table with one row per map entry inside a transaction,
        // so rows that exist only in the table, such as those from addDownloadedInfo, are removed.
        if (sqLiteOpenHelper != null && sqLiteOpenHelper.getReadableDatabase() != null) {
            final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getReadableDatabase();
            if (sqLiteDatabase.isOpen()) {
                List<DownloadInfo> downloadInfos;
                synchronized (downloadInfoMap) {
                    // The snapshot is taken under the lock, so the map can change while the rows
                    // are written.
                    downloadInfos = new ArrayList<>(downloadInfoMap.values());
                }
                sqLiteDatabase.beginTransaction();
                try {
                    sqLiteDatabase.delete(DOWNLOADINFO, null, null);
                    for (DownloadInfo downloadInfo : downloadInfos) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("section_id", downloadInfo.getSection_id());
                        contentValues.put("course_id", downloadInfo.getCourse_id());
                        contentValues.put("course_title", downloadInfo.getCourse_title());
                        contentValues.put("course_icon", downloadInfo.getCourse_icon());
                        contentValues.put("type", downloadInfo.getType());
                        contentValues.put("videoId", downloadInfo.getVideoId());
                        contentValues.put("title", downloadInfo.getTitle());
                        contentValues.put("progress", downloadInfo.getProgress());
                        contentValues.put("progressText", downloadInfo.getProgressText());
                        contentValues.put("status", downloadInfo.getStatus());
                        contentValues.put("definition", downloadInfo.getDefinition());
                        contentValues.put("start", downloadInfo.getStart());
                        contentValues.put("end", downloadInfo.getEnd());
                        contentValues.put("isFree", downloadInfo.getIsFree());
                        contentValues.put("userId", downloadInfo.getUserId());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        contentValues.put("createTime", sdf.format(downloadInfo.getCreateTime()));
                        contentValues.put("valid_period", sdf.format(downloadInfo.getValid_period()));
                        sqLiteDatabase.insert(DOWNLOADINFO, null, contentValues);
                    }
                    // When any step throws, this is skipped and endTransaction rolls back, leaving
                    // the table as it was.
                    sqLiteDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    LogUtilH.e("Parse date error" + e.getMessage());
                } finally {
                    sqLiteDatabase.endTransaction();
                    sqLiteDatabase.close();
                }


            }
        }
    }

    /**
     * 创建表
     *
     * @param db
     */
    private static void createTable(SQLiteDatabase db) {
        // Column names here must match the ContentValues keys and the getColumnIndex names used in
        // buildDownloadInfo.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + DOWNLOADINFO
                + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "section_id" + " VERCHAR, " +
                "course_id" + " VERCHAR, " +
                "course_title" + " VERCHAR, " +
                "course_icon" + " VERCHAR, " +
                "type" + " VERCHAR, " +
                "videoId" + " VERCHAR, " +
                "title" + " VERCHAR, " +
                "progress" + " INTEGER, " +
                "progressText" + " VERCHAR, " +
                "status" + " INTEGER, " +
                "definition" + " INTEGER, " +
                "start" + " INTEGER, " +
                "end" + " INTEGER, " +
                "isFree" + " VERCHAR, " +
                "userId" + " VERCHAR, " +
                "createTime" + " DATETIME, " +
                "valid_period" + " DATETIME" + ")");
        //视频播放位置缓存
        db.execSQL("CREATE TABLE IF NOT EXISTS " + VIDEOPOSITION
                + "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "videoId" + " VERCHAR, " +
                "position" + " INTEGER" + ")");

    }

    /**
     * Returns len question marks joined by commas, e.g. 3 gives "?,?,?"; the builder capacity
     * len*2-1 is that exact length, and len below 1 throws.
     */
    static String makePlaceholders(int len) {
        if (len < 1) {
            // It will lead to an invalid query anyway ..
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }
    /**
     * Sets valid_period on every row of the listed users to Api.validPeriod, taken as epoch
     * milliseconds by new Date(long) and formatted like the other dates.
     */
    public static void updateAll() {
        // Returns before the lazy init when there are no users, so no database is opened.
        if(Api.userList.isEmpty()) return;

        if (sqLiteOpenHelper == null) init(mContext);
        final SQLiteDatabase sqLiteDatabase = sqLiteOpenHelper.getWritableDatabase();
        if (sqLiteDatabase.isOpen()) {
            String sqlWhere = makePlaceholders(Api.userList.split(",").length);

            String where = Api.userList;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ContentValues contentValues = new ContentValues();
            String times = sdf.format(new Date(Api.validPeriod));
            contentValues.put("valid_period", times);

            sqLiteDatabase.update(DOWNLOADINFO, contentValues, "userId in (" + sqlWhere + ")", where.split(","));

            if (sqLiteDatabase.isOpen()) {
                sqLiteDatabase.close();
            }
        }
    }
}
