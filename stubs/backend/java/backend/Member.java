/*
 * Registers handlers for VIP price configs and VIP orders, VIP applications, merchant settle-in
 * and micro-station applications, all working on Store tables and the caller's user map. A VIP
 * order is created waiting for payment. Once it is paid, vipPaid extends the thru date by the
 * config's privilegeDays, counting from today or from a later existing thru date, and sets the VIP
 * flag. A settle-in application needs the phone checked by settle/in/valid/code, unless a
 * contactPhone is sent. A rejected settle-in application is replaced by a new one, while a pending
 * or accepted one blocks resubmission.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.eq;
import static backend.Store.row;
import static backend.Store.s;
import static backend.Store.yes;

/** Membership (VIP prices and orders, applications, member cards), merchant settle-in and the micro-station applications. */
class Member {

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("member/getPriceConfig", r -> r.page(st.where("vipPrices", "priceType", r.s("priceType") == null ? "PRICE_CONFIG_USER" : r.s("priceType"))));
        srv.on("user/getUserVipInfo", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> info = Account.info(u);
            boolean merchant = "MERCHANT_MEMBER_TYPE".equals(r.s("vipType"));
            info.put("isVip", yes(u.get(merchant ? "isMerchantVip" : "isVip")));
            info.put("dateStr", u.get(merchant ? "merchantVipThruDate" : "vipThruDate"));
            return info;
        });
        srv.on("order/personVipBuyOrder", r -> vipOrder(st, r, "PRICE_CONFIG_USER"));
        srv.on("order/merchantVipBuyOrder", r -> vipOrder(st, r, "PRICE_CONFIG_BUS"));
        srv.get("user/getPlusChildCatagory", r -> r.page(Mall.sorted(st.where("categories", "parentId", r.need("parentId")))));
        srv.get("user/getAllByPrimaryCatagory", r -> r.page(st.where("memberCards", "primaryCatagoryId", r.need("primaryCatagoryId"))));

        // VIP applications: one waits for review; a member needs none
        srv.get("vipUser/isApply", r -> {
            Map<String, Object> u = r.user();
            boolean member = yes(u.get("isVip"));
            return row("isExist", member, "auditing", !member && st.find("vipApplies", "userId", u.get("id")) != null);
        });
        srv.on("vipUser/saveVipUserApply", r -> {
            Map<String, Object> u = r.user();
            if (yes(u.get("isVip")) || st.find("vipApplies", "userId", u.get("id")) != null) throw new Fail("300600", "已提交申请");
            st.add("vipApplies", row("userId", u.get("id"), "name", r.need("name"), "phone", r.need("phone"), "auditStatusCode", "STATUS_AUD_PENDING"));
            return null;
        });

        // merchant settle-in: a verified phone, then an application that waits for review
        srv.get("settle/in/send/code", r -> {
            Account.sendCode(st, r.need("phone"));
            return row("isSend", true);
        });
        srv.get("settle/in/valid/code", r -> {
            Account.checkCode(st, r.need("phone"), r.s("verifyCode"));
            r.user().put("settlePhone", r.need("phone"));
            return null;
        });
        // (the enterprise form verifies its principal's phone first; the merchant form gives a contact phone)
        srv.on("settle/in/apply", r -> {
            Map<String, Object> u = r.user();
            if (r.s("contactPhone") == null && !eq(u.get("settlePhone"), r.s("principalPhone"))) throw new Fail("800000", "验证失败，请重新尝试");
            Map<String, Object> a = settle(st, u);
            if (a != null && !eq(a.get("auditStatusCode"), "STATUS_AUD_REJECTED")) throw new Fail("300600", "已提交申请");
            if (a != null) st.t("settleApplies").remove(a);
            Map<String, Object> app = st.add("settleApplies", new LinkedHashMap<>(r.p));
            app.putAll(row("userId", u.get("id"), "auditStatusCode", "STATUS_AUD_PENDING", "exists", true));
            app.put("photos", r.files.stream().map(r::keep).collect(Collectors.toList()));
            return row("isSettled", true, "auditing", true, "exists", true, "auditStatusCode", "STATUS_AUD_PENDING");
        });
        srv.get("settle/in/view", r -> {
            Map<String, Object> a = settle(st, r.user());
            return a == null ? row("exists", false) : Store.pick(a, "exists", "auditStatusCode");
        });
        srv.get("settle/in/cancel", r -> {
            Map<String, Object> a = settle(st, r.user());
            if (a == null || !eq(a.get("auditStatusCode"), "STATUS_AUD_PENDING")) throw new Fail("300600", "没有待审核的申请");
            st.t("settleApplies").remove(a);
            return null;
        });

        // micro-station (微站) applications
        srv.on("app/vbin/saveVbIn", r -> {
            Map<String, Object> u = r.user();
            if (st.find("stations", "userId", u.get("id")) != null) throw new Fail("300600", "已入驻");
            Map<String, Object> county = st.find("areas", "value", r.need("countyId"));
            if (county == null) throw new Fail("300991", "所选地区尚未开通");
            Map<String, Object> city = st.find("areas", "value", county.get("parentId"));
            Map<String, Object> province = st.find("areas", "value", city.get("parentId"));
            Map<String, Object> m = st.add("stations", row("userId", u.get("id"), "name", r.need("contactName"), "contactPhone", r.need("contactPhone"),
                    "applicantIdCardNo", r.need("applicantIdCardNo"), "countyId", county.get("value"), "countyName", county.get("label"),
                    "cityId", city.get("value"), "cityName", city.get("label"), "provinceId", province.get("value"), "provinceName", province.get("label"),
                    "addressLineOne", r.need("detailAddress"), "invitationCode", r.s("invitationCode")));
            for (String f : new String[]{"cardFrontFile", "cardBackFile", "facadeFile", "insideFile"}) {
                Upload up = r.files.stream().filter(x -> x.name.equals(f)).findFirst().orElseThrow(() -> new Fail("768850", "文件不合法，请重新上传"));
                m.put(f.equals("insideFile") ? "insideUrl" : f + "Url", r.keep(up));
            }
            m.put("vbQrCodeUrl", r.url("vb/" + m.get("id")));
            m.put("key", m.get("id"));
            return m;
        });
        srv.get("app/vbin/getAppDetail", r -> st.find("stations", "userId", r.uid()));
        srv.get("app/vbin/verifyVbEnter", r -> row("verifyVbEnter", st.find("stations", "userId", r.uid()) == null ? "NOT_ENTER" : "ENTERED"));
        srv.get("app/vbin/vbResults", r -> {
            Map<String, Object> m = st.find("stations", "userId", r.uid());
            if (m == null) throw new Fail("404", "未入驻");
            long invited = st.where("users", "inviteCode", m.get("id")).size();
            return r.page(List.of(row("haveBeenInvited", String.valueOf(invited), "fulfillmentOfSchedule", invited + "/10",
                    "rewardAmount", Store.money(invited).toPlainString(), "vbQrCodeUrl", m.get("vbQrCodeUrl"), "inviteUrl", m.get("vbQrCodeUrl"))));
        });
    }

    private static Map<String, Object> settle(Store st, Map<String, Object> u) {
        return st.find("settleApplies", "userId", u.get("id"));
    }

    /** A VIP order of a price config of the type; it takes effect when paid. */
    private static Map<String, Object> vipOrder(Store st, Req r, String type) {
        Map<String, Object> u = r.user();
        Map<String, Object> price = st.get("vipPrices", r.need("priceConfigId"));
        if (price == null || !eq(price.get("priceType"), type)) throw new Fail("30200", "会员价格配置不存在");
        if (yes(price.get("restriction")) && !st.where("orders", o -> eq(o.get("userId"), u.get("id")) && eq(o.get("vipPriceId"), price.get("id"))
                && o.get("payDate") != null).isEmpty()) throw new Fail("30500", "限购一次");
        Map<String, Object> o = st.add("orders", new LinkedHashMap<>(row("orderNo", "NO" + System.currentTimeMillis() + st.newId(), "userId", u.get("id"),
                "orderBizType", "vip", "vipPriceId", price.get("id"), "productName", price.get("vipName"), "orderStatus", "STATUS_ORDER_WAIT_PAY",
                "orderCreateDate", Store.now(), "totalAmount", "1", "totalPrice", price.get("presentPrice"), "leftPayPrice", price.get("presentPrice"),
                "leftPaymentAmount", price.get("presentPrice"), "integralReturn", "0")));
        return Orders.result(o);
    }

    /** A paid VIP order lengthens the membership of its type by the config's days. */
    static void vipPaid(Store st, Map<String, Object> o, Map<String, Object> u) {
        Map<String, Object> price = st.must("vipPrices", o.get("vipPriceId"));
        boolean merchant = eq(price.get("priceType"), "PRICE_CONFIG_BUS");
        String thruKey = merchant ? "merchantVipThruDate" : "vipThruDate";
        LocalDate from = u.get(thruKey) == null || LocalDate.parse(s(u.get(thruKey))).isBefore(LocalDate.now()) ? LocalDate.now() : LocalDate.parse(s(u.get(thruKey)));
        u.put(thruKey, from.plusDays(Long.parseLong(s(price.get("privilegeDays")))).toString());
        u.put(merchant ? "isMerchantVip" : "isVip", true);
    }
}
