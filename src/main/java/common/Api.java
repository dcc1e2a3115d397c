package common;

import com.belvirio.gkwx.app.utils.SPUtils;
import com.jess.arms.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide API roots, page links and feature switches. WEApplication picks APP_DOMAIN and the
 * web roots for the chosen environment before the Dagger client is built; LaunchPresenter and
 * HomePresenter then overwrite the other roots, links and switches from the server's system/config
 * answer. Hosts here are placeholders. Switches are ints where 1 means on.
 */
public class Api {

    /* API roots and web roots (end with "/") */
    public static String APP_DOMAIN = "https://apiv3.app-site.example/";
    public static String WEBURL = "https://www.app-site.example/";
    public static String WEBURLNEW = "https://account.app-site.example/loginfromapptoken";
    public static String ACCOUNT = "https://account.app-site.example/";
    public static String BASE = "https://base.app-site.example/";
    public static String COMMENT = "https://comment.api.example/";
    public static String CUOTIBEN = "https://cuotiben.app-site.example/";
    public static String DASHI = "https://dashi.app-site.example/";
    public static String DIANDU = "https://diandu.app-site.example/";
    public static String EDU = "https://edu.app-site.example/";
    public static String LUBO_URL = "https://lubo.app-site.example/";
    public static String LUBO_API = "https://lubo-api.app-site.example/";
    public static String ORDER = "https://order-api.app-site.example/";
    public static String ORDER_URL = "https://order.app-site.example/";
    public static String VIDEO_WORK = "https://videowork.app-site.example/";
    /** The wrong-topic notebook API; by default the videowork root's "gkcuoti/". */
    public static String API_CUOTIBEN = VIDEO_WORK + "gkcuoti/";
    public static String WORK = "https://work.app-site.example/";
    public static String YUNYING = "https://yunying.app-site.example/";
    public static String IMG = "https://img.app-site.example/";
    /** Where the upload host (Qiniu) serves an uploaded file by its key. */
    public static String IMG_FILES = "https://img.example/";
    public static String STUDY = "https://study.app-site.example/";
    public static String AI = "https://ai.app-site.example/";
    public static String MSG = "https://msg.api.example/";
    public static String POINT = "https://point.app-site.example/";
    public static String ZAIXIANZUOTI = "https://zuoti.app-site.example/";
    /** WeChat's own open API (access token and user info after a WeChat login). */
    public static String WEIXIN = "https://api.weixin.qq.com/";

    /* Pages */
    public static String QQ_LOGIN = WEBURL + "user/appLogin?type=qq";
    public static String MSG_CENTER = "https://www.app-site.example/home/message_center?";
    public static String ORDERURL = "https://order.app-site.example/order/orderlist";
    public static String ENJOYZONE = WEBURL + "zunxiang";
    public static String USER_AGREEMENT_URL = WEBURL + "agreement/user";
    public static String PRIVACY_POLICY_URL = WEBURL + "agreement/privacy";
    public static String MINOR_PRIVACY_URL = WEBURL + "agreement/minor";
    public static String ENGLISHIHEARURL = WEBURL + "english/hear";
    public static String zujuan = WEBURL + "teacher/zujuan";
    public static String banji = WEBURL + "teacher/banji";
    public static String xueqing = WEBURL + "teacher/xueqing";
    public static String ziliaoku = WEBURL + "ziliaoku";
    /* Pages the server's config names */
    public static String BUYVIPURL = "";
    public static String BUYVIPURLTOGO = "";
    public static String CEPINGURL = "";
    public static String ZHIYUANURL = "";
    public static String ZILIAOKUURL = "";
    public static String FINDFILEURL = "";
    public static String SAFEKNOWLEDGE = "";
    public static String TIKU = "";
    /* Teacher links from the user's data; "[:groupId]", "[:userId]", "[:timestamp]" are filled in */
    public static String groupSettingUrl = "";
    public static String joinTeacherGroup = "";
    public static String joinStudyGroup = "";
    public static String statisticsStudent = "";
    public static String cuoTiBenVisitor = "";

    /* Keys */
    public static String POINT_SECRET = "YOUR_POINT_SECRET";
    /** Oral-English engine keys, from the server's config. */
    public static String APPKEY = "";
    public static String SECERTKEY = "";
    /** Upload bucket of the question bank, from the upload token answers. */
    public static String TIKUUPLOADBUCKET = "";
    public static String TIKUBUCKETKEY = "";
    public static String TIKUBUCKETDOMAIN = "";
    public static String SERVICETEL = "400-000-0000";

    /* Switches from the server's config (1 on) */
    public static int SHOWLEFTTAB_HOME = 1;
    public static int SHOWLEFTTAB_COURSE = 1;
    public static int SHOWLEFTTAB_CHENGZHANGYING = 1;
    public static int SHOWLEFTTAB_ZUNXIANGZHUANQU = 1;
    public static int SHOWTELELOGINAREA;
    public static int GROUPSTUDYSWITCH;
    public static int GUIDESTUDYSWITCH;
    public static int SHOWCOMMENT;
    public static int canskipwxbindmobile;
    public static int airobot_enable;
    public static int SHOWPHOTOSEARCHQUESTION;
    public static int SHOWKOUYU;
    public static int SHOWPARENTASSISTANT;
    public static int SHOWONLINECUSTOMSERVER;
    public static int IS_SHOWABOUT;
    public static int SHOWMSGENTRACE;
    public static int SHOWFEEDBACK;
    public static int SHOWSCHOOLCARDPAY;
    public static int SHOWAPPSTOREGOODCOMMENT;
    public static int SHOWOWNCENTERBUYCOURSE;
    public static int SHOWOWNCENTERLEARNGROUP;
    public static int SHOWALERTFORCOURSESTART;
    public static int SHOWMYRECENTLOGINDEVICE;
    public static int SHOWVOLUNTARYREPORT;
    public static int SHOWUSERDESTROYENTERANCE;
    public static int SHOWMYORDERSITEM;
    public static int SHOWOWNCENTERVIPCARD;
    public static int SHOWTEACHERAUTH;
    public static int checkAddicOnHomeTabActived;
    public static int localMobileOneLogin;
    public static int pointEnable;
    public static int singleCourseBuyDisabled;
    public static int cuotiOcrDisabled;
    /* Course sections of the home page's data */
    public static int mianfei;
    public static int tese;
    public static int zhibo;
    public static int zhuanti;
    public static int quwei;
    /** Set to 1 once the FM player has made its floating window. */
    public static int SHOWFMFLOAT;

    /* State shared between screens */
    /** "学生" or "教师", from the last user load. */
    public static String CURRENTIDENTETY = "";
    public static boolean isCanChange2Teacher;
    /** Grade ids that carry the VIP crown. */
    public static List<Integer> vipList = new ArrayList<>();
    /** Comma-separated ids of further users whose downloads count as this device's (offline, the last one). */
    public static String userList = "";
    /** end of the last download record read, and the valid period shown (ms since the epoch). */
    public static long videoEnd;
    public static long validPeriod;
    /** Ids of the photo search and the correction whose details are shown next. */
    public static String SEARCHID = "";
    public static String CORRETID = "";

    /**
     * True for the signed-in user's id and for the ids in userList; false for null or "".
     */
    public static boolean isUserInList(String userId) {
        if (userId == null || userId.isEmpty()) return false;
        if (userId.equals(SPUtils.getInstance(BaseApplication.getContext()).getUserId())) return true;
        if (userList == null || userList.isEmpty()) return false;
        for (String id : userList.split(",")) {
            if (userId.equals(id.trim())) return true;
        }
        return false;
    }
}
