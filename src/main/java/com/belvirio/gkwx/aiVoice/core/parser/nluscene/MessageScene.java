/*
 * Handles a voice request to send a text message. processScene reads the name and content
 * parameters and resolves name to a phone number, and sendMsg then opens the SMS composer for that
 * number with content prefilled. Resolution tries name as Arabic digits, then name as Chinese
 * numerals converted by NumberConvertor, then an exact-name lookup in the ContactModel list
 * through queryPhone. When that list is unavailable, the scene checks the contacts permission,
 * initialises ContactModel and asks for a retry; no message is started on that pass.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;
import com.dallavo.kite.sdk.util.CoCheckPermission;
import com.belvirio.gkwx.aiVoice.core.contact.ContactBean;
import com.belvirio.gkwx.aiVoice.core.contact.ContactModel;
import com.belvirio.gkwx.app.utils.v590.NumberConvertor;

import java.util.List;
import java.util.Map;

/**
 * 发短信场景.
 */

public class MessageScene implements INluScene {
    public static final String TAG = "MessageScene";
    public static final String NOTICE_SEND_MSG = "好的，即将为您发送短信";
    public static final String NOTICE_SEARCH_NONE = "未能查询到该号码";
    /**
     * Holds the contact list fetched on the most recent name lookup; it is overwritten on each
     * lookup and read only inside processScene.
     */
    private List<ContactBean> mContactBeans = null;

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public String getIntent() {
        return "message";
    }

    @Override
    public LocalSceneResult processScene(Context context, String tag, Map<String, Object> param) {
        LocalSceneResult bean = new LocalSceneResult();
        String name = (String) param.get("name");
        String content = (String) param.get("content");
        Log.d(TAG, "name=" + name + ", content=" + content);
        // A name that is already digits is used directly as the number, and the answer repeats it.
        if (NumberConvertor.isArabNumbers(name)) {
            sendMsg(context, name, content);
            bean.setAnswer(NOTICE_SEND_MSG + "给" + name);
        } else {
            // A non-null result means the name was spoken as Chinese numerals. The converted
            // digits are used as the number, but the answer repeats the original name, and
            // returning here skips the contact lookup.
            String s = NumberConvertor.chinaNumberToArab(name);
            if (s != null) {
                sendMsg(context, s, content);
                bean.setAnswer(NOTICE_SEND_MSG + "给" + name);
                return bean;
            }
            if (!TextUtils.isEmpty(name)) {
                mContactBeans = ContactModel.getInstance().getContactBeans();
                if (mContactBeans != null) {
                    String number = queryPhone(mContactBeans, name);
                    if (!TextUtils.isEmpty(number)) {
                        sendMsg(context, number, content);
                        bean.setAnswer(NOTICE_SEND_MSG);
                    } else {
                        bean.setAnswer(NOTICE_SEARCH_NONE);
                    }
                } else {
                    String[] permissions = {Manifest.permission.READ_CONTACTS};
                    if (!CoCheckPermission.checkPermissions(context, permissions)) {
                        bean.setAnswer("请先开启访问通讯录的权限");
                        return bean;
                    }
                    // Reached only when the list is null and permission is granted. ContactModel
                    // is initialised but no SMS is started, so the user is asked to try again.
                    ContactModel.getInstance().init(context);
                    bean.setAnswer("未查询到该号码，请重试");
                }
            } else {
                bean.setAnswer("发信人名称为空");
            }
        }
        return bean;
    }

    /**
     * Opens the messaging app's compose screen rather than sending the message itself.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context, and an empty
     * number returns without starting anything.
     */
    private void sendMsg(Context context, String phone, String content) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent msgIntent = new Intent();
        msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        msgIntent.setAction(Intent.ACTION_SENDTO);
        msgIntent.setData(Uri.parse("sms:" + phone));
        msgIntent.putExtra("sms_body", content);
        context.startActivity(msgIntent);
    }

    /**
     * Returns the phone of the first contact whose name equals name exactly, so with duplicate
     * names the earlier entry wins. Returns null for a null or empty list, an empty name, or no
     * match.
     */
    private String queryPhone(List<ContactBean> list, String name) {
        if (list == null || list.size() == 0 || TextUtils.isEmpty(name)) {
            return null;
        }
        for (ContactBean bean : list) {
            if (bean.getName().equals(name)) {
                return bean.getPhone();
            }
        }
        return null;
    }
}
