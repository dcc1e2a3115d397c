/*
 * Part of the API stand-in (see ApiServer): courses. Lists and filters (free, interesting, search,
 * textbook versions, knowledge categories, tag pages), course details with sections and play URLs
 * behind the ownership gate, study records, collections, scores, course codes, cards and the personal
 * centre figures computed from them.
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.Fail;
import static com.belvirio.gkwx.stubserver.ApiServer.a;
import static com.belvirio.gkwx.stubserver.ApiServer.base;
import static com.belvirio.gkwx.stubserver.ApiServer.o;
import static com.belvirio.gkwx.stubserver.ApiServer.ok;
import static com.belvirio.gkwx.stubserver.ApiServer.page;
import static com.belvirio.gkwx.stubserver.ApiServer.route;
import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.num;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class CourseApi {

    static final int PER_PAGE = 10;

    private CourseApi() {
    }

    static void register() {
        route("recordCourse/one/*", r -> ok(details(course(r.rest), r.user())));
        route("course/getResource", CourseApi::resource);
        // an H5 section's page (getResource's outurl)
        route("course/h5/*", r -> {
            JsonObject[] cs = section(r.rest);
            return cs == null || !cs[1].has("page") ? html("页面不存在", "") : html(str(cs[1], "section_name"), str(cs[1], "page"));
        });
        route("course/getAllUrl", r -> {
            JsonObject u = r.user();
            JsonObject out = new JsonObject();
            for (String id : r.p("ids").split(",")) {
                JsonObject[] cs = section(id.trim());
                if (cs != null && mayPlay(u, cs[0], cs[1])) out.add(id.trim(), o("type", "1", "url", str(cs[1], "section_id")));
            }
            if (out.size() == 0) throw new Fail("没有可下载的视频");
            return ok(out);
        });
        route("course/checkCoursesPermissions", r -> {
            JsonObject c = course(r.p("courseId"));
            JsonObject u = r.user(); // the signed-in session decides, not the userId the app sends
            if (u == null || !(num(c, "free") == 1 || owns(u, c))) {
                JsonObject f = ApiServer.fail(403, "您没有该课程的观看权限");
                f.add("data", o("access", false));
                return f;
            }
            return ok(o("access", true));
        });
        route("course/setRecord", r -> {
            JsonObject[] cs = section(r.p("sectionId"));
            if (cs == null || !str(cs[0], "id").equals(r.p("courseId"))) throw new Fail("课程不存在");
            record(r.uid(), cs[0], cs[1]);
            return ok(o());
        });
        route("course/setStudyRecord", r -> {
            JsonObject rec = Store.find(store.list(r.uid(), "records"), "id", r.p("studyRecordId"));
            if (rec == null) throw new Fail("学习记录不存在");
            int add = Math.max(0, r.i("studyDuration", 0));
            rec.addProperty("studyDuration", num(rec, "studyDuration") + add);
            rec.addProperty("mediaLastPlayTime", r.i("mediaLastPlayTime", 0));
            rec.addProperty("mediaTotalDuration", r.i("mediaTotalDuration", 0));
            if ("1".equals(r.p("isCompleted")) || "1".equals(r.p("newIsCompleted"))) rec.addProperty("isCompleted", 1);
            rec.addProperty("updated", System.currentTimeMillis());
            return ok(o("studyRecordId", num(rec, "id"), "progress", progress(rec)));
        });
        route("course/getStudyRecords", CourseApi::studyRecords);
        route("course/removeRecords", r -> {
            Set<String> ids = new LinkedHashSet<>(List.of(r.p("ids").split(",")));
            if (!Store.removeWhere(store.list(r.uid(), "records"), x -> ids.contains(str(x, "id")) || ids.contains(str(x, "course_id"))))
                throw new Fail("记录不存在");
            return ok(o());
        });
        route("course/relevantCourse", r -> {
            JsonObject c = course(r.p("courseId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : courses(x -> num(x, "subject_id") == num(c, "subject_id") && num(x, "grade_id") == num(c, "grade_id")
                    && num(x, "id") != num(c, "id") && !str(x, "type").equals("1")))
                out.add(o("id", num(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name"),
                        "title_pic", str(e.getAsJsonObject(), "title_pic"), "details", str(e.getAsJsonObject(), "description")));
            return ok(out);
        });
        route("course/setCollect", r -> {
            JsonObject c = course(r.p("courseId"));
            JsonArray list = store.list(r.uid(), "collects");
            boolean removed = Store.removeWhere(list, x -> str(x, "course_id").equals(str(c, "id")));
            if (!removed) list.add(o("course_id", num(c, "id"), "fromType", r.p("fromType"), "time", System.currentTimeMillis()));
            return ok(removed ? 0 : 1);
        });
        route("course/collectList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : reversed(store.list(r.uid(), "collects"))) {
                JsonObject c = store.byId("courses", str(e.getAsJsonObject(), "course_id"));
                if (c != null) out.add(o("course_id", num(c, "id"), "course_name", str(c, "name"), "title_pic", str(c, "title_pic"),
                        "subjectName", str(c, "subject_name"), "gradeName", str(c, "grade_name")));
            }
            return ok(page(out, r.i("page", 1), PER_PAGE));
        });
        route("user/myZiliao", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : store.list(r.uid(), "ziliao")) {
                JsonObject f = store.byId("dataFiles", str(e.getAsJsonObject(), "fileId"));
                if (f != null) out.add(o("id", num(e.getAsJsonObject(), "id"), "filename", str(f, "filename"),
                        "titlePic", "media/img/file-" + str(f, "id") + ".png", "ziliaoSizeFormat", num(f, "size") / 1024 + "KB",
                        "viewUrl", "media/file/" + str(f, "filename")));
            }
            JsonObject p = page(out, r.i("page", 1), PER_PAGE);
            p.add("files", p.remove("data"));
            return ok(p);
        });
        route("user/ziliaoCancelCollect", r -> {
            List<String> ids = r.ps("collectIds[]");
            if (ids.isEmpty() || !Store.removeWhere(store.list(r.uid(), "ziliao"), x -> ids.contains(str(x, "id")))) throw new Fail("请选择要取消收藏的资料");
            return ok(o());
        });
        route("course/addScore", r -> {
            int score = r.i("score", 0);
            if (score < 1 || score > 5) throw new Fail("请选择1-5分");
            JsonObject c = course(r.p("courseId"));
            JsonObject scores = store.map(r.uid(), "scores");
            scores.addProperty(str(c, "id"), score);
            return ok(o("score", score));
        });
        route("course/search", r -> {
            String kw = r.p("keyword");
            if (kw.isEmpty()) throw new Fail("请输入搜索内容");
            int grade = r.i("grade", 0);
            JsonObject u = r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : courses(c -> matches(c, kw) && (grade == 0 || num(c, "grade_id") == grade))) out.add(brief(e.getAsJsonObject(), u));
            return ok(page(out, r.i("page", 1), PER_PAGE));
        });
        route("course/searchCourse", r -> {
            String kw = r.p("keyword").isEmpty() ? r.p("subject") : r.p("keyword"), grade = r.p("grade");
            JsonObject u = r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : courses(c -> matches(c, kw) && (grade.isEmpty() || str(c, "grade_name").equals(grade))))
                out.add(brief(e.getAsJsonObject(), u));
            return ok(ApiServer.a(out)); // the voice assistant's SubjectBean: data is the list
        });
        route("course/free", r -> listOf(r, c -> num(c, "free") == 1));
        route("course/interesting", r -> listOf(r, c -> hasTag(c, "quwei")));
        route("course/list", r -> {
            String type = r.p("type");
            String cat = r.p("category_id");
            // a textbook course's filter is its version (categoryChildAll type 1), other courses' their category
            return listOf(r, c -> (type.isEmpty() || str(c, "type").equals(type))
                    && (cat.isEmpty() || ("1".equals(type) ? str(c, "version_id").equals(cat) : categoryIn(c, cat))));
        });
        route("course/getSubjectsList", r -> {
            int grade = r.i("grade_id", 0);
            JsonArray out = new JsonArray();
            for (JsonElement id : HomeApi.sectionOf(grade).getAsJsonArray("subjects")) out.add(HomeApi.subject(id.getAsInt()));
            return ok(out);
        });
        // type 1: the textbook versions that have books in the grade and subject; else the knowledge categories
        route("course/categoryChildAll", r -> ok("1".equals(r.p("type")) ? versionTree(r.i("grade", 0), r.i("subject", 0))
                : categoryTree(r.i("grade", 0), r.i("subject", 0), 0)));
        route("course/getVersionCourses", r -> {
            int grade = r.i("gradeId", 0), subject = r.i("subjectId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement ve : store.seedArr("versions")) {
                JsonObject v = ve.getAsJsonObject();
                JsonArray books = new JsonArray();
                for (JsonElement e : courses(c -> str(c, "type").equals("1") && num(c, "grade_id") == grade && num(c, "subject_id") == subject
                        && num(c, "version_id") == num(v, "id"))) {
                    JsonObject c = e.getAsJsonObject();
                    books.add(o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic"), "version_pic", str(c, "title_pic"),
                            "lackVersionPic", false, "gradeName", str(c, "grade_name"), "subjectName", str(c, "subject_name")));
                }
                if (books.size() > 0) out.add(o("id", num(v, "id"), "name", str(v, "name"), "courses", books));
            }
            return ok(out);
        });
        route("course/setUserVersion", r -> {
            JsonObject c = course(r.p("id"));
            store.map(r.uid(), "versions").addProperty(str(c, "grade_id") + "-" + str(c, "subject_id"), num(c, "version_id"));
            return ok(num(c, "version_id"));
        });
        route("course/getTagSpecialPage", CourseApi::tagPage);
        route("course/code", r -> ok(courseCode(r.p("code"))));
        route("home/myCourseData", r -> {
            int uid = r.uid();
            return ok(o("courseTotal", o("recordCourse", owned(store.userById(uid)).size(), "publicCourse", 0, "classCourse", 0)));
        });
        route("home/myCourse", r -> {
            JsonObject u = r.needUser();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : owned(u))
                out.add(o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic"), "subjectName", str(c, "subject_name"),
                        "gradeName", str(c, "grade_name"), "sectionNum", sections(c).size()));
            return ok(o("courses", page(out, r.i("page", 1), PER_PAGE), "hintMsg", out.isEmpty() ? "还没有购买课程" : ""));
        });
        route("home/courseCard", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject uc : userCards(r.uid())) {
                JsonObject card = store.byId("cards", str(uc, "cardId"));
                out.add(o("id", num(card, "id"), "name", str(card, "name"), "type", str(card, "type"), "pic", str(card, "pic"),
                        "expiration_time", str(uc, "expiration_time"), "day", daysLeft(str(uc, "expiration_time"))));
            }
            return ok(o("cards", page(out, r.i("page", 1), PER_PAGE)));
        });
        route("home/myCard", r -> {
            JsonArray courseCard = new JsonArray();
            for (JsonObject uc : userCards(r.uid())) {
                JsonObject card = store.byId("cards", str(uc, "cardId"));
                long left = daysLeft(str(uc, "expiration_time"));
                courseCard.add(o("id", str(card, "id"), "cardId", str(card, "cardId"), "name", str(card, "name"), "type", str(card, "type"),
                        "title_pic", str(card, "pic"), "expiration_time", str(uc, "expiration_time"), "isExpired", left < 0,
                        "isGiveaway", uc.has("isGiveaway") && uc.get("isGiveaway").getAsBoolean(),
                        "textHint", left < 30 ? o("background", "#FFF3E0", "color", "#E65100", "value", left < 0 ? "已过期" : "剩余" + left + "天") : null,
                        "textTip", null, "upgradeUrl", null));
            }
            return ok(o("courseCard", courseCard, "vipCard", new JsonArray()));
        });
        // the web container's sign-in hop (Api.WEBURLNEW): a valid app token goes on to the page in url, signed in
        route("loginfromapptoken", r -> r.user() == null ? html("请先登录", "<p>登录后才能打开此页面</p>")
                : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url="
                + esc(r.p("url") + (r.p("url").contains("?") ? "&" : "?") + "token=" + r.token()) + "\"></head><body></body></html>");
        route("phoneapi/card/activation", CourseApi::activation);
        route("course/card/grade", r -> {
            JsonObject card = store.byId("cards", r.p("id"));
            if (card == null) throw new Fail("卡不存在");
            JsonArray grades = new JsonArray(), subjects = new JsonArray();
            for (JsonElement g : card.has("grades") ? card.getAsJsonArray("grades") : new JsonArray())
                grades.add(o("id", g.getAsInt(), "name", HomeApi.gradeName(g.getAsInt())));
            for (JsonElement s : card.has("subjects") ? card.getAsJsonArray("subjects") : new JsonArray()) subjects.add(HomeApi.subject(s.getAsInt()));
            return ok(o("grades", grades, "subjects", subjects, "courseTypeTags", store.seedArr("courseTypes")));
        });
        route("course/taocan", r -> {
            JsonObject card = store.byId("cards", r.p("id"));
            if (card == null || !card.has("courses")) throw new Fail("套餐不存在");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement id : card.getAsJsonArray("courses")) {
                JsonObject c = store.byId("courses", id.getAsString());
                out.add(o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic"),
                        "marked_price", str(c, "marked_price"), "old_price", str(c, "old_price")));
            }
            return ok(page(out, r.i("page", 1), PER_PAGE));
        });
        route("v3/studyPlan/getCourses", r -> {
            int uid = r.uid();
            boolean completed = "completed".equals(r.p("type"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : store.seedArr("courses")) {
                JsonObject c = e.getAsJsonObject();
                int done = 0, seen = 0;
                for (JsonObject s : sections(c)) {
                    JsonObject rec = recordOf(uid, str(s, "section_id"));
                    if (rec != null) seen++;
                    if (rec != null && num(rec, "isCompleted") == 1) done++;
                }
                if (seen > 0 && (done == sections(c).size()) == completed)
                    out.add(o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic")));
            }
            return ok(page(out, r.i("page", 1), PER_PAGE));
        });
        route("home/studyCenter", r -> ok(personal(r.needUser())));
        route("home/courseLive", r -> ok(personal(r.needUser())));
        route("studyCenter", r -> {
            int uid = r.uid();
            int seconds = 0, completed = 0;
            Set<String> done = new LinkedHashSet<>();
            for (JsonElement e : store.list(uid, "records")) {
                seconds += num(e.getAsJsonObject(), "studyDuration");
                if (num(e.getAsJsonObject(), "isCompleted") == 1) done.add(str(e.getAsJsonObject(), "course_id"));
            }
            for (String cid : done) {
                JsonObject c = store.byId("courses", cid);
                boolean all = true;
                for (JsonObject s : sections(c)) {
                    JsonObject rec = recordOf(uid, str(s, "section_id"));
                    all &= rec != null && num(rec, "isCompleted") == 1;
                }
                if (all) completed++;
            }
            int solved = store.list(uid, "wrongTopics").size() + store.list(uid, "searches").size();
            int minutes = seconds / 60;
            double beyond = Math.min(0.99, minutes / 600.0);
            return ok(o("beyondOthersRatio", beyond, "completedCourseCount", completed, "solveProblemCount", solved, "studyDurations", minutes,
                    "statisticsShowInfo", "累计学习" + minutes + "分钟，超过" + Math.round(beyond * 100) + "%的同学"));
        });
        route("user/getWarnCardsPrompt", r -> {
            for (JsonObject uc : userCards(r.uid())) {
                long left = daysLeft(str(uc, "expiration_time"));
                if (left >= 0 && left <= 30) {
                    String name = str(store.byId("cards", str(uc, "cardId")), "name");
                    return ok(o("textTip", o("text", name + "还有" + left + "天到期", "primaryText", left + "天", "action", "OPEN_WEBVIEW",
                            "url", base() + "vip", "popUpTip", o("title", "会员卡即将到期", "content", name + "将于" + str(uc, "expiration_time") + "到期",
                                    "desc", "续费后可继续学习全部课程", "buttons", a(List.of(o("text", "知道了", "action", "CLOSE_POP_UP", "url", ""),
                                            o("text", "去续费", "action", "OPEN_WEBVIEW", "url", base() + "vip")))))));
                }
            }
            return ok(o("textTip", null));
        });
    }

    // ---- look-ups --------------------------------------------------------------------------------

    static JsonObject course(String id) {
        JsonObject c = store.byId("courses", id);
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    static List<JsonElement> courses(Predicate<JsonObject> keep) {
        return store.where("courses", keep);
    }

    static List<JsonObject> sections(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        if (c == null) return out;
        for (JsonElement l : c.getAsJsonArray("lessons"))
            for (JsonElement s : l.getAsJsonObject().getAsJsonArray("child")) out.add(s.getAsJsonObject());
        return out;
    }

    /** {course, section} for a section id, or null. */
    static JsonObject[] section(String sectionId) {
        for (JsonElement e : store.seedArr("courses"))
            for (JsonObject s : sections(e.getAsJsonObject()))
                if (str(s, "section_id").equals(sectionId)) return new JsonObject[]{e.getAsJsonObject(), s};
        return null;
    }

    static boolean hasTag(JsonObject c, String tag) {
        return c.has("tags") && c.getAsJsonArray("tags").toString().contains("\"" + tag + "\"");
    }

    private static boolean matches(JsonObject c, String kw) {
        for (String part : kw.trim().split("\\s+"))
            if (!(str(c, "name") + str(c, "subject_name") + str(c, "grade_name") + str(c, "description")).contains(part)) return false;
        return true;
    }

    private static boolean categoryIn(JsonObject c, String cat) {
        for (String id = str(c, "category_id"); !id.isEmpty() && !"0".equals(id); ) {
            if (id.equals(cat)) return true;
            JsonObject node = store.byId("categories", id);
            id = node == null ? "" : str(node, "parent_id");
        }
        return false;
    }

    private static JsonArray versionTree(int grade, int subject) {
        JsonArray out = new JsonArray();
        for (JsonElement ve : store.seedArr("versions")) {
            JsonObject v = ve.getAsJsonObject();
            if (!courses(c -> str(c, "type").equals("1") && num(c, "grade_id") == grade && num(c, "subject_id") == subject
                    && num(c, "version_id") == num(v, "id")).isEmpty())
                out.add(o("id", num(v, "id"), "name", str(v, "name"), "parent_id", 0, "child", new JsonArray()));
        }
        return out;
    }

    private static JsonArray categoryTree(int grade, int subject, int parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.where("categories", x -> num(x, "grade") == grade && num(x, "subject") == subject && num(x, "parent_id") == parent)) {
            JsonObject x = e.getAsJsonObject();
            out.add(o("id", num(x, "id"), "name", str(x, "name"), "parent_id", num(x, "parent_id"),
                    "child", categoryTree(grade, subject, num(x, "id"))));
        }
        return out;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    // ---- ownership -------------------------------------------------------------------------------

    static boolean isVip(JsonObject u) {
        return num(u, "vip") == 1 && daysLeft(str(u, "vip_expiration_time")) >= 0;
    }

    /** The user's cards (from the seed's userCards and cards bought since). */
    static List<JsonObject> userCards(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seedArr("userCards")) if (num(e.getAsJsonObject(), "userId") == uid) out.add(e.getAsJsonObject());
        for (JsonElement e : store.list(uid, "cards")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Bought outright, or covered by an unexpired card (year card: grade and subject; package: listed course). */
    static boolean owns(JsonObject u, JsonObject c) {
        if (u == null) return false;
        if (u.has("owned") && u.getAsJsonArray("owned").toString().matches(".*[\\[,]" + str(c, "id") + "[,\\]].*")) return true;
        return cardFor(u, c) != null;
    }

    static JsonObject cardFor(JsonObject u, JsonObject c) {
        for (JsonObject uc : userCards(num(u, "id"))) {
            if (daysLeft(str(uc, "expiration_time")) < 0) continue;
            JsonObject card = store.byId("cards", str(uc, "cardId"));
            if (card == null) continue;
            String cs = card.has("courses") ? card.getAsJsonArray("courses").toString() : "";
            boolean byGrade = card.has("grades") && card.getAsJsonArray("grades").toString().matches(".*[\\[,]" + str(c, "grade_id") + "[,\\]].*")
                    && card.getAsJsonArray("subjects").toString().matches(".*[\\[,]" + str(c, "subject_id") + "[,\\]].*");
            if (byGrade || cs.matches(".*[\\[,]" + str(c, "id") + "[,\\]].*")) return card;
        }
        return null;
    }

    static List<JsonObject> owned(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seedArr("courses")) if (owns(u, e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean mayPlay(JsonObject u, JsonObject c, JsonObject s) {
        return "1".equals(str(s, "free")) || (u != null && owns(u, c));
    }

    static long daysLeft(String time) {
        if (time.isEmpty()) return -1;
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return Math.floorDiv(d.getTime() - System.currentTimeMillis(), 24L * 3600 * 1000);
        } catch (Exception e) {
            return -1;
        }
    }

    // ---- shapes ----------------------------------------------------------------------------------

    /** A course list item carrying the fields the various list beans read. */
    static JsonObject brief(JsonObject c, JsonObject u) {
        boolean own = owns(u, c);
        boolean collected = u != null && Store.find(store.list(num(u, "id"), "collects"), "course_id", str(c, "id")) != null;
        return o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic"), "course_pic", str(c, "title_pic"),
                "views", num(c, "views"), "viewcount", num(c, "views"), "marked_price", str(c, "marked_price"), "old_price", str(c, "old_price"),
                "power", own ? 1 : 0, "type", str(c, "type"), "subject_id", str(c, "subject_id"), "subject_name", str(c, "subject_name"),
                "grade_id", str(c, "grade_id"), "grade_name", str(c, "grade_name"), "free", num(c, "free"),
                "buy_info", own ? "已购买" : num(c, "free") == 1 ? "免费" : "¥" + str(c, "marked_price"), "inCollection", collected ? 1 : 0);
    }

    private static JsonObject listOf(ApiServer.Req r, Predicate<JsonObject> keep) {
        int grade = r.i("grade", 0), subject = r.i("subject", 0);
        JsonObject u = r.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : courses(c -> keep.test(c) && (grade == 0 || num(c, "grade_id") == grade) && (subject == 0 || num(c, "subject_id") == subject)))
            out.add(brief(e.getAsJsonObject(), u));
        if ("1".equals(r.p("getAll"))) return ok(out);
        return ok(page(out, r.i("page", 1), PER_PAGE));
    }

    /** CourseDetailsBean: course (with owner, isCollected, extra courses), lessons with the user's progress, vipFrom, teacher. */
    static JsonObject details(JsonObject c, JsonObject u) {
        JsonObject course = brief(c, u);
        boolean own = owns(u, c);
        course.addProperty("owner", own ? 1 : 0);
        course.addProperty("isCollected", num(course, "inCollection"));
        course.addProperty("description", str(c, "description"));
        course.addProperty("descriptionUrl", base() + "course/" + str(c, "id"));
        course.addProperty("version_pic", str(c, "title_pic"));
        JsonArray extra = new JsonArray();
        for (JsonElement e : courses(x -> num(x, "grade_id") == num(c, "grade_id") && num(x, "subject_id") == num(c, "subject_id")
                && !str(x, "type").equals("1")))
            extra.add(o("id", num(e.getAsJsonObject(), "id"), "navName", str(e.getAsJsonObject(), "name"),
                    "courseschema", "nordeza://course?courseId=" + str(e.getAsJsonObject(), "id"),
                    "category_url", base() + "course/" + str(e.getAsJsonObject(), "id")));
        course.add("extraCourses", extra);
        course.add("shareData", o("title", str(c, "name"), "desc", str(c, "description"), "url", base() + "course/" + str(c, "id"), "img", str(c, "title_pic")));
        JsonArray lessons = new JsonArray();
        for (JsonElement le : c.getAsJsonArray("lessons")) {
            JsonObject l = le.getAsJsonObject().deepCopy();
            for (JsonElement se : l.getAsJsonArray("child")) {
                JsonObject s = se.getAsJsonObject();
                JsonObject rec = u == null ? null : recordOf(num(u, "id"), str(s, "section_id"));
                s.addProperty("studyProgress", rec == null ? 0 : progress(rec));
                if (num(s, "has_question") == 1) s.addProperty("unitTestAddress", base() + "exam/" + str(s, "section_id") + "?Qid=" + str(s, "section_id") + "&type=1");
            }
            lessons.add(l);
        }
        JsonObject card = u == null ? null : cardFor(u, c);
        JsonObject vipFrom = !own ? null : card == null ? o("id", str(c, "id"), "type", "0", "name", "单独购买")
                : o("id", str(card, "id"), "type", str(card, "type"), "name", str(card, "name"));
        JsonObject t = c.getAsJsonObject("teacher");
        JsonObject teacher = o("teacher_name", str(t, "name"), "title_pic", "media/img/teacher-" + Math.abs(str(t, "name").hashCode()) + ".png",
                "achievement", str(t, "intro"));
        return o("course", course, "lesson", lessons, "vipFrom", vipFrom, "teacher", teacher);
    }

    /** course/getResource: CourseVideoBean, code "200" when the section may be played, else "403" and no resource. */
    private static JsonObject resource(ApiServer.Req r) {
        JsonObject[] cs = section(r.p("sectionId"));
        // a synced book's lecture plan names the section alone (no courseId)
        if (cs == null || !(r.p("courseId").isEmpty() || str(cs[0], "id").equals(r.p("courseId")))) throw new Fail("课程不存在");
        JsonObject u = r.user();
        if (!mayPlay(u, cs[0], cs[1])) return ok(o("code", "403", "resource", null));
        JsonObject s = cs[1];
        String video = "media/video/section-" + str(s, "section_id") + ".avi";
        int recordId = u == null ? 0 : num(record(num(u, "id"), cs[0], s), "id");
        JsonArray qiniu = a(List.of(o("src", video, "version", "标清")));
        return ok(o("code", "200", "resource", o("resourceType", num(s, "resourceType"), "has_question", num(s, "has_question"),
                "studyRecordId", recordId, "videoexam", base() + "exam/" + str(s, "section_id"), "outurl", s.has("page") ? base() + "course/h5/" + str(s, "section_id") : "",
                "firstSource", "qiniu", "spareSource", "qiniu", "qiniuVideo_defalut", 0, "qiniuVideo", qiniu, "baishanVideo", qiniu,
                // a CC video's resourceData names its CC video id (as course/getAllUrl does), the URL being in qiniuVideo;
                // a third-party video's (type 3) names its URL
                "resourceData", o("type", 1, "url", s.has("video") ? str(s, "video") : str(s, "section_id"), "verificationCode", ""), "resourceDataLists", words(s))));
    }

    /** The card activation page: the user's cards and a card number + password form; a POST activates an unused card of the store. */
    private static String activation(ApiServer.Req r) {
        JsonObject u = r.user();
        if (u == null) return html("激活学习卡", "<p>请先登录</p>");
        String msg = "";
        if ("POST".equals(r.method)) {
            JsonObject code = Store.find(store.shared("cardCodes"), "code", r.p("cardNo"));
            if (code == null || !str(code, "password").equals(r.p("password"))) msg = "卡号或密码错误";
            else if (code.has("activatedBy")) msg = "该卡已被激活";
            else {
                JsonObject card = store.byId("cards", str(code, "cardId"));
                String until = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + num(card, "days") * 24L * 3600 * 1000));
                store.list(num(u, "id"), "cards").add(o("cardId", num(card, "id"), "start", Store.now(), "expiration_time", until, "isGiveaway", false));
                code.addProperty("activatedBy", num(u, "id"));
                msg = "激活成功：" + str(card, "name") + "，有效期至" + until;
            }
        }
        StringBuilder b = new StringBuilder(msg.isEmpty() ? "" : "<p class=\"msg\">" + esc(msg) + "</p>").append("<ul>");
        for (JsonObject uc : userCards(num(u, "id")))
            b.append("<li>").append(esc(str(store.byId("cards", str(uc, "cardId")), "name"))).append(" 有效期至").append(esc(str(uc, "expiration_time"))).append("</li>");
        b.append("</ul><form method=\"post\" action=\"").append(base()).append("phoneapi/card/activation\"><input type=\"hidden\" name=\"token\" value=\"")
                .append(esc(r.token())).append("\"><input name=\"cardNo\" placeholder=\"请输入卡号\"><input name=\"password\" type=\"password\" placeholder=\"请输入密码\">")
                .append("<button type=\"submit\">立即激活</button></form>");
        return html("激活学习卡", b.toString());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** A dictation section's words (CourseDictationBean), each with its spoken audio. */
    private static JsonArray words(JsonObject s) {
        JsonArray out = new JsonArray();
        JsonArray words = s.has("words") ? s.getAsJsonArray("words") : new JsonArray();
        for (int i = 0; i < words.size(); i++) {
            JsonObject w = words.get(i).getAsJsonObject();
            out.add(o("hanzi", str(w, "hanzi"), "pinyin", str(w, "pinyin"), "audio", "media/audio/dict-" + str(s, "section_id") + "-" + i + "-2s.wav"));
        }
        return out;
    }

    /** The user's record of a section, created on first view; it is what study records and "continue" show. */
    static JsonObject record(int uid, JsonObject c, JsonObject s) {
        JsonArray list = store.list(uid, "records");
        JsonObject rec = recordOf(uid, str(s, "section_id"));
        if (rec == null) {
            rec = o("id", store.nextId(), "course_id", num(c, "id"), "section_id", num(s, "section_id"), "studyDuration", 0,
                    "mediaLastPlayTime", 0, "mediaTotalDuration", num(s, "duration"), "isCompleted", 0);
            list.add(rec);
        }
        rec.addProperty("updated", System.currentTimeMillis());
        return rec;
    }

    static JsonObject recordOf(int uid, String sectionId) {
        return Store.find(store.list(uid, "records"), "section_id", sectionId);
    }

    static int progress(JsonObject rec) {
        if (num(rec, "isCompleted") == 1) return 100;
        int total = num(rec, "mediaTotalDuration");
        return total <= 0 ? 0 : Math.min(100, num(rec, "mediaLastPlayTime") * 100 / total);
    }

    private static List<JsonObject> recordsNewestFirst(int uid) {
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : store.list(uid, "records")) recs.add(e.getAsJsonObject());
        recs.sort(Comparator.comparingLong((JsonObject x) -> -x.get("updated").getAsLong()));
        return recs;
    }

    /** The latest section per course, newest first (HomeIndexBean.MyStudyRecordsBean.DataBean). */
    static JsonArray lastStudied(int uid, int max) {
        JsonArray out = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject rec : recordsNewestFirst(uid)) {
            if (!seen.add(str(rec, "course_id")) || out.size() >= max) continue;
            JsonObject[] cs = section(str(rec, "section_id"));
            if (cs == null) continue;
            out.add(o("course_id", num(cs[0], "id"), "course_name", str(cs[0], "name"), "views", num(cs[0], "views"), "title_pic", str(cs[0], "title_pic"),
                    "lastSection", o("id", num(cs[1], "section_id"), "name", str(cs[1], "section_name"))));
        }
        return out;
    }

    /** CourseRecordBean: records grouped by day (title), paged by day groups, with the total study time. */
    private static JsonObject studyRecords(ApiServer.Req r) {
        int uid = r.uid();
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        int seconds = 0;
        for (JsonObject rec : recordsNewestFirst(uid)) {
            seconds += num(rec, "studyDuration");
            JsonObject[] cs = section(str(rec, "section_id"));
            if (cs == null) continue;
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(rec.get("updated").getAsLong()));
            byDay.computeIfAbsent(day, k -> new JsonArray()).add(o("id", num(rec, "id"), "course_id", num(cs[0], "id"),
                    "course_name", str(cs[0], "name"), "title", str(cs[1], "section_name"), "title_pic", str(cs[0], "title_pic"),
                    "section_id", num(cs[1], "section_id"), "section_name", str(cs[1], "section_name"), "progress", progress(rec)));
        }
        List<JsonElement> groups = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) groups.add(o("title", e.getKey(), "records", e.getValue()));
        JsonObject p = page(groups, r.i("page", 1), PER_PAGE);
        p.addProperty("studyDuration", seconds / 60);
        return ok(p);
    }

    /** course/getTagSpecialPage: the tag page's title, the scopes (grades / subjects) of its courses, and the courses. */
    private static JsonObject tagPage(ApiServer.Req r) {
        String tag = r.p("list");
        JsonObject page = store.seedObj("tagPages").getAsJsonObject(tag);
        if (page == null) throw new Fail("专题不存在");
        JsonArray list = new JsonArray();
        Set<String> grades = new LinkedHashSet<>(), subjects = new LinkedHashSet<>();
        List<JsonElement> items = tag.equals("mingzhushangxi") ? store.where("albums", al -> al.toString().contains("\"" + tag + "\""))
                : courses(c -> hasTag(c, tag) || (tag.endsWith("langdu") && hasTag(c, "langdu")));
        for (JsonElement e : items) {
            JsonObject c = e.getAsJsonObject();
            grades.add(str(c, "grade_name"));
            subjects.add(str(c, "subject_name"));
            list.add(o("course", o("id", num(c, "id"), "name", str(c, "name"), "views", num(c, "views"), "title_pic", str(c, "title_pic"),
                    "grade", o("id", num(c, "grade_id"), "name", str(c, "grade_name")), "subject", o("id", num(c, "subject_id"), "name", str(c, "subject_name")))));
        }
        grades.remove("");
        subjects.remove("");
        JsonArray scopes = new JsonArray();
        if (grades.size() > 1) scopes.add(o("name", "年级", "list", a(strings(grades))));
        if (subjects.size() > 1) scopes.add(o("name", "科目", "list", a(strings(subjects))));
        return ok(o("special", o("title", str(page, "title"), "description", str(page, "description")), "scopeList", scopes, "list", list));
    }

    private static List<JsonElement> strings(Set<String> s) {
        List<JsonElement> out = new ArrayList<>();
        for (String x : s) out.add(new com.google.gson.JsonPrimitive(x));
        return out;
    }

    /** CourseCodeBean for a scanned code: a course (id, id-sectionId, or this server's course page) or a web link. */
    private static JsonObject courseCode(String code) {
        String t = code.trim();
        if (t.startsWith("http") && t.contains("weixin")) return o("code", 200, "type", 3, "data", t);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:^|/course/)(\\d+)(?:[-?&]sectionId=|-)?(\\d+)?$").matcher(t);
        if (m.find() && store.byId("courses", m.group(1)) != null) {
            JsonObject c = store.byId("courses", m.group(1));
            String sid = m.group(2) != null && section(m.group(2)) != null ? m.group(2) : str(sections(c).get(0), "section_id");
            return o("code", 200, "type", 1, "courseId", str(c, "id"), "sectionId", sid, "data", "");
        }
        if (t.startsWith("http") || t.startsWith("nordeza://")) return o("code", 200, "type", 2, "data", t);
        return o("code", 404, "type", 0, "data", "");
    }

    /** PersonalInformationBean for the personal centre: user_type as the label MyFragment shows and compares
     *  ("学生", or R.string.teacher_jiao "老师"), the avatar as a URL the My tab loads. */
    private static JsonObject personal(JsonObject u) {
        boolean vip = isVip(u);
        long left = daysLeft(str(u, "vip_expiration_time"));
        return o("users", o("id", num(u, "id"), "isVip", vip ? "1" : "0", "logo", Media.fileUrl(str(u, "avatar")),
                        "user_type", num(u, "user_type") == 3 ? "老师" : "学生",
                        "username", str(u, "nick_name").isEmpty() ? str(u, "mobile") : str(u, "nick_name"), "vipFrom", vip ? str(u, "vipFrom") : ""),
                "vip_expiration_time", vip ? str(u, "vip_expiration_time") : "",
                "vip_expiration_hint", vip ? "会员有效期还有" + left + "天" : "", "vip_expiration_warning", vip && left <= 30 ? 1 : 0);
    }
}
