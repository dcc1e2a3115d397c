/*
 * Part of the API stand-in (see ApiServer): settings, feedback, public live classes (list, booking, the
 * user's booked classes), the order service's group-buy query (a course's activities from the seed) and the WeChat payment
 * order call, which answers that payment is unavailable (payment services are not rebuilt).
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

final class MiscApi {

    private MiscApi() {
    }

    static void register() {
        route("userSetting/getSettings", r -> {
            JsonObject mine = store.map(r.uid(), "settings");
            JsonArray out = new JsonArray();
            for (JsonElement e : store.seedArr("userSettings")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                if (mine.has(str(s, "id"))) s.add("enabled", mine.get(str(s, "id")));
                out.add(s);
            }
            return ok(out);
        });
        route("userSetting/update", r -> {
            int uid = r.uid();
            if (store.byId("userSettings", r.p("id")) == null) throw new Fail("设置项不存在");
            int enabled = r.i("enabled", -1);
            if (enabled != 0 && enabled != 1) throw new Fail("设置值不正确");
            store.map(uid, "settings").addProperty(r.p("id"), enabled);
            return ok(o("id", r.p("id"), "enabled", enabled));
        });
        route("advice/index", r -> {
            int uid = r.uid();
            String content = r.p("content");
            if (content.isEmpty()) throw new Fail("请输入意见");
            if (content.length() > 500) throw new Fail("意见不能超过500字");
            JsonArray images = new JsonArray();
            for (String key : r.ps("images[]")) if (!key.isEmpty()) images.add(Media.fileUrl(key));
            JsonObject fb = o("id", store.nextId(), "userId", uid, "content", content, "images", images, "created_at", Store.now());
            store.shared("feedback").add(fb);
            ApiServer.LOG.info("feedback from " + uid + ": " + content);
            return ok(o("id", num(fb, "id")));
        });
        route("live/lists", r -> {
            JsonObject u = r.user();
            String type = r.p("type");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : store.seedArr("lives")) {
                JsonObject l = e.getAsJsonObject();
                boolean replay = num(l, "status") == 3;
                if ("2".equals(type) != replay && !type.isEmpty()) continue;
                JsonObject row = live(l, u);
                row.addProperty("status", new String[]{"", "未开始", "直播中", "已结束"}[num(l, "status")]); // the list shows it as it comes
                out.add(row);
            }
            return o("status", 200, "msg", "success", "data", o("courses", page(out, r.i("page", 1), CourseApi.PER_PAGE)));
        });
        route("live/order", r -> {
            int uid = r.uid();
            JsonObject l = store.byId("lives", r.p("id"));
            if (l == null) throw new Fail("直播不存在");
            if (num(l, "status") == 3) throw new Fail("直播已结束,请观看回放");
            JsonArray orders = store.list(uid, "liveOrders");
            if (Store.find(orders, "id", str(l, "id")) != null) throw new Fail("您已预约该直播");
            orders.add(o("id", str(l, "id"), "time", Store.now()));
            return ok(o());
        });
        route("home/myPublic", r -> {
            int uid = r.uid();
            JsonObject u = store.userById(uid);
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : store.list(uid, "liveOrders")) {
                JsonObject l = store.byId("lives", str(e.getAsJsonObject(), "id"));
                if (l == null) continue;
                if (!r.p("status").isEmpty() && !r.p("status").equals("0") && !str(l, "status").equals(r.p("status"))) continue;
                out.add(live(l, u));
            }
            return ok(o("course", page(out, r.i("page", 1), CourseApi.PER_PAGE)));
        });
        // Api.ORDER g31k: the order service's query endpoint: a course's group-buy activities (the seed's groupBuy
        // activities for its productOutID, pricePolicy the share of the course price); the dialog's operations are WebApi's
        route("g31k", r -> {
            if (r.p("query").contains("w_queryPolicieGroupActivitiesForThisProduct")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("productOutID\\s*:\\s*\"(\\w*)\"").matcher(r.p("query"));
                String course = m.find() ? m.group(1) : "";
                JsonArray acts = new JsonArray();
                for (JsonElement e : store.seedObj("groupBuy").getAsJsonArray("activities"))
                    if (str(e.getAsJsonObject(), "productOutID").equals(course)) acts.add(e);
                return o("data", o("w_queryPolicieGroupActivitiesForThisProduct", acts), "errors", null);
            }
            JsonObject groupBuy = WebApi.groupBuy(r);
            return groupBuy != null ? groupBuy : o("data", null, "errors", ApiServer.a(java.util.List.of(o("message", "unsupported query"))));
        });
        route("payment/weixin/native", r -> {
            r.needUser();
            throw new Fail("微信支付暂不可用");
        });
    }

    private static JsonObject live(JsonObject l, JsonObject u) {
        String end;
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(l, "start_time"));
            end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(start.getTime() + num(l, "duration") * 60_000L));
        } catch (Exception e) {
            end = str(l, "start_time");
        }
        boolean applied = u != null && Store.find(store.list(num(u, "id"), "liveOrders"), "id", str(l, "id")) != null;
        return o("id", num(l, "id"), "name", str(l, "name"), "title_pic", str(l, "title_pic"), "start_time", str(l, "start_time"), "duration", end,
                "status", num(l, "status"), "inApply", applied ? 1 : 0, "visitUrl", ApiServer.base() + "live/" + str(l, "id"),
                "subjectName", str(HomeApi.subject(num(l, "subject_id")), "name"), "gradeName", HomeApi.gradeName(num(l, "grade_id")),
                "teacher", str(l, "teacher"));
    }
}
