/*
 * Part of the API stand-in (see ApiServer): the wrong-topic notebook service (Api.API_CUOTIBEN, gkcuoti/:
 * upload, subjects, lists with filters and paging, details, collect, delete, review results, today's
 * review, export mail, practice drawn from the wrong topics), question search and the arithmetic check by photo (Api.IMG
 * searchQues/*; a photo is recognised by its pixels as one of the bank's own pages (see Pages), and any other photo is
 * recorded as not recognised, answered 未找到答案 as the app reads it),
 * the question analysis and recommendation calls (Api.VIDEO_WORK ques/*) and points (Api.POINT).
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.Fail;
import static com.belvirio.gkwx.stubserver.ApiServer.a;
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

final class WrongTopicApi {

    static final int PER_PAGE = 10;
    static final long DAY = 24L * 3600 * 1000;

    private WrongTopicApi() {
    }

    static void register() {
        route("gkcuoti/reasonsource_sub", r -> {
            r.needUser();
            return ok(o("reason", store.seedArr("wrongReasons"), "source", store.seedArr("wrongSources")));
        });
        route("gkcuoti/worngquestion_subjectsub", r -> {
            int uid = r.uid();
            JsonObject u = store.userById(uid);
            JsonArray subjects = new JsonArray();
            int today = 0;
            for (JsonElement id : HomeApi.sectionOf(num(u, "grade_id")).getAsJsonArray("subjects")) {
                JsonObject s = HomeApi.subject(id.getAsInt());
                int n = 0, due = 0;
                for (JsonObject w : mine(uid)) {
                    if (num(w, "subject") != id.getAsInt()) continue;
                    n++;
                    if (isDue(w)) due++;
                }
                today += due;
                subjects.add(o("id", str(s, "id"), "name", str(s, "name"), "icon", str(s, "icon"), "num", n, "reviewNum", due));
            }
            return ok(o("subjects", subjects, "todayRestudyCount", today));
        });
        route("gkcuoti/uploadWorng_sub", WrongTopicApi::upload);
        route("gkcuoti/subjectworngquestion_sub", WrongTopicApi::list);
        route("gkcuoti/worngshow_sub", r -> {
            int uid = r.uid();
            JsonObject w = find(r.p("worngId"));
            if (w == null || (num(w, "student_id") != uid && num(w, "public") != 1)) throw new Fail("错题不存在");
            JsonObject out = shape(w, uid);
            out.addProperty("content_num", "0");
            out.addProperty("daan_num", "0");
            out.addProperty("position", 0);
            return ok(o("worng", out, "collection", num(out, "collection")));
        });
        route("gkcuoti/worngdelete_sub", r -> {
            int uid = r.uid();
            String id = r.p("qid").isEmpty() ? r.p("itemPoolId") : r.p("qid");
            if (!Store.removeWhere(store.list(uid, "wrongTopics"), w -> str(w, "id").equals(id))) throw new Fail("错题不存在");
            return ok(o());
        });
        route("gkcuoti/worngCollection_sub", r -> {
            int uid = r.uid();
            JsonObject w = find(r.p("worngId"));
            if (w == null) throw new Fail("错题不存在");
            JsonArray c = store.list(uid, "wrongCollects");
            Store.removeWhere(c, x -> str(x, "id").equals(str(w, "id")));
            if (!"0".equals(r.p("collection"))) c.add(o("id", str(w, "id"), "time", System.currentTimeMillis()));
            return ok(o("collection", "0".equals(r.p("collection")) ? 0 : 1));
        });
        route("gkcuoti/worngcollectiondel_sub", r -> {
            String id = r.p("worngId");
            if (!Store.removeWhere(store.list(r.uid(), "wrongCollects"), x -> str(x, "id").equals(id))) throw new Fail("未收藏该错题");
            return ok(o("collection", 0));
        });
        route("gkcuoti/worngresult_sub", r -> {
            int uid = r.uid();
            JsonObject w = null;
            for (String k : new String[]{r.p("qid"), r.p("itemPoolId")}) if (w == null && !k.isEmpty()) w = find(k);
            if (w == null || num(w, "student_id") != uid) throw new Fail("错题不存在");
            boolean right = r.p("result").equals("1") || r.p("result").contains("\"1\"") || r.p("result").contains("true");
            w.addProperty("do_num", num(w, "do_num") + 1);
            if (!right) w.addProperty("worng_num", num(w, "worng_num") + 1);
            int streak = right ? num(w, "streak") + 1 : 0;
            w.addProperty("streak", streak);
            long next = System.currentTimeMillis() + DAY * (right ? (1L << Math.min(streak, 5)) : 1);
            w.addProperty("review_at", next);
            return ok(o("qid", str(w, "id"), "qTime", num(w, "do_num"), "qStatus", right ? 1 : 0));
        });
        route("gkcuoti/getTodayReviewWrongQuestions", r -> {
            int uid = r.uid();
            String subject = r.p("subjectId");
            JsonArray reviews = new JsonArray();
            for (JsonObject w : mine(uid))
                if (isDue(w) && (subject.isEmpty() || subject.equals("0") || str(w, "subject").equals(subject))) reviews.add(shape(w, uid));
            return ok(o("reviews", reviews));
        });
        route("gkcuoti/sendmail", r -> {
            int uid = r.uid();
            String email = r.p("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("请输入正确的邮箱");
            List<JsonObject> list = filtered(uid, r);
            ApiServer.LOG.info("mail to " + email + ": " + list.size() + " wrong topics (answers: " + r.p("answerShowType") + ")");
            store.list(uid, "mails").add(o("email", email, "count", list.size(), "time", Store.now()));
            return ok(o("count", list.size()));
        });
        route("gkcuoti/getFilterConditions", r -> {
            JsonArray grades = new JsonArray();
            for (JsonElement g : store.seedArr("grades")) grades.add(o("id", num(g.getAsJsonObject(), "id"), "name", str(g.getAsJsonObject(), "name")));
            return o("code", 200, "msg", "success", "data", o("filterOptions", a(List.of(
                    o("name", "年级", "options", grades),
                    o("name", "错误原因", "options", store.seedArr("wrongReasons")),
                    o("name", "错误来源", "options", store.seedArr("wrongSources")),
                    o("name", "错误次数", "options", a(List.of(o("id", 1, "name", "1次及以上"), o("id", 2, "name", "2次及以上"), o("id", 3, "name", "3次及以上")))),
                    o("name", "收录日期", "options", a(List.of(o("id", 7, "name", "近7天"), o("id", 30, "name", "近30天"), o("id", 90, "name", "近90天")))),
                    o("name", "复练日期", "options", a(List.of(o("id", 7, "name", "近7天"), o("id", 30, "name", "近30天"))))))));
        });
        // 斩错题: one similar exercise for each wrong topic of the subject, the most often wrong first
        route("gkcuoti/getJYCount", r -> ok(o("count", exercisePool(r.uid(), r.p("subjectId")).size())));
        route("gkcuoti/getJYExerciseDoingUrl", r -> {
            int uid = r.uid();
            List<JsonObject> pool = exercisePool(uid, r.p("subjectId"));
            int n = r.i("takeNumber", 0);
            if (n < 1 || n > pool.size()) throw new Fail("题目数量不正确");
            JsonArray ids = new JsonArray();
            for (JsonObject w : pool.subList(0, n)) ids.add(str(w, "id"));
            long id = store.nextId();
            store.list(uid, "exercises").add(o("id", id, "subject", r.p("subjectId"), "wrongIds", ids, "created_at", Store.now()));
            return ok(o("count", n, "url", ApiServer.base() + "p-cuotiben/exercise/" + id));
        });
        // question search by photo (Api.IMG)
        route("searchQues/imgSearchQues", WrongTopicApi::search);
        route("searchQues/getSearchQuesHistory", r -> {
            int uid = userOf(r.p("user_id"));
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : store.list(uid, "searches")) all.add(0, e);
            int pageNo = Math.max(0, r.i("pageNo", 0)), size = Math.max(1, r.i("pageSize", 10)); // pages count from 0
            JsonArray items = new JsonArray();
            for (int i = pageNo * size; i < Math.min(all.size(), (pageNo + 1) * size); i++) {
                JsonObject s = all.get(i).getAsJsonObject();
                items.add(o("id", num(s, "id"), "user_id", uid, "created_at", str(s, "created_at"), "created_at_display", str(s, "created_at"),
                        "update_at_display", str(s, "created_at"), "imgUrl", str(s, "imgUrl")));
            }
            return o("err", null, "result", o("searchHistorys", items));
        });
        route("searchQues/getSearchQuesDetail", r -> {
            JsonObject s = Store.find(store.list(userOf(r.p("user_id")), "searches"), "id", r.p("searchID"));
            if (s == null) return o("err", "搜索记录不存在", "result", null);
            return s.getAsJsonObject("answer");
        });
        route("searchQues/removeSearchRecord", r -> {
            String id = r.p("searchID");
            boolean done = Store.removeWhere(store.list(userOf(r.p("user_id")), "searches"), s -> str(s, "id").equals(id));
            return o("code", done ? 200 : 404, "err", done ? null : "搜索记录不存在", "result", o("success", done, "msg", done ? "删除成功" : "搜索记录不存在"));
        });
        // arithmetic check by photo (口算批改): a signed token, the marking call it names, records
        route("searchQues/getAutoMakeToken", r -> {
            int uid = userOf(r.p("user_id"));
            return o("code", 10000, "err", null, "message", "ok", "result", o("uri", ApiServer.base() + "searchQues/autoMark", "method", "POST",
                    "token", store.hex(8), "requestData", o("fromId", String.valueOf(uid), "signSecret", Store.hash("mark:" + uid))));
        });
        route("searchQues/autoMark", r -> {
            if (!Store.hash("mark:" + r.p("fromId")).equals(r.p("signSecret"))) return o("code", 401, "success", false, "message", "签名错误");
            byte[] img = Media.get(r.p("imgUrl"));
            if (img == null) return o("code", 404, "success", false, "message", "图片不存在");
            return mark(img);
        });
        route("searchQues/imgAutoMake2", r -> {
            userOf(r.p("user_id"));
            byte[] pic = r.files.get("pic");
            return pic == null ? o("code", 400, "success", false, "message", "请上传图片") : mark(pic);
        });
        route("searchQues/recordAutoMakeData", r -> {
            int uid = userOf(r.p("user_id"));
            JsonObject rec = o("id", store.nextId(), "user_id", String.valueOf(uid), "sourceImgUrl", r.p("sourceImgUrl"),
                    "correctImgUrl", r.p("sourceImgUrl"), "correctData", r.p("correctData"), "created_at", Store.now(), "updated_at", Store.now(),
                    "created_at_display", Store.now(), "update_at_display", Store.now());
            store.list(uid, "corrections").add(rec);
            return o("code", 200, "err", null, "result", o("success", true, "id", num(rec, "id")));
        });
        route("searchQues/deleteAutoMakeRecord", r -> {
            int uid = userOf(r.p("user_id"));
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement e : store.list(uid, "corrections")) all.add(0, e);
            JsonObject p = ApiServer.page(all, r.i("page", 1), Math.max(1, r.i("limit", 10)));
            return o("code", 200, "err", null, "result", o("records", p.get("data"), "total", all.size()));
        });
        route("searchQues/getImgAutoMakeDetail", r -> {
            JsonObject rec = Store.find(store.list(userOf(r.p("user_id")), "corrections"), "id", r.p("id"));
            return rec == null ? o("err", o("message", "批改记录不存在"), "result", null) : o("err", null, "result", rec);
        });
        // Api.VIDEO_WORK
        route("ques/afanti/addWrongQues", r -> {
            int uid = userOf(r.p("user_id"));
            JsonObject s = Store.find(store.list(uid, "searches"), "image_search_id", r.p("image_search_id"));
            if (s == null || !s.has("questionId")) return o("code", 400, "msg", "未识别到题目,不能加入错题本", "data", null);
            JsonObject q = store.byId("questions", str(s, "questionId"));
            String subject = r.p("subjectId").isEmpty() ? str(q, "subject_id") : r.p("subjectId");
            // a question without a subject: the sheet's stage code (初中 1-10, 高中 +20, 小学 +40) names the seed subject
            if (num(q, "subject_id") == 0) subject = str(Store.find(store.seedArr("subjects"), "name",
                    ",语文,数学,英语,,物理,化学,地理,历史,生物,道德与法治,,,,,,,,,".split(",", -1)[Math.floorMod(r.i("subjectId", 0), 20)]), "id");
            JsonObject w = addWrong(uid, o("subject", subject, "content", str(q, "content"),
                    "daan", str(q, "answer") + "<br/>" + str(q, "analysis"), "item_pool_id", str(q, "id"), "quesOriginId", str(q, "id"),
                    "knowledge", str(q, "knowledge"), "image_search_id", r.p("image_search_id"), "worng_source", "拍照搜题", "worng_reason", "", "public", 0));
            s.getAsJsonObject("answer").addProperty("hasJoinWrong", true);
            s.getAsJsonObject("answer").addProperty("wrongId", num(w, "id"));
            return o("code", 10000, "msg", "已加入错题本", "data", o("wrongId", num(w, "id")));
        });
        route("ques/afanti/getRecommentVideoAndQues", r -> {
            JsonObject u = store.userById(r.i("userId", 0));
            JsonArray courses = new JsonArray();
            for (String k : r.p("knowledges").split("[,，\\s]+")) {
                if (k.isEmpty()) continue;
                for (JsonElement e : CourseApi.courses(c -> str(c, "name").contains(k) || str(c, "description").contains(k)))
                    courses.add(videoCourse(e.getAsJsonObject(), u));
            }
            return o("code", 10000, "msg", "success", "data", o("tikuUrl", ApiServer.base() + "tiku?knowledges=" + r.p("knowledges"), "courses", courses));
        });
        route("ques/getAnswer", r -> {
            JsonObject q = question(r.p("itemPoolId"), r.i("userId", 0));
            if (q == null) return o("code", 0, "msg", "暂无解析", "data", null);
            return o("code", 1, "msg", "success", "data", o("method", str(q, "analysis"), "answer", str(q, "answer")),
                    "tikuUrl", ApiServer.base() + "tiku?knowledge=" + str(q, "knowledge"));
        });
        route("ques/recommend", r -> {
            JsonObject q = question(r.p("jyQid"), r.i("userId", 0));
            if (q == null) return o("code", 0, "msg", "暂无推荐课程", "data", null);
            JsonObject u = store.userById(r.i("userId", 0));
            JsonArray courses = new JsonArray();
            for (JsonElement e : CourseApi.courses(c -> num(c, "subject_id") == num(q, "subject_id") && num(c, "grade_id") == num(q, "grade_id")
                    && !str(c, "type").equals("1"))) {
                JsonObject vc = videoCourse(e.getAsJsonObject(), u);
                vc.add("videosBeans", vc.get("videos"));
                courses.add(vc);
            }
            return o("code", 1, "msg", "success", "data", o("courses", courses));
        });
        // Api.POINT: points for an action, once per action and key a day
        route("v1/userGetPoint", r -> {
            int uid = r.uid();
            String key = r.p("action") + ":" + r.p("k1") + ":" + r.p("k2") + ":" + Store.now().substring(0, 10);
            JsonObject points = store.map(uid, "points");
            if (points.has(key)) return ok(o("offset_point", 0, "total", num(points, "total")));
            points.addProperty(key, true);
            points.addProperty("total", num(points, "total") + 5);
            return ok(o("offset_point", 5, "total", num(points, "total"),
                    "action", o("actionType", 4, "offset_point", 5, "actionBody", o("title", "获得积分", "content", "学习奖励 +5 积分"))));
        });
    }

    // ---- the notebook ------------------------------------------------------------------------------

    /** The uploader's own wrong topics. */
    private static List<JsonObject> mine(int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list(uid, "wrongTopics")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Any user's wrong topic by id. */
    private static JsonObject find(String id) {
        for (JsonObject u : new ArrayList<>(store.users)) {
            JsonObject w = Store.find(store.list(num(u, "id"), "wrongTopics"), "id", id);
            if (w != null) return w;
        }
        return null;
    }

    private static List<JsonObject> exercisePool(int uid, String subject) {
        List<JsonObject> pool = new ArrayList<>();
        for (JsonObject w : mine(uid)) if (subject.isEmpty() || str(w, "subject").equals(subject)) pool.add(w);
        pool.sort(Comparator.comparingInt((JsonObject w) -> -num(w, "worng_num")));
        return pool;
    }

    private static boolean isDue(JsonObject w) {
        return w.get("review_at").getAsLong() <= System.currentTimeMillis();
    }

    private static JsonObject addWrong(int uid, JsonObject fields) {
        JsonObject u = store.userById(uid);
        long now = System.currentTimeMillis();
        JsonObject w = o("id", String.valueOf(store.nextId()), "student_id", uid, "created", now, "created_at", Store.now(),
                "review_at", now + DAY, "worng_num", 1, "do_num", 0, "streak", 0, "grade", num(u, "grade_id"));
        for (String k : fields.keySet()) w.add(k, fields.get(k));
        if (str(w, "item_pool_id").isEmpty()) w.addProperty("item_pool_id", str(w, "id"));
        store.list(uid, "wrongTopics").add(w);
        return w;
    }

    private static Object upload(ApiServer.Req r) {
        int uid = r.uid();
        String subject = r.p("xueke").isEmpty() ? r.p("subjectId") : r.p("xueke");
        if (subject.isEmpty()) throw new Fail("请选择科目");
        if (r.p("contentUrl").isEmpty()) throw new Fail("请上传错题图片");
        if (r.p("worngReasonId").isEmpty() && r.p("reasonName").isEmpty()) throw new Fail("请选择错题原因");
        if (r.p("worngSourceId").isEmpty() && r.p("sourceName").isEmpty()) throw new Fail("请选择错题来源");
        // a photo topic's content and answer are the pictures' http URLs (the app shows them as images)
        String answer = "1".equals(r.p("answerUrl")) || r.p("answerUrl").isEmpty() ? "" : ApiServer.base() + Media.fileUrl(r.p("answerUrl"));
        JsonObject w = addWrong(uid, o("subject", subject, "contentUrl", r.p("contentUrl"),
                "content", ApiServer.base() + Media.fileUrl(r.p("contentUrl")), "daan", answer,
                "worng_reason_id", r.p("worngReasonId"), "worng_reason", r.p("reasonName").isEmpty() ? r.p("worngReason") : r.p("reasonName"),
                "worng_source_id", r.p("worngSourceId"), "worng_source", r.p("sourceName").isEmpty() ? r.p("worngSource") : r.p("sourceName"),
                "public", "0".equals(r.p("public")) ? 0 : 1, "image_search_id", r.p("image_search_id")));
        return ok(o("worngId", str(w, "id")));
    }

    /** WrongTopicListBean.WrongBean (and the review/details beans, which read the same names). */
    private static JsonObject shape(JsonObject w, int viewer) {
        JsonObject owner = store.userById(num(w, "student_id"));
        JsonObject subject = HomeApi.subject(num(w, "subject"));
        boolean collected = Store.find(store.list(viewer, "wrongCollects"), "id", str(w, "id")) != null;
        String img = Media.fileUrl(str(w, "contentUrl"));
        return o("id", str(w, "id"), "qid", str(w, "id"), "item_pool_id", str(w, "item_pool_id"), "quesOriginId", str(w, "quesOriginId"),
                "student_id", str(w, "student_id"), "subject", str(w, "subject"), "sname", str(subject, "name"), "gname", HomeApi.gradeName(num(w, "grade")),
                "content", str(w, "content"), "daan", str(w, "daan"), "logo", img, "username", owner == null ? "" : str(owner, "nick_name"),
                "question_type_name", "错题", "worng_type", "1", "created_at", str(w, "created_at"),
                "worng_reason", str(w, "worng_reason"), "worng_reason_id", str(w, "worng_reason_id"), "wrname", str(w, "worng_reason"),
                "worng_source", str(w, "worng_source"), "worng_source_id", str(w, "worng_source_id"), "wsname", str(w, "worng_source"),
                "worng_num", num(w, "worng_num"), "do_num", num(w, "do_num"), "collection", collected ? 1 : 0,
                "review_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(w.get("review_at").getAsLong())),
                "hasVideoRecommend", str(w, "knowledge").isEmpty() ? "0" : "1",
                "knowledges", str(w, "knowledge").isEmpty() ? new JsonArray() : a(List.of(o("name", str(w, "knowledge"), "target_id", str(w, "item_pool_id")))));
    }

    /** The list a request asks for: type 1 own, 2 own collected, 4 others' public, 5 others' collected; then the filters. */
    private static List<JsonObject> filtered(int uid, ApiServer.Req r) {
        String type = r.p("type").isEmpty() ? "1" : r.p("type");
        List<JsonObject> pool = new ArrayList<>();
        if (type.equals("1") || type.equals("2")) pool.addAll(mine(uid));
        else for (JsonObject u : new ArrayList<>(store.users))
            if (num(u, "id") != uid) for (JsonObject w : mine(num(u, "id"))) if (num(w, "public") == 1) pool.add(w);
        List<JsonObject> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        boolean choose = "1".equals(r.p("choose"));
        for (JsonObject w : pool) {
            if ((type.equals("2") || type.equals("5")) && Store.find(store.list(uid, "wrongCollects"), "id", str(w, "id")) == null) continue;
            if (!r.p("subjectId").isEmpty() && !r.p("subjectId").equals("0") && !str(w, "subject").equals(r.p("subjectId"))) continue;
            if (choose) {
                if (!r.p("nianJi").isEmpty() && !str(w, "grade").equals(r.p("nianJi"))) continue;
                if (!r.p("worngReasonId").isEmpty() && !str(w, "worng_reason_id").equals(r.p("worngReasonId"))) continue;
                if (!r.p("worngSourceId").isEmpty() && !str(w, "worng_source_id").equals(r.p("worngSourceId"))) continue;
                if (r.i("worngNum", 0) > 0 && num(w, "worng_num") < r.i("worngNum", 0)) continue;
                if (r.i("slTime", 0) > 0 && w.get("created").getAsLong() < now - r.i("slTime", 0) * DAY) continue;
                int fl = r.i("flTime", r.i("flTime ", 0));
                if (fl > 0 && (num(w, "do_num") == 0 || w.get("review_at").getAsLong() < now - fl * DAY)) continue;
            }
            out.add(w);
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(w -> w.get("created").getAsLong());
        out.sort("2".equals(r.p("order")) ? byTime : "3".equals(r.p("order")) ? Comparator.comparingInt((JsonObject w) -> -num(w, "worng_num")) : byTime.reversed());
        return out;
    }

    private static Object list(ApiServer.Req r) {
        int uid = r.uid();
        List<JsonObject> all = filtered(uid, r);
        int page = Math.max(1, r.i("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(all.size(), page * PER_PAGE); i++) items.add(shape(all.get(i), uid));
        JsonObject u = store.userById(uid);
        return ok(o("worngNum", all.size(), "totalPage", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE),
                "name", o("gname", HomeApi.gradeName(num(u, "grade_id")), "sname", str(HomeApi.subject(r.i("subjectId", 0)), "name")), "worng", items));
    }

    // ---- question search ---------------------------------------------------------------------------

    /** The user an IMG call names in user_id (the app sends its user id there). */
    private static int userOf(String userId) {
        if (!userId.matches("\\d+") || store.userById(Integer.parseInt(userId)) == null) throw new Fail("请先登录");
        return Integer.parseInt(userId);
    }

    private static Object search(ApiServer.Req r) throws java.io.IOException {
        int uid = userOf(r.p("user_id"));
        byte[] pic = r.files.get("pic");
        if (pic == null || pic.length == 0) return o("err", "请上传图片", "result", null);
        String key = "search-" + store.hex(6) + ".jpg";
        Media.put(key, pic);
        Pages.Seen seen = Pages.recognise(pic);
        JsonObject q = seen == null || seen.page.sheet ? null : seen.page.item;
        long searchId = store.nextId();
        JsonObject subject = q == null ? o("id", 0, "name", "") : HomeApi.subject(num(q, "subject_id"));
        JsonObject answer = o("err", null, "imgUrl", Media.fileUrl(key), "wrongId", 0, "hasJoinWrong", false,
                "result", o("search_result", o("image_search_id", String.valueOf(searchId), "is_figured_out", q == null ? 0 : 1,
                        "recognized_tag", q == null ? 0 : 1, "cost_time", 1, "subject", str(subject, "name"),
                        "answer_html_content", q == null ? "未找到答案" : "<p>" + str(q, "answer") + "</p><p>" + str(q, "analysis") + "</p>",
                        "knowledge_point", q == null ? "" : str(q, "knowledge"),
                        "unified_label", o("subject", subject, "difficulty", o("id", 1, "name", "基础"), "ability", new JsonArray(),
                                "knowledge_point", q == null ? new JsonArray() : a(List.of(o("id", num(q, "id"), "name", str(q, "knowledge"))))))),
                "knowledges", q == null ? new JsonArray() : a(List.of(o("id", str(q, "id"), "name", str(q, "knowledge"), "subjectId", num(q, "subject_id")))),
                "htmlList", o("ques", q == null ? "" : "<p>" + str(q, "content") + "</p>", "answer", q == null ? "" : "<p>答案：" + str(q, "answer") + "</p>",
                        "jiexi", q == null ? "" : "<p>解析：" + str(q, "analysis") + "</p>"));
        JsonObject rec = o("id", searchId, "image_search_id", String.valueOf(searchId), "created_at", Store.now(), "imgUrl", Media.fileUrl(key),
                "answer", answer);
        if (q != null) rec.addProperty("questionId", str(q, "id"));
        store.list(uid, "searches").add(rec);
        return answer;
    }

    /**
     * KousuanCorrectResultFHSBean: each sum "a op b = c" of the sheet a photo shows checked, its box where the photo
     * shows that sum (sums the photo cuts off are left out); a photo of no sum sheet gets no boxes.
     */
    private static JsonObject mark(byte[] img) throws java.io.IOException {
        Pages.Seen seen = Pages.recognise(img);
        JsonArray boxes = new JsonArray();
        if (seen != null && seen.page.sheet) {
            java.util.regex.Pattern eq = java.util.regex.Pattern.compile("\\s*(-?\\d+)\\s*([-+*/×÷])\\s*(-?\\d+)\\s*=\\s*(-?\\d+)\\s*");
            JsonArray sums = seen.page.item.getAsJsonArray("sums");
            for (int i = 0; i < sums.size(); i++) {
                java.util.regex.Matcher m = eq.matcher(sums.get(i).getAsString());
                java.awt.Rectangle box = seen.inPhoto(seen.page.sums.get(i));
                if (!m.matches() || box == null) continue;
                long a = Long.parseLong(m.group(1)), b = Long.parseLong(m.group(3)), c = Long.parseLong(m.group(4));
                String op = m.group(2);
                boolean right = op.equals("+") ? a + b == c : op.equals("-") ? a - b == c : op.equals("*") || op.equals("×") ? a * b == c
                        : b != 0 && a == b * c;
                boxes.add(o("x", box.x, "y", box.y, "width", box.width, "height", box.height, "isRight", right ? 1 : 0));
            }
        }
        boolean found = boxes.size() > 0;
        return o("code", found ? 200 : 404, "success", found, "message", found ? "ok" : "未识别到算式", "timestamp", System.currentTimeMillis(), "result", boxes);
    }

    /** A seed question by id, or the one behind one of the user's wrong topics. */
    private static JsonObject question(String id, int uid) {
        JsonObject q = store.byId("questions", id);
        if (q != null) return q;
        JsonObject w = find(id);
        return w == null || str(w, "quesOriginId").isEmpty() ? null : store.byId("questions", str(w, "quesOriginId"));
    }

    private static JsonObject videoCourse(JsonObject c, JsonObject u) {
        JsonArray videos = new JsonArray();
        for (JsonElement le : c.getAsJsonArray("lessons"))
            for (JsonElement se : le.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject s = se.getAsJsonObject();
                videos.add(o("title", str(s, "section_name"), "sectionName", str(s, "section_name"), "sectionId", str(s, "section_id"),
                        "lessonName", str(le.getAsJsonObject(), "name"), "lessonId", str(le.getAsJsonObject(), "id"), "courseId", str(c, "id"),
                        "courseName", str(c, "name"), "cover", str(c, "title_pic"), "viewsCount", num(c, "views"), "sectionType", "1",
                        "access", CourseApi.mayPlay(u, c, s), "accessFrom", CourseApi.owns(u, c) ? "buy" : "free", "coursePrice", (int) Double.parseDouble(str(c, "marked_price")),
                        "courseLink", "nordeza://course?courseId=" + str(c, "id") + "&sectionId=" + str(s, "section_id"),
                        "sourceUrl", "media/video/section-" + str(s, "section_id") + ".avi", "playUrl4Js", ""));
            }
        return o("courseName", str(c, "name"), "courseId", str(c, "id"), "videos", videos);
    }
}
