/*
 * Callback for skill-list requests: a SkillListResponse on success, else an error string.
 */
package com.dallavo.kite.sdk.content.skilllist;

public interface OnGetSkillListListener {
    void onSuccess(SkillListResponse resp);
    void onError(String s);
}
