/*
 * Handles the "dial-call" intent by resolving the spoken name slot to a phone number and returning
 * a result whose play-end callback places the call after the confirmation is spoken. A name made
 * of Arabic digits is dialled as it is, a name that NumberConvertor can convert from Chinese
 * numerals is dialled as the converted digits, and any other non-empty name is looked up by exact
 * match in ContactModel's cached contacts. When that cache is still null, the scene checks the
 * contacts and call permissions, starts ContactModel loading and asks the user to retry.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;
import com.dallavo.kite.sdk.util.CoCheckPermission;
import com.belvirio.gkwx.aiVoice.core.contact.ContactBean;
import com.belvirio.gkwx.aiVoice.core.contact.ContactModel;
import com.belvirio.gkwx.app.utils.v590.NumberConvertor;

import java.util.List;
import java.util.Map;

public class CallScene implements INluScene {
    public static final String TAG = "CallScene";
    /**
     * Holds the list last fetched from ContactModel; it is fetched again on every name lookup.
     */
    List<ContactBean> mContactBeans = null;

    public CallScene() {
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public String getIntent() {
        return "dial-call";
    }

    @Override
    public LocalSceneResult processScene(final Context context, String s, Map<String, Object> params) {
        LocalSceneResult result = new LocalSceneResult();
        // The cast assumes the "name" slot is a String; a missing slot yields null.
        final String name = (String) params.get("name");
        Log.d(TAG, "name=" + name);
        if(NumberConvertor.isArabNumbers(name)) {
            result.setPlayEndCallback(new LocalSceneResult.OnResponsePlayEndCallback() {
                public void onPlayEnd() {
                    CallScene.this.callPhone(context, name);
                }
            });
            result.setAnswer("好的，即将为您拨打" + name);
        } else {
            // A null return means the name is not a numeral string, so the name goes on to the
            // contact lookup.
            final String arabName = NumberConvertor.chinaNumberToArab(name);
            if(arabName != null) {
                result.setPlayEndCallback(new LocalSceneResult.OnResponsePlayEndCallback() {
                    public void onPlayEnd() {
                        CallScene.this.callPhone(context, arabName);
                    }
                });
                result.setAnswer("好的，即将为您拨打" + arabName);
            } else if(!TextUtils.isEmpty(name)) {
                // Null here means no read has finished yet, or the model was released.
                mContactBeans = ContactModel.getInstance().getContactBeans();
                if(mContactBeans != null) {
                    final String phone = this.queryPhone(mContactBeans, name);
                    Log.d(TAG, "target phone=" + phone);
                    if(!TextUtils.isEmpty(phone)) {
                        result.setPlayEndCallback(new LocalSceneResult.OnResponsePlayEndCallback() {
                            public void onPlayEnd() {
                                CallScene.this.callPhone(context, phone);
                            }
                        });
                        // The answer repeats the contact name, not the number.
                        result.setAnswer("好的，即将为您拨打" + name + "的电话");
                    } else {
                        result.setAnswer("未能查询到该号码");
                    }
                } else {
                    Log.d(TAG, "mContactBeans == null");
                    //检查所需权限
                    if (!CoCheckPermission.checkPermissions(context, new String[]{"android.permission.READ_CONTACTS"})) {
                        result.setAnswer("请先开启访问通讯录的权限");
                        return result;
                    }

                    if (!CoCheckPermission.checkPermissions(context, new String[]{"android.permission.CALL_PHONE"})) {
                        result.setAnswer("请先开启打电话权限");
                        return result;
                    }

                    if (!CoCheckPermission.checkPermissions(context, new String[]{"android.permission.READ_CONTACTS"})) {
                        result.setAnswer("请先开启访问通讯录的权限");
                        return result;
                    }

                    // Starts an asynchronous read that this result cannot use, so the user is
                    // asked to retry and a later request finds the list.
                    ContactModel.getInstance().init(context);
                    result.setAnswer("未查询到该号码，请重试");
                }
            } else {
                result.setAnswer("名称为空");
            }
        }

        return result;
    }

    private String queryPhone(List<ContactBean> contactBeans, String name) {
        // An empty list or empty name returns null, which the caller reports as number not found.
        if(contactBeans != null && contactBeans.size() != 0 && !TextUtils.isEmpty(name)) {
            Log.d(TAG, "start query contactBeans.size=" + contactBeans.size());
            for (ContactBean bean : contactBeans) {
                Log.d(TAG, "bean.getName=" + bean.getName() + ", targetName=" + name);
                // Exact, case-sensitive match; when names repeat, the first contact with that name
                // wins.
                if(bean.getName().equals(name)) {
                    return bean.getPhone();
                }
            }
        }

        return null;
    }

    public void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent("android.intent.action.CALL");
        // e.g. "12345" becomes "tel:12345".
        String num = "tel:" + phoneNum;
        intent.setData(Uri.parse(num));
        // 0 is PackageManager.PERMISSION_GRANTED; without CALL_PHONE the method returns silently
        // and no call or message follows.
        if(ActivityCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != 0) {
            return;
        }
        //非Activity的Context启动Activity需要设置FLAG_ACTIVITY_NEW_TASK标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
