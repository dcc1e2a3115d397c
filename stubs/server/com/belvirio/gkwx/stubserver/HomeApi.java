/*
 * Part of the API stand-in (see ApiServer): the start chain and the home tabs. system/config (with this
 * server's own address for every API root it hands out), update check, grade sections, the home page
 * (index), home ads and their closing, and the red dots of the message service.
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.Fail;
import static com.belvirio.gkwx.stubserver.ApiServer.a;
import static com.belvirio.gkwx.stubserver.ApiServer.base;
import static com.belvirio.gkwx.stubserver.ApiServer.o;
import static com.belvirio.gkwx.stubserver.ApiServer.ok;
import static com.belvirio.gkwx.stubserver.ApiServer.route;
import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.num;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        route("system/config", r -> ok(config()));
        route("appVersion/checkUpdate", r -> ok(checkUpdate(r.header("app-version"))));
        route("common/getGradeSections", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : store.seedArr("gradeSections")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray subjects = new JsonArray();
                for (JsonElement id : s.getAsJsonArray("subjects")) subjects.add(subject(id.getAsInt()));
                out.add(o("id", num(s, "id"), "name", str(s, "name"), "grades", s.get("grades"), "subjects", subjects));
            }
            return ok(out);
        });
        route("index", HomeApi::index);
        route("queryAppHomeAdDic", r -> ok(o("_adDic", openAds(r))));
        route("ad/clike", r -> {
            if (store.byId("ads", r.p("id")) == null) throw new Fail("广告不存在");
            store.shared("closedAds").add(o("id", r.p("id"), "who", who(r), "clikeType", r.p("clikeType")));
            return ok(o());
        });
        // message service (Api.MSG): red dots, keyed by the user id the app sends as deviceIdentify
        route("gkreddot/queryEntrance", r -> o("err", null, "result", o("dotData", dots(r.p("deviceIdentify")))));
        route("gkreddot/touch", r -> {
            JsonObject seen = seenDots(r.p("deviceIdentify"));
            boolean had = store.seedObj("redDots").has(r.p("pointCode")) && !seen.has(r.p("pointCode"));
            seen.addProperty(r.p("pointCode"), true);
            return o("err", null, "result", o("success", had));
        });
    }

    /** ConfigBean: the seed's switches, and this server's address for every root and page URL. */
    static JsonObject config() {
        JsonObject c = store.seedObj("config").deepCopy();
        String b = base();
        JsonObject apis = new JsonObject();
        for (String k : new String[]{"account", "base_api", "comment_api", "cuotiben_api", "dashi_api", "diandu_api", "edu_api", "img_api",
                "lubo", "lubo_api", "msg_api", "order", "order_api", "videowork", "web", "yunying_api", "study", "work_api", "ai"})
            apis.addProperty(k, b);
        c.add("apis", apis);
        c.addProperty("api_cuotiben", b + "gkcuoti/");
        c.addProperty("webUrl", b);
        c.addProperty("msgCenterUrl", b + "message_center?");
        c.addProperty("qqLoginUrl", b + "user/appLogin?type=qq");
        c.addProperty("zunxiangUrl", b + "zunxiang");
        c.addProperty("findFileUrl", b + "ziliao");
        c.addProperty("ziLiaoKuUrl", b + "ziliao");
        c.addProperty("cepingUrl", b + "ceping");
        c.addProperty("zhiyuanUrl", b + "zhiyuan");
        c.addProperty("safeKnowledgeUrl", b + "tag/anquanchangshi");
        c.addProperty("tikuUrl", b + "tiku");
        c.addProperty("TabLink_classwork", b + "tiku");
        c.addProperty("buyVipUrl", b + "vip");
        c.addProperty("yearcardVipBuy", b + "vip?from=yearcard");
        c.addProperty("orderViewUrl", b + "order/orderlist");
        c.addProperty("browseBeforeUrl", b + "loginfromapptoken");
        c.addProperty("serverTime", (int) (System.currentTimeMillis() / 1000));
        return c;
    }

    /** AppNewVersionBean: isUpdate 1 when the app's version (header app-version) is older than the seed's. */
    static JsonObject checkUpdate(String appVersion) {
        JsonObject v = store.seedObj("version").deepCopy();
        boolean older = !appVersion.isEmpty() && appVersion.matches("[0-9.]+") && compare(appVersion, str(v, "versionName")) < 0;
        if (older && v.getAsJsonArray("forceVersions").toString().contains("\"" + appVersion + "\"")) v.addProperty("isForce", 1);
        return o("isUpdate", older ? 1 : 0, "updateData", v);
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static JsonObject subject(int id) {
        JsonObject s = store.byId("subjects", String.valueOf(id));
        return s == null ? o("id", id, "name", "") : s.deepCopy();
    }

    /** The grade section (小学/初中/高中) a grade id belongs to. */
    static JsonObject sectionOf(int grade) {
        for (JsonElement e : store.seedArr("gradeSections"))
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("grades")) if (g.getAsInt() == grade) return e.getAsJsonObject();
        return store.seedArr("gradeSections").get(0).getAsJsonObject();
    }

    static String gradeName(int grade) {
        JsonObject g = store.byId("grades", String.valueOf(grade));
        return g == null ? "" : str(g, "name");
    }

    /** index: HomeIndexBean for the home tab and, in the same data, the subject list the course tab reads. */
    private static JsonObject index(ApiServer.Req r) {
        int grade = r.i("grade", 0);
        if (grade < 1 || grade > 12) throw new Fail("请先选择年级");
        JsonObject u = r.user();
        String b = base();
        JsonObject d = new JsonObject();
        JsonArray carousel = store.seedArr("carousel").deepCopy();
        for (JsonElement e : carousel) e.getAsJsonObject().addProperty("link", b + str(e.getAsJsonObject(), "link")); // the banner's web page
        d.add("carousel", carousel);
        d.add("fourNavLists", store.seedArr("fourNavLists"));
        d.add("eightNavLists", store.seedArr("eightNavLists"));
        d.add("myWork", o("title", "我的作业", "url", b + "homework", "data", new JsonArray()));
        d.add("myStudyRecords", o("title", "继续学习", "data", u == null ? new JsonArray() : CourseApi.lastStudied(num(u, "id"), 3)));
        List<JsonElement> fm = store.where("albums", al -> str(al, "kind").equals("fm"));
        JsonArray fmData = new JsonArray();
        for (JsonElement e : fm.subList(0, Math.min(4, fm.size()))) {
            JsonObject al = e.getAsJsonObject();
            fmData.add(o("id", num(al, "id"), "name", str(al, "name"), "views", num(al, "views"), "title_pic", str(al, "title_pic")));
        }
        d.add("indexFm", o("url", b + "fm", "total", fm.size(), "data", fmData));
        JsonArray mingzhu = new JsonArray();
        for (JsonElement e : store.where("courses", c -> CourseApi.hasTag(c, "guoxue")))
            mingzhu.add(o("url", b + "course/" + str(e.getAsJsonObject(), "id"), "img", str(e.getAsJsonObject(), "title_pic")));
        d.add("indexMingzhu", o("data", mingzhu));
        JsonArray free = new JsonArray();
        for (JsonElement e : store.where("courses", c -> num(c, "grade_id") == grade && num(c, "free") == 1))
            free.add(CourseApi.brief(e.getAsJsonObject(), u));
        d.add("freeCourse", o("data", free));
        d.addProperty("freeCourseMoreUrl", b + "freeCourse/" + grade); // a web page: the app opens it in WebActivity
        d.addProperty("topicCourseMoreUrl", b + "tag/zhuanti");
        JsonArray tags = new JsonArray();
        for (String tag : new String[]{"langdu", "guoxue", "anquanchangshi", "xlzt", "tese"})
            tags.add(o("id", tags.size() + 1, "url", b + "tag/" + tag, "img_show", "media/img/tag-" + tag + ".png",
                    "name", str(store.seedObj("tagPages").getAsJsonObject(tag), "title")));
        d.add("specialCourseTags", o("moreUrl", b + "tag/szkc", "list", tags));
        d.add("vipGrades", store.seed.get("vipGrades"));
        d.add("homefloatad", store.seedArr("homefloatad"));
        d.addProperty("canChange2Teacher", u != null && num(u, "user_type") == 3);
        d.add("teacherView", u != null && num(u, "user_type") == 3 ? WebApi.teacherHome(num(u, "id"), r.i("studygroupId", 0)) : null);
        d.add("userInfo", u == null ? o("isVip", false, "user_type", 1, "nick_name", "", "real_name", "", "logo", "", "showInfo", "")
                : o("isVip", CourseApi.isVip(u), "user_type", num(u, "user_type"), "nick_name", str(u, "nick_name"),
                "real_name", str(u, "real_name"), "logo", str(u, "avatar"), "showInfo", gradeName(grade)));
        d.add("myHistoryUIDs", historyUids(r.header("dev-id")));
        d.add("subject", subjectTabs(grade, u));
        JsonObject out = ok(d);
        out.add("appHomeTopic", topics(grade));
        out.add("_adDic", new JsonArray());
        return out;
    }

    /** The grade's subjects with their course-type tabs (HomePageBean.SubjectBean). */
    static JsonArray subjectTabs(int grade, JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement id : sectionOf(grade).getAsJsonArray("subjects")) {
            int sid = id.getAsInt();
            JsonArray types = new JsonArray();
            for (JsonElement t : store.seedArr("courseTypes")) {
                String type = str(t.getAsJsonObject(), "id");
                if (store.where("courses", c -> num(c, "grade_id") == grade && num(c, "subject_id") == sid && str(c, "type").equals(type)).isEmpty())
                    continue;
                types.add(o("id", type, "name", str(t.getAsJsonObject(), "name"), "gradeId", grade, "subjectId", sid, "courseId", "",
                        "userId", u == null ? "" : str(u, "id")));
            }
            JsonObject s = subject(sid);
            s.add("courseTypeTags", types);
            out.add(s);
        }
        return out;
    }

    /** appHomeTopic: the seed's topic rows filled with the grade's courses (BaseJson.HomeTopicBean). */
    private static JsonArray topics(int grade) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.seedArr("homeTopics")) {
            JsonObject t = e.getAsJsonObject();
            String type = str(t, "type");
            List<JsonElement> cs = store.where("courses", c -> num(c, "grade_id") == grade && str(c, "type").equals(type));
            cs.sort(Comparator.comparingInt((JsonElement c) -> -num(c.getAsJsonObject(), "views")));
            JsonArray items = new JsonArray();
            int total = 0;
            for (JsonElement ce : cs) {
                JsonObject c = ce.getAsJsonObject();
                JsonObject first = CourseApi.sections(c).isEmpty() ? new JsonObject() : CourseApi.sections(c).get(0);
                total += CourseApi.sections(c).size();
                items.add(o("name", str(c, "name"), "cover_image_app", str(c, "title_pic"), "link_url", base() + "course/" + str(c, "id"),
                        "course_id", str(c, "id"), "section_id", str(first, "section_id"), "course_name", str(c, "name"),
                        "course_views", num(c, "views"), "course_title_pic", str(c, "title_pic")));
            }
            out.add(o("code", str(t, "code"), "name", str(t, "name"), "items", items, "course_total", total));
        }
        return out;
    }

    /** Users who have signed in on this device (by the dev-id header). */
    private static JsonArray historyUids(String devId) {
        JsonArray out = new JsonArray();
        if (devId.isEmpty()) return out;
        for (JsonObject u : new ArrayList<>(store.users))
            if (Store.find(store.list(num(u, "id"), "devices"), "dev_id", devId) != null) out.add(num(u, "id"));
        return out;
    }

    /** Who closes ads: the user when signed in, else the device. */
    private static String who(ApiServer.Req r) {
        JsonObject u = r.user();
        return u != null ? "u" + str(u, "id") : "d" + r.header("dev-id");
    }

    private static JsonArray openAds(ApiServer.Req r) {
        String who = who(r);
        List<JsonElement> open = new ArrayList<>();
        for (JsonElement e : store.seedArr("ads")) {
            String id = str(e.getAsJsonObject(), "id");
            boolean closed = false;
            for (JsonElement c : store.shared("closedAds"))
                closed |= str(c.getAsJsonObject(), "id").equals(id) && str(c.getAsJsonObject(), "who").equals(who);
            if (!closed) open.add(e);
        }
        return a(open);
    }

    private static JsonObject seenDots(String uid) {
        return store.map(uid.matches("\\d+") ? Integer.parseInt(uid) : 0, "seenDots");
    }

    /** The seed's dots less those the user has touched; the card dot only while one of the user's cards ends within 30 days. */
    private static JsonObject dots(String uid) {
        JsonObject seen = seenDots(uid);
        JsonObject out = o("wode", 0, "wodedingdan", 0, "wodekecheng", 0, "youhuiquan", 0, "shezhi", 0, "zuoyexuexizu", 0);
        boolean cardEnding = false;
        if (uid.matches("\\d+"))
            for (JsonObject uc : CourseApi.userCards(Integer.parseInt(uid))) {
                long left = CourseApi.daysLeft(str(uc, "expiration_time"));
                cardEnding |= left >= 0 && left <= 30;
            }
        for (String k : store.seedObj("redDots").keySet()) {
            if (seen.has(k) || ("huiyuanka".equals(k) && !cardEnding)) continue;
            out.add(k, o("dotCount", 1, "dotText", str(store.seedObj("redDots"), k)));
        }
        return out;
    }
}
