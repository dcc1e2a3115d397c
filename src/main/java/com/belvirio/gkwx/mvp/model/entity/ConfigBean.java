/*
 * Holds one set of client configuration values: int switches for the screens and entries named in
 * the field comments, strings holding URLs, keys and modes, a nested ApisBean of endpoint strings,
 * a KouyuKeyBean key pair and a list of ZunXiangAreaBean entries. The class computes and validates
 * nothing. Each getter returns one field and each setter assigns one, with no side effects, so
 * callers read the stored values exactly as they came in. Four show flags start at 1, every other
 * int starts at 0, and every String, list and nested object starts null, so readers must handle an
 * instance that was never filled in.
 */
package com.belvirio.gkwx.mvp.model.entity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and every field begins
 * at its initializer or the Java default until it is set.
 */
public class ConfigBean {
    /**
     * Public with no getter or setter, so it is only reached by direct field access; it starts
     * null.
     */
    public String TabLink_classwork;
    /**
     * Starts at 1, as do showFeedback, showSchoolCardPay and showAppstoreGoodComment; all other
     * int fields start at 0, so these four are the only switches whose unset value is 1.
     */
    private int showMsgEntrace = 1;//消息显示
    private int showFeedback = 1;//意见反馈显示
    private int showSchoolCardPay = 1;//是否显示校园卡支付
    private int showAppstoreGoodComment=1;//应用商店好评

    /**
     * This field and the remaining int switches are plain ints, not booleans, so any value can be
     * stored; the class does not decide what a value other than 0 or 1 means and leaves that to
     * its readers.
     */
    private int showLeftTab_Home;//个人中心-->首页
    private int showLeftTab_Course;//个人中心-->课程
    private int showLeftTab_chengzhangying;//个人中心-->成长营
    private int showLeftTab_zunxiangzhuanqu;//个人中心-->尊享专区

    private int showOwnCenterBuyCourse;//个人中心-->课程-->购买课程
    private int showOwnCenterLearnGroup;//个人中心-->课程-->学习小组

    private int showAlertForCourseStart;//个人中心-->弹框
    private int showMyRecentLoginDevice;//我的最近登录设备
    private int showVoluntaryReport;//显示志愿填报
    private int showUserDestroyEnterance;//显示注销入口
    private int showMyOrdersItem;//显示我的订单
    private int showOwnCenterVipCard;//显示VIP卡入口
    private int showTeacherAuth;//显示教师认证
    private int showParentAssistant;//显示家长助手
    private int showTeleLoginArea;//是否显示手机号绑定页面登录区域
    private int showKouku;//是否显示口语应用跳转
    private int showPhotoSearchQuestion;//显示拍照搜题
    private int showAppComment;//显示应用好评

    /**
     * Named as enable switches rather than show switches, but held the same way: an int that is 0
     * until set.
     */
    private int groupBuyEnabled;//是否支持拼团
    private int myGuidedStudyEnabled;//是否有导读学习
    /**
     * The strings from here to zhiyuanUrl are private, start null and are stored as given; no URL
     * format is checked, so an empty or malformed value passes straight through to readers.
     */
    private String yearcardVipBuy;//年度尊享会员购买IOS跳转URL
    private String safeKnowledgeUrl;//首页-安全知识URL
    private String qqLoginUrl;//qq登录URL
    private String webUrl;//H5章节URL
    private String tikuUrl;//题库URL
    private String msgCenterUrl;//消息中心URL
    private String zunxiangUrl;//尊享专区URL
    private String findFileUrl;//找文库URL
    private String ziLiaoKuUrl;//资料库URL
    private String cepingUrl;//测评URL
    private String zhiyuanUrl;//志愿填报URL
    /**
     * Public, yet it also has a getter and setter, as do the next four fields; direct writes and
     * setter calls change the same field, so a change made by either route is seen by the other at
     * once.
     */
    public String buyVipUrl;//购买VIP
    public String orderViewUrl;
    public String browseBeforeUrl;//浏览物品前的跳转
    /**
     * Stored as a plain String exactly as assigned; this class applies no transformation to it.
     */
    public String encryptionKey;//编辑头像加密
    /**
     * Public int, 0 until set; the class attaches no meaning to its values.
     */
    public int waitingAppleVerify;

    /**
     * Any string, or null, is kept as set; this class does not restrict it to the two modes named
     * in the comment.
     */
    private String qqLoginMode;//qq登录渠道: wq sdk 两种

