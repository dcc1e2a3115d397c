/*
 * Part of the API stand-in (see ApiServer): audio and talk. FM albums and episodes (growing camp:
 * stories and growth courses; family courses are courses from the course store), the read-along book API (api-book/TongbuStudy/GKRecite), and the
 * comment service (Api.COMMENT: subjects keyed by commentSubjectKey, comments, replies, likes).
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
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class AudioApi {

    private AudioApi() {
    }

    static void register() {
        route("fm/fmCats", r -> o("status", 200, "msg", "success", "data", o("filters", ApiServer.a(List.of(
                o("typeName", "cat", "children", store.seedArr("fmCats")),
                o("typeName", "anchor", "children", store.seedArr("fmAnchors")))))));
        route("fm/fmList", r -> {
            String cat = r.p("cat"), anchor = r.p("anchor");
            JsonObject u = r.user();
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : albums("fm", cat)) {
                JsonObject al = e.getAsJsonObject();
                if (!anchor.isEmpty() && !str(al, "anchor").equals(anchor)) continue;
                JsonObject item = albumItem(al);
                JsonObject subject = subject(str(al, "commentSubjectKey"));
                item.addProperty("commentId", num(subject, "id"));
                item.addProperty("goodCount", likes(subject).size());
                item.addProperty("goodByMe", u != null && likes(subject).contains(new com.google.gson.JsonPrimitive(num(u, "id"))));
                item.addProperty("replyCount", children(num(subject, "id")).size());
                out.add(item);
            }
            return o("status", 200, "msg", "success", "data", page(out, r.i("page", 1), CourseApi.PER_PAGE));
        });
        route("fm/growCourseCats", r -> o("status", 200, "msg", "success", "data", store.seedArr("growCats")));
        route("fm/familyCourseCats", r -> o("status", 200, "msg", "success", "data", store.seedArr("familyCats")));
        route("fm/growCourseList", r -> ok(o("courses", albumPage("grow", r))));
        route("fm/familyCourseList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : CourseApi.courses(c -> str(c, "familyCat").equals(r.p("id")))) {
                JsonObject c = e.getAsJsonObject();
                out.add(o("id", num(c, "id"), "name", str(c, "name"), "title_pic", str(c, "title_pic"), "teacher_name", str(c.getAsJsonObject("teacher"), "name"),
                        "views", num(c, "views"), "praiseCount", num(c, "praiseCount")));
            }
            return ok(page(out, r.i("page", 1), CourseApi.PER_PAGE));
        });
        route("fm/showGrowCourse", r -> {
            JsonObject al = store.byId("albums", r.p("id"));
            if (al == null) return o("status", 400, "msg", "专辑不存在", "data", null);
            JsonObject course = o("id", num(al, "id"), "name", str(al, "name"), "title_pic", str(al, "title_pic"), "title_pic_hd", str(al, "title_pic_hd"),
                    "created_at", str(al, "created_at"), "descriptionUrl", ApiServer.base() + "fm/" + str(al, "id"), "src", "",
                    "commentSubjectKey", str(al, "commentSubjectKey"), "shareData", share(al, al));
            JsonArray sections = new JsonArray();
            for (JsonElement e : al.getAsJsonArray("fmSections")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                s.addProperty("src", "media/audio/fm-" + str(s, "id") + "-" + num(s, "duration") + "s.wav");
                s.add("shareData", share(s, al));
                sections.add(s);
            }
            return o("status", 200, "msg", "success", "data", o("type", str(al, "kind"), "course", course, "fmSections", sections));
        });
        route("api-book/TongbuStudy/GKRecite/loadReciteText", AudioApi::recite);
        // comment service (Api.COMMENT)
        route("commentreader/loadSubject", r -> {
            JsonObject subject = subject(r.p("subjectKey"));
            long before = parseLong(r.p("nextPageFromTime"));
            int size = r.i("pageSize", 10) > 0 ? r.i("pageSize", 10) : 10;
            JsonObject u = r.user();
            JsonArray subs = new JsonArray();
            long next = 0;
            for (JsonObject c : children(num(subject, "id"))) {
                if (before > 0 && c.get("created_at").getAsLong() >= before) continue;
                if (subs.size() == size) break;
                subs.add(node(c, u, true));
                next = c.get("created_at").getAsLong();
            }
            JsonObject s = node(subject, u, false);
            s.add("subComment", subs);
            return o("err", null, "result", o("subject", s, "nextPageFromTime", subs.size() == size ? String.valueOf(next) : ""));
        });
        route("commentreader/querySubjectListSummary", r -> {
            JsonArray subjects = new JsonArray();
            for (JsonElement k : com.google.gson.JsonParser.parseString(r.p("subjectKeys").isEmpty() ? "[]" : r.p("subjectKeys")).getAsJsonArray())
                subjects.add(node(subject(k.getAsString()), r.user(), false));
            return o("err", null, "result", o("subjects", subjects));
        });
        route("commentreader/loadComment", r -> {
            JsonObject c = comment(r.p("commentId"));
            if (c == null) return err(404, "评论不存在");
            return o("err", null, "result", o("comment", node(c, r.user(), true)));
        });
        route("commentwrite/appendComment", r -> {
            JsonObject u = r.user();
            if (u == null) return err(401, "请先登录");
            if (str(u, "mobile").isEmpty()) return err(504, "请先绑定手机号");
            String text = r.p("message");
            if (text.isEmpty()) return err(400, "请输入评论内容");
            if (text.length() > 500) return err(400, "评论不能超过500字");
            JsonObject parent = comment(r.p("commentId"));
            if (parent == null) return err(404, "评论不存在");
            int depth = Math.min(2, num(parent, "depth") + 1);
            int parentId = depth == 2 && num(parent, "depth") == 2 ? num(parent, "parentId") : num(parent, "id");
            JsonObject c = o("id", store.nextId(), "subjectKey", str(parent, "subjectKey"), "parentId", parentId, "depth", depth,
                    "reguserId", num(u, "id"), "username", str(u, "nick_name").isEmpty() ? "用户" + str(u, "id") : str(u, "nick_name"),
                    "headimgurl", str(u, "avatar"), "content", text, "created_at", System.currentTimeMillis(), "good", new JsonArray(), "bad", new JsonArray());
            store.shared("comments").add(c);
            return o("err", null, "result", o("comment", node(c, u, false)));
        });
        route("commentwrite/deleteComment", r -> {
            JsonObject u = r.user();
            if (u == null) return err(401, "请先登录");
            JsonObject c = comment(r.p("commentId"));
            if (c == null || num(c, "depth") == 0) return err(404, "评论不存在");
            if (num(c, "reguserId") != num(u, "id")) return err(403, "只能删除自己的评论");
            Store.removeWhere(store.shared("comments"), x -> num(x, "id") == num(c, "id") || num(x, "parentId") == num(c, "id") && num(x, "depth") > 0);
            return o("err", null, "result", o("success", true));
        });
        route("commentwrite/remarkGoodOrBad", r -> {
            JsonObject u = r.user();
            if (u == null) return err(401, "请先登录");
            JsonObject c = comment(r.p("commentId"));
            if (c == null) return err(404, "评论不存在");
            JsonArray list = c.getAsJsonArray(r.i("remarkType", 1) == 2 ? "bad" : "good");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(num(u, "id"));
            if (!list.remove(me)) list.add(me);
            return o("err", null, "result", node(c, u, false));
        });
    }

    /** The share card of an album or an episode: its page, title and cover. */
    private static JsonObject share(JsonObject item, JsonObject album) {
        return o("title", str(item, "name"), "desc", str(album, "name"), "url", ApiServer.base() + "fm/" + str(album, "id"), "img", str(item, "title_pic"));
    }

    private static List<JsonElement> albums(String kind, String cat) {
        return store.where("albums", al -> str(al, "kind").equals(kind) && (cat.isEmpty() || str(al, "cat").equals(cat)));
    }

    private static JsonObject albumItem(JsonObject al) {
        return o("id", num(al, "id"), "name", str(al, "name"), "title_pic", str(al, "title_pic"), "teacher_name", str(al, "teacher_name"),
                "views", num(al, "views"), "praiseCount", num(al, "praiseCount"), "commentSubjectKey", str(al, "commentSubjectKey"),
                "episodes", al.getAsJsonArray("fmSections").size());
    }

    private static JsonObject albumPage(String kind, ApiServer.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : albums(kind, r.p("id"))) out.add(albumItem(e.getAsJsonObject()));
        return page(out, r.i("page", 1), CourseApi.PER_PAGE);
    }

    // ---- read-along ------------------------------------------------------------------------------

    /** ReadResponse<ReadResult>: the book's lessons and one section with timed paragraphs and generated audio. */
    private static JsonObject recite(ApiServer.Req r) {
        JsonObject book = store.byId("readBooks", r.p("courseId"));
        if (book == null) return o("result", null, "err", o("code", 404, "message", "没有找到这本书的朗读内容"));
        JsonObject section = null, lesson = null;
        JsonArray lessons = new JsonArray();
        for (JsonElement le : book.getAsJsonArray("lessons")) {
            JsonObject l = le.getAsJsonObject();
            JsonArray simple = new JsonArray();
            for (JsonElement se : l.getAsJsonArray("sections")) {
                JsonObject s = se.getAsJsonObject();
                simple.add(o("id", num(s, "id"), "name", str(s, "name"), "lessonName", str(l, "name"), "isChecked", false));
                if (section == null && (r.p("sectionId").isEmpty() || str(s, "id").equals(r.p("sectionId")))) {
                    section = s;
                    lesson = l;
                }
            }
            lessons.add(o("id", num(l, "id"), "name", str(l, "name"), "sections", simple));
        }
        if (section == null) return o("result", null, "err", o("code", 404, "message", "章节不存在"));
        JsonObject[] cs = CourseApi.section(str(section, "id"));
        if (cs != null && !CourseApi.mayPlay(r.user(), cs[0], cs[1])) return o("result", null, "err", o("code", 403, "message", "购买后可朗读全部课文"));
        JsonArray paras = new JsonArray();
        double t = 0;
        int no = 0;
        for (JsonElement pe : section.getAsJsonArray("paragraphs")) {
            JsonObject p = pe.getAsJsonObject();
            int secs = Math.max(2, (int) Math.ceil(str(p, "text").length() * 0.25));
            no++;
            paras.add(o("no", no, "startTime", t, "duration", (double) secs, "text", str(p, "text"), "translate", str(p, "translate"),
                    "textType", str(p, "textType"), "audioUrl", "media/audio/read-" + str(section, "id") + "-" + no + "-" + secs + "s.wav",
                    "audioDuration", (double) secs, "sectionId", num(section, "id"), "isChecked", false, "sectionName", str(section, "name"),
                    "cover", str(book, "cover")));
            t += secs;
        }
        JsonObject data = o("sectionId", num(section, "id"), "sectionName", str(section, "name"),
                "audioUrl", "media/audio/read-" + str(section, "id") + "-" + (int) t + "s.wav", "audioDuration", t, "lessonId", num(lesson, "id"),
                "lessonName", str(lesson, "name"), "bookId", num(book, "id"), "bookName", str(book, "bookName"), "articleType", str(section, "articleType"),
                "paragraphs", paras, "cover", str(book, "cover"));
        JsonObject b = book.deepCopy();
        b.add("lessons", lessons);
        return o("result", o("book", b, "data", data, "langduSchema", r.p("model").isEmpty() ? "nordezaLangdu" : r.p("model")), "err", null);
    }

    // ---- comments --------------------------------------------------------------------------------

    /** The subject node of a key (depth 0), made on first use. */
    static synchronized JsonObject subject(String key) {
        if (key.isEmpty()) throw new Fail("subjectKey 不能为空");
        for (JsonElement e : store.shared("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "depth") == 0 && str(c, "subjectKey").equals(key)) return c;
        }
        JsonObject s = o("id", store.nextId(), "subjectKey", key, "parentId", 0, "depth", 0, "reguserId", 0, "username", "", "headimgurl", "",
                "content", "", "created_at", System.currentTimeMillis(), "good", new JsonArray(), "bad", new JsonArray());
        store.shared("comments").add(s);
        return s;
    }

    private static JsonObject comment(String id) {
        return Store.find(store.shared("comments"), "id", id);
    }

    /** Direct children, newest first. */
    private static List<JsonObject> children(int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.shared("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "depth") > 0 && num(c, "parentId") == parentId) out.add(0, c);
        }
        return out;
    }

    private static JsonArray likes(JsonObject c) {
        return c.getAsJsonArray("good");
    }

    private static JsonObject node(JsonObject c, JsonObject u, boolean withReplies) {
        com.google.gson.JsonPrimitive me = u == null ? null : new com.google.gson.JsonPrimitive(num(u, "id"));
        long at = c.get("created_at").getAsLong();
        String display = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(at));
        List<JsonObject> kids = children(num(c, "id"));
        JsonObject out = o("id", num(c, "id"), "subjectKey", str(c, "subjectKey"), "isRoot", num(c, "depth") == 0, "depth", num(c, "depth"),
                "model", "comment", "reguserId", num(c, "reguserId"), "username", str(c, "username"), "headimgurl", str(c, "headimgurl"),
                "content", str(c, "content"), "created_at", at / 1000, "created_at_display", display, "update_at_display", display,
                "goodCount", likes(c).size(), "badCount", c.getAsJsonArray("bad").size(), "replyCount", kids.size(),
                "goodMarkedByMe", me != null && likes(c).contains(me), "badMarkedByMe", me != null && c.getAsJsonArray("bad").contains(me),
                "canReply", num(c, "depth") < 2);
        JsonArray subs = new JsonArray();
        if (withReplies) for (JsonObject k : kids) subs.add(node(k, u, false));
        out.add("subComment", subs);
        return out;
    }

    private static JsonObject err(int code, String message) {
        return o("err", o("code", code, "message", message), "result", null);
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
