// Stand-in for the phone's media store (the system MediaProvider, authority "media"), bound to the host as a
// Robolectric shadow of ContentResolver (robolectric.properties) that mounts the store, in place of Robolectric's
// FakeMediaProvider (which refuses `_data`), before the app's first call.
// It keeps image, video, audio and file rows in an in-memory table: an insert stores the row (the path in `_data`
// when the app could itself write that file, as a device takes it; otherwise the path is dropped and, given a
// display name, the store places the file under its relative path), a query lists the rows of the collection asked,
// and opening a row's uri (to read or write) opens the file at its `_data`. MediaStore.Images.Media.getBitmap gives
// the picture a row's file holds (Pictures, bound in place of Robolectric's, which gives a blank 100x100 one).
package com.belvirio.gkwx.stubdevice;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

@Implements(ContentResolver.class)
public class DeviceMediaStore extends ShadowContentResolver {
    private static void mount() {
        if (!(getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) instanceof Store)) { // in place of Robolectric's own
            Robolectric.setupContentProvider(Store.class, MediaStore.AUTHORITY);
        }
    }

    @Implementation
    @Override
    protected Uri insert(Uri uri, ContentValues values) {
        mount();
        return super.insert(uri, values);
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        mount();
        return super.query(uri, projection, selection, args, order);
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] args, String order, CancellationSignal cancel) {
        mount();
        return super.query(uri, projection, selection, args, order, cancel);
    }

    @Implementation
    @Override
    protected InputStream openInputStream(Uri uri) throws FileNotFoundException {
        mount();
        return super.openInputStream(uri);
    }

    /** MediaStore.Images.Media.getBitmap as a device runs it: the picture decoded from the row's file. */
    @Implements(MediaStore.Images.Media.class)
    public static class Pictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The store: content://media/external/{images|video|audio|file}/media[/id]. */
    public static class Store extends ContentProvider {
        private static final List<String> KINDS = Arrays.asList("file", "images", "audio", "video");
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, _display_name TEXT,"
                    + " mime_type TEXT, media_type INTEGER, datetaken INTEGER, date_added INTEGER, date_modified INTEGER,"
                    + " duration INTEGER, _size INTEGER, width INTEGER, height INTEGER, orientation INTEGER, relative_path TEXT, description TEXT,"
                    + " is_pending INTEGER, date_expires INTEGER)");
            return true;
        }

        /** media_type of the collection (1 images, 2 audio, 3 video), 0 for all files. */
        private static int kind(Uri uri) {
            return Math.max(0, KINDS.indexOf(uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "file"));
        }

        private static String where(Uri uri, String selection) {
            List<String> s = uri.getPathSegments();
            String w = kind(uri) == 0 ? "1" : "media_type=" + kind(uri);
            if (s.size() > 3) w += " AND _id=" + Long.parseLong(s.get(3));
            return selection == null ? w : w + " AND (" + selection + ")";
        }

        @Override
        public Uri insert(Uri uri, ContentValues in) {
            ContentValues v = new ContentValues(in);
            File given = v.getAsString(MediaStore.MediaColumns.DATA) == null ? null : new File(v.getAsString(MediaStore.MediaColumns.DATA));
            if (given != null && !(given.exists() ? given.canWrite() : given.getParentFile() != null && given.getParentFile().canWrite())) {
                v.remove(MediaStore.MediaColumns.DATA); // a path the app could not write itself
            }
            if (!v.containsKey(MediaStore.MediaColumns.DATA) && v.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
                // the store places the file: <storage>/<relative_path>/<display name>, written through the row's uri
                String dir = v.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
                        : kind(uri) == 1 ? "Pictures/" : kind(uri) == 3 ? "Movies/" : kind(uri) == 2 ? "Music/" : "Download/";
                File file = new File(new File(Environment.getExternalStorageDirectory(), dir), v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                file.getParentFile().mkdirs();
                v.put(MediaStore.MediaColumns.DATA, file.getPath());
            }
            String data = v.getAsString(MediaStore.MediaColumns.DATA);
            if (data != null) v.put(MediaStore.MediaColumns.SIZE, new File(data).length());
            v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, kind(uri));
            if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) v.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            long id = db.insertOrThrow("files", null, v);
            getContext().getContentResolver().notifyChange(uri, null);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("files", values, where(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("files", where(uri, selection), args);
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor c = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor c = query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!c.moveToFirst() || c.isNull(0)) throw new FileNotFoundException("no file for " + uri);
                return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