    /**
     * Returns the nested endpoint holder, which stays null until setApis is called, so a chained
     * call such as getApis().getBase_api() needs a null check first.
     */
    public ApisBean getApis() {
        return apis;
    }

    public void setApis(ApisBean apis) {
        this.apis = apis;
    }

    /**
     * Held by reference; setApis stores the given ApisBean itself, so later changes to that object
     * show through getApis.
     */
    private  ApisBean apis;

    /**
     * Kept as a 32-bit int, so only values within int range can be stored.
     */
    private int serverTime;
    private int localMobileOneLogin;//手机号一键登录开关
    private int is_showAbout; //是否显示关于


    private int checkAddicOnHomeTabActived;//首页小红点去掉
    private int canskipwxbindmobile;//是否可以不绑定手机号登录
    /**
     * Kept as a String, unlike the int switches around it, so an absent value shows as null rather
     * than 0.
     */
    private String liveShow;//直播弹屏
    /**
     * Public with no accessor; it is null until assigned, so reading its keys through kouyuKey
     * needs a null guard.
     */
    public KouyuKeyBean kouyuKey;
    private int showOnlineCustomServer;//显示在线客服
    private String api_cuotiben;//错题本
    private int pointEnable;
    private int showCourseErrorCheck;


    /**
     * Its getter and setter keep the underscore in their names, as do getIs_showAbout and
     * getApi_cuotiben.
     */
    private int airobot_enable;//语音控制开关
    private int cuotiOcrDisabled;
    /**
     * Public list with no accessor; it is null until assigned, and an assigned list is held by
     * reference rather than copied.
     */
    public List<ZunXiangAreaBean> zunxiangArea;
    /**
     * Named as a disable flag like cuotiOcrDisabled, but stored the same way as the other
     * switches: 0 until set.
     */
    private int singleCourseBuyDisabled;

    /**
     * The accessors from here on each read or write one field with no checks or side effects, so a
     * setter followed by the matching getter returns the same value or reference.
     */
    public int getSingleCourseBuyDisabled() {
        return singleCourseBuyDisabled;
    }

    public void setSingleCourseBuyDisabled(int singleCourseBuyDisabled) {
        this.singleCourseBuyDisabled = singleCourseBuyDisabled;
    }

    public int getCuotiOcrDisabled() {
        return cuotiOcrDisabled;
    }

    public void setCuotiOcrDisabled(int cuotiOcrDisabled) {
        this.cuotiOcrDisabled = cuotiOcrDisabled;
    }

    public int getPointEnable() {
        return pointEnable;
    }

    public void setPointEnable(int pointEnable) {
        this.pointEnable = pointEnable;
    }

    public int getLocalMobileOneLogin() {
        return localMobileOneLogin;
    }

    public void setLocalMobileOneLogin(int localMobileOneLogin) {
        this.localMobileOneLogin = localMobileOneLogin;
    }

    public int getAirobot_enable() {
        return airobot_enable;
    }

    public void setAirobot_enable(int airobot_enable) {
        this.airobot_enable = airobot_enable;
    }

