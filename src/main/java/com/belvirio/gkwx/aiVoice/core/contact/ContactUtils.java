/*
 * Reads phone data through the Android content resolver into ContactBean objects carrying just a
 * name and a number. getPhoneContacts walks every phone-number row and skips empty numbers, while
 * getMissedNumbers walks the whole call log and keeps only missed calls, naming unknown callers
 * with a placeholder. Each closes its cursor after the loop.
 */
package com.belvirio.gkwx.aiVoice.core.contact;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils
{
	private static final String TAG = "ContactUtils";

	public static ArrayList<ContactBean> getPhoneContacts(Context context)
	{
		ArrayList<ContactBean> contactList = new ArrayList<>();
		// 得到ContentResolver对象
		ContentResolver cResolver = context.getContentResolver();

		// 查询电话本中所有号码的光标
		Cursor phoneCursor = cResolver.query(Phone.CONTENT_URI, new String[]
				{
						Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER
				},
				null, null, null);
		// A null cursor only logs a warning, so the caller still gets an empty list, never null.
		if (phoneCursor != null)
		{
			while (phoneCursor.moveToNext())
			{
				ContactBean contactBean = new ContactBean();
				// 取得电话号码
				String phoneNumber = phoneCursor.getString(2);
				if (TextUtils.isEmpty(phoneNumber))
				{
					Log.d(TAG, "number is empty");
					continue;
				}
				String name = phoneCursor.getString(1);
				contactBean.setName(name);
				contactBean.setPhone(phoneNumber);
				contactList.add(contactBean);
			}
			phoneCursor.close();
		}
		else
		{
			Log.w(TAG, "phoneCursor == null");
		}

		Log.d(TAG, "contacts size=" + contactList.size());
		return contactList;
	}

	/**
	 * 读取未接来电号码列表
	 */
	public static List<ContactBean> getMissedNumbers(Context context)
	{
		Cursor c = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
				null, null, null, null);
		c.moveToFirst();
		// Created only at the first missed call, so when there are none the method returns null,
		// not an empty list.
		List<ContactBean> list = null;
		while (!c.isAfterLast())
		{
			int type = c.getInt(c.getColumnIndex(CallLog.Calls.TYPE));
			if (type == CallLog.Calls.MISSED_TYPE)
			{
				if (list == null)
				{
					list = new ArrayList<>();
				}
				ContactBean contactBean = new ContactBean();
				String name = c.getString(c.getColumnIndex(CallLog.Calls.CACHED_NAME));
				if ((name == null) || (name.equals("")))
				{
					name = "未知电话";
				}
				contactBean.setName(name);
				contactBean.setPhone(c.getString(c.getColumnIndex(CallLog.Calls.NUMBER)));
				list.add(contactBean);
			}
			c.moveToNext();
		}

		c.close();

		return list;
	}
}
