package com.dallavo.kite.sdk.content.skilllist;

/**
 * Results arrive through listener callbacks, not return values. getSkillTypes takes no appkey,
 * unlike the two skill queries.
 */
public interface ISkillListService {
    /**获取所有的技能
     * @param appkey 对应的ota
     * @param listener 获取所有技能说用的listener
     */
    void getAllSkills(String appkey, OnGetSkillListListener listener);

    /**获取所有技能的分类列表
     * @param listener  获取所有技能的分类列表的listener
     */
    void getSkillTypes(OnGetSkillTypeListener listener);

    /**根据分类获取该分类下所有的技能
     */
    void getSkillsByGroupId(String appkey, int groupId, OnGetSkillListListener listener);
}
