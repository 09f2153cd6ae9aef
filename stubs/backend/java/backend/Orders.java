/*
 * Prices, creates and pays orders against the store: preview finds the total, the largest fitting
 * coupon and the coins to spend; create spends them and either marks the order paid at once or
 * builds an app payment request; pay/notify and the later endpoints move the order through its
 * states.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.Store.eq;
import static backend.Store.money;
import static backend.Store.row;
import static backend.Store.s;

/**
 * Orders: priced from the shelf's sku, less a cash coupon and coins; paid at once when nothing is
 * left to pay, else through the payment provider (its notification comes to pay/notify); listed,
 * shipped goods confirmed, reviewed.
 */
class Orders {

    /** Minutes an unpaid order waits before it is closed. */
    static final long PAY_MINUTES = 30;

    static void register(BackendServer srv) {
        Store st = srv.store;
        for (String kind : new String[]{"discount", "mallProduct", "timableProduct", "commandProduct"}) {
            srv.on("order/" + kind + "PreviewOrder", r -> preview(st, r, r.user()));
        }
        for (String kind : new String[]{"discount", "mallProduct", "timable", "command"}) {
            srv.on("order/" + kind + "CreateOrder", r -> create(st, r, kind));
        }
        srv.on("order/continuePay", r -> {
            Map<String, Object> o = order(st, r);
            if (!eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_PAY")) throw new Fail("700810", "该订单已支付");
            return payRequest(r, o, r.need("payMethod"));
        });
        // The notification is taken on its fields alone and no sign is checked, whereas Alipay and
        // WeChat Pay sign their asynchronous notifications for the merchant to verify; WeChat Pay
        // also gives the amount as total_fee in fen, so only an Alipay-style total_amount is
        // compared here.
        srv.on("pay/notify", r -> {
            Map<String, Object> o = st.find("orders", "orderNo", r.need("out_trade_no"));
            if (o == null) throw new Fail("404", "订单不存在");
            boolean ok = "TRADE_SUCCESS".equals(r.s("trade_status")) || "SUCCESS".equals(r.s("result_code"));
            if (ok && eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_PAY")) {
                if (r.s("total_amount") != null && money(r.s("total_amount")).compareTo(money(o.get("leftPayPrice"))) != 0) {
                    throw new Fail("850000", "支付金额不符");
                }
                paid(st, o);
            }
            return null;
        });
        srv.on("order/orderList", r -> {
            String uid = r.uid();
            return r.page(st.where("orders", o -> eq(o.get("userId"), uid) && expire(st, o)
                    && (r.s("type") == null || eq(o.get("shipmentTypeCode"), r.s("type")))
                    && (r.s("status") == null || eq(o.get("orderStatus"), r.s("status")))).stream().map(Orders::view).collect(Collectors.toList()));
        });
        srv.on("order/getOrderInfo", r -> view(order(st, r)));
        srv.on("order/confirmOrder", r -> {
            Map<String, Object> o = order(st, r);
            if (!eq(o.get("orderStatus"), "STATUS_ORDER_SHIPPED")) throw new Fail("700740", "订单状态错误");
            o.put("orderStatus", "STATUS_ORDER_WAIT_REVIEW");
            o.put("confirmDate", Store.now());
            return null;
        });
        srv.on("order/queryLogistic", r -> {
            Map<String, Object> o = order(st, r);
            if (o.get("logistics") == null) throw new Fail("404", "暂无物流信息");
            return o.get("logistics");
        });
        srv.on("order/addAddress", r -> {
            Map<String, Object> o = order(st, r);
            if (!eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_ADDRESS")) throw new Fail("700740", "订单状态错误");
            deliver(st, o, r, r.uid());
            o.put("orderStatus", eq(o.get("shipmentTypeCode"), "SHIPMENT_TYPE_OFFLINE") ? "STATUS_ORDER_WAIT_WRITE_OFF" : "STATUS_ORDER_WAIT_SHIP");
            return null;
        });
        srv.on("rev/createReview", r -> {
            Map<String, Object> o = order(st, r);
            if (!eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_REVIEW")) throw new Fail("700740", "订单状态错误");
            Map<String, Object> u = r.user();
            boolean anonymous = Store.yes(r.s("isAnonymous"));
            List<Map<String, Object>> tags = new ArrayList<>();
            for (String id : s(r.p.getOrDefault("tags", "")).split("[^0-9A-Za-z]+")) {
                Map<String, Object> t = st.get("reviewTags", id);
                if (t != null) tags.add(t);
            }
            st.add("reviews", row("spuId", st.must("shelves", o.get("shelfId")).get("spuId"), "avatar", anonymous ? null : u.get("avatar"),
                    "name", anonymous ? "匿名用户" : u.get("nickName"), "reviewDate", Store.now(), "rateLevelValue", r.i("level", 5),
                    "enableAnonymous", anonymous, "revReviewTagsEntities", tags));
            o.put("orderStatus", "STATUS_ORDER_COMPLETED");
            return null;
        });
    }

    private static Map<String, Object> order(Store st, Req r) {
        Map<String, Object> o = Mall.own(st, "orders", r.need("orderId"), r.uid());
        expire(st, o);
        return o;
    }

    /** Closes an order left unpaid too long, putting its stock back; true while it is open. */
    static boolean expire(Store st, Map<String, Object> o) {
        if (eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_PAY") && left(o) <= 0) {
            o.put("orderStatus", "STATUS_ORDER_CLOSED");
            Map<String, Object> sku = st.get("skus", o.get("skuId"));
            if (sku != null) sku.put("stock", Long.parseLong(s(sku.get("stock"))) + Long.parseLong(s(o.get("totalAmount"))));
        }
        return true;
    }

    private static long left(Map<String, Object> o) {
        try {
            long made = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(o.get("orderCreateDate"))).getTime();
            return made + PAY_MINUTES * 60000 - System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The order as PurchaseRecordDetailEntity. */
    static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.remove("logistics");
        v.put("key", o.get("id"));
        if (eq(o.get("orderStatus"), "STATUS_ORDER_WAIT_PAY")) {
            v.put("residueTime", String.valueOf(Math.max(0, left(o))));
            v.put("countDown", v.get("residueTime"));
        }
        return v;
    }

    /** Prices an amount of one sku of a shelf for the user: OrderPreviewResultEntity. */
    static Map<String, Object> preview(Store st, Req r, Map<String, Object> u) {
        Map<String, Object> shelf = st.must("shelves", r.need("storeShelvesId"));
        Map<String, Object> sku = st.must("skus", r.need("skuId"));
        if (!eq(sku.get("shelfId"), shelf.get("id"))) throw new Fail("404", "规格不存在");
        int amount = r.i("amount", 1);
        List<String> exclude = Arrays.asList(s(r.p.getOrDefault("excludePayments", "")).split(","));
        BigDecimal total = money(sku.get("discountPrice")).multiply(BigDecimal.valueOf(amount));
        List<Map<String, Object>> coupons = st.where("coupons", c -> eq(c.get("userId"), u.get("id")) && eq(c.get("statusCode"), "STATUS_COUPON_UN_USED"));
        Map<String, Object> coupon = null;
        if (!exclude.contains("PAY_COUPON")) {
            for (Map<String, Object> c : coupons) {
                boolean chosen = r.s("coupon") == null || eq(c.get("id"), r.s("coupon"));
                if (chosen && money(c.get("amount")).compareTo(total) <= 0 && (coupon == null || money(c.get("amount")).compareTo(money(coupon.get("amount"))) > 0)) coupon = c;
            }
        }
        BigDecimal couponAmount = coupon == null ? BigDecimal.ZERO : money(coupon.get("amount"));
        BigDecimal coin = exclude.contains("PAY_KJ_COIN") ? BigDecimal.ZERO : money(u.get("kjCoin")).min(total.subtract(couponAmount));
        Map<String, Object> auto = new LinkedHashMap<>();
        if (coupon != null) {
            auto.put("PAY_COUPON", row("amount", couponAmount.toPlainString(), "originAmount", couponAmount.toPlainString(), "coupon", coupon(coupon)));
        }
        if (coin.signum() > 0) auto.put("PAY_KJ_COIN", row("amount", coin.toPlainString(), "originAmount", money(u.get("kjCoin")).toPlainString()));
        long stock = Long.parseLong(s(sku.get("stock")));
        return row("totalPrice", total.toPlainString(), "payPrice", total.subtract(couponAmount).subtract(coin).toPlainString(),
                "capitalReturn", row("CAPITAL_CPT_INTEGRAL", String.valueOf(Long.parseLong(s(sku.get("integralReturn"))) * amount)),
                "leftStock", stock, "canBuy", stock >= amount && amount > 0, "autoPayments", auto,
                "coupons", coupons.stream().map(Orders::coupon).collect(Collectors.toList()),
                "supportPaymentMethods", List.of(row("id", 1, "code", "PAY_ALIPAY", "name", "支付宝"), row("id", 2, "code", "PAY_WECHAT_PAY", "name", "微信支付")),
                "discountAmount", amount, "discountEnableOnlineDeliver", !Store.yes(shelf.get("offlineOnly")),
                "discountEnableOfflineDeliver", !st.where("pickups", "storeId", shelf.get("storeId")).isEmpty());
    }

    private static Map<String, Object> coupon(Map<String, Object> c) {
        return row("id", c.get("id"), "couponNo", c.get("id"), "amount", c.get("amount"), "couponTypeCode", c.get("couponTypeCode"), "thruDate", c.get("thruDate"));
    }

    /** Creates the order the preview priced: stock taken, coupon and coins spent, the rest to pay. */
    private static Map<String, Object> create(Store st, Req r, String kind) {
        Map<String, Object> u = r.user();
        Map<String, Object> p = preview(st, r, u);
        if (!Store.yes(p.get("canBuy"))) throw new Fail("830000", "库存不足");
        Map<String, Object> shelf = st.must("shelves", r.need("storeShelvesId")), sku = st.must("skus", r.need("skuId"));
        BigDecimal pay = money(p.get("payPrice"));
        String method = r.s("paymentMethod");
        if (pay.signum() > 0 && !"PAY_ALIPAY".equals(method) && !"PAY_WECHAT_PAY".equals(method)) {
            throw new Fail("700010", "支付方式错误，请重新选择");
        }
        sku.put("stock", Long.parseLong(s(sku.get("stock"))) - r.i("amount", 1));
        @SuppressWarnings("unchecked") Map<String, Object> auto = (Map<String, Object>) p.get("autoPayments");
        Map<String, Object> paidBy = new LinkedHashMap<>();
        if (auto.get("PAY_COUPON") != null) {
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) auto.get("PAY_COUPON");
            @SuppressWarnings("unchecked") Map<String, Object> used = (Map<String, Object>) c.get("coupon");
            st.must("coupons", used.get("id")).putAll(row("statusCode", "STATUS_COUPON_USED", "statusText", "已使用", "usageDate", Store.now()));
            paidBy.put("PAY_COUPON", c.get("amount"));
        }
        if (auto.get("PAY_KJ_COIN") != null) {
            @SuppressWarnings("unchecked") Map<String, Object> c = (Map<String, Object>) auto.get("PAY_KJ_COIN");
            RedPackets.credit(st, u, "CAPITAL_CPT_KJ_COIN", money(c.get("amount")).negate(), "购买" + shelf.get("prdName"));
            paidBy.put("PAY_KJ_COIN", c.get("amount"));
        }
        @SuppressWarnings("unchecked") Map<String, Object> back = (Map<String, Object>) p.get("capitalReturn");
        Map<String, Object> o = newOrder(st, u, shelf, kind);
        o.putAll(row("skuId", sku.get("id"), "featureStr", sku.get("featureText"), "totalAmount", String.valueOf(r.i("amount", 1)),
                "totalPrice", p.get("totalPrice"), "originalTotalPrice", p.get("totalPrice"), "leftPayPrice", pay.toPlainString(),
                "leftPaymentAmount", pay.toPlainString(), "kjCoin", paidBy.get("PAY_KJ_COIN"), "paymentAmountMap", paidBy,
                "integralReturn", back.get("CAPITAL_CPT_INTEGRAL"), "periodId", r.s("periodId")));
        deliver(st, o, r, s(u.get("id")));
        if (pay.signum() == 0) {
            paid(st, o);
            return result(o);
        }
        return payRequest(r, o, method);
    }

    /** A new order row of the user for a shelf, not yet paid. */
    static Map<String, Object> newOrder(Store st, Map<String, Object> u, Map<String, Object> shelf, String kind) {
        String id = st.newId();
        return st.add("orders", row("id", id, "orderNo", "NO" + System.currentTimeMillis() + id, "userId", u.get("id"),
                "shelfId", shelf.get("id"), "orderBizType", kind, "productName", shelf.get("prdName"), "mainPhoto", shelf.get("mainPhoto"),
                "firstPhoto", shelf.get("firstPhoto"), "orderStatus", "STATUS_ORDER_WAIT_PAY", "orderCreateDate", Store.now(),
                "userName", u.get("nickName"), "customerPhone", st.must("stores", shelf.get("storeId")).get("shopPhone")));
    }

    /** Where the order goes: the user's address, or a shop's pick-up point. */
    static void deliver(Store st, Map<String, Object> o, Req r, String uid) {
        deliver(st, o, r.need("shipmentType"), r.s("contactId"), r.s("storeAddressId"), uid);
    }

    static void deliver(Store st, Map<String, Object> o, String type, String contactId, String storeAddressId, String uid) {
        o.put("shipmentTypeCode", type);
        o.put("shipType", type);
        o.put("deliveryType", type);
        if ("SHIPMENT_TYPE_OFFLINE".equals(type)) {
            Map<String, Object> pick = st.must("pickups", storeAddressId != null && !storeAddressId.isEmpty() ? storeAddressId : contactId);
            o.putAll(row("storeAddressId", pick.get("id"), "address", pick.get("shopName"), "addressInfo", pick.get("addressInfo"),
                    "shopPhone", pick.get("phone"), "businessHours", pick.get("businessHour"), "shopHours", pick.get("businessHour")));
        } else if ("SHIPMENT_TYPE_ONLINE".equals(type)) {
            Map<String, Object> a = Mall.address(st, Mall.own(st, "addresses", contactId, uid));
            o.putAll(row("personName", a.get("name"), "personPhone", a.get("phone"), "address", a.get("areaInfo"), "addressInfo", a.get("addressInfo")));
        } else {
            throw new Fail("400", "配送方式错误");
        }
    }

    /** The order is paid: it waits for shipping or pick-up, and what it buys takes effect. */
    static void paid(Store st, Map<String, Object> o) {
        o.put("payDate", Store.now());
        o.put("leftPayPrice", "0.00");
        o.put("leftPaymentAmount", "0.00");
        Map<String, Object> u = st.must("users", o.get("userId"));
        u.put("integral", Long.parseLong(s(u.get("integral"))) + Long.parseLong(s(o.getOrDefault("integralReturn", "0"))));
        if (eq(o.get("orderBizType"), "vip")) {
            Member.vipPaid(st, o, u);
            o.put("orderStatus", "STATUS_ORDER_COMPLETED");
        } else if (eq(o.get("orderBizType"), "redPacket")) {
            RedPackets.paid(st, o);
            o.put("orderStatus", "STATUS_ORDER_COMPLETED");
        } else {
            o.put("orderStatus", eq(o.get("shipmentTypeCode"), "SHIPMENT_TYPE_OFFLINE") ? "STATUS_ORDER_WAIT_WRITE_OFF" : "STATUS_ORDER_WAIT_SHIP");
        }
    }

    /** OrderResultEntity of an order. */
    static Map<String, Object> result(Map<String, Object> o) {
        return row("orderId", o.get("id"), "orderNo", o.get("orderNo"), "totalPrice", o.get("totalPrice"), "payPrice", o.get("leftPayPrice"),
                "price", o.get("totalPrice"), "returnIntegral", o.get("integralReturn"));
    }

    /** What the payment SDK needs to pay the order: Alipay's order string or WeChat's prepay fields. */
    static Map<String, Object> payRequest(Req r, Map<String, Object> o, String method) {
        Map<String, Object> res = result(o);
        o.put("payMethod", method);
        String notify = r.url("pay/notify"), no = s(o.get("orderNo")), price = s(o.get("leftPayPrice"));
        if ("PAY_ALIPAY".equals(method)) {
            // This order string has only a few fields, with values not URL-encoded and a fixed
            // app_id, while Alipay's app payment string also carries fields such as charset,
            // sign_type, timestamp and version, URL-encoded.
            String content = "app_id=stand-in&biz_content={\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + price
                    + "\",\"subject\":\"" + o.get("productName") + "\"}&method=alipay.trade.app.pay&notify_url=" + notify;
            res.put("orderStr", content + "&sign=" + sign(content));
        } else if ("PAY_WECHAT_PAY".equals(method)) {
            String nonce = UUID.randomUUID().toString().replace("-", ""), time = String.valueOf(System.currentTimeMillis() / 1000);
            // The prepay id is built locally from the order number, while WeChat Pay issues it
            // from its unified order call on its own servers.
            res.putAll(row("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + no, "prepay_id", "wx" + no, "noncestr", nonce,
                    "nonce_str", nonce, "timestamp", time, "trade_type", "APP", "result_code", "SUCCESS", "return_code", "SUCCESS"));
            res.put("sign", sign("appid=stand-in&noncestr=" + nonce + "&partnerid=stand-in&prepayid=wx" + no + "&timestamp=" + time));
        } else {
            throw new Fail("700010", "支付方式错误，请重新选择");
        }
        return res;
    }

    /**
     * A keyless SHA-256 hex of the content, unlike Alipay, which signs with the merchant's private
     * key (RSA2), and WeChat Pay, which signs with the merchant's API key or certificate.
     */
    private static String sign(String content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
