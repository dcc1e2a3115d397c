/*
 * Callback for getSkillTypes: a SkillTypesResponse on success, else an error string.
 */
package com.dallavo.kite.sdk.content.skilllist;

public interface OnGetSkillTypeListener {
    void onSuccess(SkillTypesResponse resp);
    void onError(String s);
}
