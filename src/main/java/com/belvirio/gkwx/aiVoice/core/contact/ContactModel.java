/*
 * Keeps an in-memory list of phone contacts that is loaded on a background thread and reloaded
 * whenever the system contacts provider reports a change. init registers a ContentObserver on the
 * contacts URI and starts the first read, and each observer callback starts another read through
 * the same guard, so at most one read thread is pending at a time. A read thread publishes its
 * list only if it is still the current thread, checked under the ContactModel monitor, which lets
 * release drop a read in flight. Callers get the list through getContactBeans and must accept null
 * until a read finishes or after release.
 */
package com.belvirio.gkwx.aiVoice.core.contact;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;

import com.dallavo.kite.sdk.util.CoCheckPermission;

import java.util.List;

public class ContactModel {

    public static final String TAG = "ContactModel";
    /**
     * Created eagerly when the class loads, so every caller shares one list, context and observer.
     */
    private static ContactModel INSTANCE = new ContactModel();
    public Context mContext = null;
    /**
     * Null until a read completes; each finished read replaces it as a whole and never merges into
     * it.
     */
    public List<ContactBean> mContactBeans = null;
    /**
     * Non-null while a read is pending; it is also the token the thread compares against to decide
     * whether its result is still wanted.
     */
    private ReadContactThread mReadContactThread = null;
    private ContactObserver mContactObserver = null;

    private ContactModel() {

    }

    public static ContactModel getInstance() {
        return INSTANCE;
    }

    public List<ContactBean> getContactBeans() {
        return mContactBeans;
    }

    /**
     * Does nothing without READ_CONTACTS. A repeated call first unregisters the observer from the
     * old context.
     */
    public synchronized void init(Context context) {
        if (!CoCheckPermission.checkPermissions(context, new String[]{"android.permission.READ_CONTACTS"})) {
            return;
        }
        if (mContext != null && mContactObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mContactObserver);
        }
        mContext = context;
        //开线程读取联系人列表
        startReadContactThread(mContext);
        // A Handler on the main looper makes the observer's onChange callbacks run on the main
        // thread.
        Looper looper = mContext.getMainLooper();
        Handler handler = new Handler(looper);
        mContactObserver = new ContactObserver(handler);
        // Passing true also reports changes to URIs below the contacts URI.
        mContext.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, mContactObserver);
    }

    /**
     * Clearing mReadContactThread does not stop a read that is already running. That read discards
     * its result when it finishes.
     */
    public synchronized void release() {
        if (mContext != null && mContactObserver != null) {
            mContext.getContentResolver().unregisterContentObserver(mContactObserver);
            mContactObserver = null;
        }
        mContext = null;
        mReadContactThread = null;
        mContactBeans = null;
    }

    private synchronized void startReadContactThread(Context context) {
        // If a read is already pending the call does nothing, so several change notifications in a
        // row start only one read.
        if (mReadContactThread == null) {
            if (CoCheckPermission.checkPermissions(context, new String[]{"android.permission.READ_CONTACTS"})) {
                mReadContactThread = new ReadContactThread(context);
                mReadContactThread.start();
            } else {
                Log.w(TAG, "no permission to get contacts");
            }
        }
    }

    public class ReadContactThread extends Thread {
        Context context;

        public ReadContactThread(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            super.run();
            //读取联系人信息
            List<ContactBean> beans = ContactUtils.getPhoneContacts(context);
            // Taking the outer monitor orders this check against init and release, which change
            // mReadContactThread under the same lock.
            synchronized (ContactModel.this) {
                if (mReadContactThread != this) {
                    return;
                }
                mContactBeans = beans;
                // Clearing the field lets the next change notification start a new read.
                mReadContactThread = null;
            }
            if (beans == null || beans.size() <= 0) {
                Log.d(TAG, "get none contacts");
            } else {
                Log.d(TAG, "contacts init finish");
            }
        }
    }

    public class ContactObserver extends ContentObserver {
        public ContactObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.d(TAG, "contacts selfChange=" + selfChange);
            //如果联系人信息发生变化,则重新读取联系人列表
            if (mContext != null) {
                startReadContactThread(mContext);
            }
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // ContentObserver's default two-argument onChange forwards to onChange(boolean), so
            // this super call is what starts the re-read for notifications that carry a URI.
            super.onChange(selfChange, uri);
            Log.d(TAG, "onChange selfChange=" + selfChange + ", uri=" + uri.toString());
        }
    }
}
