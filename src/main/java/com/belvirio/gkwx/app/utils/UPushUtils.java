/*
 * Wraps the push SDK's PushAgent to bind user aliases and manage device tags. getInstance creates
 * a single instance under a lock. It passes the application context, so the static field holds no
 * shorter-lived context. Every SDK call here hands over an empty callback, so the caller never
 * learns the outcome and no method returns a result.
 */
package com.belvirio.gkwx.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.util.List;

public class UPushUtils {

    private static final String TAG = "UPushUtils";

    private static UPushUtils uPushUtils;

    private PushAgent mPushAgent;

    private UPushUtils(Context context){


        mPushAgent = PushAgent.getInstance(context);


    }

    public static synchronized UPushUtils getInstance(Context context){


        if (uPushUtils == null){


            // Only the first caller's context is used; later calls get the same agent.
            uPushUtils = new UPushUtils(context.getApplicationContext());
        }

        return uPushUtils;
    }


    /**
     绑定一个设备和用户ID，来个性化推送消息
     */
    public void addAlias(String alias,String uid){

        // Both arguments must be non-empty or nothing is sent; uid is only checked here, and the
        // alias alone goes to the SDK.
        if (TextUtils.isEmpty(alias)){

            return;
        }

        if (TextUtils.isEmpty(uid)){

            return;
        }

        // The alias type "nordeza" must match the one in deletAlias, or the binding is not removed.
        // The result is ignored.
        mPushAgent.addAlias(alias, "nordeza", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });


    }

    /**
     删除一个设备和用户ID之间的绑定
     */
    public void deletAlias(String alias,String uid){

        // Same checks as addAlias, with the same effect.
        if (TextUtils.isEmpty(alias)){

            return;
        }

        if (TextUtils.isEmpty(uid)){

            return;
        }

        // Unbinds with the same alias type addAlias uses; the callback discards the outcome.
        mPushAgent.deleteAlias(alias, "nordeza", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {

            }
        });


    }


    /**
     添加当前设备标签，如果存在相同标签则忽略
     TCallBack 任务完成的数据返回
     addTags (TCallBack callBack, java.lang.String[] tags)
     */
    public void addTag(String tags){

        // The single string is passed as a one-element tag array through the varargs parameter.
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {

            }
        },tags);
    }

    /**
     删除当前设备标签，如果标签不存在或者删除的tag数组为空则忽略
     deleteTags (TagManager.TCallBack callBack, java.lang.String[] tags)
     */
    public void deleteTag(String tags){

        mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {

            }
        },tags);

    }

    /**
     更新设备标签列表，如果标签已经存在则忽略， tags没有的则添加
     */
    public void updateTag(String tags){

        // Calls addTags exactly as addTag does, so no existing tag is removed.
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean b, ITagManager.Result result) {

            }
        },tags);

    }

    /**
     列出当前设备的标签
     getTags (TagManager.TagListCallBack listCallBack)
     */
    public void getTags(){

        // The tag list arrives only inside the callback and is not passed back, so the method
        // yields nothing.
        mPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean b, List<String> list) {
                for (String str:list) {

                }

            }
        });
    }




}