    /**
     * Static nested class, so it can be created without a ConfigBean instance, unlike ApisBean,
     * which is an inner class bound to one.
     */
    public static class KouyuKeyBean {
        /**
         * Both keys start null and are stored exactly as set, with no checks on length or content.
         */
        private String appKey;
        private String secretKey;

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }
    }
    public int getCanskipwxbindmobile() {
        return canskipwxbindmobile;
    }

    public void setCanskipwxbindmobile(int canskipwxbindmobile) {
        this.canskipwxbindmobile = canskipwxbindmobile;
    }

    public int getShowOnlineCustomServer() {
        return showOnlineCustomServer;
    }

    public void setShowOnlineCustomServer(int showOnlineCustomServer) {
        this.showOnlineCustomServer = showOnlineCustomServer;
    }

    public int getCheckAddicOnHomeTabActived() {
        return checkAddicOnHomeTabActived;
    }

    public void setCheckAddicOnHomeTabActived(int checkAddicOnHomeTabActived) {
        this.checkAddicOnHomeTabActived = checkAddicOnHomeTabActived;
    }

    public int getIs_showAbout() {
        return is_showAbout;
    }

    public void setIs_showAbout(int is_showAbout) {
        this.is_showAbout = is_showAbout;
    }
    /**
     * Returns 1 when never set, because of the field initializer, whereas getters such as
     * getShowLeftTab_Home return 0 in that case.
     */
    public int getShowMsgEntrace() {
        return showMsgEntrace;
    }

    public void setShowMsgEntrace(int showMsgEntrace) {
        this.showMsgEntrace = showMsgEntrace;
    }

    public int getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(int showFeedback) {
        this.showFeedback = showFeedback;
    }

    public int getShowSchoolCardPay() {
        return showSchoolCardPay;
    }

    public void setShowSchoolCardPay(int showSchoolCardPay) {
        this.showSchoolCardPay = showSchoolCardPay;
    }

    /**
     * Separate from getShowAppComment further down: these are two fields with different defaults,
     * 1 here and 0 there, and setting one does not change the other.
     */
    public int getShowAppstoreGoodComment() {
        return showAppstoreGoodComment;
    }

    public void setShowAppstoreGoodComment(int showAppstoreGoodComment) {
        this.showAppstoreGoodComment = showAppstoreGoodComment;
    }

    /**
     * The four left-tab getters return 0 when nothing has been set.
     */
    public int getShowLeftTab_Home() {
        return showLeftTab_Home;
    }

    public void setShowLeftTab_Home(int showLeftTab_Home) {
        this.showLeftTab_Home = showLeftTab_Home;
    }

    public int getShowLeftTab_Course() {
        return showLeftTab_Course;
    }

    public void setShowLeftTab_Course(int showLeftTab_Course) {
        this.showLeftTab_Course = showLeftTab_Course;
    }

    public int getShowLeftTab_chengzhangying() {
        return showLeftTab_chengzhangying;
    }

    public void setShowLeftTab_chengzhangying(int showLeftTab_chengzhangying) {
        this.showLeftTab_chengzhangying = showLeftTab_chengzhangying;
    }

    public int getShowLeftTab_zunxiangzhuanqu() {
        return showLeftTab_zunxiangzhuanqu;
    }

    public void setShowLeftTab_zunxiangzhuanqu(int showLeftTab_zunxiangzhuanqu) {
        this.showLeftTab_zunxiangzhuanqu = showLeftTab_zunxiangzhuanqu;
    }

    public int getShowOwnCenterBuyCourse() {
        return showOwnCenterBuyCourse;
    }

    public void setShowOwnCenterBuyCourse(int showOwnCenterBuyCourse) {
        this.showOwnCenterBuyCourse = showOwnCenterBuyCourse;
    }

    public int getShowOwnCenterLearnGroup() {
        return showOwnCenterLearnGroup;
    }

    public void setShowOwnCenterLearnGroup(int showOwnCenterLearnGroup) {
        this.showOwnCenterLearnGroup = showOwnCenterLearnGroup;
    }

    public int getShowAlertForCourseStart() {
        return showAlertForCourseStart;
    }

    public void setShowAlertForCourseStart(int showAlertForCourseStart) {
        this.showAlertForCourseStart = showAlertForCourseStart;
    }

    public int getShowMyRecentLoginDevice() {
        return showMyRecentLoginDevice;
    }

    public void setShowMyRecentLoginDevice(int showMyRecentLoginDevice) {
        this.showMyRecentLoginDevice = showMyRecentLoginDevice;
    }

    public int getShowVoluntaryReport() {
        return showVoluntaryReport;
    }

    public void setShowVoluntaryReport(int showVoluntaryReport) {
        this.showVoluntaryReport = showVoluntaryReport;
    }

    public int getShowUserDestroyEnterance() {
        return showUserDestroyEnterance;
    }

    public void setShowUserDestroyEnterance(int showUserDestroyEnterance) {
        this.showUserDestroyEnterance = showUserDestroyEnterance;
    }

    public int getShowMyOrdersItem() {
        return showMyOrdersItem;
    }

    public void setShowMyOrdersItem(int showMyOrdersItem) {
        this.showMyOrdersItem = showMyOrdersItem;
    }

    public int getShowOwnCenterVipCard() {
        return showOwnCenterVipCard;
    }

    public void setShowOwnCenterVipCard(int showOwnCenterVipCard) {
        this.showOwnCenterVipCard = showOwnCenterVipCard;
    }

    public int getShowTeacherAuth() {
        return showTeacherAuth;
    }

    public void setShowTeacherAuth(int showTeacherAuth) {
        this.showTeacherAuth = showTeacherAuth;
    }

    public int getShowParentAssistant() {
        return showParentAssistant;
    }

    public void setShowParentAssistant(int showParentAssistant) {
        this.showParentAssistant = showParentAssistant;
    }

    public int getShowTeleLoginArea() {
        return showTeleLoginArea;
    }

    public void setShowTeleLoginArea(int showTeleLoginArea) {
        this.showTeleLoginArea = showTeleLoginArea;
    }

    /**
     * This switch and the kouyuKey pair are not linked here; setting one leaves the other
     * untouched.
     */
    public int getShowKouku() {
        return showKouku;
    }

    public void setShowKouku(int showKouku) {
        this.showKouku = showKouku;
    }

    public int getShowPhotoSearchQuestion() {
        return showPhotoSearchQuestion;
    }

    public void setShowPhotoSearchQuestion(int showPhotoSearchQuestion) {
        this.showPhotoSearchQuestion = showPhotoSearchQuestion;
    }

    public int getShowAppComment() {
        return showAppComment;
    }

    public void setShowAppComment(int showAppComment) {
        this.showAppComment = showAppComment;
    }

    public int getGroupBuyEnabled() {
        return groupBuyEnabled;
    }

    public void setGroupBuyEnabled(int groupBuyEnabled) {
        this.groupBuyEnabled = groupBuyEnabled;
    }

    public int getMyGuidedStudyEnabled() {
        return myGuidedStudyEnabled;
    }

    public void setMyGuidedStudyEnabled(int myGuidedStudyEnabled) {
        this.myGuidedStudyEnabled = myGuidedStudyEnabled;
    }

    public String getYearcardVipBuy() {
        return yearcardVipBuy;
    }

    public void setYearcardVipBuy(String yearcardVipBuy) {
        this.yearcardVipBuy = yearcardVipBuy;
    }

    public String getSafeKnowledgeUrl() {
        return safeKnowledgeUrl;
    }

    public void setSafeKnowledgeUrl(String safeKnowledgeUrl) {
        this.safeKnowledgeUrl = safeKnowledgeUrl;
    }

    public String getQqLoginUrl() {
        return qqLoginUrl;
    }

    public void setQqLoginUrl(String qqLoginUrl) {
        this.qqLoginUrl = qqLoginUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getTikuUrl() {
        return tikuUrl;
    }

    public void setTikuUrl(String tikuUrl) {
        this.tikuUrl = tikuUrl;
    }

    public String getMsgCenterUrl() {
        return msgCenterUrl;
    }

    public void setMsgCenterUrl(String msgCenterUrl) {
        this.msgCenterUrl = msgCenterUrl;
    }

    public String getZunxiangUrl() {
        return zunxiangUrl;
    }

    public void setZunxiangUrl(String zunxiangUrl) {
        this.zunxiangUrl = zunxiangUrl;
    }

    public String getFindFileUrl() {
        return findFileUrl;
    }

    public void setFindFileUrl(String findFileUrl) {
        this.findFileUrl = findFileUrl;
    }

    public String getZiLiaoKuUrl() {
        return ziLiaoKuUrl;
    }

    public void setZiLiaoKuUrl(String ziLiaoKuUrl) {
        this.ziLiaoKuUrl = ziLiaoKuUrl;
    }

    public String getCepingUrl() {
        return cepingUrl;
    }

    public void setCepingUrl(String cepingUrl) {
        this.cepingUrl = cepingUrl;
    }

    public String getZhiyuanUrl() {
        return zhiyuanUrl;
    }

    public void setZhiyuanUrl(String zhiyuanUrl) {
        this.zhiyuanUrl = zhiyuanUrl;
    }

    /**
     * Reads the same field as the public buyVipUrl, so a direct assignment to it is returned here
     * at once.
     */
    public String getBuyVipUrl() {
        return buyVipUrl;
    }

    public void setBuyVipUrl(String buyVipUrl) {
        this.buyVipUrl = buyVipUrl;
    }

    public String getOrderViewUrl() {
        return orderViewUrl;
    }

    public void setOrderViewUrl(String orderViewUrl) {
        this.orderViewUrl = orderViewUrl;
    }

    public String getBrowseBeforeUrl() {
        return browseBeforeUrl;
    }

    public void setBrowseBeforeUrl(String browseBeforeUrl) {
        this.browseBeforeUrl = browseBeforeUrl;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public int getWaitingAppleVerify() {
        return waitingAppleVerify;
    }

    public void setWaitingAppleVerify(int waitingAppleVerify) {
        this.waitingAppleVerify = waitingAppleVerify;
    }

    public String getQqLoginMode() {
        return qqLoginMode;
    }

    public void setQqLoginMode(String qqLoginMode) {
        this.qqLoginMode = qqLoginMode;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from a stored 0.
     */
    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public String getLiveShow() {
        return liveShow;
    }

    public void setLiveShow(String liveShow) {
        this.liveShow = liveShow;
    }

    /**
     * Separate from ApisBean's cuotiben_api; the two strings are set independently and nothing
     * here keeps them in step.
     */
    public String getApi_cuotiben() {
        return api_cuotiben;
    }

    public void setApi_cuotiben(String api_cuotiben) {
        this.api_cuotiben = api_cuotiben;
    }

    public int getShowCourseErrorCheck() {
        return showCourseErrorCheck;
    }

    public void setShowCourseErrorCheck(int showCourseErrorCheck) {
        this.showCourseErrorCheck = showCourseErrorCheck;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing ConfigBean
     * and has to be created through one, as in config.new ApisBean().
     */
    public class ApisBean {
        /**
         * All nineteen strings start null and are held as given with no checks; some names end in
         * _api and some do not, and each accessor name is its field name with the first letter
         * capitalized.
         */
        private String account;
        private String base_api;
        private String comment_api;
        private String cuotiben_api;
        private String dashi_api;
        private String diandu_api;
        private String edu_api;
        private String img_api;
        /**
         * lubo and lubo_api are separate fields, as are order and order_api; setting one leaves
         * its partner unchanged.
         */
        private String lubo;
        private String lubo_api;
        private String msg_api;
        private String order;
        private String order_api;
        private String videowork;
        private String web;
        private String yunying_api;
        private String study;
        private String work_api;
        private String ai;

        /**
         * Returns null until setAi is called, like every getter in this inner class.
         */
        public String getAi() {
            return ai;
        }

        public void setAi(String ai) {
            this.ai = ai;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBase_api() {
            return base_api;
        }

        public void setBase_api(String base_api) {
            this.base_api = base_api;
        }

        public String getComment_api() {
            return comment_api;
        }

        public void setComment_api(String comment_api) {
            this.comment_api = comment_api;
        }

        public String getCuotiben_api() {
            return cuotiben_api;
        }

        public void setCuotiben_api(String cuotiben_api) {
            this.cuotiben_api = cuotiben_api;
        }

        public String getDiandu_api() {
            return diandu_api;
        }

        public void setDiandu_api(String diandu_api) {
            this.diandu_api = diandu_api;
        }

        public String getDashi_api() {
            return dashi_api;
        }

        public void setDashi_api(String dashi_api) {
            this.dashi_api = dashi_api;
        }

        public String getEdu_api() {
            return edu_api;
        }

        public void setEdu_api(String edu_api) {
            this.edu_api = edu_api;
        }

        public String getImg_api() {
            return img_api;
        }

        public void setImg_api(String img_api) {
            this.img_api = img_api;
        }

        public String getLubo() {
            return lubo;
        }

        public void setLubo(String lubo) {
            this.lubo = lubo;
        }

        public String getLubo_api() {
            return lubo_api;
        }

        public void setLubo_api(String lubo_api) {
            this.lubo_api = lubo_api;
        }

        public String getMsg_api() {
            return msg_api;
        }

        public void setMsg_api(String msg_api) {
            this.msg_api = msg_api;
        }

        public String getOrder() {
            return order;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getOrder_api() {
            return order_api;
        }

        public void setOrder_api(String order_api) {
            this.order_api = order_api;
        }

        public String getVideowork() {
            return videowork;
        }

        public void setVideowork(String videowork) {
            this.videowork = videowork;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public String getYunying_api() {
            return yunying_api;
        }

        public void setYunying_api(String yunying_api) {
            this.yunying_api = yunying_api;
        }

        public String getStudy() {
            return study;
        }

        public void setStudy(String study) {
            this.study = study;
        }

        public String getWork_api() {
            return work_api;
        }

        public void setWork_api(String work_api) {
            this.work_api = work_api;
        }
    }
}
