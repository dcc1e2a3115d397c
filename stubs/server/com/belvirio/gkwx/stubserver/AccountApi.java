/*
 * Part of the API stand-in (see ApiServer): accounts. Log-in by phone and password with a session token,
 * SMS codes (written to the server's log, the SMS gateway's stand-in), register, reset password, change
 * phone, profile, devices, third-party bindings and sign-in by WeChat, QQ or the carrier's one-tap token, log-out
 * and account deletion (its SMS needs a picture code first, also logged).
 */
package com.belvirio.gkwx.stubserver;

import static com.belvirio.gkwx.stubserver.ApiServer.Fail;
import static com.belvirio.gkwx.stubserver.ApiServer.o;
import static com.belvirio.gkwx.stubserver.ApiServer.ok;
import static com.belvirio.gkwx.stubserver.ApiServer.route;
import static com.belvirio.gkwx.stubserver.ApiServer.store;
import static com.belvirio.gkwx.stubserver.Store.num;
import static com.belvirio.gkwx.stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

final class AccountApi {

    /** The picture code last shown for each phone (used once). */
    private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<>();

    private AccountApi() {
    }

    static void register() {
        route("passport/login", r -> {
            JsonObject u = store.userByMobile(r.p("mobile"));
            if (r.p("mobile").isEmpty() || r.p("password").isEmpty()) throw new Fail("请输入手机号和密码");
            if (u == null || !store.passwordMatches(u, r.p("password"))) throw new Fail("手机号或密码错误");
            return ok(session(r, u));
        });
        // one-tap: the carrier SDK's token (see stubs/onelogin) opened with the key of the app's one-tap id gives the
        // SIM's number, whose account signs in
        route("passport/aeslogin", r -> {
            String mobile = simNumber(r.p("token"), r.p("app_id"));
            if (mobile == null) throw new Fail("一键登录已失效,请重试或使用手机号登录");
            JsonObject u = store.userByMobile(mobile);
            if (u == null) throw new Fail("该手机号未注册,请先注册");
            return ok(session(r, u));
        });
        route("passport/logout", r -> {
            store.signOut(r.token());
            return ok(o());
        });
        route("gkverify/requestSmsCode", r -> {
            // deleting an account needs the picture code first: the reply carries its image, the app asks and sends again
            String mobile = r.p("mobilePhoneNumber");
            if ("op_app_repeal".equals(r.p("op")) && !r.p("vimageCode").equals(CAPTCHAS.remove(mobile)))
                return o("result", o("success", false, "message", "请输入图形验证码", "nextLimitSecond", 0, "vimageBase64", captcha(mobile)));
            return sendSms(mobile, r.p("op"));
        });
        route("passport/reg", r -> {
            String mobile = r.p("mobile");
            checkMobile(mobile);
            if (store.userByMobile(mobile) != null) throw new Fail("该手机号已注册,请直接登录");
            checkPassword(r.p("pwd"));
            checkCode(mobile, r.p("code"));
            JsonObject u = store.addUser(mobile, r.p("pwd"), "3".equals(r.p("type")) ? 3 : 1);
            JsonObject s = session(r, u);
            return ok(o("auth_token", str(s, "auth_token"), "user_id", str(s, "user_id"), "auth_code", str(s, "auth_code")));
        });
        route("passport/findPwd", r -> {
            JsonObject u = store.userByMobile(r.p("mobile"));
            if (u == null) throw new Fail("该手机号未注册");
            if (!r.p("password").equals(r.p("re_password"))) throw new Fail("两次输入的密码不一致");
            checkPassword(r.p("password"));
            checkCode(r.p("mobile"), r.p("code"));
            store.setPassword(u, r.p("password"));
            return ok(o());
        });
        route("sms/valid", r -> {
            if (!store.checkSms(r.p("mobile"), r.p("code"), false)) throw new Fail("验证码错误或已过期");
            return ok(o());
        });
        route("user/bindMobile_pro", r -> {
            JsonObject u = r.needUser();
            String mobile = r.p("mobile");
            checkMobile(mobile);
            JsonObject other = store.userByMobile(mobile);
            if (other != null && other != u) throw new Fail("该手机号已绑定其他账号");
            checkCode(mobile, r.p("code"));
            u.addProperty("mobile", mobile);
            return ok(o("changeUserTypeMsg", null, "url", ""));
        });
        route("user/baseDetail", r -> ok(baseDetail(r.needUser())));
        route("user/updateUser_pro", r -> ok(update(r.needUser(), r)));
        route("user/checkLoginStatus", r -> {
            r.needUser();
            return ok(o());
        });
        route("user/usedDevices", r -> ok(o("devices", store.list(r.uid(), "devices"))));
        route("user/getUserThird", r -> {
            int uid = r.uid();
            JsonArray social = new JsonArray();
            for (Object[] way : new Object[][]{{2, "微信"}, {1, "QQ"}}) {
                JsonObject bound = Store.find(store.list(uid, "third"), "way", String.valueOf(way[0]));
                social.add(bound != null ? bound.deepCopy()
                        : o("thirdId", 0, "way", way[0], "name", way[1], "nickname", "", "state", 0, "headimageurl", ""));
            }
            return ok(o("social", social, "partner", store.list(uid, "partners")));
        });
        route("user/bindThird", r -> {
            int uid = r.uid();
            int way = r.i("way", 0);
            if (way != 1 && way != 2) throw new Fail("不支持的绑定方式");
            // WeChat names the person by unionid, QQ by openId; one identity binds to one account
            JsonObject owner = way == 2 ? store.userByThird(2, "unionid", r.p("unionid")) : store.userByThird(1, "openId", r.p("openId"));
            if (owner != null && num(owner, "id") != uid) throw new Fail(way == 2 ? "该微信已绑定其他账号" : "该QQ已绑定其他账号");
            JsonArray third = store.list(uid, "third");
            Store.removeWhere(third, t -> num(t, "way") == way);
            third.add(o("thirdId", store.nextId(), "way", way, "name", way == 2 ? "微信" : "QQ", "nickname", r.p("nick_name"),
                    "state", 1, "headimageurl", r.p("headimageurl"), "openId", r.p("openId"), "unionid", r.p("unionid")));
            return ok(o("changeUserTypeMsg", null, "url", null)); // a url is the page of an identity already taken
        });
        route("user/unbindThird", r -> {
            String id = r.p("thirdId");
            if (!Store.removeWhere(store.list(r.uid(), "third"), t -> str(t, "thirdId").equals(id))) throw new Fail("未绑定该账号");
            return ok(o());
        });
        route("user/destoryUser", r -> {
            JsonObject u = r.needUser();
            if (!str(u, "mobile").equals(r.p("mobile"))) throw new Fail("请输入当前账号绑定的手机号");
            checkCode(r.p("mobile"), r.p("code"));
            store.removeUser(u);
            return ok(o());
        });
        route("share/appPublic", r -> ok(store.seedObj("wechat")));
        route("user/registerOrBindOldAccount", r -> {
            String mobile = r.p("mobile");
            checkMobile(mobile);
            JsonObject u = store.userByMobile(mobile);
            if (u != null && !store.passwordMatches(u, r.p("password"))) throw new Fail("该手机号已注册,密码错误");
            if (u == null) checkPassword(r.p("password"));
            checkCode(mobile, r.p("code"));
            if (u == null) u = store.addUser(mobile, r.p("password"), "3".equals(r.p("type")) ? 3 : 1);
            int way = "weixin".equals(r.p("way")) ? 2 : 1;
            JsonArray third = store.list(num(u, "id"), "third");
            Store.removeWhere(third, t -> num(t, "way") == way);
            third.add(o("thirdId", store.nextId(), "way", way, "name", way == 2 ? "微信" : "QQ", "nickname", r.p("nick_name"),
                    "state", 1, "headimageurl", r.p("logo"), "openId", r.p("openId"), "unionid", r.p("unionid")));
            return ok(session(r, u));
        });
        // sign-in with an identity the WeChat / QQ sign-in handed over: a bound one signs in, any other answers
        // code "400" and the app opens the bind screen with what the sign-in gave it
        route("weixin/login", r -> thirdLogin(r, 2, "unionid", r.p("openId")));
        route("login/qq", r -> thirdLogin(r, 1, "openId", r.p("openid")));
    }

