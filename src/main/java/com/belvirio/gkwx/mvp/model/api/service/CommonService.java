/*
 * Declares the Retrofit contract that the app uses for its HTTP calls. Each abstract method
 * describes one request, and Retrofit builds the implementation from the annotations: it turns the
 * arguments into form fields, query parameters or a JSON body, and parses the reply into the
 * declared bean type. Many calls are form-encoded POSTs, and the rest are GETs with query strings
 * or POSTs that send no fields. The target address comes from one of three places: a path resolved
 * against the Retrofit base URL, an absolute address written in the annotation, or a full address
 * passed in by the caller through a @Url argument. Each reply comes back as a reactive stream, so
 * the request starts only when a caller subscribes.
 */
package com.belvirio.gkwx.mvp.model.api.service;

import com.belvirio.gkwx.mvp.model.HomePage.MsgReadBean;
import com.belvirio.gkwx.mvp.model.entity.CertificationBean;
import com.belvirio.gkwx.mvp.model.entity.AdDicListBean;
import com.belvirio.gkwx.mvp.model.entity.AppNewVersionBean;
import com.belvirio.gkwx.mvp.model.entity.AppVersionBean;
import com.belvirio.gkwx.mvp.model.entity.BaseCanlendarCourseBean;
import com.belvirio.gkwx.mvp.model.entity.BaseHomePageBean;
import com.belvirio.gkwx.mvp.model.entity.BaseLivelistBean;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectScreenListBean;
import com.belvirio.gkwx.mvp.model.entity.BaseSubjectsBean;
import com.belvirio.gkwx.mvp.model.entity.CardManagerBean;
import com.belvirio.gkwx.mvp.model.entity.ClassHourRecordBean;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailBean;
import com.belvirio.gkwx.mvp.model.entity.CommentDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CommentListBean;
import com.belvirio.gkwx.mvp.model.entity.ConfigBean;
import com.belvirio.gkwx.mvp.model.entity.CourseCodeBean;
import com.belvirio.gkwx.mvp.model.entity.CourseCollectionBean;
import com.belvirio.gkwx.mvp.model.entity.CourseConfirmBean;
import com.belvirio.gkwx.mvp.model.entity.CourseDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.CourseListBean;
import com.belvirio.gkwx.mvp.model.entity.CourseRecordBean;
import com.belvirio.gkwx.mvp.model.entity.CourseSysBean;
import com.belvirio.gkwx.mvp.model.entity.CourseUnlinePermission;
import com.belvirio.gkwx.mvp.model.entity.CourseVideoBean;
import com.belvirio.gkwx.mvp.model.entity.CuotiNumBean;
import com.belvirio.gkwx.mvp.model.entity.CuotibenFilterBean;
import com.belvirio.gkwx.mvp.model.entity.DataCollectionBean;
import com.belvirio.gkwx.mvp.model.entity.DeleteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.EquipmentBean;
import com.belvirio.gkwx.mvp.model.entity.FMCommentBean;
import com.belvirio.gkwx.mvp.model.entity.FMRemarkGoodBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialBean;
import com.belvirio.gkwx.mvp.model.entity.FMSpecialListBean;
import com.belvirio.gkwx.mvp.model.entity.FamilyCouseBean;
import com.belvirio.gkwx.mvp.model.entity.FmCatsBean;
import com.belvirio.gkwx.mvp.model.entity.FmGrowCouseListBean;
import com.belvirio.gkwx.mvp.model.entity.GradeBean;
import com.belvirio.gkwx.mvp.model.entity.GrowCourseBean;
import com.belvirio.gkwx.mvp.model.entity.GrowingCampBean;
import com.belvirio.gkwx.mvp.model.entity.HomeIndexBean;
import com.belvirio.gkwx.mvp.model.entity.HomePageBean;
import com.belvirio.gkwx.mvp.model.entity.JuheBean;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseAllBean;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LiveCourseOneToOneListBean;
import com.belvirio.gkwx.mvp.model.entity.LiveCoursePubliceListBean;
import com.belvirio.gkwx.mvp.model.entity.LiveInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveNotyfyBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicDetailBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicReplayInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LivePublicRoomInfoBean;
import com.belvirio.gkwx.mvp.model.entity.LiveReplayBean;
import com.belvirio.gkwx.mvp.model.entity.LoginInfoBean;
import com.belvirio.gkwx.mvp.model.entity.MyCourseTotalBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseByDateBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneCourseListBean;
import com.belvirio.gkwx.mvp.model.entity.OneToOneDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.PackageCardBean;
import com.belvirio.gkwx.mvp.model.entity.PersonalInformationBean;
import com.belvirio.gkwx.mvp.model.entity.RecommendFms;
import com.belvirio.gkwx.mvp.model.entity.RecordCourseAllBean;
import com.belvirio.gkwx.mvp.model.entity.RecordCourseCardBean;
import com.belvirio.gkwx.mvp.model.entity.SearchBean;
import com.belvirio.gkwx.mvp.model.entity.SendSmsCodeBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterBean;
import com.belvirio.gkwx.mvp.model.entity.StudyCenterCourseBean;
import com.belvirio.gkwx.mvp.model.entity.SubJectBean;
import com.belvirio.gkwx.mvp.model.entity.SurplusClassHourBean;
import com.belvirio.gkwx.mvp.model.entity.SystemFinderBean;
import com.belvirio.gkwx.mvp.model.entity.UserDataBean;
import com.belvirio.gkwx.mvp.model.entity.VersionCourseBean;
import com.belvirio.gkwx.mvp.model.entity.WXTokenBean;
import com.belvirio.gkwx.mvp.model.entity.WXUserInfoBean;
import com.belvirio.gkwx.mvp.model.entity.WarnCardDetail;
import com.belvirio.gkwx.mvp.model.entity.WeiXinPayBean;
import com.belvirio.gkwx.mvp.model.entity.WhyBean;
import com.belvirio.gkwx.mvp.model.entity.WriteCommentBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicDetailsBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicListBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicReviewBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSourceOrReasonBean;
import com.belvirio.gkwx.mvp.model.entity.WrongTopicSubjectBean;
import com.belvirio.gkwx.mvp.model.entity.YearCardChooseBean;
import com.belvirio.gkwx.mvp.model.entity.v571.BindingErrBean;
import com.belvirio.gkwx.mvp.presenter.model.entity.CourseRecommendBean;
import com.jess.arms.base.BaseJson;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface CommonService {

    /**
     * 删除评论
     *
     * @param url
     * @param commentId
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<DeleteCommentBean> DeletedComment(@Url String url,
                                                 @Field("commentId") String commentId);

    /**
     * QQ绑定已有账号
     *
     * @param map
     * @return
     */
    @POST("login/qq/bindAccount")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> QQBindAccount(@FieldMap Map<String, String> map);

    /**
     * QQ登陆
     *
     * @param qq_open_id
     * @param qq_token
     * @return
     */
    @POST("login/qq")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> QQLogin(@Field("openid") String qq_open_id, @Field("access_token") String qq_token);

    /**
     * QQ注册无感知登陆
     *
     * @param map
     * @return
     */
    @POST("login/qq/register")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> QQRegister(@FieldMap Map<String, String> map);

    /**
     * QQ注册跳过
     *
     * @param map
     * @return
     */
    @POST("login/qq/skip")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> QQSkip(@FieldMap Map<String, String> map);

    /**
     * 添加评论
     *
     * @param token     token
     * @param userId    用户id
     * @param course_id 课程id
     * @param cid       课次id
     * @param content   评论内容
     * @return
     */
    @POST("comment/add")
    @FormUrlEncoded
    Observable<BaseJson> addComments(@Field("token") String token,
                                     @Field("userId") String userId,
                                     @Field("courseId") String course_id,
                                     @Field("sectionId") String cid,
                                     @Field("content") String content);


    /**
     * 添加回复
     *
     * @param token       token
     * @param userId      用户id
     * @param comment_id  评论id
     * @param reply_to_id 回复id
     * @param content     回复内容
     * @return
     */
    @POST("comment/reply/add")
    @FormUrlEncoded
    Observable<BaseJson> addCommentsReply(@Field("token") String token,
                                          @Field("userId") String userId,
                                          @Field("commentId") String comment_id,
                                          @Field("replyId") String reply_to_id,
                                          @Field("content") String content);


    /**
     * 叙事课程评分
     *
     * @param
     * @return
     */
    @POST("course/addScore")
    @FormUrlEncoded
    Observable<BaseJson> addCourseScore(@Field("token") String token,
                                        @Field("userId") String userId,
                                        @Field("courseId") String course_id,
                                        @Field("score") String score);


    /**
     * 提交意见反馈
     * @param content
     * @param imageUrl
     * @param userId
     * @param token
     * @return
     */
    @POST("advice/index")
    @FormUrlEncoded
    Observable<BaseJson> adviceIndex(@Field("content") String content,
                                     @Field("images[]") List<String> imageUrl,
                                     @Field("userId") String userId,
                                     @Field("token") String token);

    /**
     * 获取app版本信息
     *
     * @return
     */
    @POST("index/appVersion")
    Observable<BaseJson<AppVersionBean>> appVersion();

    /**
     * 检查app更新
     *
     * @return
     */
    @POST("appVersion/checkUpdate")
    Observable<BaseJson<AppNewVersionBean>> appVersionNew();

    /**
     * 取消收藏错题
     *
     * @param url
     * @param code
     * @param app
     * @param wrongId 错题id
     * @return
     */
    @GET()
    Observable<BaseJson> cancelCollection(@Url String url,
                                          @Query("code") String code,
                                          @Query("app") int app,
                                          @Query("worngId") String wrongId);

    /**
     * 科目分类列表
     *
     * @param gradeId
     * @param subjectId
     * @param type
     * @return
     */
    @POST("course/categoryChildAll")
    @FormUrlEncoded
    Observable<BaseSubjectScreenListBean> categoryChildAll(@Field("grade") String gradeId,
                                                           @Field("subject") String subjectId,
                                                           @Field("type") String type);


    /**
     * 检测app是否登陆
     *
     * @param uid   用户id
     * @param token token
     * @return
     */
    @POST("user/checkLoginStatus")
    @FormUrlEncoded
    Observable<BaseJson> checkLoginStatus(@Field("userId") String uid,
                                          @Field("token") String token);

    /**
     * 关闭广告
     *
     * @param ad_id
     * @param close_type
     * @return
     */
    @POST("ad/clike")
    @FormUrlEncoded
    Observable<BaseJson> closeAd(@Field("id") String ad_id,
                                 @Field("clikeType") String close_type);

    /**
     * 收藏错题
     *
     * @param url
     * @param code
     * @param app
     * @param wrongId    错题id
     * @param collection
     * @return
     */
    @GET()
    Observable<BaseJson> collectionWrongTopic(@Url String url,
                                              @Query("code") String code,
                                              @Query("app") int app,
                                              @Query("worngId") String wrongId,
                                              @Query("collection") String collection);

    /**
     * 评论点赞
     *
     * @param token      token
     * @param userId     用户id
     * @param comment_id 评论id
     * @param reply_id   回复id
     * @return
     */
    @POST("comment/praise")
    @FormUrlEncoded
    Observable<BaseJson> commenstPraise(@Field("token") String token,
                                        @Field("userId") String userId,
                                        @Field("id") String comment_id,
                                        @Field("type") String reply_id);

    /**
     * 评论点赞
     *
     * @param url
     * @param commentId
     * @param remarkType
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<FMRemarkGoodBean> commentRemarkGood(@Url String url,
                                                   @Field("commentId") String commentId,
                                                   @Field("remarkType") int remarkType);

    /**
     * 发表评论
     *
     * @param url
     * @param commentId
     * @param message
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<WriteCommentBean> commitComment(@Url String url,
                                               @Field("commentId") String commentId,
                                               @Field("message") String message);

    /**
     * 系列课程code直接添加课程
     *
     * @param code
     * @return
     */
    @POST("course/code")
    @FormUrlEncoded
    Observable<BaseJson<CourseCodeBean>> courseCode(@Field("code") String code);

    /**
     * 删除评论回复
     *
     * @param token    token
     * @param userId   用户id
     * @param reply_id 删除回复id
     * @return
     */
    @POST("comment/reply/del")
    @FormUrlEncoded
    Observable<BaseJson> delCommentReply(@Field("token") String token,
                                         @Field("userId") String userId,
                                         @Field("replyId") String reply_id);


    /**
     * 删除评论
     *
     * @param token      token
     * @param userId     用户id
     * @param comment_id 删除评论id
     * @return
     */
    @POST("comment/del")
    @FormUrlEncoded
    Observable<BaseJson> delComments(@Field("token") String token,
                                     @Field("userId") String userId,
                                     @Field("commentId") String comment_id);


    /**
     * 删除错题
     *
     * @param url
     * @param code
     * @param app        1：小程序，2：ios，3：安卓
     * @param itemPoolId 题目Id
     * @param wrongId    错题id
     * @return
     */
    @GET()
    Observable<BaseJson> deleteWrongTopic(@Url String url,
                                          @Query("code") String code,
                                          @Query("app") int app,
                                          @Query("itemPoolId") String itemPoolId,
                                          @Query("qid") String wrongId);


    /**
     * 获取所有的分类信息
     *
     * @return
     */
    @POST("fm/fmCats")
    Observable<FMSpecialBean> getAllChildren();

    /**
     * 获取所有的下载链接
     *
     * @param ids
     * @return
     */
    @POST("course/getAllUrl")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, Object>>> getAllUrl(@Field("ids") String ids);

    /**
     * 获取当月课程
     *
     * @param month
     * @return
     */
    @POST("liveOne/loadCalendarCourses")
    @FormUrlEncoded
    Observable<BaseCanlendarCourseBean> getCalendarCourses(@Field("month") String month);

    /**
     * 卡管理列表
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("home/myCard")
    @FormUrlEncoded
    Observable<BaseJson<CardManagerBean>> getCardManagerList(@Field("token") String token,
                                                             @Field("userId") String userId);


    /**
     * 卡预警信息
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("user/getWarnCardsPrompt")
    @FormUrlEncoded
    Observable<BaseJson<WarnCardDetail>> getCardStatus(@Field("token") String token,
                                                       @Field("userId") String userId);
    /**
     * 评论详情
     *
     * @param token      token
     * @param userId     用户id
     * @param comment_id 评论id
     * @param page       页码
     * @return
     */
    @POST("comment/detail")
    @FormUrlEncoded
    Observable<BaseJson<CommentDetailBean>> getCommentsDetail(@Field("token") String token,
                                                              @Field("userId") String userId,
                                                              @Field("commentId") String comment_id,
                                                              @Field("page") String page);


    /**
     * @param url
     * @param commentId
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<CommentDetailsBean> getCommentDetails(@Url String url,
                                                     @Field("commentId") String commentId);


    /**
     * 获取评论列表
     *
     * @param userId    用户id
     * @param token     token
     * @param course_id 课程id
     * @param page      分页的页码
     * @return
     */
    @POST("comment/lists")
    @FormUrlEncoded
    Observable<BaseJson<CommentListBean>> getCommentsList(@Field("token") String token,
                                                          @Field("userId") String userId,
                                                          @Field("courseId") String course_id,
                                                          @Field("page") String page);

    /**
     * 获取收藏列表
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @POST("course/collectList")
    @FormUrlEncoded
    Observable<BaseJson<CourseCollectionBean>> getCourseCollection(@Field("token") String token,
                                                                   @Field("userId") String userId,
                                                                   @Field("page") String page);

    /**
     * 根据地区年级科目分类id获取列表
     *
     * @param gradeId    地区年级id
     * @param categoryId 科目分类id
     * @param page       页数
     * @return
     */
    @POST("course/list")
    @FormUrlEncoded
    Observable<CourseListBean> getCourseList(@Field("grade") String gradeId,
                                             @Field("subject") String subjectId,
                                             @Field("type") String type,
                                             @Field("category_id") String categoryId,
                                             @Field("page") String page,
                                             @Field("userId") String userId,
                                             @Field("token") String token);


    /**
     * 获得直播的列表
     *
     * @param token
     * @param userId
     * @param searchTime
     * @return
     */
    @POST("home/courseLive")
    @FormUrlEncoded
    Observable<BaseJson<PersonalInformationBean>> getCourseLive(@Field("token") String token,
                                                                @Field("userId") String userId,
                                                                @Field("searchTime") String searchTime);


    /**
     * 获取指定日期直播
     *
     * @param today
     * @return
     */
    @POST("liveOne/loadCoursesByDate")
    @FormUrlEncoded
    Observable<BaseJson<OneToOneCourseByDateBean>> getCoursesByDate(@Field("today") String today);

    /**
     * 获取资料收藏
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @POST("user/myZiliao")
    @FormUrlEncoded
    Observable<BaseJson<DataCollectionBean>> getDataCollection(@Field("token") String token,
                                                               @Field("userId") String userId,
                                                               @Field("page") int page);


    /**
     * 成长营的所有家庭sec和汇总数据
     *
     * @return
     */
    @POST("fm/familyCourseCats")
    Observable<FmCatsBean> getFamilyTypes();

    /**
     * 错题本筛选条件
     *
     * @param method
     * @param code
     * @param app
     * @return
     */
    @GET()
    Observable<BaseJson<CuotibenFilterBean>> getFilterConditions(@Url String method,
                                                                 @Query("code") String code,
                                                                 @Query("app") int app);
    /**
     * 专题20
     * @param URL
     * @param subjectKey
     * @return
     */
    @FormUrlEncoded
    @POST()
    Observable<SubJectBean> getFm20Subject(@Url String URL,
                                           @Field("subjectKey") String subjectKey);

    /**
     * 专题20
     * @param URL
     * @param subjectKey
     * @param pageSize
     * @param nextPageFromTime
     * @return
     */
    @FormUrlEncoded
    @POST()
    Observable<SubJectBean> getFm20Subject(@Url String URL,
                                           @Field("subjectKey") String subjectKey,
                                           @Field("pageSize") int pageSize,
                                           @Field("nextPageFromTime") String nextPageFromTime);

    /**
     * 成长营的所有成长sec和汇总数据
     *
     * @return
     */
    @POST("fm/growCourseCats")
    Observable<FmCatsBean> getFmCats();

    /**
     * 根据家庭课程标签拿课程列表
     *
     * @param familyCourseCats
     * @param page
     * @return
     */

    @FormUrlEncoded
    @POST("fm/familyCourseList")
    Observable<BaseJson<FamilyCouseBean>> getFmFamilyLists(@Field("id") String familyCourseCats,
                                                           @Field("page") String page);


    /**
     * 根据成长营标签拿课程列表
     *
     * @param growCourseCats
     * @param page
     * @return
     */
    @FormUrlEncoded
    @POST("fm/growCourseList")
    Observable<BaseJson<FmGrowCouseListBean>> getFmGrowLists(@Field("id") String growCourseCats,
                                                             @Field("page") String page);

    /**
     * 首页请求批量课程评论数
     *
     * @param body
     * @return
     */
    @POST
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<FMCommentBean> getFmListCommentSize(@Url String url, @Body RequestBody body);

    /**
     * 免费课程列表
     *
     * @param gradeId
     * @param subjectId
     * @param isFree
     * @param page
     * @return
     */
    @POST("course/free")
    @FormUrlEncoded
    Observable<CourseListBean> getFreeCourseList(@Field("grade") String gradeId,
                                                 @Field("subject") String subjectId,
                                                 @Field("free") String isFree,
                                                 @Field("page") String page);


    /**
     * 默认初始化选中地区年级科目
     *
     * @return
     */
    @POST("common/getGradeSections")
    Observable<BaseJson<List<GradeBean>>> getGradeSections();

    /**
     * 第一天数据
     *
     * @return
     */
    @POST("fm")
    Observable<BaseJson<GrowingCampBean>> getGrowingCampBean();

    /**
     * Posts to the same "index" path as the five-argument overload below, getHomePageDataSubject
     * and both getOldHomePageData overloads. Only the fields sent and the bean the reply is parsed
     * into tell these calls apart. This overload sends just grade, userId and token and leaves out
     * studygroupId and dateRangeId, so the server sees those two fields as absent rather than
     * zero. The reply is read as BaseJson<HomeIndexBean>. Changing the field names here changes
     * the wire request for this call only; the other methods that share the path keep their own
     * annotations.
     */
    @FormUrlEncoded
    @POST("index")
    Observable<BaseJson<HomeIndexBean>> getHomePageData(@Field("grade") String grade, @Field("userId") String userId, @Field("token") String token);

    /**
     * 获取首页数据
     *
     * @param grade          地区年级id
     * @param uid            用户id
     * @param token          token
     * @param subjectGroupId 科目分组id
     * @param rangeId        试卷时间范围id
     * @return
     */
    @POST("index")
    @FormUrlEncoded
    Observable<BaseJson<HomeIndexBean>> getHomePageData(@Field("grade") String grade,
                                                        @Field("userId") String uid,
                                                        @Field("token") String token,
                                                        @Field("studygroupId") int subjectGroupId,
                                                        @Field("dateRangeId") int rangeId);

    /**
     * 获取首页科目数据
     *
     * @param grade
     * @param uid
     * @param token
     * @return
     */
    @POST("index")
    @FormUrlEncoded
    Observable<BaseHomePageBean> getHomePageDataSubject(@Field("grade") String grade,
                                                        @Field("userId") String uid,
                                                        @Field("token") String token);


    /**
     * 获取环信id和密码
     *
     * @param nordeza_id
     * @return
     */
    @GET("https://appim_admin.example/api/getuser")
    Observable<BaseJson> getImUser(@Query("nordeza_id") String nordeza_id);

    /**
     * 兴趣课列表
     *
     * @param gradeId
     * @param subjectId
     * @param page
     * @return
     */
    @POST("course/interesting")
    @FormUrlEncoded
    Observable<CourseListBean> getInteresTingCouseList(@Field("grade") String gradeId,
                                                       @Field("subject") String subjectId,
                                                       @Field("page") String page);

    /**
     * 好课聚合
     * @param list
     * @return
     */
    @POST("course/getTagSpecialPage")
    @FormUrlEncoded
    Flowable<BaseJson<JuheBean>> getJuhePage(@Field("list") String list);

    /**
     * 视频直播
     *
     * @param userId
     * @param token
     * @param page
     * @return
     */
    @POST("home/myLiveCourse")
    @FormUrlEncoded
    Observable<BaseJson<LiveCourseAllBean>> getLiveCourseAllList(@Field("token") String token,
                                                                 @Field("userId") String userId,
                                                                 @Field("page") String page);


    /**
     * 一对一课程详情
     *
     * @param token    token
     * @param userId   用户id
     * @param courseId 课程id
     * @return
     */
    @POST("home/newLiveDetail")
    @FormUrlEncoded
    Observable<BaseJson<LiveCourseOneToOneDetailBean>> getLiveCourseOneToOneDetail(@Field("token") String token,
                                                                                   @Field("userId") String userId,
                                                                                   @Field("id") String courseId);

    /**
     * 一对一课程列表
     *
     * @param token  token
     * @param userId 用户id
     * @param page   页码
     * @return
     */
    @POST("home/newMyLive")
    @FormUrlEncoded
    Observable<BaseJson<LiveCourseOneToOneListBean>> getLiveCourseOneToOneList(@Field("token") String token,
                                                                               @Field("userId") String userId,
                                                                               @Field("page") String page);


    /**
     * 公开课列表，更新课程状态的数据
     *
     * @param token  token
     * @param userId 用户id
     * @param status 课程状态 0-全部 1-未开始 2-直播中 3-录播中 4-已结束
     * @param page   已经获取的课程的页码
     * @return
     */
    @POST("home/myPublic")
    @FormUrlEncoded
    Observable<BaseJson<LiveCoursePubliceListBean>> getLiveCoursePubliceList(@Field("token") String token,
                                                                             @Field("userId") String userId,
                                                                             @Field("status") String status,
                                                                             @Field("page") String page);

    /**
     * 播放直播的基本信息
     *
     * @param token
     * @param userId
     * @param liveId
     * @return
     */
    @POST("live/roomInfo")
    @FormUrlEncoded
    Observable<BaseJson<LiveInfoBean>> getLiveInfo(@Field("token") String token,
                                                   @Field("userId") String userId,
                                                   @Field("id") String liveId);


    @POST("userSetting/getSettings")
    Observable<BaseJson<List<LiveNotyfyBean>>> getLiveNotyfyDetail();


    /**
     * 公开课  直播详情
     *
     * @param courseId
     * @param token
     * @param userId
     * @return
     */
    @POST("live/detail")
    @FormUrlEncoded
    Observable<BaseJson<LivePublicDetailBean>> getLivePublicDetail(@Field("id") String courseId,
                                                                   @Field("token") String token,
                                                                   @Field("userId") String userId);

    /**
     * 查询公开课直播的基本信息
     *
     * @param token
     * @param userId
     * @param cid
     * @return
     */
    @POST("live/public/roomInfo")
    @FormUrlEncoded
    Observable<BaseJson<LivePublicRoomInfoBean>> getLivePublicInfo(@Field("courseId") String cid,
                                                                   @Field("token") String token,
                                                                   @Field("userId") String userId);


    /**
     * 公开课 直播列表
     *
     * @param token
     * @param userId
     * @param subjectId
     * @return
     */
    @POST("live/lists")
    @FormUrlEncoded
    Observable<BaseLivelistBean> getLivePublicList(@Field("token") String token,
                                                   @Field("userId") String userId,
                                                   @Field("type") String subjectId,
                                                   @Field("page") String page);


    /**
     * 公开课 课程详情 直播回看
     *
     * @param courseId
     * @return
     */
    @POST("liveOne/loadLivePublicReplays")
    @FormUrlEncoded
    Observable<BaseJson<LivePublicReplayInfoBean>> getLivePublicReplaysInfo(@Field("courseId") String courseId);

    /**
     * 获得直播回放地址
     *
     * @param listId
     * @return
     */
    @POST("liveOne/loadLiveReplay")
    @FormUrlEncoded
    Observable<BaseJson<LiveReplayBean>> getLiveReplay(@Field("id") String listId);

    /**
     * 查询课时使用记录
     *
     * @param orderItemId
     * @param page
     * @return
     */
    @POST("liveOne/loadClassHourRecords")
    @FormUrlEncoded
    Observable<BaseJson<ClassHourRecordBean>> getLoadClassHourRecords(@Field("id") String orderItemId,
                                                                      @Field("page") String page);

    /**
     * 进入课程确认页面
     *
     * @param orderItemId
     * @return
     */
    @POST("liveOne/loadCourseConfirm")
    @FormUrlEncoded
    Observable<BaseJson<CourseConfirmBean>> getLoadCourseConfirm(@Field("listId") String orderItemId);

    /**
     * 查询剩余课时
     *
     * @return
     */
    @POST("liveOne/loadSurplusClassHour")
    Observable<BaseJson<SurplusClassHourBean>> getLoadSurplusClassHour();

    /**
     * 判断是否添加过一对一课程， 并获取已添加课程信息
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("home/myCourseData")
    @FormUrlEncoded
    Observable<BaseJson<MyCourseTotalBean>> getMyCourseTotal(@Field("token") String token,
                                                             @Field("userId") String userId);


    /**
     * 获取老首页数据
     *
     * @param grade 地区年级id
     * @param uid   用户id
     * @param token token
     * @return
     */
    @POST("index")
    @FormUrlEncoded
    Observable<BaseJson<HomePageBean>> getOldHomePageData(@Field("grade") String grade,
                                                          @Field("userId") String uid,
                                                          @Field("token") String token);


    /**
     * 获取首次首页数据
     *
     * @param grade          地区年级id
     * @param uid            用户id
     * @param token          token
     * @param subjectGroupId 科目分组id
     * @param rangeId        试卷时间范围id
     * @return
     */
    @POST("index")
    @FormUrlEncoded
    Observable<BaseJson<HomePageBean>> getOldHomePageData(@Field("grade") String grade,
                                                          @Field("userId") String uid,
                                                          @Field("token") String token,
                                                          @Field("studygroupId") int subjectGroupId,
                                                          @Field("dateRangeId") int rangeId);

    /**
     * 一对一课程详情
     *
     * @param id
     * @return
     */
    @POST("liveOne/loadCourseDetail")
    @FormUrlEncoded
    Observable<BaseJson<OneToOneDetailsBean>> getOneToOneCourseDetail(@Field("id") String id);

    /**
     * 一对一课程列表
     *
     * @param page
     * @return
     */
    @POST("liveOne/loadCourses")
    @FormUrlEncoded
    Observable<BaseJson<OneToOneCourseListBean>> getOneToOneCourseList(@Field("page") String page);

    /**
     * 购买一对一课程列表
     *
     * @param cStart
     * @param cEnd
     * @return
     */
    @POST("liveOne/loadIndexData")
    @FormUrlEncoded
    Observable<BaseJson<OneToOneBean>> getOneToOneData(@Field("cStart") String cStart,
                                                       @Field("cEnd") String cEnd);


    @POST("course/taocan")
    @FormUrlEncoded
    Observable<BaseJson<PackageCardBean>> getPackageCardList(@Field("token") String token,
                                                             @Field("userId") String userId,
                                                             @Field("id") String taocanID,
                                                             @Field("page") String page);


    /**
     * 获取个人中心的信息
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("home/studyCenter")
    @FormUrlEncoded
    Observable<BaseJson<PersonalInformationBean>> getPersonalInformation(@Field("token") String token,
                                                                         @Field("userId") String userId,
                                                                         @Field("time") String time);



    /**
     * 获取上传文件token
     *
     * @param URL
     * @return
     */
    @GET()
    Observable<BaseJson<Map<String, String>>> getQiNiuToken(@Url String URL);

    /**
     * 反馈课程或老师内容2
     *
     * @param course_id
     * @param content
     * @param star
     * @return
     */
    @POST("liveOne/queryCourseConfirm")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> getQueryCourseConfirm(@Field("listId") String course_id,
                                                                    @Field("content") String content,
                                                                    @Field("type") String star);


    /**
     * 课节评分
     *
     * @param course_id
     * @param content
     * @param star
     * @return
     */
    @POST("liveOne/queryCourseEvaluate")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> getQueryCourseEvaluate(@Field("listId") String course_id,
                                                                     @Field("content") String content,
                                                                     @Field("star") String star);

    /**
     * 错题本原因或来源列表
     *
     * @param method
     * @param code
     * @param app
     * @return
     */
    @GET()
    Observable<BaseJson<WrongTopicSourceOrReasonBean>> getReasonOrSourceList(@Url String method,
                                                                             @Query("code") String code,
                                                                             @Query("app") int app);


    /**
     * 获取成长营第一天推荐课程
     *
     * @return
     */
    @POST("fm/recommendFms")
    Observable<RecommendFms> getRecommendFms();


    /**
     * 录播课程列表
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @POST("home/myCourse")
    @FormUrlEncoded
    Observable<BaseJson<RecordCourseAllBean>> getRecordCourseAllList(@Field("token") String token,
                                                                     @Field("userId") String userId,
                                                                     @Field("page") String page);

    /**
     * 录播课程课卡数据
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @POST("home/courseCard")
    @FormUrlEncoded
    Observable<BaseJson<RecordCourseCardBean>> getRecordCourseCardList(@Field("token") String token,
                                                                       @Field("userId") String userId,
                                                                       @Field("page") String page);


    /**
     * 录播课程详情页
     *
     * @param url
     * @param token
     * @param sectons
     * @return
     */
    @POST("recordCourse/one/{user}")
    @FormUrlEncoded
    Observable<BaseJson<CourseDetailsBean>> getRecordCourseDetails(@Path("user") String url,
                                                                   @Field("token") String token,
                                                                   @Field("userId") String sectons);


    /**
     * Sends a single courseId form field and reads the payload as a list of WhyBean inside
     * BaseJson. Because the payload is typed as a List, a reply whose data is a JSON object rather
     * than an array would fail to parse. An empty array gives an empty list, which callers should
     * treat as "no related courses". The call carries no token or userId, so the reply depends
     * only on the course id that is passed.
     */
    @POST("course/relevantCourse")
    @FormUrlEncoded
    Observable<BaseJson<List<WhyBean>>> getRelevantCourseList(@Field("courseId") String courseId);


    /**
     * 获得搜索课程列表
     *
     * @param keyword
     * @param gradeId
     * @param page
     * @return
     */
    @POST("course/search")
    @FormUrlEncoded
    Observable<BaseJson<SearchBean>> getSearchList(@Field("keyword") String keyword,
                                                   @Field("grade") String gradeId,
                                                   @Field("page") String page);


    /**
     * 获得播放页的成长营课程列表
     *
     * @param catId
     * @return
     */
    @POST("fm/showGrowCourse")
    @FormUrlEncoded
    Observable<GrowCourseBean> getShowGrowCourse(@Field("id") String catId);


    /**
     * 根据标签拿列表
     *
     * @param cat
     * @param anchor
     * @param page
     * @return
     */
    @POST("fm/fmList")
    @FormUrlEncoded
    Observable<FMSpecialListBean> getSpecialList(@Field("cat") String cat,
                                                 @Field("anchor") String anchor,
                                                 @Field("page") int page);


    /**
     * 系统显示学习中心中部课程模块
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("studyCenter")
    @FormUrlEncoded
    Observable<BaseJson<StudyCenterBean>> getStudyCenter(@Field("token") String token,
                                                         @Field("userId") String userId);

    /**
     * 根据模块code和其他条件获取课程列表
     *
     * @param token
     * @param userId
     * @param moduleCode
     * @return
     */
    @POST("v3/studyPlan/getCourses")
    @FormUrlEncoded
    Observable<BaseJson<StudyCenterCourseBean>> getStudyCenterCourseList(@Field("token") String token,
                                                                         @Field("userId") String userId,
                                                                         @Field("type") String moduleCode,
                                                                         @Field("page") String page);

    /**
     * 观看记录
     *
     * @param token
     * @param userId
     * @param page
     * @return
     */
    @POST("course/getStudyRecords")
    @FormUrlEncoded
    Observable<BaseJson<CourseRecordBean>> getStudyRecords(@Field("token") String token,
                                                           @Field("userId") String userId,
                                                           @Field("page") String page);



    /**
     * 根据地区年级id拿科目列表
     *
     * @param gradeId 年级id
     * @return
     */
    @POST("course/getSubjectsList")
    @FormUrlEncoded
    Observable<BaseSubjectsBean> getSubjectList(@Field("grade_id") String gradeId);


    /**
     * 系统课列表
     *
     * @param gradeId    地区年级id
     * @param subjectId  科目id
     * @param categoryId 科目分类id
     * @param page       页数
     * @param userId     用户id
     * @param token      token
     * @return
     */
    @POST("course/list")
    @FormUrlEncoded
    Observable<CourseSysBean> getSysCourseList(@Field("grade") String gradeId,
                                               @Field("subject") String subjectId,
                                               @Field("type") String type,
                                               @Field("category_id") String categoryId,
                                               @Field("page") String page,
                                               @Field("getAll") String getAll,
                                               @Field("userId") String userId,
                                               @Field("token") String token);


    /**
     * 判断是否交齐所有课程费用
     *
     * @param courseId
     * @param userId
     * @return
     */
    @GET("course/checkCoursesPermissions")
    Observable<BaseJson<CourseUnlinePermission>> getUnlineCoursePermission(@Query("courseId") String courseId,
                                                                           @Query("userId") String userId);

    /**
     * 获取消息记录
     * @param uid
     * @param userType
     * @param grade
     * @return
     */
    @POST("https://msg.api.example/GKMessage/getUnreadNumber")
    @FormUrlEncoded
    Observable<MsgReadBean> getUnreadNumber(@Field("uid") String uid,
                                            @Field("userType") String userType,
                                            @Field("grade") String grade);

    /**
     * 查看用户是否接口绑定三方
     *
     * @return
     */
    @POST("user/getUserThird")
    Observable<BaseJson<Object>> getUserThird();


    /**
     * 系列课程版本列表
     *
     * @param gradeId  地区年级id
     * @param subjectId 科目id
     * @return
     */
    @POST("course/getVersionCourses")
    @FormUrlEncoded
    Observable<VersionCourseBean> getVersionCourses(@Field("gradeId") String gradeId,
                                                    @Field("subjectId") String subjectId);


    /**
     * 获取视频推荐课程
     *
     * @param url
     * @param jyQid
     * @param subject
     * @param userId
     * @return
     */
    @POST()
    @Headers({"token:YOUR_API_TOKEN"})
    @FormUrlEncoded
    Observable<BaseJson<CourseRecommendBean>> getVideoRecommend(@Url String url,
                                                                @Field("jyQid") String jyQid,
                                                                @Field("subject") String subject,
                                                                @Field("userId") String userId);

    /**
     * 获得回放地址
     *
     * @param id       课程id
     * @param sectionId 课次id
     * @param token    token
     * @param userId   用户id
     * @return
     */
    @POST("course/getResource")
    @FormUrlEncoded
    Observable<BaseJson<CourseVideoBean>> getVideoUrl(@Field("courseId") String id,
                                                      @Field("sectionId") String sectionId,
                                                      @Field("token") String token,
                                                      @Field("userId") String userId);


    /**
     * 微信getToken
     *
     * @param appid
     * @param secret
     * @param code
     * @return
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    Observable<WXTokenBean> getWXToken(@Query("appid") String appid,
                                       @Query("secret") String secret,
                                       @Query("code") String code);

    /**
     * The annotation holds an absolute address, so Retrofit ignores the base URL for this call and
     * sends the GET to that host as written. The two arguments become the query keys access_token
     * and openid. The reply is parsed straight into WXUserInfoBean without the BaseJson wrapper
     * used by the app's own endpoints, because this host returns its own JSON shape. getWXToken
     * above targets the same host with a fixed grant_type already in its query string, and
     * Retrofit adds appid, secret and code to that query after it.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WXUserInfoBean> getWXUserInfo(@Query("access_token") String accessToken,
                                             @Query("openid") String openid);

    @POST("share/appPublic")
    Observable<BaseJson> getWeiXinKey();


    /**
     * 获得错题分析答案
     *
     * @param subjectId 题目id
     * @return
     */
    @POST()
    @Headers({"token:YOUR_API_TOKEN"})
    @FormUrlEncoded
    Observable<BaseJson> getWrongAnalysis(@Url String url,
                                          @Field("itemPoolId") String subjectId,
                                          @Field("subject") String answer,
                                          @Field("userId") String userId);


    /**
     * 错题本错题详情
     *
     * @param method  请求地址
     * @param code    token
     * @param app      1：小程序，2：ios，3：安卓
     * @param wrongId 错题id
     * @return
     */
    @GET()
    Observable<BaseJson<WrongTopicDetailsBean>> getWrongTopicDetails(@Url String method,
                                                                     @Query("code") String code,
                                                                     @Query("app") int app,
                                                                     @Query("worngId") String wrongId);


    /**
     * 错题本列表
     *
     * @param method
     * @param code
     * @param app
     * @param params
     * @return
     */
    @GET()
    Observable<BaseJson<WrongTopicListBean>> getWrongTopicList(@Url String method,
                                                               @Query("code") String code,
                                                               @Query("app") int app,
                                                               @QueryMap Map<String, String> params);

    /**
     * 复习题列表
     *
     * @param method
     * @param code
     * @param app
     * @param subjectId
     * @param test
     * @return
     */
    @GET()
    Observable<BaseJson<WrongTopicReviewBean>> getWrongTopicReviewList(@Url String method,
                                                                       @Query("code") String code,
                                                                       @Query("app") int app,
                                                                       @Query("subjectId") String subjectId,
                                                                       @Query("test") String test);


    /**
     * 错题本科目列表
     *
     * @param method
     * @param code
     * @param app
     * @return
     */
    @GET()
    Observable<BaseJson<WrongTopicSubjectBean>> getWrongTopicSubjectList(@Url String method,
                                                                         @Query("code") String code,
                                                                         @Query("app") int app);

    /**
     * 获取年卡可选择的年级
     *
     * @param token
     * @param userId
     * @param id
     * @param cardType
     * @return
     */
    @POST("course/card/grade")
    @FormUrlEncoded
    Observable<BaseJson<YearCardChooseBean>> getYearCardChooseList(@Field("token") String token,
                                                                   @Field("userId") String userId,
                                                                   @Field("id") String id,
                                                                   @Field("type") String cardType);


    /**
     * 知错错题列表及数量
     *
     * @param method
     * @param map
     * @return
     */
    @GET()
    Observable<BaseJson<CuotiNumBean>> getZhancuotiNum(@Url String method,
                                                       @QueryMap Map<String, Object> map);


    /**
     * 展错快速获取展错链接
     *
     * @param method
     * @param map
     * @return
     */
    @GET()
    Observable<BaseJson<CuotiNumBean>> getZhancuotiUrl(@Url String method,
                                                       @QueryMap Map<String, Object> map);


    /**
     * 点击约课
     *
     * @param liveId
     * @param token
     * @param userId
     * @return
     */
    @POST("live/order")
    @FormUrlEncoded
    Observable<BaseJson> liveOrder(@Field("id") String liveId,
                                   @Field("token") String token,
                                   @Field("userId") String userId);


    /**
     * 找回密码
     *
     * @return
     */
    @POST("passport/findPwd")
    @FormUrlEncoded
    Observable<BaseJson> passportFindPwd(@FieldMap Map<String, String> map);

    /**
     * 用户登陆
     *
     * @param map
     * @return
     */
    @POST("passport/login")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> passportLogin(@FieldMap Map<String, String> map);

    /**
     * 退出登录
     *
     * @param map
     * @return
     */
    @POST("passport/logout")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> passportLoginOut(@FieldMap Map<String, String> map);

    /**
     * 注册
     *
     * @param map
     * @return
     */
    @POST("passport/reg")
    @FormUrlEncoded
    Observable<BaseJson<Map<String, String>>> passportReg(@FieldMap Map<String, String> map);

    /**
     * 获取微信支付二维码
     *
     * @param orderNumber
     * @param userId
     * @param token
     * @return
     */
    @POST("payment/weixin/native")
    @FormUrlEncoded
    Observable<BaseJson<WeiXinPayBean>> paymentWeixinNative(@Field("orderNumber") String orderNumber,
                                                            @Field("userId") String userId,
                                                            @Field("token") String token);


    @POST("queryAppHomeAdDic")
    Observable<BaseJson<AdDicListBean>> queryAppHomeAdDic();


    /**
     * 获得注册页面的是否有奖励头像信息和绑定账号信息
     *
     * @param map
     * @return
     */
    @POST("user/registerOrBindOldAccount")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> registerOrBindOldAccount(@FieldMap Map<String, String> map);

    /**
     * 清空学习记录
     *
     * @param token
     * @param userId
     * @param coursesId
     * @return
     */
    @POST("course/removeRecords")
    @FormUrlEncoded
    Observable<BaseJson> removeRecords(@Field("token") String token,
                                       @Field("userId") String userId,
                                       @Field("ids") String coursesId);

    /**
     * 设置用户版本（id）
     *
     * @param courseId
     * @return
     */
    @POST("course/setUserVersion")
    @FormUrlEncoded
    Observable<BaseJson<Integer>> requestVersionId(@Field("id") String courseId);

    /**
     * 发送邮件
     *
     * @param url
     * @param code
     * @param app       1：小程序，2：ios，3：安卓
     * @param paramsMap
     * @return
     */
    @GET()
    Observable<BaseJson> sendEmail(@Url String url,
                                   @Query("code") String code,
                                   @Query("app") int app,
                                   @QueryMap Map<String, String> paramsMap);

    /**
     * 点击收藏
     *
     * @param token
     * @param userId
     * @param courseId
     * @param fromType
     * @return
     */
    @POST("course/setCollect")
    @FormUrlEncoded
    Observable<BaseJson<Integer>> setCollect(@Field("token") String token,
                                             @Field("userId") String userId,
                                             @Field("courseId") String courseId,
                                             @Field("fromType") String fromType);

    /**
     * 删除资料收藏
     *
     * @param userId
     * @param token
     * @param list
     * @return
     */
    @POST("user/ziliaoCancelCollect")
    @FormUrlEncoded
    Observable<BaseJson<Object>> setDataCollect(@Field("token") String token,
                                                @Field("userId") String userId,
                                                @Field("collectIds[]") List<Integer> list);


    /**
     * Form post that updates one setting. It sends token, userId, the setting id and an int
     * enabled flag. Retrofit writes the int as its decimal text, so enabled equal to 1 goes out as
     * "1". The reply payload is typed as Object, so nothing in it is bound to a bean; callers can
     * only check the BaseJson envelope. getLiveNotyfyDetail above reads from the same userSetting
     * path family.
     */
    @POST("userSetting/update")
    @FormUrlEncoded
    Observable<BaseJson<Object>> setLiveNotifyEnable(@Field("token") String token,
                                                     @Field("userId") String userId,
                                                     @Field("id") String id,
                                                     @Field("enabled") int enabled);


    /**
     * 添加课程点看记录
     *
     * @param token
     * @param userId
     * @param courcesId
     * @param sectionId
     * @return
     */
    @POST("course/setRecord")
    @FormUrlEncoded
    Observable<BaseJson> setRecord(@Field("token") String token,
                                   @Field("userId") String userId,
                                   @Field("courseId") String courcesId,
                                   @Field("sectionId") String sectionId);


    /**
     * 记录学习时长进度
     *
     * @param token
     * @param userId
     * @param studyDuration
     * @param mediaLastPlayTime
     * @param mediaTotalDuration
     * @param isCompleted
     * @param newIsCompleted
     * @param studyRecordId
     * @return
     */
    @POST("course/setStudyRecord")
    @FormUrlEncoded
    Observable<BaseJson> setStudyRecord(@Field("token") String token,
                                        @Field("userId") String userId,
                                        @Field("studyDuration") String studyDuration,
                                        @Field("mediaLastPlayTime") String mediaLastPlayTime,
                                        @Field("mediaTotalDuration") String mediaTotalDuration,
                                        @Field("isCompleted") String isCompleted,
                                        @Field("newIsCompleted") String newIsCompleted,
                                        @Field("studyRecordId") String studyRecordId);


    /**
     * 发送验证码
     *
     * @param method
     * @param mobilePhoneNumber
     * @param op
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<SendSmsCodeBean> smsSendVCodeToMobile(@Url String method,
                                                     @Field("mobilePhoneNumber") String mobilePhoneNumber,
                                                     @Field("op") String op);

    /**
     * 发送验证码
     *
     * @param method
     * @param mobilePhoneNumber
     * @param op
     * @param vimageCode
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<SendSmsCodeBean> smsSendVCodeToMobile(@Url String method,
                                                     @Field("mobilePhoneNumber") String mobilePhoneNumber,
                                                     @Field("op") String op,
                                                     @Field("vimageCode") String vimageCode);

    /**
     * 验证短信验证码是否有效
     *
     * @param mobile       手机号
     * @param businessCode 验证码业务编号
     * @param code         验证码
     * @return
     */
    @POST("sms/valid")
    @FormUrlEncoded
    Observable<BaseJson> smsValid(@Field("mobile") String mobile,
                                  @Field("businessCode") String businessCode,
                                  @Field("code") String code);

    /**
     * 获取系统配置
     *
     * @return
     */
    @POST("system/config")
    Observable<BaseJson<ConfigBean>> systemConfig();

    /**
     * 系统栏目
     *
     * @param gradeId
     * @return
     */
    @POST("system/finder")
    @FormUrlEncoded
    Observable<BaseJson<SystemFinderBean>> systemFinder(@Field("gradeId") String gradeId);

    /**
     * 错题在线分析学习中心标记
     *
     * @param url
     * @param action
     * @param k1
     * @param k2
     * @param title
     * @param subject
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<BaseJson> upPoint(@Url String url,
                                 @Field("action") String action,
                                 @Field("k1") String k1,
                                 @Field("k2") String k2,
                                 @Field("title") String title,
                                 @Field("subject") String subject);


    /**
     * 传上传图片的数组
     *
     * @param token
     * @param userId
     * @param map
     * @return
     */
    @POST("user/updateUser_pro")
    @FormUrlEncoded
    Observable<BaseJson<BindingErrBean>> updateUser(@Field("token") String token,
                                                    @Field("userId") String userId,
                                                    @FieldMap Map<String, String> map);


    /**
     * 上传错题
     *
     * @param URL
     * @return
     */
    @POST()
    @FormUrlEncoded
    Observable<BaseJson> uploadWrongTopic(@Url String URL,
                                          @FieldMap Map<String, String> map);

    /**
     * 用户已激活设备管理接口
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("user/usedDevices")
    @FormUrlEncoded
    Observable<BaseJson<EquipmentBean>> usedDevices(@Field("token") String token,
                                                    @Field("userId") String userId);

    /**
     * 基础资料查询
     *
     * @param token
     * @param userId
     * @return
     */
    @POST("user/baseDetail")
    @FormUrlEncoded
    Observable<BaseJson<UserDataBean>> userBaseDetail(@Field("token") String token,
                                                      @Field("userId") String userId);


    /**
     * 绑定手机号
     *
     * @param token
     * @param userId
     * @param vcodeId
     * @param mobile
     * @param code
     * @return
     */
    @POST("user/bindMobile_pro")
    @FormUrlEncoded
    Observable<BaseJson<BindingErrBean>> userBindMobile(@Field("token") String token,
                                                        @Field("userId") String userId,
                                                        @Field("businessCode") String vcodeId,
                                                        @Field("mobile") String mobile,
                                                        @Field("code") String code);


    /**
     * 微信登陆
     *
     * @param openid
     * @return
     */
    @POST("weixin/login")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> weixinLogin(@Field("openId") String openid);


    /**
     * 微信注册无感知登陆
     *
     * @param map
     * @return
     */
    @POST("weixin/skip")
    @FormUrlEncoded
    Observable<BaseJson<LoginInfoBean>> weixinSkip(@FieldMap Map<String, String> map);

    /**
     * 知道展开点击是否是网校版本的知错
     *
     * @param method
     * @param code
     * @param app         1：小程序，2：ios，3：安卓
     * @param worngItemId 题目id
     * @param qid         题目Id
     * @param result      结果
     * @return
     */
    @GET()
    Observable<BaseJson> yesOrNo(@Url String method,
                                 @Query("code") String code,
                                 @Query("app") int app,
                                 @Query("itemPoolId") String worngItemId,
                                 @Query("qid") String qid,
                                 @Query("result") String result);

    /**
     * 教师认证信息
     *
     * @param token  token
     * @param userId 用户id
     * @return
     */
    @POST("teacherCertificate/getAuthInfo")
    @FormUrlEncoded
    Observable<BaseJson<CertificationBean>> teacherCertificateGetAuthInfo(@Field("token") String token,
                                                                          @Field("userId") String userId);

    /**
     * 上传教师认证资料
     *
     * @param token    token
     * @param userId   用户id
     * @param faceJust 身份证(正面)
     * @param faceRev  学历证书
     * @param card     教师资格证或学生证
     * @return
     */
    @POST("teacherCertificate/upload")
    @FormUrlEncoded
    Observable<BaseJson> teacherCertificateUpload(@Field("token") String token,
                                                  @Field("userId") String userId,
                                                  @Field("idCard") String faceJust,
                                                  @Field("eduCert") String faceRev,
                                                  @Field("teacherCert") String card);

}
