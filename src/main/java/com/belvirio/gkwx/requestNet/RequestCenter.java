/*
 * Sends HTTP requests through a shared OkHttp wrapper and reports results to a DisposeDataListener
 * callback. Each public method first builds a URL from an Api base constant plus a path, or takes
 * a full URL from the caller. It then fills a RequestParams or Map and hands everything to one
 * private helper. That helper picks a CommonRequest builder (plain GET, GET with a header, form
 * POST, JSON POST, POST with header variants, or a file-upload POST). CommonOkHttpClient then
 * sends the request, with a DisposeDataHandle wrapping the listener. The class holds no state of
 * its own: user id and token are read from SPUtils each time a method runs, and every public
 * method passes null as the parse class.
 */
package com.belvirio.gkwx.requestNet;

import android.content.Context;

import com.archie.netlibrary.okhttp.CommonOkHttpClient;
import com.archie.netlibrary.okhttp.listener.DisposeDataHandle;
import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.archie.netlibrary.okhttp.request.CommonRequest;
import com.archie.netlibrary.okhttp.request.RequestParams;
import com.belvirio.gkwx.app.utils.LogUtilH;
import com.belvirio.gkwx.app.utils.SPUtils;

import common.Api;
import common.WEApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Only static methods, so callers never create an instance. Each call is independent, and the
 * result arrives through the listener instead of being returned.
 */
public class RequestCenter {