    static JsonObject thirdLogin(ApiServer.Req r, int way, String key, String id) {
        if (id.isEmpty()) throw new Fail("授权信息缺失,请重试");
        JsonObject u = store.userByThird(way, key, id);
        return ok(u != null ? session(r, u) : o("code", "400"));
    }

    /** The number a one-tap token carries, if it opens under the app's key and is at most ten minutes old. */
    static String simNumber(String token, String appId) {
        try {
            byte[] t = Base64.getUrlDecoder().decode(token);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(appId.getBytes(StandardCharsets.UTF_8)), 16);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, t, 0, 12));
            String[] text = new String(c.doFinal(t, 12, t.length - 12), StandardCharsets.UTF_8).split("\\|");
            return System.currentTimeMillis() - Long.parseLong(text[1]) < 600_000 ? text[0] : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A new session: LoginInfoBean (user_id, auth_token, auth_code, code, mobileStatus). The device is remembered. */
    static JsonObject session(ApiServer.Req r, JsonObject u) {
        String[] keys = store.signIn(u);
        JsonArray devices = store.list(num(u, "id"), "devices");
        String devId = r.header("dev-id");
        Store.removeWhere(devices, d -> str(d, "dev_id").equals(devId));
        devices.add(o("dev_id", devId, "dev_name", r.header("dev-name"), "phone_model", r.header("phone-model"),
                "system_version", r.header("system-verison"), "last_login_time", Store.now()));
        boolean noMobile = str(u, "mobile").isEmpty();
        return o("user_id", num(u, "id"), "auth_token", keys[0], "auth_code", keys[1], "code", "200", "extMessage", null,
                "mobileStatus", o("needBind", noMobile ? "1" : "0", "allowSkip", "0"));
    }

    /** A new 4-digit picture code for the phone: a PNG of seven-segment digits, base64. The code goes to the log as well. */
    static String captcha(String mobile) throws IOException {
        String code = String.format("%04d", new SecureRandom().nextInt(10000));
        CAPTCHAS.put(mobile, code);
        ApiServer.LOG.info("picture code for " + mobile + ": " + code);
        BufferedImage img = new BufferedImage(96, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 40);
        g.setColor(new Color(0x1F3A93));
        int[][] bars = {{2, 0, 12, 3}, {13, 2, 3, 14}, {13, 18, 3, 14}, {2, 31, 12, 3}, {0, 18, 3, 14}, {0, 2, 3, 14}, {2, 16, 12, 3}};
        String[] lit = {"1111110", "0110000", "1101101", "1111001", "0110011", "1011011", "1011111", "1110000", "1111111", "1111011"};
        for (int i = 0; i < 4; i++)
            for (int b = 0; b < 7; b++)
                if (lit[code.charAt(i) - '0'].charAt(b) == '1') g.fillRect(8 + i * 22 + bars[b][0], 3 + bars[b][1], bars[b][2], bars[b][3]);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** SendSmsCodeBean: result {success, message, nextLimitSecond, vimageBase64}. */
    static JsonObject sendSms(String mobile, String op) {
        boolean ok = mobile.matches("1\\d{10}");
        String msg;
        int wait = 0;
        if (!ok) {
            msg = "请输入正确的手机号";
        } else if ("op_app_reg".equals(op) && store.userByMobile(mobile) != null) {
            ok = false;
            msg = "该手机号已注册,请直接登录";
        } else if (("op_app_findPwd".equals(op) || "op_app_repeal".equals(op)) && store.userByMobile(mobile) == null) {
            ok = false;
            msg = "该手机号未注册";
        } else if ("op_app_bindMobile".equals(op) && store.userByMobile(mobile) != null) {
            ok = false;
            msg = "该手机号已绑定其他账号";
        } else {
            wait = store.sendSms(mobile, op);
            ok = wait == 0;
            msg = ok ? "验证码已发送" : "发送太频繁,请" + wait + "秒后再试";
        }
        return o("result", o("success", ok, "message", msg, "nextLimitSecond", ok ? Store.SMS_RESEND_S : wait, "vimageBase64", ""));
    }

    static JsonObject baseDetail(JsonObject u) {
        JsonObject user = o("id", num(u, "id"), "user_type", num(u, "user_type"), "nick_name", str(u, "nick_name"),
                "real_name", str(u, "real_name"), "sex", str(u, "sex"), "logo", Media.fileUrl(str(u, "avatar")), "mobile", str(u, "mobile"),
                "student", o("grade_id", str(u, "grade_id")),
                "user_address", o("province", str(u, "province"), "city", str(u, "city"), "county", str(u, "county"), "subdistrict", str(u, "subdistrict")));
        JsonObject teacher = o("authStatus", num(u, "authStatus"), "teachGrade", num(u, "teachGrade"), "teachSubject", num(u, "teachSubject"));
        return o("user", user, "teacherInfo", teacher);
    }

    /** user/updateUser_pro: profile fields, or with code + password a new password (and phone). BindingErrBean: {changeUserTypeMsg: {msg} or null, url}. */
    private static JsonObject update(JsonObject u, ApiServer.Req r) {
        if (!r.p("password").isEmpty()) {
            String mobile = r.p("mobile").isEmpty() ? str(u, "mobile") : r.p("mobile");
            JsonObject other = store.userByMobile(mobile);
            if (other != null && other != u) throw new Fail("该手机号已绑定其他账号");
            checkPassword(r.p("password"));
            checkCode(mobile, r.p("code"));
            u.addProperty("mobile", mobile);
            store.setPassword(u, r.p("password"));
        }
        String[][] fields = {{"nickName", "nick_name"}, {"realName", "real_name"}, {"sex", "sex"}, {"grade", "grade_id"},
                {"province", "province"}, {"city", "city"}, {"area", "county"}, {"subdistrict", "subdistrict"}, {"avatar", "avatar"},
                {"teachGrade", "teachGrade"}, {"teachSubject", "teachSubject"}};
        if (r.params.containsKey("grade") && (r.i("grade", 0) < 1 || r.i("grade", 0) > 12)) throw new Fail("请选择正确的年级");
        if (r.params.containsKey("nickName") && r.p("nickName").length() > 16) throw new Fail("昵称不能超过16个字");
        for (String[] f : fields) if (r.params.containsKey(f[0])) u.addProperty(f[1], r.p(f[0]));
        // a municipality keeps its full region name (北京市), the one the profile compares when it shows user/baseDetail
        if (r.params.containsKey("province") && "北京天津上海重庆".contains(r.p("province")) && r.p("province").length() == 2)
            u.addProperty("province", r.p("province") + "市");
        String msg = "";
        if (r.params.containsKey("userType")) {
            int type = r.i("userType", 1);
            if (type != 1 && type != 3) throw new Fail("身份不正确");
            if (type != num(u, "user_type")) msg = type == 3 ? "已切换为教师身份" : "已切换为学生身份";
            u.addProperty("user_type", type);
        }
        return o("changeUserTypeMsg", msg.isEmpty() ? null : o("msg", msg), "url", "");
    }

    static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
    }

    static void checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw new Fail("密码长度6-20位字符");
    }

    static void checkCode(String mobile, String code) {
        if (code.isEmpty()) throw new Fail("请输入验证码");
        if (!store.checkSms(mobile, code, true)) throw new Fail("验证码错误或已过期");
    }
}
