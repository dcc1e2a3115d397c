/*
 * Part of the API stand-in (see ApiServer): the order service's group buying (Api.ORDER g31k, the GraphQL
 * queries and mutations TuanggouDialogActivity sends: rules, open groups of a product, whether the user is
 * in one, creating and joining a group, each join making an unpaid order) and 1-on-1 tutoring (liveOne/*:
 * remaining class hours per subject, their records, a taught lesson to confirm or dispute, and its rating;
 * home/newMyLive and home/newLiveDetail: the 1-on-1 courses and their lessons),
 * and the homework service's teacher class calls through proxy/workProxy (creating a class, a class with its
 * teachers, students and tags, adding a tag, a class's tags with their students, setting a tag's students, deleting a tag,
 * accepting a pending student, removing one), and the teacher view
 * the home page shows a teacher (their classes), and the teacher certification (teacherCertificate/*: the
 * status of the user's certificates, an upload of the three stored files putting them under review). Payment itself is not rebuilt: orders stay unpaid.
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.Fail;
import static com.belvirio.gkwx.stubserver.ApiServer.o;
import static com.belvirio.gkwx.stubserver.ApiServer.ok;
import static com.belvirio.gkwx.stubserver.ApiServer.page;
import static com.belvirio.gkwx.stubserver.ApiServer.route;
import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.num;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WebApi {

    private WebApi() {
    }

    static void register() {
        route("proxy/workProxy", WebApi::workProxy);
        certification();
        route("liveOne/loadSurplusClassHour", r -> {
            int uid = r.uid();
            int total = 0;
            JsonArray nav = new JsonArray();
            for (JsonObject item : hourItems(uid)) {
                int left = num(item, "hours") - used(uid, str(item, "id"));
                total += left;
                nav.add(o("id", str(item, "id"), "name", str(item, "name"), "info", str(item, "name") + " 剩余" + left + "课时"));
            }
            return ok(o("totalClassHours", String.valueOf(total), "getTuitionUrl", ApiServer.base() + "liveOne/tuition", "navigator", nav));
        });
        route("home/newMyLive", r -> {
            int uid = r.uid();
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject item : hourItems(uid))
                out.add(o("id", str(item, "id"), "name", str(item, "name") + "一对一辅导", "title_pic", "media/img/tutor-" + str(item, "id") + ".png",
                        "sectionSections", String.valueOf(used(uid, str(item, "id"))), "totalSections", str(item, "hours")));
            return ok(o("ad", null, "course", page(out, r.i("page", 1), CourseApi.PER_PAGE)));
        });
        // a 1-on-1 course: its hours used (count) and bought (num), and its taught lessons (status "1", their replay), 45 minutes a section
        route("home/newLiveDetail", r -> {
            int uid = r.uid();
            JsonObject item = store.byId("hourItems", r.p("id"));
            if (item == null || num(item, "userId") != uid) throw new Fail("课程不存在");
            JsonArray lessons = new JsonArray();
            String teacher = "";
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (JsonElement e : store.seedArr("tutorLessons")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "itemId").equals(str(item, "id"))) continue;
                teacher = str(l, "teacher_name");
                String start = str(l, "classStartTime") + ":00";
                String end;
                try {
                    end = f.format(new java.util.Date(f.parse(start).getTime() + num(l, "sections") * 45 * 60_000L));
                } catch (java.text.ParseException ex) {
                    end = start;
                }
                lessons.add(o("id", str(l, "id"), "name", str(l, "classPlan"), "start_time", start, "duration", end, "status", "1"));
            }
            return ok(o("classMaster", o("mobile", "400-000-0000"), "courses", o("count", used(uid, str(item, "id")), "num", num(item, "hours"),
                    "teachers", o("name", teacher), "courses", lessons)));
        });
        route("liveOne/loadClassHourRecords", r -> {
            int uid = r.uid();
            List<JsonElement> out = new ArrayList<>();
            JsonArray records = store.list(uid, "classHourRecords");
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject rec = records.get(i).getAsJsonObject();
                if (str(rec, "itemId").equals(r.p("id"))) out.add(o("name", str(rec, "name"), "title", str(rec, "title"), "change_amount", str(rec, "change_amount")));
            }
            return ok(o("records", page(out, r.i("page", 1), CourseApi.PER_PAGE)));
        });
        route("liveOne/loadCourseConfirm", r -> {
            JsonObject l = lesson(r);
            return ok(o("teacher", o("teacher_name", str(l, "teacher_name")), "sections", str(l, "sections"), "classPlan", str(l, "classPlan"),
                    "classStartTime", str(l, "classStartTime"), "teacherEvaluate", str(l, "teacherEvaluate")));
        });
        route("liveOne/queryCourseConfirm", r -> {
            JsonObject l = lesson(r);
            int uid = r.uid();
            JsonObject done = store.map(uid, "lessonConfirms");
            if (done.has(str(l, "id"))) throw new Fail("该课节已确认过");
            String type = r.p("type");
            if (!"allow".equals(type) && !"deny".equals(type)) throw new Fail("确认类型不正确");
            if ("deny".equals(type) && r.p("content").isEmpty()) throw new Fail("请填写您的意见");
            done.add(str(l, "id"), o("type", type, "content", r.p("content"), "time", Store.now()));
            if ("allow".equals(type)) {
                JsonObject item = store.byId("hourItems", str(l, "itemId"));
                store.list(uid, "classHourRecords").add(o("itemId", str(l, "itemId"), "name", str(item, "name") + " · " + str(l, "teacher_name"),
                        "title", str(l, "classStartTime") + " " + str(l, "classPlan"), "change_amount", "-" + num(l, "sections")));
            }
            return ok(o("success", "1"));
        });
        route("liveOne/queryCourseEvaluate", r -> {
            JsonObject l = lesson(r);
            int uid = r.uid();
            if (!store.map(uid, "lessonConfirms").has(str(l, "id"))) throw new Fail("请先确认该课节");
            double star;
            try {
                star = Double.parseDouble(r.p("star"));
            } catch (NumberFormatException e) {
                star = 0;
            }
            if (star < 1 || star > 5) throw new Fail("请为老师打分");
            if (r.p("content").isEmpty()) throw new Fail("请填写评价内容");
            JsonObject rated = store.map(uid, "lessonRatings");
            if (rated.has(str(l, "id"))) throw new Fail("您已评价过该课节");
            rated.add(str(l, "id"), o("star", star, "content", r.p("content"), "time", Store.now()));
            return ok(o("success", "1"));
        });
    }

    // ---- teacher certification (status 1 passed, 2 under review, 3 refused with a reason; none: the form) ----

    private static JsonObject certificate(int uid) {
        JsonArray certs = store.shared("teacherCerts");
        JsonObject c = Store.find(certs, "userId", String.valueOf(uid));
        if (c == null) certs.add(c = o("userId", uid, "status", "", "prompt", "", "idCard", "", "eduCert", "", "teacherCert", ""));
        return c;
    }

    private static void certification() {
        route("teacherCertificate/getAuthInfo", r -> {
            JsonObject c = certificate(r.uid()), info = o("status", str(c, "status"), "prompt", str(c, "prompt"));
            for (String k : new String[]{"idCard", "eduCert", "teacherCert"})
                info.addProperty(k, str(c, k).isEmpty() ? "" : ApiServer.base() + "files/" + str(c, k));
            return ok(o("authInfo", info));
        });
        route("teacherCertificate/upload", r -> {
            JsonObject c = certificate(r.uid());
            if ("1".equals(str(c, "status"))) throw new Fail("您已通过教师认证");
            if ("2".equals(str(c, "status"))) throw new Fail("资料正在审核中，请耐心等待");
            String[][] keys = {{"teacherCert", "请上传录入教师资格证或学生证"}, {"idCard", "请上传录入身份证(正面)"}, {"eduCert", "请上传录入学历证书"}};
            for (String[] k : keys) if (r.p(k[0]).isEmpty()) throw new Fail(k[1]);
            for (String[] k : keys) c.addProperty(k[0], r.p(k[0]));
            c.addProperty("status", "2");
            c.addProperty("prompt", "");
            return ok(o());
        });
    }

    // ---- teacher classes (proxy/workProxy: api_path names the homework service's call, api_params its JSON) ----

    private static JsonObject workProxy(ApiServer.Req r) {
        int uid = r.uid();
        JsonObject params = r.p("api_params").isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(r.p("api_params")).getAsJsonObject();
        String path = r.p("api_path");
        JsonArray groups = store.shared("studyGroups");
        if (path.equals("/studygroup/createStudyGroup")) {
            if (num(store.userById(uid), "user_type") != 3) throw new Fail("只有老师可以创建班级");
            if (str(params, "name").trim().isEmpty()) throw new Fail("请输入班级名称");
            JsonObject created = o("id", String.valueOf(501 + groups.size()), "name", str(params, "name").trim(), "description", str(params, "description"),
                    "gradeId", str(params, "gradeId"), "creatorUid", uid, "teachers", new JsonArray(), "students", new JsonArray());
            groups.add(created);
            return ok(o("workresult", o("success", true, "studygroupId", num(created, "id"))));
        }
        String groupId = str(params, params.has("studygroupId") ? "studygroupId" : "studyGroupId");
        for (JsonElement e : groups) // a call naming only a group tag goes to the class that holds it
            if (params.has("tagId") && Store.find(tags(e.getAsJsonObject()), "id", str(params, "tagId")) != null) groupId = str(e.getAsJsonObject(), "id");
        JsonObject group = Store.find(groups, "id", groupId);
        if (group == null) throw new Fail("班级不存在");
        if (!teaches(group, uid)) throw new Fail("您不是该班级的老师");
        switch (path) {
            case "/studygroup/loadStudyGroup": {
                JsonArray teachers = new JsonArray(), students = new JsonArray(), tags = new JsonArray();
                for (JsonElement t : tags(group)) tags.add(o("id", num(t.getAsJsonObject(), "id"), "name", str(t.getAsJsonObject(), "name")));
                for (JsonElement t : group.getAsJsonArray("teachers")) teachers.add(teacherView(t.getAsInt(), 1));
                for (JsonElement e : group.getAsJsonArray("students")) {
                    JsonObject st = e.getAsJsonObject();
                    JsonObject u = store.userById(num(st, "uid"));
                    students.add(o("cid", str(st, "cid"), "reguser", o("uid", num(st, "uid"), "nordezaUid", str(st, "uid"), "truename", str(u, "real_name"),
                            "headimgurl", str(u, "avatar")), "studygroup_student_link", o("state", str(st, "state"))));
                }
                return ok(o("workresult", o("studygroup", o("creatorTeacher", teacherView(num(group, "creatorUid"), 1), "joinedTeacher", teachers,
                        "joinedStudent", students), "studyGroupTags", tags)));
            }
            case "/studygroup/createStudyGroupTag": {
                String name = str(params, "name").trim();
                if (name.isEmpty()) throw new Fail("请输入分组名称");
                if (!group.has("tags")) group.add("tags", new JsonArray());
                if (Store.find(group.getAsJsonArray("tags"), "name", name) != null) throw new Fail("该分组已存在");
                int id = num(group, "id") * 100; // one past the highest tag id, so a dropped tag's id is not handed out again
                for (JsonElement t : group.getAsJsonArray("tags")) id = Math.max(id, num(t.getAsJsonObject(), "id"));
                group.getAsJsonArray("tags").add(o("id", id + 1, "name", name,
                        "creatorUid", uid, "cids", new JsonArray()));
                return ok(o("workresult", o("success", true)));
            }
            case "/apiserver/AS_getStudyGroupTags": { // every tag of the class, its creator and its students still in the class
                JsonArray list = new JsonArray();
                for (JsonElement e : tags(group)) {
                    JsonObject tag = e.getAsJsonObject();
                    JsonArray members = new JsonArray();
                    for (JsonElement s : group.getAsJsonArray("students")) {
                        JsonObject st = s.getAsJsonObject();
                        if (!"1".equals(str(st, "state")) || !tag.getAsJsonArray("cids").contains(st.get("cid"))) continue;
                        JsonObject u = store.userById(num(st, "uid"));
                        members.add(o("cid", str(st, "cid"), "uid", str(st, "uid"), "nordezaUid", str(st, "uid"), "truename", str(u, "real_name"),
                                "avator", str(u, "avatar")));
                    }
                    list.add(o("id", num(tag, "id"), "name", str(tag, "name"), "account", o("reguser", o("nordezaUID", str(tag, "creatorUid"))),
                            "students", members));
                }
                return ok(o("workresult", o("list", list)));
            }
            case "/studygroup/updateStudyGroupTagLinks": { // the tag's students become the ones listed
                JsonObject tag = Store.find(tags(group), "id", str(params, "tagId"));
                JsonArray cids = new JsonArray();
                for (JsonElement c : params.getAsJsonArray("studentCidList")) {
                    JsonObject st = Store.find(group.getAsJsonArray("students"), "cid", c.getAsString());
                    if (st == null || !"1".equals(str(st, "state"))) throw new Fail("该学生不在班级中");
                    if (!cids.contains(c)) cids.add(c);
                }
                tag.add("cids", cids);
                return ok(o("workresult", o("success", true)));
            }
            case "/studygroup/destroyStudyGroupTag": { // the class drops the tag; its students stay in the class
                JsonObject tag = Store.find(tags(group), "id", str(params, "tagId"));
                if (num(tag, "creatorUid") != uid) throw new Fail("只有创建该分组的老师可以删除");
                group.getAsJsonArray("tags").remove(tag);
                return ok(o("workresult", o("success", true)));
            }
            case "/studygroup/joinStudyGroup":
            case "/studygroup/kickOutStudyGroup": {
                JsonArray students = group.getAsJsonArray("students");
                JsonObject st = Store.find(students, "uid", str(params, "studentNordezaUid"));
                if (st == null) throw new Fail("该学生不在班级中");
                if (path.endsWith("joinStudyGroup")) {
                    if ("1".equals(str(st, "state"))) throw new Fail("该学生已在班级中");
                    st.addProperty("state", "1");
                } else {
                    students.remove(st);
                }
                return ok(o("workresult", o("success", true, "timestamp", System.currentTimeMillis() / 1000)));
            }
            case "/studygroup/shareStudyGroup": // the class's invite link carries the server's time, in seconds
                return ok(o("workresult", o("success", true, "timestamp", System.currentTimeMillis() / 1000)));
            default:
                throw new Fail("暂不支持该操作");
        }
    }

    private static JsonArray tags(JsonObject group) {
        return group.has("tags") ? group.getAsJsonArray("tags") : new JsonArray();
    }

    private static boolean teaches(JsonObject group, int uid) {
        return num(group, "creatorUid") == uid || group.getAsJsonArray("teachers").toString().matches(".*\\b" + uid + "\\b.*");
    }

    /** The home page's teacher view (index, for a user_type 3 user): their classes and date ranges; homework is not served. */
    static JsonObject teacherHome(int uid, int groupId) {
        String b = ApiServer.base();
        JsonArray mine = new JsonArray();
        for (JsonElement e : store.shared("studyGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (!teaches(g, uid)) continue;
            int joined = 0;
            for (JsonElement st : g.getAsJsonArray("students")) if ("1".equals(str(st.getAsJsonObject(), "state"))) joined++;
            String link = b + "studygroup/" + str(g, "id") + "/";
            mine.add(o("id", num(g, "id"), "name", str(g, "name"), "studentcount", joined, "link_groupsetting", link + "setting",
                    "link_cuotiben", link + "cuotiben", "link_statistics", link + "statistics", "joinedStudent", new JsonArray()));
        }
        if (Store.find(mine, "id", String.valueOf(groupId)) == null) groupId = mine.size() == 0 ? 0 : num(mine.get(0).getAsJsonObject(), "id");
        JsonArray ranges = new JsonArray();
        for (String range : new String[]{"本周", "本月", "本学期"}) ranges.add(o("id", ranges.size() + 1, "name", range));
        return o("groupId", groupId, "groupStatistics", b + "studygroup/statistics", "workAssignEnter", b + "workassign/new",
                "workassignMoreLink", b + "workassign/list", "workassignHasMore", false, "workassignCount", 0, "workassignQuestionCount", 0,
                "workassignAvgCompletedRate", "0", "workassignAvgCorrectRate", "0", "navslist", new JsonArray(), "dateRange", ranges,
                "myStudyGroups", mine, "workassignList", new JsonArray(), "link", o("joinStudyGroup", b + "studygroup/join/[:groupId]/[:timestamp]",
                        "joinTeacherGroup", b + "studygroup/joinTeacher/[:groupId]/[:timestamp]", "statisticsStudent", b + "studygroup/statisticsStudent/[:userId]",
                        "cuoTiBenVisitor", b + "gkcuoti/visitor/[:userId]", "groupSettingUrl", b + "studygroup/[:groupId]/setting"));
    }

    private static JsonObject teacherView(int uid, int state) {
        JsonObject u = store.userById(uid);
        return o("reguser", o("nordezaUid", String.valueOf(uid), "truename", str(u, "real_name"), "headimgurl", str(u, "avatar")),
                "teacherprofile", o("subject", o("name", str(u, "subject"))), "studygroup_teacher_link", o("state", state));
    }

    // ---- 1-on-1 tutoring ---------------------------------------------------------------------------

    private static List<JsonObject> hourItems(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seedArr("hourItems")) if (num(e.getAsJsonObject(), "userId") == uid) out.add(e.getAsJsonObject());
        return out;
    }

    /** Hours used on an item: the sum of its records' negative changes. */
    private static int used(int uid, String itemId) {
        int used = 0;
        for (JsonElement e : store.list(uid, "classHourRecords")) {
            JsonObject rec = e.getAsJsonObject();
            if (str(rec, "itemId").equals(itemId)) used -= num(rec, "change_amount");
        }
        return used;
    }

    /** The caller's own taught lesson named by listId. */
    private static JsonObject lesson(ApiServer.Req r) {
        int uid = r.uid();
        JsonObject l = store.byId("tutorLessons", r.p("listId"));
        JsonObject item = l == null ? null : store.byId("hourItems", str(l, "itemId"));
        if (item == null || num(item, "userId") != uid) throw new Fail("课节不存在");
        return l;
    }

    // ---- group buying (Api.ORDER g31k) ---------------------------------------------------------------

    /** Answers the group-buying GraphQL operations TuanggouDialogActivity sends, by operation name. */
    static JsonObject groupBuy(ApiServer.Req r) {
        String q = r.p("query");
        try {
            // Operations are told apart by a substring test on the raw query text, in the order
            // written here, where a GraphQL server would parse the query and resolve its fields; a
            // query whose text holds two of these names gets the first one tested, and a query
            // holding none falls through to the null at the end.
            if (q.contains("w_getGroupRulesDescription"))
                return data("w_getGroupRulesDescription", o("data", str(store.seedObj("groupBuy"), "rules")));
            if (q.contains("w_thireGroups")) {
                JsonArray out = new JsonArray();
                for (JsonElement e : groups()) {
                    JsonObject g = e.getAsJsonObject();
                    if (!str(g, "activityId").equals(arg(q, "groupActivityId")) || !str(g, "productOutID").equals(arg(q, "productOutID"))) continue;
                    long left = remainMillis(g);
                    if (left <= 0 || g.getAsJsonArray("users").size() >= 3) continue;
                    JsonArray users = new JsonArray();
                    for (JsonElement id : g.getAsJsonArray("users")) {
                        JsonObject u = store.userById(id.getAsInt());
                        users.add(o("nordezaUID", id.getAsInt(), "nickname", str(u, "nick_name"), "realname", str(u, "real_name"), "headimgurl", str(u, "avatar")));
                    }
                    out.add(o("remainSeconds", left, "groupID", str(g, "groupID"), "groupUsers", users));
                }
                return data("w_thireGroups", out);
            }
            if (q.contains("w_isUserGroupedThisProduct")) {
                JsonObject g = groupOf(Integer.parseInt(arg(q, "nordezaUID")), arg(q, "productOutID"));
                return data("w_isUserGroupedThisProduct", g == null ? JsonNull.INSTANCE : o("id", str(g, "groupID"), "orders", orders(g)));
            }
            if (q.contains("my_createGroup")) {
                JsonObject u = caller(r);
                JsonObject act = Store.find(store.seedObj("groupBuy").getAsJsonArray("activities"), "id", arg(q, "groupActivityID"));
                if (act == null || !str(act, "productOutID").equals(arg(q, "productOutID"))) throw new Fail("拼团活动不存在");
                if (groupOf(num(u, "id"), arg(q, "productOutID")) != null) throw new Fail("您已参加该商品的拼团");
                JsonObject g = o("groupID", String.valueOf(store.nextId()), "activityId", str(act, "id"), "productOutID", str(act, "productOutID"),
                        "users", new JsonArray(), "expire_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 24 * 3600_000L)));
                groups().add(g);
                JsonObject order = join(g, u);
                return data("my_createGroup", o("id", str(g, "groupID"), "groupActivity", o("id", str(act, "id"), "title", str(act, "title")),
                        "orders", ApiServer.a(List.of(order))));
            }
            if (q.contains("my_joinGroup")) {
                JsonObject u = caller(r);
                JsonObject g = Store.find(groups(), "groupID", arg(q, "groupID"));
                if (g == null || remainMillis(g) <= 0) throw new Fail("该拼团已结束");
                if (g.getAsJsonArray("users").size() >= 3) throw new Fail("该拼团人数已满");
                if (groupOf(num(u, "id"), str(g, "productOutID")) != null) throw new Fail("您已参加该商品的拼团");
                JsonObject order = join(g, u);
                return data("my_joinGroup", o("id", str(g, "groupID"), "expireTime", str(g, "expire_at"), "joinedUserCount", g.getAsJsonArray("users").size(),
                        "orders", ApiServer.a(List.of(order))));
            }
        } catch (Fail f) {
            return o("data", JsonNull.INSTANCE, "errors", ApiServer.a(List.of(o("message", f.getMessage()))));
        }
        return null;
    }

    private static JsonObject data(String op, Object value) {
        return o("data", o(op, value), "errors", JsonNull.INSTANCE);
    }

    /** A GraphQL argument's value in the query text: name:"value" or name:123. */
    private static String arg(String q, String name) {
        // Only an argument written inline in the query text is read. A GraphQL server also takes
        // arguments through $variables, and those give an empty string here. A quoted value is
        // also cut at its first character other than a letter, digit, underscore or hyphen, so "a
        // b" reads as "a".
        Matcher m = Pattern.compile(name + "\\s*:\\s*\"?([\\w-]*)").matcher(q);
        return m.find() ? m.group(1) : "";
    }

    /** The user of the Authorization header ("App " + token) the dialog sends. */
    private static JsonObject caller(ApiServer.Req r) {
        String auth = r.header("Authorization");
        JsonObject u = store.userByToken(auth.startsWith("App ") ? auth.substring(4) : auth);
        if (u == null) throw new Fail("请先登录");
        return u;
    }

    /** The time left until the group's end in milliseconds, the unit TuanggouDialogActivity.formatDuring counts in (the field keeps its name remainSeconds). */
    private static long remainMillis(JsonObject g) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(g, "expire_at")).getTime() - System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The groups; a seed group ends ends_in_hours after the server first lists it (a group lasts 24 hours from its opening). */
    private static JsonArray groups() {
        JsonArray groups = store.shared("groups");
        for (JsonElement e : groups) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("expire_at")) g.addProperty("expire_at",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + num(g, "ends_in_hours") * 3600_000L)));
        }
        return groups;
    }

    private static JsonObject groupOf(int uid, String productOutID) {
        for (JsonElement e : groups()) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "productOutID").equals(productOutID) && g.getAsJsonArray("users").toString().matches(".*\\b" + uid + "\\b.*")) return g;
        }
        return null;
    }

    /** The user joins the group with a new unpaid order for its product. */
    private static JsonObject join(JsonObject g, JsonObject u) {
        g.getAsJsonArray("users").add(num(u, "id"));
        JsonObject course = store.byId("courses", str(g, "productOutID"));
        JsonObject order = o("id", String.valueOf(store.nextId()), "groupID", str(g, "groupID"), "uid", num(u, "id"), "title", str(course, "name"),
                "paySuccess", false, "created_at", Store.now());
        store.shared("groupOrders").add(order);
        return orderView(order);
    }

    private static JsonArray orders(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.shared("groupOrders"))
            if (str(e.getAsJsonObject(), "groupID").equals(str(g, "groupID"))) out.add(orderView(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject orderView(JsonObject order) {
        JsonObject u = store.userById(num(order, "uid"));
        return o("id", str(order, "id"), "title", str(order, "title"), "paySuccess", order.get("paySuccess"),
                "regUser", o("nordezaUID", num(order, "uid"), "mobile", str(u, "mobile"), "nickname", str(u, "nick_name"), "realname", str(u, "real_name")));
    }
}
