/*
 * Serves the account endpoints from the in-memory Store instead of a live service. Verify codes
 * are only kept in st.codes and printed, never delivered to a phone.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Upload;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static backend.Store.eq;
import static backend.Store.row;
import static backend.Store.s;
import static backend.Store.yes;

/** Accounts: verify codes, register, log in (password, code, third party), passwords, the user's own data. */
class Account {

    private static final Random RANDOM = new Random();

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("verify/sendCaptcha", r -> {
            sendCode(st, r.need("phone"));
            return null;
        });
        srv.on("register/isExist", r -> row("isExist", st.find("users", "phone", r.need("phone")) != null));
        srv.on("register/registerApp", r -> {
            String phone = r.need("phone");
            if (st.find("users", "phone", phone) != null) throw new Fail("9992", "账户已经存在");
            checkCode(st, phone, r.s("code"));
            Map<String, Object> u = newUser(st, phone);
            u.put("password", r.need("password"));
            u.put("inviteCode", r.s("inviteCode"));
            r.login(u);
            return null;
        });
        srv.on("authc/login", r -> {
            Map<String, Object> u = st.find("users", "phone", r.need("account"));
            if (u == null || u.get("password") == null || !eq(u.get("password"), r.s("password"))) {
                throw new Fail("10030", "用户名或密码错误");
            }
            r.login(u);
            return row("requirePasswordChange", yes(u.get("requirePasswordChange")));
        });
        srv.on("authc/loginCode", r -> {
            Map<String, Object> u = st.find("users", "phone", r.need("account"));
            if (u == null) throw new Fail("10030", "该手机号未注册");
            checkCode(st, r.need("account"), r.s("password"));
            r.login(u);
            return null;
        });
        srv.on("authc/resetLoginPassword", r -> {
            Map<String, Object> u = st.find("users", "phone", r.need("phone"));
            if (u == null) throw new Fail("10050", "该账号不存在");
            checkCode(st, r.need("phone"), r.s("code"));
            u.put("password", r.need("password"));
            return null;
        });
        srv.on("modifyPwd/verifyLogPasswordexists", r -> row("result", r.user().get("password") != null));
        srv.on("modifyPwd/verifyPayPasswordexists", r -> row("result", r.user().get("payPassword") != null));
        srv.on("modifyPwd/vaildatePayPwdOldPwd", r -> {
            Map<String, Object> u = r.user();
            if (!eq(u.get("payPassword"), r.s("password"))) throw new Fail("3337", "原密码错误");
            return row("randomToken", grant(u));
        });
        srv.on("modifyPwd/vaildatePayPwdCode", r -> {
            Map<String, Object> u = r.user();
            checkCode(st, s(u.get("phone")), r.s("code"), "3336");
            return row("randomToken", grant(u));
        });
        srv.on("modifyPwd/setPmtPwd", r -> {
            Map<String, Object> u = r.user();
            if (u.get("payPassword") != null) throw new Fail("3333", "请先验证原密码");
            u.put("payPassword", r.need("password"));
            return null;
        });
        srv.on("modifyPwd/modifyPmtPwd", r -> {
            Map<String, Object> u = r.user();
            if (!eq(u.remove("randomToken"), r.s("randomToken"))) throw new Fail("3333", "登录信息过期,请重新登录");
            u.put("payPassword", r.need("password"));
            return null;
        });

