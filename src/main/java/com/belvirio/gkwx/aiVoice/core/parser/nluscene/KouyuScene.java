/*
 * Turns a spoken open-app request into a page jump. processScene scans the value parameter for
 * known Chinese keywords and picks the link of the first match, which is either an app-scheme
 * route or a web address wrapped in the web route. It hands that link to jumpBrowser, which
 * refuses when the device is offline and otherwise delegates to LaunchUtils.jump. The boolean
 * outcome then selects the spoken answer placed in the returned LocalSceneResult. No state is kept
 * between calls.
 */
package com.belvirio.gkwx.aiVoice.core.parser.nluscene;

import android.content.Context;

import com.dallavo.kite.sdk.model.LocalSceneResult;
import com.dallavo.kite.sdk.parser.nlu.INluScene;
import com.belvirio.gkwx.aiVoice.core.contact.Constant;
import com.belvirio.gkwx.app.utils.LaunchUtils;
import com.belvirio.gkwx.app.utils.v590.NetStatusUtil;

import java.util.Map;

/**
 *按指令关键词跳转页面
 */
public class KouyuScene implements INluScene {

    public KouyuScene() {

    }

    /**
     * Returns an empty result, with no answer set, when the value parameter is absent. Otherwise
     * it always sets an answer, and the success answer only when a keyword matched and the jump
     * reported success.
     */
    @Override
    public LocalSceneResult processScene(Context context, String tag, Map<String, Object> param) {
        LocalSceneResult bean = new LocalSceneResult();
        boolean jumpSuccess = false;
        // The value must be a String, or the cast throws ClassCastException; a missing key gives
        // null and skips all matching.
        String value = (String) param.get("value");
        if (value != null) {
            // Branches are tested with contains in this order and the first hit wins, so a phrase
            // holding several keywords takes the earliest one. For example, 智能阅读测评 matches 智能阅读
            // before 阅读测评 is ever checked, and any phrase containing 口语 stops here.
            if (value.contains("口语")) {
                jumpSuccess = jumpBrowser(context, "nordeza://oralAssessment");
            } else if (value.contains("绘本")) {
                jumpSuccess = jumpBrowser(context, "nordeza://pictrueRead");
            } else if (value.contains("识读")) {
                jumpSuccess = jumpBrowser(context, "nordeza://dotRead");
            } else if (value.contains("指尖题目")) {
                jumpSuccess = jumpBrowser(context, "nordeza://dotReadPhoto");
            } else if (value.contains("智能错题") || value.contains("错题本")) {
                jumpSuccess = jumpBrowser(context, "nordeza://wrongQuestion");
            } else if (value.contains("词典")) {
                jumpSuccess = jumpBrowser(context, "nordeza://dotReadWords");
            } else if (value.contains("背单词")) {
                // Web pages are reached through the web route, with the target address placed
                // after the question mark, so they go through the same jumpBrowser path as native
                // routes.
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://words.learning.example");
            } else if (value.contains("智能阅读")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://www.learning.example/aireading");
            } else if (value.contains("翻译")) {
                jumpSuccess = jumpBrowser(context, "nordeza://dotReadSentences");
            } else if (value.contains("口算卡")) {
                jumpSuccess = jumpBrowser(context, "nordeza://kousuanCard");
            } else if (value.contains("月度测评") || value.contains("阅读测评")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://www.learning.example/p-ai/ai");
            } else if (value.contains("学情报告")) {
                jumpSuccess = jumpBrowser(context, "nordeza://academicReport");
            } else if (value.contains("学习记录")) {
                jumpSuccess = jumpBrowser(context, "nordeza://studyJilu");
            } else if (value.contains("我的资源")) {
                jumpSuccess = jumpBrowser(context, "nordeza://yigouCourse");
            } else if (value.contains("精彩专题")) {
                jumpSuccess = jumpBrowser(context, "nordeza://jingcaizhuanti");
            } else if (value.contains("讲义教案")) {
                jumpSuccess = jumpBrowser(context, "nordeza://讲义教案");
            } else if (value.contains("会员卡") || value.contains("优惠券")) {
                jumpSuccess = jumpBrowser(context, "nordeza://cardManagerList");
            } else if (value.contains("收藏")) {
                jumpSuccess = jumpBrowser(context, "nordeza://myCollect");
            } else if (value.contains("缓存")) {
                jumpSuccess = jumpBrowser(context, "nordeza://myCache");
            } else if (value.contains("学习能力测") || value.contains("能力测评")) {
                jumpSuccess = jumpBrowser(context, "nordeza://capabilityAssessment");
            } else if (value.contains("同步资源")) {
                jumpSuccess = jumpBrowser(context, "nordeza://courseList");
            } else if(value.contains("知识点")){
                jumpSuccess = jumpBrowser(context, "nordeza://knowlegeCourse");
            } else if (value.contains("专题课")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_ZHUAN_TI_COURSE);
            } else if (value.contains("趣味课")) {
                jumpSuccess = jumpBrowser(context, "nordeza://interestingCourses");
            } else if (value.contains("免费课")) {
                jumpSuccess = jumpBrowser(context, "nordeza://courseList?type=free");
            } else if (value.contains("同步朗读")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_COURSE_READ);
            } else if (value.contains("在线做题")) {
                jumpSuccess = jumpBrowser(context, "nordeza://selfexercise");
            } else if (value.contains("资料")) {
                jumpSuccess = jumpBrowser(context, "nordeza://ziliaozhan");
            } else if (value.contains("班级") && !value.contains("班级通知")) {
                jumpSuccess = jumpBrowser(context, "nordeza://classHomework");
            } else if (value.contains("国学")) {
                jumpSuccess = jumpBrowser(context, "nordeza://guoxue");
            } else if (value.contains("古诗文")) {
                jumpSuccess = jumpBrowser(context, "nordeza://ancientPoetry");
            } else if (value.contains("语文作文")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://www.learning.example/p-aienglish/pigaiindex");
            } else if (value.contains("英语作文")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://aienglish.learning.example/");
            } else if (value.contains("作文")) {
                jumpSuccess = jumpBrowser(context, "nordeza://selectCompositions");
            } else if (value.contains("课外名著")) {
                jumpSuccess = jumpBrowser(context, "nordeza://kewaiMingzhu");
            } else if (value.contains("心理")) {
                jumpSuccess = jumpBrowser(context, "nordeza://chengzhangying");
            } else if (value.contains("家庭教育")) {
                jumpSuccess = jumpBrowser(context, "nordeza://homeEducation");
            } else if (value.contains("幼升小衔接课")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_YOUSHENGXIAO);
            } else if (value.contains("小升初衔接课")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_XIAOSHENGCHU);
            } else if (value.contains("初升高衔接课")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_CHUSHENGGAO);
            } else if (value.contains("中考必考点")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_ZHONGKAOBIKAO);
            } else if (value.contains("高考必考点")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_GAOZHONGBIKAO);
            } else if (value.contains("模考")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://kouyu.learning.example/mock");
            } else if (value.contains("志愿") || value.contains("志愿填报")) {
                jumpSuccess = jumpBrowser(context, "nordeza://voluntaryReport");
            } else if (value.contains("志愿") || value.contains("志愿填报")) {
                jumpSuccess = jumpBrowser(context, "nordeza://voluntaryReport");
            } else if (value.contains("新高考")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://www.learning.example/voluntary/reporting?newgaokao=1");
            } else if (value.contains("同步听写")) {
                jumpSuccess = jumpBrowser(context, Constant.URL_AI_TINGXIE);
            } else if (value.contains("同步书法") || value.contains("书法")) {
                jumpSuccess = jumpBrowser(context, "nordeza://bishunCalligraphy");
            } else if (value.contains("口算检测") || value.contains("口算智能检测")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://www.learning.example/p-pigai/kousuan");
            } else if (value.contains("奥数精讲")) {
                jumpSuccess = jumpBrowser(context, "nordeza://aoshujingjiang");
            } else if (value.contains("课前预习")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://work.learning.example/students?enterGroup=1&workType=KEQIAN");
            } else if (value.contains("课后作业")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://work.learning.example/students?enterGroup=1&workType=TONGBU");
            } else if (value.contains("课堂报告")) {
                // 课堂报告不跳转
            } else if (value.contains("班级通知")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://account.learning.example/loginfromapptoken?url=https%3A%2F%2Fcomment.learning.example%2Fgroup");
            } else if (value.contains("假期作业")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://work.learning.example/students?enterGroup=1&workType=ZUOYE");
            } else if (value.contains("家长留言")){
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://account.learning.example/loginfromapptoken?url=https%3A%2F%2Fcomment.learning.example%2Fparent%3Ftype%3Dchild");
            } else if (value.contains("成长营")) {
                jumpSuccess = jumpBrowser(context, "nordeza://chengzhangying");
            } else if (value.contains("我的订单")) {
                jumpSuccess = jumpBrowser(context, "nordeza://myOrder");
            } else if (value.contains("校园年卡付费")) {
                jumpSuccess = jumpBrowser(context, "nordeza://web?https://zhuli.learning.example/pay");
            }
            // jumpSuccess stays false in several cases, and each gives the failure answer: a value
            // matching no keyword, a value matching 课堂报告 (which performs no jump), an offline
            // device, or a launch that reports false.
            if (jumpSuccess) {
                bean.setAnswer("好的");
                // Both outcomes pass false to setNeedVadAfter, so only the answer text differs
                // between them.
                bean.setNeedVadAfter(false);
            } else {
                bean.setAnswer("打开页面失败了哦");
                bean.setNeedVadAfter(false);
            }
        }
        return bean;
    }

    /**
     * Checks connectivity first, so an offline device gets false without any launch being tried.
     * Otherwise the result is whatever LaunchUtils.jump reports for the given route string.
     */
    public boolean jumpBrowser(Context context, String value) {
        if (!NetStatusUtil.isConnected(context)) {
            return false;
        } else {
            return LaunchUtils.jump(context, value);
        }
    }

    @Override
    public String getDomain() {
        return null;
    }

    /**
     * The scene declares only the open-app intent and leaves the domain null.
     */
    @Override
    public String getIntent() {
        return "open-app";
    }
}