    /**
     * GET whose query parameters come from requestParams, plus one custom header given by name and
     * value.
     */
    private static void getRequest(String url, RequestParams requestParams,String headerName,String value,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.get(CommonRequest.createGetRequest(url,requestParams,headerName,value), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Uses createGetRequestString, the same builder as the three-argument getRequestString below,
     * so the two send the same request for the same arguments.
     */
    private static void getRequest(String url, String requestid, DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.get(CommonRequest.createGetRequestString(url,requestid), new DisposeDataHandle(listener, clazz));
    }

    private static void getRequestString(String url, String requestid,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.get(CommonRequest.createGetRequestString(url,requestid), new DisposeDataHandle(listener, clazz));
    }

    /**
     * The header variant of the string GET. Callers fill its four string slots by position, so
     * argument order decides which value becomes the header name and which the header value.
     */
    private static void getRequestString(String url, String requestid,String header,String headvalue,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.get(CommonRequest.createGetRequestString(url,requestid,header,headvalue), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Plain form POST with no extra headers. Used by the image-search, upload-token and filter
     * calls.
     */
    private static void postRequest(String url, RequestParams params,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequest(url,params), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Posts the map through the JSON builder instead of as form fields. Only the photo-correction
     * result call uses it, with a caller-supplied URL.
     */
    private static void postRequestJson(String url, Map<String,String> params,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequestJSON(url,params), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Form POST built by createPostRequestandHead. Most calls that also send the stored user id go
     * through this helper.
     */
    private static void postRequestandhead(String url, RequestParams params,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequestandHead(url,params), new DisposeDataHandle(listener, clazz));
    }

    /**
     * Takes the header name and value before params, but hands them to the builder after params.
     * Keep this swap in mind when adding callers.
     */
    private static void postRequestandheadV2( String url, String headerName,String value, RequestParams params,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequestandHeadV2(url,params,headerName,value), new DisposeDataHandle(listener, clazz));
    }


    /**
     * Form POST that also hands a signature and a timestamp to the builder. Only the signed
     * group-activity query uses it.
     */
    private static void postRequestandheadPinTuan( String url, RequestParams params,String signature,String timestamp,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequestandHeadPinTuan(url,params,signature,timestamp), new DisposeDataHandle(listener, clazz));

    }

    /**
     * Upload with one File under the field name picfilename, plus one extra name/value pair.
     */
    private static void postRequestPhotoSearch( String url, String picfilename,File picfile, String name, String value,DisposeDataListener listener, Class<?> clazz){
        CommonOkHttpClient.post(CommonRequest.createPostRequestPhotoSearch(url,picfilename,picfile,name,value), new DisposeDataHandle(listener, clazz));

    }

    /**
     * All-string overload: the second and third slots are plain strings, not a File. A call whose
     * third argument is a String resolves here, so the photo-correction record call lands in this
     * overload and sends its picture URL as text.
     */
    private static void postRequestPhotoSearch( String url, String userID,String user1,String name, String value,String name2,String value2,DisposeDataListener listener, Class<?> clazz){
        CommonOkHttpClient.post(CommonRequest.createPostRequestPhotoSearch(url,userID,user1,name,value,name2,value2), new DisposeDataHandle(listener, clazz));

    }

    /**
     * File upload with two extra name/value pairs. The search calls use it to add the zhixuehui
     * flag next to user_id.
     */
    private static void postRequestPhotoSearch( String url, String picfilename,File picfile, String name, String value,String name2,String value2,DisposeDataListener listener, Class<?> clazz){
        CommonOkHttpClient.post(CommonRequest.createPostRequestPhotoSearch(url,picfilename,picfile,name,value,name2,value2), new DisposeDataHandle(listener, clazz));

    }
    /**
     * Form POST plus one caller-named header. The header name and value come straight from the
     * public caller.
     */
    private static void postRequestandheads(String url, RequestParams params,String header2,String value2,DisposeDataListener listener, Class<?> clazz) {
        CommonOkHttpClient.post(CommonRequest.createPostRequestandHeads(url,params,header2,value2), new DisposeDataHandle(listener, clazz));
    }

    /**
     * GET to login/device. The whole params string fills the requestid slot, and no headers are
     * added.
     */
    public static void requestGetFulanRecommandData(DisposeDataListener listener, String params) {
        String url = Api.APP_DOMAIN + "login/device";
        RequestCenter.getRequestString(url, params, listener, null);
    }

    /**
     * subject is appended to the path as given. The user id is read from SPUtils at call time and
     * sent in the nordezaUid header, with no query parameters.
     */
    public static void requestGetAppLaunchData(DisposeDataListener listener,String subject) {
        // A null subject is turned into the text "null" by string concatenation, so the request
        // still goes out, with that word in the path.
        String url = Api.YUNYING + "subjectAPP/getSubjects/"+subject;
        RequestCenter.getRequest(url, null,"nordezaUid", SPUtils.getInstance(WEApplication.getContext()).getUserId(), listener, null);
    }


    /**
     * jyQid is sent under the key itemPoolId here, while requestPostRecommandCourseData sends the
     * same kind of value under jyQid. The context is only used to read the stored user id.
     */
    public static void requestPostAnaysisCourseData(DisposeDataListener listener, String jyQid, String subject, String exam_paper_id, Context context) {
        String url = Api.VIDEO_WORK + "ques/getAnswer";
        RequestParams params = new RequestParams();
        params.put("itemPoolId", jyQid);
        params.put("subject", subject);
        params.put("userId", SPUtils.getInstance(context).getUserId());
        params.put("exerciseId", exam_paper_id);
        RequestCenter.postRequestandhead(url, params, listener, null);
    }

    /**
     * page is turned into text by concatenation, so page 2 is sent as "2". Token and user id are
     * both read from the stored preferences at call time.
     */
    public static void requestliveCourseData(DisposeDataListener listener, int page, Context Context) {
        String url = Api.APP_DOMAIN + "home/myLiveCourse";
        RequestParams params = new RequestParams();
        params.put("token", SPUtils.getInstance(Context).getAuth_token());
        params.put("userId", SPUtils.getInstance(Context).getUserId());
        params.put("page", page+"");
        RequestCenter.postRequestandhead(url, params, listener, null);
    }


    /**
     * Same endpoint as requestPostPhotoOrVideoData, but the bucket is always Api.TIKUUPLOADBUCKET
     * instead of a caller value.
     */
    public static void requestPostRecommandData(DisposeDataListener listener, String cookie) {
        String url = Api.WORK + "interfaces/getQiniuToken";
        RequestParams params = new RequestParams();
        params.put("bucket", Api.TIKUUPLOADBUCKET);
        params.put("work_cookie", cookie);
        RequestCenter.postRequest(url, params, listener, null);
    }
    /**
     * The device token is sent under the user_id key, as in every Api.IMG call in this class.
     */
    public static void requestPostPhotoCorrectToken(DisposeDataListener listener, String devicetoken) {
        String url = Api.IMG + "searchQues/getAutoMakeToken";
        RequestParams params = new RequestParams();
        params.put("user_id", devicetoken);
        RequestCenter.postRequest(url, params, listener, null);
    }

    public static void requestPostPhotoCorrectDetailData(DisposeDataListener listener, String searchno, String devicetoken) {
        String url = Api.IMG + "searchQues/getImgAutoMakeDetail";
        RequestParams params = new RequestParams();
        params.put("user_id", devicetoken);
        params.put("id", searchno);
        RequestCenter.postRequest(url, params, listener, null);
    }
    /**
     * The caller supplies the full URL and the body goes as JSON. phoneNum is sent as fromId and
     * deviceToken as signSecret.
     */
    public static void requestPostPhotoCorrectResultFHSData(DisposeDataListener listener, String urlAutoResult, String phoneNum,String deviceToken, String picUrl) {
        String url =urlAutoResult;
        Map<String,String> params = new HashMap<>();
        params.put("fromId", phoneNum);
        params.put("signSecret", deviceToken);
        params.put("imgUrl", picUrl);
        RequestCenter.postRequestJson(url, params, listener, null);
    }



    /**
     * Same fields and header helper as requestPostAnaysisCourseData, but it posts to
     * ques/recommend, and the question id goes under jyQid.
     */
    public static void requestPostRecommandCourseData(DisposeDataListener listener, String jyQid, String subject, String exam_paper_id, Context context) {
        String url = Api.VIDEO_WORK + "ques/recommend";
        RequestParams params = new RequestParams();
        params.put("jyQid", jyQid);
        params.put("subject", subject);
        params.put("userId", SPUtils.getInstance(context).getUserId());
        params.put("exerciseId", exam_paper_id);
        RequestCenter.postRequestandhead(url, params, listener, null);
    }

    /**
     * page and pagesize are passed as text and sent under the keys page and limit. The other
     * overload with this name, which takes four strings, posts to recordAutoMakeData instead.
     */
    public static void requestPostPhotoCorrectRecordData(DisposeDataListener listener, String devicetoken, String page,String pagesize) {
        String url = Api.IMG + "searchQues/deleteAutoMakeRecord";
        RequestParams params = new RequestParams();
        params.put("user_id", devicetoken);
        params.put("page", page);
        params.put("limit", pagesize);
        RequestCenter.postRequest(url, params, listener, null);
    }


    /**
     * Fixed Api.IMG URL; only the File and user_id are uploaded. The overload below differs by
     * taking the target URL as its first string.
     */
    public static void requestPostPhotoCorrectResultData(DisposeDataListener listener, String devicetoken, File picfile,String ISHOWINFOR) {
        String url = Api.IMG + "searchQues/imgAutoMake2";
        RequestCenter.postRequestPhotoSearch(url,"pic", picfile,"user_id", devicetoken, listener, null);

    }

    /**
     * picUrl, user_id and correctData are all strings, so this resolves to the all-string
     * postRequestPhotoSearch. The first pair is sourceImgUrl with the picture URL. The
     * urlAutoResult argument is not part of the request.
     */
    public static void requestPostPhotoCorrectRecordData(DisposeDataListener listener, String devicetoken, String picUrl,String jsonFHS, String urlAutoResult) {
        String url = Api.IMG + "searchQues/recordAutoMakeData";
        RequestCenter.postRequestPhotoSearch(url,"sourceImgUrl", picUrl,"user_id", devicetoken,"correctData",jsonFHS, listener, null);
    }



    /**
     * Same upload as the fixed-URL overload, sent to whatever URL the caller passes. Java tells
     * the two apart because this one has one more String argument before the File.
     */
    public static void requestPostPhotoCorrectResultData(DisposeDataListener listener, String urlAutoResult, String devicetoken, File picfile,String ISHOWINFOR) {
        String url =urlAutoResult;
        RequestCenter.postRequestPhotoSearch(url,"pic", picfile,"user_id", devicetoken, listener, null);

    }


    /**
     * The deviceId argument is sent as entranceCode, and the stored user id fills deviceIdentify.
     */
    public static void requestRedHintData(DisposeDataListener listener, String deviceId, Context context) {
        String url = Api.MSG + "gkreddot/queryEntrance";
        RequestParams params = new RequestParams();
        params.put("entranceCode", deviceId);
        params.put("deviceIdentify", SPUtils.getInstance(context).getUserId());
        RequestCenter.postRequestandhead(url, params, listener, null);
    }

    /**
     * Same pattern as requestRedHintData, but it posts to gkreddot/touch and sends the code under
     * pointCode.
     */
    public static void requestRedHintTouchData(DisposeDataListener listener, String deviceId, Context context) {
        String url = Api.MSG + "gkreddot/touch";
        RequestParams params = new RequestParams();
        params.put("pointCode", deviceId);
        params.put("deviceIdentify", SPUtils.getInstance(context).getUserId());
        RequestCenter.postRequestandhead(url, params, listener, null);
    }

    /**
     * The sign field is always present, with an empty value, next to mobile and password.
     */
    public static void requestLoginData(DisposeDataListener listener, String LoginData, String passwordData, Context context) {
        String url = Api.APP_DOMAIN + "passport/login";
        RequestParams params = new RequestParams();
        params.put("mobile", LoginData);
        params.put("password", passwordData);
        params.put("sign", "");
        RequestCenter.postRequestandhead(url, params, listener, null);
    }
    /**
     * Posts the query string as a single form field to the Api.ORDER endpoint, with no signing
     * headers.
     */
    public static void queryPolicieGroupActivitiesForThisProduct(DisposeDataListener listener, String query) {
        String url = Api.ORDER + "g31k";
        RequestParams params = new RequestParams();
        params.put("query", query);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * Same URL and query field as the unsigned version, but sent through the builder that also
     * takes signature and timestamp.
     */
    public static void queryPolicieGroupActivitiesForThisProductHead(DisposeDataListener listener, String query, String signature, String timestamp) {
        String url = Api.ORDER + "g31k";
        RequestParams params = new RequestParams();
        params.put("query", query);
        RequestCenter.postRequestandheadPinTuan(url, params, signature,timestamp, listener, null);
    }

    /**
     * The caller chooses the bucket; otherwise this is the same upload-token request as
     * requestPostRecommandData.
     */
    public static void requestPostPhotoOrVideoData(DisposeDataListener listener, String bucket, String workCookie) {
        String url = Api.WORK + "interfaces/getQiniuToken";
        RequestParams params = new RequestParams();
        params.put("bucket", bucket);
        params.put("work_cookie", workCookie);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * Uploads the picture and user_id only, without the zhixuehui field that the four-argument
     * overload adds.
     */
    public static void requestPostPhotoSearchResultData(DisposeDataListener listener, String devicetoken, File picfile) {
        String url = Api.IMG + "searchQues/imgSearchQues";
        RequestCenter.postRequestPhotoSearch(url,"pic", picfile,"user_id", devicetoken, listener, null);
    }



    /**
     * Adds the zhixuehui field, set from ISHOWINFOR, through the two-pair upload overload.
     */
    public static void requestPostPhotoSearchResultData(DisposeDataListener listener, String devicetoken, File picfile,String ISHOWINFOR) {
        String url = Api.IMG + "searchQues/imgSearchQues";
        RequestCenter.postRequestPhotoSearch(url,"pic", picfile,"user_id", devicetoken,"zhixuehui",ISHOWINFOR, listener, null);
    }

    /**
     * Builds exactly the same request as the four-argument requestPostPhotoSearchResultData, to
     * the same URL with the same fields.
     */
    public static void requestPostPhotoSearchResultJifen(DisposeDataListener listener, String devicetoken, File picfile,String ISHOWINFOR) {
        String url = Api.IMG+"searchQues/imgSearchQues";
        RequestCenter.postRequestPhotoSearch(url,"pic", picfile,"user_id", devicetoken,"zhixuehui",ISHOWINFOR, listener, null);

    }

    /**
     * subject is an int, so it is concatenated to text (for example 3 becomes "3") and logged
     * before the request is sent. The header name and value come from the caller.
     */
    public static void requestAddWrongData(DisposeDataListener listener, String imageSearchId, int subject, String deviceId, String headerName,String value) {
        String url = Api.VIDEO_WORK + "ques/afanti/addWrongQues";
        RequestParams params = new RequestParams();
        params.put("image_search_id", imageSearchId);
        params.put("user_id", deviceId);
        params.put("subjectId", subject+"");
        LogUtilH.e("subjecttttt==="+subject);
        RequestCenter.postRequestandheads(url, params, headerName,value, listener, null);
    }

    /**
     * Removes a search record chosen by searchID, scoped by the device token sent as user_id.
     */
    public static void requestDelSearchRecordData(DisposeDataListener listener, String deleteid, String deviceId) {
        String url = Api.IMG + "searchQues/removeSearchRecord";
        RequestParams params = new RequestParams();
        params.put("searchID", deleteid);
        params.put("user_id", deviceId);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * Paging values are passed through as text under pageNo and pageSize, unchanged.
     */
    public static void requestPostPhotoSearchRecordData(DisposeDataListener listener, String deviceToken, String pageNum, String pageSize) {
        String url = Api.IMG + "searchQues/getSearchQuesHistory";
        RequestParams params = new RequestParams();
        params.put("user_id", deviceToken);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * Same user_id and searchID pair as the delete call, posted to the detail endpoint.
     */
    public static void requestPostPhotoSearchDetailData(DisposeDataListener listener, String searchno, String devicetoken) {
        String url = Api.IMG + "searchQues/getSearchQuesDetail";
        RequestParams params = new RequestParams();
        params.put("user_id", devicetoken);
        params.put("searchID", searchno);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * knowledges and userId are sent as form fields, and the caller-named header is added through
     * postRequestandheads.
     */
    public static void requestVideoAndTest(DisposeDataListener listener, String knowledges, String userId, String headName, String value) {
        String url = Api.VIDEO_WORK + "ques/afanti/getRecommentVideoAndQues";
        RequestParams params = new RequestParams();
        params.put("knowledges", knowledges);
        params.put("userId", userId);
        RequestCenter.postRequestandheads(url, params,headName, value, listener, null);
    }

    /**
     * The caller gives the complete URL. An empty requestid is passed into the string-GET builder.
     */
    public static void requestQiniuToken(DisposeDataListener listener, String url) {
        RequestCenter.getRequest(url, "", listener, null);
    }

    /**
     * The teacherId argument is sent under the form key code.
     */
    public static void requestFiler(DisposeDataListener listener, String teacherId) {
        String url = Api.VIDEO_WORK + "gkcuoti/getFilterConditions";
        RequestParams params = new RequestParams();
        params.put("code", teacherId);
        RequestCenter.postRequest(url, params, listener, null);
    }
    /**
     * Sends the caller's list string unchanged as a single form field.
     */
    public static void requestLuboJuheData(DisposeDataListener listener, String list) {
        String url = Api.APP_DOMAIN + "course/getTagSpecialPage";
        RequestParams params = new RequestParams();
        params.put("list", list);
        RequestCenter.postRequest(url, params, listener, null);
    }

    /**
     * The URL ends with the bookId= query key. publishid fills the requestid slot, and bid and
     * temp fall into the header-name and header-value slots by position.
     */
    public static void requestGetDotreadBookResourceData(DisposeDataListener listener, String publishid, String bid, String temp) {
        String url = Api.DIANDU + "rest/common/bookContentZipUrlByBookId?bookId=";
        RequestCenter.getRequestString(url, publishid , bid, temp, listener, null);
    }

    /**
     * path fills the requestid slot after the trailing question mark. bookId and temp become the
     * header name and value by position.
     */
    public static void requestGetDotPageResourseJsonData(DisposeDataListener listener, String path, String bookId, String temp) {
        String url = Api.DIANDU + "rest/common/getPageResourceJson?";
        RequestCenter.getRequestString(url, path, bookId, temp, listener, null);
    }

    /**
     * The word goes as text and productId is sent under the sign key, through the header POST
     * helper.
     */
    public static void requestTTSMp3(DisposeDataListener listener, String word, String productId) {
        String url = Api.DIANDU + "rest/baker/fetchAudioByText";
        RequestParams params = new RequestParams();
        params.put("text", word);
        params.put("sign", productId);
        RequestCenter.postRequestandhead(url, params, listener, null);
    }

    /**
     * Each value is cast to String, so a non-String value throws ClassCastException before
     * anything is sent. An empty map still posts, just with no fields.
     */
    public static void RequestClassSubject(DisposeDataListener listener, Map<String, Object> map) {
        String url = Api.APP_DOMAIN + "course/searchCourse";
        RequestParams requestParams = new RequestParams();
        for (String key : map.keySet()) {
            requestParams.put(key, (String) map.get(key));
        }
        RequestCenter.postRequest(url, requestParams, listener, null);
    }
    /**
     * The caller builds both the URL and all params. The name and value become one header through
     * the V2 helper, which reorders them after params.
     */
    public static void requestPostOneLoginData(DisposeDataListener listener, RequestParams requestParams, String url,String name,String value ) {
        RequestCenter.postRequestandheadV2(url,name,value, requestParams, listener, null);
    }

}