        // third-party sign-in: an auth code the server has seen before logs its user in; a new one
        // waits (per device) to be bound to a phone
        srv.on("authc/authLogin", r -> {
            // The auth code itself is used as the third party's open id, with no exchange with the
            // provider, so the same code signs in the same user every time, whereas an OAuth code
            // is normally exchanged once.
            String type = r.need("type"), openId = r.need("authCode");
            Map<String, Object> a = st.find("auths", "openId", openId);
            if (a != null && eq(a.get("type"), type)) {
                r.login(st.must("users", a.get("userId")));
                return row("isReg", "1");
            }
            st.t("pendingAuths").removeIf(p -> eq(p.get("deviceId"), r.s("deviceId")));
            st.t("pendingAuths").add(row("deviceId", r.s("deviceId"), "type", type, "openId", openId));
            return row("isReg", "2");
        });
        srv.on("authc/bindAndVaildateCode", r -> {
            String phone = r.need("phoneNumber"), type = r.need("type");
            Map<String, Object> pending = st.find("pendingAuths", "deviceId", r.need("deviceId"));
            if (pending == null || !eq(pending.get("type"), type)) throw new Fail("4000", "授权失败");
            checkCode(st, phone, r.s("code"));
            Map<String, Object> u = st.find("users", "phone", phone);
            if (u == null) {
                Map<String, Object> n = newUser(st, phone);
                n.put("inviteCode", r.s("inviteCode"));
                bind(st, n, pending);
                r.login(n);
                return row("isReg", "0");
            }
            pending.put("phone", phone);
            pending.put("randomToken", UUID.randomUUID().toString());
            // authInfo names the third parties already bound to the phone's account
            List<String> bound = st.where("auths", "userId", u.get("id")).stream().map(a -> s(a.get("type"))).toList();
            return row("isReg", bound.contains(type) ? "2" : "1", "randomToken", pending.get("randomToken"), "authInfo", String.join(",", bound));
        });
        BackendServer.Handler bindPending = r -> {
            Map<String, Object> pending = st.find("pendingAuths", "randomToken", r.need("randomToken"));
            if (pending == null || !eq(pending.get("phone"), r.s("phoneNumber"))) throw new Fail("3333", "登录信息过期,请重新登录");
            Map<String, Object> u = st.find("users", "phone", pending.get("phone"));
            st.t("auths").removeIf(a -> eq(a.get("userId"), u.get("id")) && eq(a.get("type"), pending.get("type")));
            bind(st, u, pending);
            r.login(u);
            return null;
        };
        srv.on("authc/mergePhone", bindPending);
        srv.on("authc/replaceAuth", bindPending);
        srv.on("authc/buildAuthInfoMapByType", r -> {
            if (!"ALI_O_ATUTH".equals(r.need("type"))) throw new Fail("4000", "授权失败");
            return row("tokenStr", "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&target_id=" + st.newId()
                    + "&auth_type=AUTHACCOUNT&scope=kuaijie");
        });

        // withdrawal accounts: an Alipay authorisation code binds the account it stands for (one per type)
        srv.on("finance/bindAccount", r -> {
            Map<String, Object> u = r.user();
            // The Alipay auth code is stored as the account id as it stands, with no call to
            // Alipay to exchange it for the account it stands for.
            String type = r.need("accountTypeCode"), authCode = r.need("authCode");
            if (!"ALI_PAY".equals(type)) throw new Fail("10000085", "账户绑定失败，请重试！");
            st.t("payAccounts").removeIf(a -> eq(a.get("userId"), u.get("id")) && eq(a.get("accountTypeCode"), type));
            String id = st.newId();
            return st.add("payAccounts", row("id", id, "key", id, "userId", u.get("id"), "accountTypeCode", type,
                    "accountUserName", u.get("nickName"), "accountId", authCode, "bindState", true, "bindQuantity", 1));
        });
        srv.on("finance/deleteCashWithdrawalAccount", r -> {
            String uid = r.uid(), accountId = r.need("accountId");
            if (!st.t("payAccounts").removeIf(a -> eq(a.get("userId"), uid) && eq(a.get("accountId"), accountId))) {
                throw new Fail("404", "该账户不存在");
            }
            return null;
        });

