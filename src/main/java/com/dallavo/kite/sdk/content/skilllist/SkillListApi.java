package com.dallavo.kite.sdk.content.skilllist;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative to the Retrofit base URL. Both skill queries hit skillInfo and differ only by
 * the groupId query parameter, which is taken from the int named type.
 */
public interface SkillListApi {
    /**获取所有的技能列表
     * @param appkey  对应的ota
     * @return 返回该ota所有的技能列表
     */
    @GET("skillInfo")
    Call<SkillListResponse> getAllSkills(@Query("appkey")String appkey);

    /**根据分类获取所有的技能
     * @param appkey 对应的ota
     * @return 返回该分类下的所有的技能
     */
    @GET("skillInfo")
    Call<SkillListResponse> getSkillsByGroupId(@Query("appkey")String appkey, @Query("groupId")int type);

    /**获取所有的技能类型分类
     * @return 返回所有技能类型的分类
     */
    @GET("skillGroup")
    Call<SkillTypesResponse> getSkillTypes();
}
