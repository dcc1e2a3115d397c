package com.belvirio.gkwx.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.archie.netlibrary.okhttp.listener.DisposeDataListener;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.AggregatePagesActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.AlbumListActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.GrowingCampActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.KouSuanCorrectActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.PhotoSearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.RecordCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.MyNewCollectionActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SweetAlertDialog;
import com.belvirio.gkwx.requestNet.RequestCenter;
import com.jess.arms.utils.UiUtils;

import common.Api;
import common.WEApplication;

/**
 * Holds no instance state: every member is static, and callers use jump directly.
 */
public class LaunchUtils {

    /**
     * Context from the most recent jump call. It stays set until the next call and is used to get
     * the SPUtils and TrayUtils instances. It is also the owner of the warning dialogs that
     * fulanLogin's callbacks show after the request finishes.
     */
    public static Context mContext;

    /**
     * Returns true when the link matched a route handled here, even if that route ends up starting
     * nothing. Examples are "dotread", an "aggregatePage" link without a tag, and a VIPCourseList
     * link with an empty field. Returns false for "liveCourse", "livehome", unmatched route names
     * and links of neither form, which leaves them for the caller.
     */
    public static boolean jump(Context context, String url) {
        // Read once on entry; the login-gated routes below use this snapshot, while "callService"
        // reads WEApplication.isLogin again at its branch.
        boolean isLogin = WEApplication.isLogin;
        Uri uri = Uri.parse(url);
        // Boxed flags that the "launch" route passes to saveAidl and put when it writes the login
        // state into both stores.
        Boolean isTrue = true;
        Boolean isFalse = false;
        LogUtilH.e("LaunchUtils---->", "url:" + url);
        if (context instanceof Activity) {
            LogUtilH.e("LaunchUtils---->", "Context:" + ((Activity) context).getLocalClassName());
        }
        // Must be set before any branch runs, since the store calls and the dialogs in fulanLogin
        // read mContext rather than the context parameter.
        mContext = context;
        if (url.contains("nordeza://")) {
            String urls = "";
            if (url.contains("?")) {
                urls = url.substring(10, url.indexOf("?"));
            } else {
                urls = url.substring(10, url.length());
            }
            LogUtilH.e("urls===" + urls);
            if ("liveCourseList".equals(urls)) {
                Bundle bundle = new Bundle();
                // Passes both a page url and the WEB_GOOD_LIVE type to WebActivity, while most web
                // routes below pass only a url.
                bundle.putString("url", Api.WEBURL + "live/public");
                bundle.putInt("type", WebActivity.WEB_GOOD_LIVE);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("photoSearch".equals(urls)) {
                UiUtils.startActivity(new Intent(context, PhotoSearchActivity.class));
            } else if ("dotread".equalsIgnoreCase(urls) || "pictrueRead".equalsIgnoreCase(urls)) {
            } else if ("aggregatePage".equals(urls)) {
                String tag = "";
                // The page opens only when a "tag" query parameter is present; without one nothing
                // starts, yet jump still returns true.
                if (uri.getQueryParameter("tag") != null) {
                    LogUtilH.e("tag:" + uri);
                    Intent intent = new Intent(context, AggregatePagesActivity.class);
                    tag = uri.getQueryParameter("tag");
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", tag);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                }
            } else if ("kousuanCorrect".equals(urls)) {
                UiUtils.startActivity(new Intent(context, KouSuanCorrectActivity.class));
            } else if ("myprofile".equals(urls)) {
                Bundle bundle = new Bundle();
                // isMy=true is the only extra UpdateInformationActivity receives from this route.
                bundle.putBoolean("isMy", true);
                UiUtils.startActivity(new Intent(context, UpdateInformationActivity.class).putExtras(bundle));
            } else if ("setting".equals(urls)) {
                UiUtils.startActivity(new Intent(context, SettingActivity.class));
            } else if ("liveCourse".equals(urls)) {
                // Reported as unhandled so the caller decides what to do with this route.
                return false;
            } else if ("wrongQuestion".equals(urls)) {
                // Without a login the user is sent to LoginActivity instead of the wrong-question
                // list.
                if (isLogin) {
                    UiUtils.startActivity(WrongTopicSubjectListActivity.class);
                } else {
                    UiUtils.startActivity(LoginActivity.class);
                }
            } else if ("courseList".equals(urls)) {
                String params = url.substring(url.indexOf("?") + 1, url.length());
                String[] temp = params.split("&");
                // Only a single parameter is acted on; two or more parameters leave the route
                // doing nothing.
                if (temp != null && temp.length == 1) {
                    if (params.contains("type")) {
                        if ("free".equals(temp[0].replace("type=", ""))) {
                            Bundle bundle = new Bundle();
                            bundle.putString("subjectId", "");
                            bundle.putString("subject", "");
                            // Empty subjectId and subject are passed, so the free-course list
                            // opens without a subject filter.
                            Intent intent = new Intent(context, FreeCourseActivity.class);
                            intent.putExtras(bundle);
                            UiUtils.startActivity(intent);
                        }
                    } else {
                        // Closes every screen except HomeActivity, then sends code 201 to the
                        // "home" channel.
                        UiUtils.killExcludeHome(HomeActivity.class);
                        UiUtils.pass("home", 201);
                    }
                }
            } else if ("course".equals(urls)) {
                String courseId = "";
                String sectionId = "";
                // Missing parameters stay as empty strings, so the checks below can use
                // TextUtils.isEmpty.
                if (uri.getQueryParameter("id") != null) {
                    courseId = uri.getQueryParameter("id");
                }
                if (uri.getQueryParameter("sectionId") != null) {
                    sectionId = uri.getQueryParameter("sectionId");
                }
                // An id alone opens the course; an id plus sectionId also passes the section; a
                // sectionId without an id opens nothing.
                if (!TextUtils.isEmpty(courseId) && TextUtils.isEmpty(sectionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    Intent intent = new Intent(context, CourseDetailsActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                } else if (!TextUtils.isEmpty(courseId) && !TextUtils.isEmpty(sectionId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", courseId);
                    bundle.putString("sectionId", sectionId);
                    Intent intent = new Intent(context, CourseDetailsActivity.class);
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                }
            } else if ("myCourseList".equals(urls)) {
                // Same login gate as "wrongQuestion", sending logged-out users to LoginActivity.
                if (isLogin) {
                    UiUtils.startActivity(RecordCourseActivity.class);
                } else {
                    UiUtils.startActivity(LoginActivity.class);
                }
            } else if ("myLiveCourseList".equals(urls)) {
                if (isLogin) {
                    UiUtils.startActivity(LiveCourseActivity.class);
                } else {
                    UiUtils.startActivity(LoginActivity.class);
                }
            } else if ("loginFromPartner".equals(urls)) {
                String params = url.contains("?") ? url.substring(url.indexOf("?"), url.length()) : "";
                if (!"".equals(params)) {
                    // Set before the request is sent; the responses handled in fulanLogin may set
                    // isExitLoginBtn again.
                    WEApplication.isExitLoginBtn = false;
                    fulanLogin(params);
                } else {
                    // A partner link without parameters falls back to the launch screen and sets
                    // the flag to true.
                    WEApplication.isExitLoginBtn = true;
                    UiUtils.startActivity(LaunchActivity.class);
                }
            } else if ("login".equals(urls)) {
                UiUtils.startActivity(LoginActivity.class);
            } else if ("launch".equals(urls)) {
                // Here the "?" is skipped. Without one, params is "", which split turns into a
                // single empty piece, so api stays empty and only LaunchActivity starts.
                String params = url.contains("?") ? url.substring(url.indexOf("?") + 1, url.length()) : "";
                String[] temp = params.split("&");
                String userId = "";
                String authToken = "";
                String authCode = "";
                String api = "";
                if (temp == null) {
                    UiUtils.startActivity(LaunchActivity.class);
                }
                if (temp.length == 1) {
                    api = temp[0].replace("api=", "");
                    if (!TextUtils.isEmpty(api)) {
                        switch (api) {
                            case "preview":
                                // change_test is only stored here. The toast text says the new
                                // environment applies after the app is left and entered again.
                                SPUtils.getInstance(mContext).put("change_test", "preview");
                                UiUtils.makeText("退出app后重新进入将处于预发布环境");
                                break;
                            case "test":
                                SPUtils.getInstance(mContext).put("change_test", "test");
                                UiUtils.makeText("退出app后重新进入将处于测试环境");
                                break;
                            case "release":
                                SPUtils.getInstance(mContext).put("change_test", "release");
                                UiUtils.makeText("退出app后重新进入将处于正式环境");
                                break;
                            default:
                                break;
                        }
                        // Any non-empty api value, unrecognised ones included, clears the tokens
                        // in both stores and marks the user logged out in memory and in both
                        // stores.
                        SPUtils.getInstance(mContext).clearToken();
                        TrayUtils.getInstance(mContext).clearToken();
                        WEApplication.isLogin = false;
                        TrayUtils.getInstance(mContext).saveAidl("fmIsLogin", isFalse);
                        SPUtils.getInstance(mContext).put("is_login", isFalse);
                    }
                } else if (temp.length == 3) {//login
                    userId = temp[0].replace("user_id=", "");
                    authToken = temp[1].replace("auth_token=", "");
                    authCode = temp[2].replace("auth_code=", "");
                    // All three values must be non-empty; otherwise nothing is stored and the
                    // route only opens the launch screen.
                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(authCode)) {
                        SPUtils.getInstance(mContext).putCode(authToken, userId, authCode);
                        TrayUtils.getInstance(mContext).putCode(authToken, userId, authCode);
                        WEApplication.isLogin = true;
                        TrayUtils.getInstance(mContext).saveAidl("fmIsLogin", isTrue);
                        SPUtils.getInstance(mContext).put("is_login", isTrue);
                    }
                }
                // Runs for every "launch" link, after any store changes above, so the launch
                // screen sees the new state.
                UiUtils.startActivity(LaunchActivity.class);
            } else if ("livehome".equals(urls)) {
                return false;
            } else if ("home".equals(urls)) {
                // Clears the whole screen stack before opening HomeActivity on tab 0.
                UiUtils.killAll();
                Bundle bundle = new Bundle();
                bundle.putInt("tab", 0);
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("chengzhangying".equals(urls)) {
                UiUtils.startActivity(new Intent(context, GrowingCampActivity.class));
            } else if ("zunxiangzhuanqu".equals(urls)) {
                // Like the type-less courseList case, but with code 202.
                UiUtils.killExcludeHome(HomeActivity.class);
                UiUtils.pass("home", 202);
            } else if ("skipToWxMiniProgram".equals(urls)) {
                // Other screens are closed before the bean is built and sent to "home" with code
                // 210.
                UiUtils.killExcludeHome(HomeActivity.class);
                MiniProgrameBean miniProgrameBean = new MiniProgrameBean();
                // Missing parameters leave the bean's fields at their defaults.
                if (uri.getQueryParameter("userName") != null) {
                    miniProgrameBean.userName = uri.getQueryParameter("userName");
                }
                if (uri.getQueryParameter("path") != null) {
                    miniProgrameBean.path = uri.getQueryParameter("path");
                }
                if (uri.getQueryParameter("miniprogramType") != null) {
                    // Integer.parseInt throws NumberFormatException out of jump if miniprogramType
                    // is not a number.
                    miniProgrameBean.miniprogramType = Integer.parseInt(uri.getQueryParameter("miniprogramType"));
                }
                UiUtils.passObject("home", 210, miniProgrameBean);
            } else if ("ownCenter".equals(urls)) {
                // Same pattern as above, with code 203.
                UiUtils.killExcludeHome(HomeActivity.class);
                //跳转到我的
                UiUtils.pass("home", 203);
            } else if ("web".equals(urls)) {
                String h5Url = url.substring(url.indexOf("?") + 1, url.length()).replaceFirst("^url=", "");
                Bundle bundle = new Bundle();
                bundle.putString("url", h5Url);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("ziliao".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "ziliao");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("voluntaryReport".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.ZHIYUANURL);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("schoolExamPaper".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "p-paper/search?q=papercenter");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("ziliaozhan".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.ziliaoku);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("capabilityAssessment".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.CEPINGURL);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("academicReport".equals(urls)) {
                Bundle bundle = new Bundle();
                // The stored user id is appended as the query value, so the report page gets the
                // current user's id.
                bundle.putString("url", Api.ACCOUNT + "statistics/student?nordezaUID=" + SPUtils.getInstance(mContext).getUserId());
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("guoxue".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.LUBO_URL + "guoxue");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("bishunCalligraphy".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://study.learnsite.example/bishun/index.html#/WordDetail?_k=s0vrqg");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("ancientPoetry".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "gushiwen");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("kousuanCard".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "kousuan/");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("selectCompositions".equals(urls)) {
                Bundle bundle = new Bundle();
                // The stored grade_id is appended as a path segment, so the page matches the
                // user's grade.
                bundle.putString("url", Api.WEBURL + "zuowen/" + SPUtils.getInstance(mContext).getString("grade_id"));
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("myCollect".equals(urls)) {
                UiUtils.startActivity(new Intent(context, MyNewCollectionActivity.class));
            } else if ("myCache".equals(urls)) {
                UiUtils.startActivity(new Intent(context, DownloadCacheActivity.class));
            } else if ("InteresTint".equals(urls)) {
                UiUtils.startActivity(new Intent(context, InteresTintCourseActivity.class));
            } else if ("luntan".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://lun.learnsite.example/forum.php");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("selfexercise".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.ZAIXIANZUOTI + "students/selfexercise");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("VIPCourseList".equals(urls)) {
                // Parameters are read by position as id, type and title.
                String params = url.substring(url.indexOf("?") + 1, url.length());
                LogUtilH.e("launchUtils--->url:" + params);
                String[] temp = params.split("&");
                String id = "";
                String cardType = "";
                String cardName = "";
                // At least three pieces are needed and extra ones are ignored. For example,
                // "id=7&type=2&title=A" opens PackageCardActivity with id "7".
                if (temp.length >= 3) {
                    id = temp[0].replace("id=", "");
                    cardType = temp[1].replace("type=", "");
                    cardName = temp[2].replace("title=", "");
                    if (TextUtils.isEmpty(id) || TextUtils.isEmpty(cardType) || TextUtils.isEmpty(cardName)) {
                        // A present but empty field ends the route without opening anything, still
                        // reporting the link as handled.
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("type", cardType);
                    bundle.putString("title", cardName);
                    // Only type "2" picks PackageCardActivity; every other type value, such as
                    // "1", opens YearCardActivity.
                    if ("2".equals(cardType)) {//套餐卡
                        Intent intent = new Intent(context, PackageCardActivity.class);
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    } else {//年卡
                        Intent intent = new Intent(context, YearCardActivity.class);
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    }
                }
            } else if ("studyJilu".equals(urls)) {
                UiUtils.startActivity(new Intent(context, LearningCenterActivity.class));
            } else if ("yigouCourse".equals(urls)) {
                UiUtils.startActivity(new Intent(context, MyCourseActivity.class));
            } else if ("jingcaizhuanti".equals(urls)) {
                Bundle bundle = new Bundle();
                // The grade is appended as a query value, like the grade-based routes above.
                bundle.putString("url", "https://www.learnsite.example/p-lubo/taggedCourseList?grade=" + SPUtils.getInstance(mContext).getString("grade_id"));
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("讲义教案".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.learnsite.example/p-ziliao/h5/h5paperList?mode=3&grade=" + SPUtils.getInstance(mContext).getString("grade_id"));
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("liveOpenClass".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.learnsite.example/live/public?from=app");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("myOrder".equals(urls)) {
                Bundle bundle = new Bundle();
                // Only a type is passed, with no url, so WebActivity must pick its page from
                // WEB_ORDER.
                bundle.putInt("type", WebActivity.WEB_ORDER);
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            } else if ("diandu".equals(urls)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Api.WEBURL + "diandu/lib.html");
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtras(bundle);
                UiUtils.startActivity(intent);
            }else if ("story".equals(urls)) {
                UiUtils.startActivity(AlbumListActivity.class);
            } else if ("interestingCourses".equals(urls)) {
                UiUtils.startActivity(InteresTintCourseActivity.class);
            } else if ("cardManagerList".equals(urls)) {
                UiUtils.startActivity(CardManagerActivity.class);
            } else if ("callService".equals(urls)) {
                // Checks the current login flag rather than the snapshot taken on entry.
                if (!WEApplication.isLogin) {
                    UiUtils.startActivity(LoginActivity.class);
                } else {
                    Intent intent = new Intent(context, WebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://chatbot.weixin.qq.com/webapp/YOUR_CHATBOT_ID?robotName=YOUR_ROBOT_NAME");
                    intent.putExtras(bundle);
                    UiUtils.startActivity(intent);
                }
            } else {
                // Fallback for unmatched names: handled only when the route name starts with
                // "web?" and the whole url begins with the tag prefix. The "langdu" grade mapping
                // matches the one further down, but "tese" gets no grade suffix here.
                if (urls.startsWith("web?")) {
                    if (url.startsWith(Api.LUBO_URL + "tag/")) {
                        String tag = url.replaceFirst(Api.LUBO_URL + "tag/", "");
                        Intent intent = new Intent(context, AggregatePagesActivity.class);
                        Bundle bundle = new Bundle();
                        if ("langdu".equals(tag)) {
                            if (SPUtils.getInstance(mContext).contains("grade_id") && !"".equals(SPUtils.getInstance(mContext).getString("grade_id"))) {
                                // For example, grade_id "8" maps to "chuzhonglangdu", while "3" or
                                // "12" keep "langdu". A non-numeric stored grade makes
                                // Integer.parseInt throw.
                                if (Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) > 6 && Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) <= 9) {
                                    bundle.putString("tag", "chuzhonglangdu");
                                } else {
                                    if (Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) <= 6) {
                                        bundle.putString("tag", "langdu");
                                    } else {
                                        bundle.putString("tag", "langdu");
                                    }
                                }
                            } else {
                                bundle.putString("tag", "langdu");
                            }
                        } else {
                            bundle.putString("tag", tag);
                        }
                        intent.putExtras(bundle);
                        UiUtils.startActivity(intent);
                    } else {
                        // A "web?" route whose url lacks the tag prefix is left to the caller.
                        return false;
                    }
                } else {
                    return false;
                }
            }
        } else if (url.startsWith(Api.LUBO_URL + "tag/")) {
            String tag = url.replaceFirst(Api.LUBO_URL + "tag/", "");
            Intent intent = new Intent(context, AggregatePagesActivity.class);
            Bundle bundle = new Bundle();
            if ("langdu".equals(tag)) {
                // The contains and empty checks come before parsing. Grades 7 to 9 switch to
                // "chuzhonglangdu", and every other grade or a missing grade keeps "langdu".
                if (SPUtils.getInstance(mContext).contains("grade_id") && !"".equals(SPUtils.getInstance(mContext).getString("grade_id"))) {
                    if (Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) > 6 && Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) <= 9) {
                        bundle.putString("tag", "chuzhonglangdu");
                    } else {
                        if (Integer.parseInt(SPUtils.getInstance(mContext).getString("grade_id")) <= 6) {
                            bundle.putString("tag", "langdu");
                        } else {
                            bundle.putString("tag", "langdu");
                        }
                    }
                } else {
                    bundle.putString("tag", "langdu");
                }
            } else if ("tese".equals(tag)) {
                if (SPUtils.getInstance(mContext).contains("grade_id") && !"".equals(SPUtils.getInstance(mContext).getString("grade_id"))) {
                    // The grade is appended to the tag. For example, grade_id "5" gives "tese5",
                    // and no stored grade gives "tese1".
                    bundle.putString("tag", "tese" + SPUtils.getInstance(mContext).getString("grade_id"));
                } else {
                    bundle.putString("tag", "tese1");
                }
            } else {
                // Other tags pass through unchanged to AggregatePagesActivity.
                bundle.putString("tag", tag);
            }
            intent.putExtras(bundle);
            UiUtils.startActivity(intent);
        } else {
            // A link with neither the scheme nor the tag prefix is not handled here.
            return false;
        }
        return true;
    }

    /**
     * Sends parameter through requestGetFulanRecommandData and leaves all follow-up to the
     * listener. onSuccess branches on the parsed status, and onFailure shows an exit dialog. The
     * method itself changes no state, and its dialogs use mContext from the last jump call.
     */
    public static void fulanLogin(String parameter) {
        RequestCenter.requestGetFulanRecommandData(new DisposeDataListener() {
            @Override
            public void onSuccess(Object responseObj) {
                // The cast requires the response to be a String; a null result from GsonUtils
                // falls through to the final else.
                Userlogin userlogin = GsonUtils.toObject((String)responseObj,Userlogin.class);
                //登录成功
                if (userlogin != null && 200 == userlogin.status) {
                    // Status 200 counts as a login only if both auth_token and auth_code are
                    // present.
                    if (userlogin.data.auth_token != null && userlogin.data.auth_code != null) {
                        // Credentials go into SPUtils only, unlike the "launch" route, which
                        // writes both SPUtils and TrayUtils. Last login type 2 is recorded as
                        // well.
                        SPUtils.getInstance(WEApplication.getContext()).putCode(userlogin.data.auth_token, userlogin.data.user_id + "", userlogin.data.auth_code);
                        SPUtils.getInstance(WEApplication.getContext()).putLastLoginType(2);
                        WEApplication.isLogin = true;
                        WEApplication.isExitLoginBtn = false;
                        // The parameter string (which still holds its "?") decides the
                        // destination. One containing "fulan" opens the course web page with
                        // WEB_PUB_LIVE, and any other opens HomeActivity.
                        if (parameter.contains("fulan")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", WebActivity.WEB_PUB_LIVE);
                            bundle.putString("url", Api.WEBURL + "home/mycourse?from=app");
                            Intent intent = new Intent(UiUtils.getContext(), WebActivity.class);
                            intent.putExtras(bundle);
                            UiUtils.startActivity(intent);
                        } else {
                            UiUtils.startActivity(new Intent(UiUtils.getContext(), HomeActivity.class));
                        }

                    } else {
                        // Status 200 without both credentials shows the raw response in a dialog
                        // with no cancel button. Confirming it exits the app and destroys the
                        // TrayUtils storage.
                        new SweetAlertDialog(mContext, 3)
                                .setTitleText(WEApplication.getContext().getString(R.string.warning))
                                .setContentText("无法获取用户信息（错误信息：" + responseObj.toString() + "）")
                                .setConfirmText(WEApplication.getContext().getString(R.string.sure))
                                .showCancelButton(false)
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        UiUtils.exitApp();
                                        TrayUtils.destroySputils();
                                    }
                                })
                                .show();
                    }
                } else if (userlogin != null && 400 == userlogin.status) {
                    // Status 400 shows the no-network toast and exits right away, without a
                    // dialog.
                    UiUtils.makeText(WEApplication.getContext().getString(R.string.no_net_please_check));
                    UiUtils.exitApp();
                    TrayUtils.destroySputils();
                } else if (userlogin != null && 201 == userlogin.status) {
                    // Status 201 saves no credentials; it only sets isExitLoginBtn to true and
                    // opens HomeActivity.
                    WEApplication.isExitLoginBtn = true;
                    UiUtils.startActivity(new Intent(UiUtils.getContext(), HomeActivity.class));
                } else {
                    // Any other status, or a response that did not parse, gets the same exit
                    // dialog as the missing-credential case.
                    new SweetAlertDialog(mContext, 3)
                            .setTitleText(WEApplication.getContext().getString(R.string.warning))
                            .setContentText("无法获取用户信息（错误信息：" + responseObj.toString() + "）")
                            .setConfirmText(WEApplication.getContext().getString(R.string.sure))
                            .showCancelButton(false)
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    UiUtils.exitApp();
                                    TrayUtils.destroySputils();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onFailure(Object reasonObj) {
                // A failed request shows the failure reason in the same exit dialog, so the app
                // closes once the user confirms.
                new SweetAlertDialog(mContext, 3)
                        .setTitleText(WEApplication.getContext().getString(R.string.warning))
                        .setContentText("无法获取用户信息（错误信息：" + reasonObj.toString() + "）")
                        .setConfirmText(WEApplication.getContext().getString(R.string.sure))
                        .showCancelButton(false)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                UiUtils.exitApp();
                                TrayUtils.destroySputils();
                            }
                        })
                        .show();
            }
        }, parameter);
    }
}
