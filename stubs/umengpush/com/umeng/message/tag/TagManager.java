// Stand-in for Umeng push (com.umeng.message.tag): device tags live on the push service, which is not
// reachable here, so every operation reports failure (and an empty tag list).
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.List;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean success, List<String> tags);
    }

    public void addTags(TCallBack callBack, String... tags) {
        if (callBack != null) callBack.onMessage(false, new ITagManager.Result("fail", "push service not reachable"));
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        if (callBack != null) callBack.onMessage(false, new ITagManager.Result("fail", "push service not reachable"));
    }

    public void getTags(TagListCallBack callBack) {
        if (callBack != null) callBack.onMessage(false, new ArrayList<String>());
    }
}