        srv.on("user/getUserInfo", r -> info(r.user()));
        srv.on("user/edit", r -> {
            Map<String, Object> u = r.user();
            // a field that is sent is stored, an empty one (a cleared signature) as none
            for (String f : new String[]{"nickName", "signature", "sex"}) if (r.p.containsKey(f)) u.put(f, r.s(f));
            return null;
        });
        srv.on("user/uploadUserPhoto", r -> {
            Map<String, Object> u = r.user();
            Upload up = r.files.stream().filter(f -> f.name.equals("avatar")).findFirst().orElseThrow(() -> new Fail("768850", "文件不合法，请重新上传"));
            u.put("avatar", r.keep(up));
            return u.get("avatar");
        });
        srv.get("user/hasLucky", r -> {
            String uid = r.uid();
            return row("flag", !st.where("participants", p -> eq(p.get("userId"), uid) && yes(p.get("win")) && !yes(p.get("looked"))).isEmpty());
        });
        srv.get("user/updateHasLook", r -> {
            String uid = r.uid();
            st.where("participants", p -> eq(p.get("userId"), uid) && yes(p.get("win"))).forEach(p -> p.put("looked", true));
            return row("result", true);
        });
        srv.on("authc/getFreeChance", r -> {
            Map<String, Object> u = r.user();
            String today = Store.now().substring(0, 10);
            if (!today.equals(u.get("chanceDate"))) {
                u.put("chanceDate", today);
                u.put("freeChance", Math.max(Long.parseLong(s(u.get("freeChance"))), Long.parseLong(s(config(st, "dailyFreeChance")))));
            }
            return null;
        });
        // the customer service's hours (shown in its dialog) and phone
        srv.on("system/info", r -> row("time", config(st, "serviceTime"), "phone", config(st, "servicePhone")));
        srv.on("appVersion/checkAppVersion", r -> {
            int inner = r.i("innerVersion", 0);
            Map<String, Object> v = null;
            for (Map<String, Object> c : st.where("versions", "appTypeCode", r.need("appTypeCode"))) {
                if ((c.get("appChannelCode") == null || eq(c.get("appChannelCode"), r.s("appChannelCode")))
                        && (v == null || Long.parseLong(s(c.get("innerVersion"))) > Long.parseLong(s(v.get("innerVersion"))))) v = c;
            }
            if (v == null) return row("haveNewVersion", false, "innerVersion", inner);
            Map<String, Object> out = new LinkedHashMap<>(v);
            out.put("haveNewVersion", Long.parseLong(s(v.get("innerVersion"))) > inner);
            out.put("forceUpdate", inner < Long.parseLong(s(v.get("forceInnerVersion"))));
            return out;
        });
    }

    static Object config(Store st, String key) {
        Map<String, Object> c = st.find("config", "key", key);
        return c == null ? null : c.get("value");
    }

    /** "Sends" a new verify code to the phone: kept for the check and printed on the console. */
    static void sendCode(Store st, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        st.codes.put(phone, code);
        System.out.println("[backend] verify code for " + phone + ": " + code);
    }

    /** The code last sent to the phone must be given; it is used up by the check. */
    static void checkCode(Store st, String phone, String code) {
        checkCode(st, phone, code, "9991");
    }

    /** The same check, failing with the given code (the pay password's check has its own). */
    static void checkCode(Store st, String phone, String code, String failCode) {
        if (code == null || !code.equals(st.codes.get(phone))) throw new Fail(failCode, "验证码错误");
        st.codes.remove(phone);
    }

    private static String grant(Map<String, Object> u) {
        String token = UUID.randomUUID().toString();
        u.put("randomToken", token);
        return token;
    }

    private static Map<String, Object> newUser(Store st, String phone) {
        String id = st.newId();
        return st.add("users", row("id", id, "phone", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "userNo", "U" + id, "isVip", false, "plusLevel", "0", "integral", 0L, "freeChance", 0L, "redEnv", "0.00",
                "kjCoin", "0.00", "gold", 0L, "roleType", List.of("PERSON")));
    }

    private static void bind(Store st, Map<String, Object> u, Map<String, Object> pending) {
        st.t("auths").add(row("type", pending.get("type"), "openId", pending.get("openId"), "userId", u.get("id")));
        st.t("pendingAuths").remove(pending);
    }

    /** The user as UserInfoEntity, balances in its capital map. */
    static Map<String, Object> info(Map<String, Object> u) {
        Map<String, Object> m = Store.pick(u, "id", "avatar", "nickName", "plusLevel", "phone", "signature", "isVip", "userNo",
                "guestCount", "roleType", "barCode", "qrCode", "sex", "userQRcode");
        m.put("key", u.get("id"));
        m.putIfAbsent("guestCount", "0");
        m.put("dateStr", u.get("vipThruDate"));
        m.put("map", row("CAPITAL_CPT_INTEGRAL", s(u.get("integral")), "CAPITAL_CPT_CHANCE_FREE_GRAB", s(u.get("freeChance")),
                "CAPITAL_CPT_REDENV", s(u.get("redEnv")), "CAPITAL_CPT_CPT_KJ_COIN", s(u.get("kjCoin"))));
        return m;
    }
}
