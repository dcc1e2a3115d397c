/*
 * Part of the API stand-in (see ApiServer): WeChat's sign-in service (OAuth 2 of the WeChat open platform, host
 * api.weixin.qq.com), which can't be reached here; the setting gkwx.api points Api.WEIXIN at this server. The app
 * registered with it is seed.json's "wechat" (AppID, AppSecret). The WeChat app's stand-in (stubs/wechat) asks
 * authorize() for a code for the person signed into it; sns/oauth2/access_token trades a code, once and within
 * five minutes, for an access token with the person's openid (one per app) and unionid; sns/userinfo answers the
 * token's person: openid, unionid, nickname and picture. Refusals carry errcode/errmsg, as WeChat's do.
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.o;
import static com.belvirio.gkwx.stubserver.ApiServer.route;
import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WeChatApi {

    /** code → {appid, person, issued at}; access token → {appid, person}. */
    private static final Map<String, String[]> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String[]> TOKENS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private WeChatApi() {
    }

    /** A sign-in code for the registered app and the person signed into WeChat, or null for an app it does not know. */
    public static String authorize(String appId, String person) {
        if (person == null || person.isEmpty() || !str(store.seedObj("wechat"), "AppID").equals(appId)) return null;
        String code = random();
        CODES.put(code, new String[]{appId, person, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    static void register() {
        route("sns/oauth2/access_token", r -> {
            JsonObject app = store.seedObj("wechat");
            if (!str(app, "AppID").equals(r.p("appid"))) return error(40013, "invalid appid");
            if (!str(app, "AppSecret").equals(r.p("secret"))) return error(40125, "invalid appsecret");
            String[] c = CODES.remove(r.p("code"));
            if (c == null || !c[0].equals(r.p("appid")) || System.currentTimeMillis() - Long.parseLong(c[2]) > 300_000)
                return error(40029, "invalid code");
            String token = random();
            TOKENS.put(token, new String[]{c[0], c[1]});
            return o("access_token", token, "expires_in", 7200, "refresh_token", random(), "openid", openId(c[0], c[1]),
                    "scope", "snsapi_userinfo", "unionid", unionId(c[1]));
        });
        route("sns/userinfo", r -> {
            String[] t = TOKENS.get(r.p("access_token"));
            if (t == null) return error(40001, "invalid credential, access_token is invalid or not latest");
            if (!openId(t[0], t[1]).equals(r.p("openid"))) return error(40003, "invalid openid");
            return o("openid", openId(t[0], t[1]), "nickname", t[1], "sex", 0, "province", "", "city", "", "country", "",
                    "headimgurl", "media/img/wx-" + unionId(t[1]) + ".png", "privilege", new String[0], "unionid", unionId(t[1]));
        });
    }

    private static JsonObject error(int code, String msg) {
        return o("errcode", code, "errmsg", msg);
    }

    /** The person's id within one app, and across the apps of one developer. */
    static String openId(String appId, String person) {
        return "o" + hash(appId + "/" + person);
    }

    static String unionId(String person) {
        return "u" + hash(person);
    }

    private static String hash(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 14; i++) b.append(String.format("%02x", d[i]));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String random() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 16; i++) b.append(String.format("%02x", RANDOM.nextInt(256)));
        return b.toString();
    }
}
