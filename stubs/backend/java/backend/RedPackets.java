/*
 * Publishes red packets through a paid order, lets users in range open each once for a random
 * share of what is left, likes and comments on packets, and keeps the user's red packet, coin and
 * gold balances with a change log; a withdrawal here only lowers the balance and logs it.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import static backend.Store.eq;
import static backend.Store.money;
import static backend.Store.row;
import static backend.Store.s;

/**
 * Red packets: published (paid for through an order), seen where their range reaches, opened once per
 * user for a random share of what is left, liked and commented; the user's balances, their log and
 * withdrawals to a bound account.
 */
class RedPackets {

    private static final Random RANDOM = new Random();

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("redpackage/getRedPackageList", r -> st.where("redPackets", p -> live(p) && reaches(st, p, r)).stream()
                .map(p -> packet(st, p, r.userOrNull())).collect(Collectors.toList()));
        srv.on("red/getRedEnvInfo", r -> {
            Map<String, Object> p = st.must("redPackets", r.need("id"));
            return live(p) ? packet(st, p, r.userOrNull()) : null;
        });
        srv.on("redpackage/getRedPackInfO", r -> packet(st, st.must("redPackets", r.need("redPackageId")), r.userOrNull()));
        srv.on("redpackage/openRedPackage", r -> {
            Map<String, Object> u = r.user(), p = st.must("redPackets", r.need("redPackageId"));
            Map<String, Object> out = packet(st, p, u);
            Map<String, Object> mine = st.where("redOpens", o -> eq(o.get("redPackageId"), p.get("id")) && eq(o.get("userId"), u.get("id")))
                    .stream().findFirst().orElse(null);
            if (mine != null) {
                out.putAll(row("success", true, "alreadyParticipant", true, "rewardAmount", Double.parseDouble(s(mine.get("rewardAmount")))));
                return out;
            }
            if (!eq(p.get("status"), "ACTIVE")) throw new Fail("75000", "活动已结束");
            if (!reaches(st, p, r)) throw new Fail("768860", "参与城市不匹配");
            if (!live(p)) {
                out.putAll(row("success", false, "redPackageStopped", true, "rewardAmount", 0));
                return out;
            }
            BigDecimal left = money(p.get("balance"));
            long count = Long.parseLong(s(p.get("leftNumber")));
            BigDecimal share = count == 1 ? left : left.multiply(BigDecimal.valueOf(2 * RANDOM.nextDouble() / count)).setScale(2, RoundingMode.DOWN)
                    .max(new BigDecimal("0.01")).min(left.subtract(new BigDecimal("0.01").multiply(BigDecimal.valueOf(count - 1))));
            p.put("balance", left.subtract(share).toPlainString());
            p.put("leftNumber", count - 1);
            st.add("redOpens", row("redPackageId", p.get("id"), "userId", u.get("id"), "rewardAmount", share.toPlainString(), "date", Store.now()));
            credit(st, u, "CAPITAL_CPT_REDENV", share, "领取红包");
            out.putAll(row("success", true, "alreadyParticipant", false, "rewardAmount", share.doubleValue(), "participantCount",
                    String.valueOf(st.where("redOpens", "redPackageId", p.get("id")).size())));
            return out;
        });
        srv.on("redpackage/getUserPartiRed", r -> r.page(st.where("redOpens", "redPackageId", r.need("redPackageId")).stream().map(o -> {
            Map<String, Object> u = st.must("users", o.get("userId"));
            return row("id", o.get("id"), "logoUrl", u.get("avatar"), "content", u.get("nickName"), "date", o.get("date"),
                    "rewardAmount", Double.parseDouble(s(o.get("rewardAmount"))));
        }).collect(Collectors.toList())));
        srv.on("redpackage/toggleLikeRedPackage", r -> toggleLike(st, r.user(), "RED_LIKE", st.must("redPackets", r.need("redPackageId")).get("id")));
        srv.on("redpackage/getAppRedPackPublish", r -> {
            Map<String, Object> u = r.user();
            return r.page(st.where("redPackets", "publisherId", u.get("id")).stream().map(p -> packet(st, p, u)).collect(Collectors.toList()));
        });
        srv.on("redpackage/getAppRedPackdraw", r -> {
            Map<String, Object> u = r.user();
            return r.page(st.where("redOpens", "userId", u.get("id")).stream().map(o -> {
                Map<String, Object> p = packet(st, st.must("redPackets", o.get("redPackageId")), u);
                p.put("rewardAmount", Double.parseDouble(s(o.get("rewardAmount"))));
                p.put("date", o.get("date"));
                return p;
            }).collect(Collectors.toList()));
        });

        // publishing: the fee terms, pictures, then an order to pay for the money put in
        srv.on("redpackage/tips", r -> row("serviceFeeRatio", Float.parseFloat(s(Account.config(st, "redPacketFeeRatio"))),
                "minimalAmount", Float.parseFloat(s(Account.config(st, "redPacketMinimalAmount")))));
        srv.on("redpackage/upload/picture", r -> Social.upload(st, r));
        srv.on("redpackage/createRedPack", r -> {
            Map<String, Object> u = r.user();
            // the publisher pays the total; the service fee comes out of it and the rest is shared
            BigDecimal price = money(r.need("totalAmount"));
            long number = Long.parseLong(r.need("totalNumber"));
            BigDecimal min = money(Account.config(st, "redPacketMinimalAmount"));
            BigDecimal total = price.multiply(BigDecimal.ONE.subtract(new BigDecimal(s(Account.config(st, "redPacketFeeRatio"))))).setScale(2, RoundingMode.DOWN);
            if (number < 1 || total.compareTo(min.multiply(BigDecimal.valueOf(number))) < 0) throw new Fail("700700", "资金池总价错误，请重新输入");
            List<String> pictures = Social.urls(st, r.json.get("pictures"));
            String county = r.s("countyGeoId");
            Map<String, Object> p = st.add("redPackets", row("publisherId", u.get("id"), "status", "WAIT_PAY", "title", u.get("nickName") + "的红包",
                    "content", r.s("content"), "pictures", pictures, "linkUrl", r.s("linkUrl"), "linkTitle", r.s("linkTitle"),
                    "companyName", u.get("nickName"), "logoUrl", u.get("avatar"), "totalAmount", total.toPlainString(), "balance", total.toPlainString(),
                    "totalNumber", number, "leftNumber", number, "publishRangeType", r.need("publishRangeType"), "geoId", county,
                    "cityGeoId", r.s("cityGeoId") != null ? r.s("cityGeoId") : city(county), "lng", r.s("lng"), "lat", r.s("lat"), "date", Store.now()));
            Map<String, Object> o = st.add("orders", new LinkedHashMap<>(row("orderNo", "NO" + System.currentTimeMillis() + st.newId(),
                    "userId", u.get("id"), "orderBizType", "redPacket", "redPacketId", p.get("id"), "productName", "发布红包",
                    "orderStatus", "STATUS_ORDER_WAIT_PAY", "orderCreateDate", Store.now(), "totalAmount", "1", "totalPrice", price.toPlainString(),
                    "leftPayPrice", price.toPlainString(), "leftPaymentAmount", price.toPlainString(), "integralReturn", "0")));
            p.put("orderId", o.get("id"));
            return row("isCreated", true, "orderId", o.get("id"), "price", price.toPlainString(), "totalAmount", total.toPlainString(),
                    "totalNumber", String.valueOf(number), "publishRangeType", p.get("publishRangeType"));
        });

        comments(srv, st, "redpackage/", "redPackageId", "redPackets", true);

        // balances, their log, withdrawals
        srv.get("red/getRedBalance", r -> {
            Map<String, Object> u = r.userOrNull();
            return row("balance", u == null ? "0.00" : money(u.get("redEnv")).toPlainString());
        });
        srv.get("red/mine/getRedBalanceInfO", r -> {
            Map<String, Object> u = r.user();
            BigDecimal goldPrice = money(Account.config(st, "goldPrice"));
            BigDecimal gold = BigDecimal.valueOf(Long.parseLong(s(u.get("gold"))));
            return row("CAPITAL_CPT_GOLD", gold.floatValue(), "CAPITAL_CPT_REDENV", money(u.get("redEnv")).floatValue(),
                    "allBalance", money(u.get("redEnv")).add(gold.multiply(goldPrice)).toPlainString(), "goldPrice", goldPrice.floatValue());
        });
        // gold coins go into the red packet balance at the served price
        srv.get("red/mine/getGlodExchangeInfO", r -> {
            Map<String, Object> u = r.user();
            return row("CAPITAL_CPT_GOLD", Float.parseFloat(s(u.get("gold"))), "CAPITAL_CPT_REDENV", money(u.get("redEnv")).floatValue(),
                    "goldPrice", money(Account.config(st, "goldPrice")).floatValue(), "about", "金币按单价兑换成红包余额，红包余额可提现");
        });
        srv.on("red/mine/glodExchange", r -> {
            Map<String, Object> u = r.user();
            long amount = Long.parseLong(r.need("amount"));
            if (amount <= 0 || amount > Long.parseLong(s(u.get("gold")))) throw new Fail("57700", "余额不足");
            credit(st, u, "CAPITAL_CPT_GOLD", BigDecimal.valueOf(-amount), "兑换红包");
            BigDecimal red = new BigDecimal(s(Account.config(st, "goldPrice"))).multiply(BigDecimal.valueOf(amount)).setScale(2, RoundingMode.DOWN);
            credit(st, u, "CAPITAL_CPT_REDENV", red, "金币兑换");
            return null;
        });
        // the red packet log by default, and the coin log (快奖币明细) for appCapitaLogDetails
        BackendServer.Handler logs = r -> {
            String uid = r.uid(), type = r.s("capitalType") != null ? r.s("capitalType")
                    : r.path.endsWith("appCapitaLogDetails") ? "CAPITAL_CPT_KJ_COIN" : "CAPITAL_CPT_REDENV";
            return r.page(st.where("capitalLogs", x -> eq(x.get("userId"), uid) && eq(x.get("capitalType"), type)));
        };
        srv.on("finance/getRedCapitaLogDetails", logs);
        srv.on("finance/appCapitaLogDetails", logs);
        srv.get("finance/getRedLineChart", r -> {
            String uid = r.uid(), type = r.s("capitalType") == null ? "CAPITAL_CPT_REDENV" : r.s("capitalType");
            List<Map<String, Object>> out = new ArrayList<>();
            for (LocalDate d = LocalDate.now().minusDays(6); !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                String date = d.toString();
                double sum = st.where("capitalLogs", x -> eq(x.get("userId"), uid) && eq(x.get("capitalType"), type)
                        && eq(x.get("changTypeCode"), "CAPITAL_CPCT_INCREASE") && s(x.get("changDate")).startsWith(date))
                        .stream().mapToDouble(x -> Double.parseDouble(s(x.get("changAmount")))).sum();
                out.add(row("date", date.substring(5), "value", (float) sum));
            }
            return out;
        });
        // one row per account type that withdrawals go to: the user's bound account, or an unbound row
        srv.on("finance/bindList", r -> {
            String uid = r.uid();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String type : new String[]{"ALI_PAY", "WX_PAY"}) {
                List<Map<String, Object>> bound = st.where("payAccounts", a -> eq(a.get("userId"), uid) && eq(a.get("accountTypeCode"), type));
                Map<String, Object> a = bound.isEmpty() ? row("accountTypeCode", type, "bindState", false) : new LinkedHashMap<>(bound.get(0));
                a.put("bindQuantity", bound.size());
                out.add(a);
            }
            return out;
        });
        srv.on("finance/withdrawalMinAmount", r -> {
            Object min = Account.config(st, r.need("code"));
            if (min == null) throw new Fail("404", "没有该提现配置");
            return row("amount", s(min));
        });
        // coins (快奖币) go out through withdrawal, red packet money through withdrawalRedEnvelope
        BackendServer.Handler withdraw = r -> {
            Map<String, Object> u = r.user();
            if (u.get("payPassword") == null || !eq(u.get("payPassword"), r.s("paymentPassword"))) throw new Fail("999999901", "支付密码错误");
            Map<String, Object> account = st.where("payAccounts", a -> eq(a.get("userId"), u.get("id")) && eq(a.get("accountId"), r.s("accountId")))
                    .stream().findFirst().orElseThrow(() -> new Fail("10000085", "账户绑定失败，请重试！"));
            boolean red = r.path.endsWith("RedEnvelope");
            BigDecimal amount = money(r.need("amount"));
            if (amount.compareTo(money(Account.config(st, red ? "APP_RED_WITHDRAWAL_MIN_AMOUNT" : "APP_WITHDRAWAL_MIN_AMOUNT"))) < 0) {
                throw new Fail("1111111001", "提现失败");
            }
            if (amount.compareTo(money(u.get(red ? "redEnv" : "kjCoin"))) > 0) throw new Fail("57700", "余额不足");
            credit(st, u, red ? "CAPITAL_CPT_REDENV" : "CAPITAL_CPT_KJ_COIN", amount.negate(), "提现到" + account.get("accountUserName"));
            return row("result", true, "amount", amount.toPlainString(), "balance", money(u.get(red ? "redEnv" : "kjCoin")).toPlainString(),
                    "accountTypeCode", account.get("accountTypeCode"));
        };
        srv.on("finance/withdrawal", withdraw);
        srv.on("finance/withdrawalRedEnvelope", withdraw);
    }

    /** The comments of a red packet or a dynamic: top-level ones on the item, replies on a comment. */
    static void comments(BackendServer srv, Store st, String prefix, String itemParam, String itemTable, boolean obtainByGet) {
        srv.on(prefix + "addComment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> item = st.must(itemTable, r.need(itemParam));
            st.add("comments", row("itemTable", itemTable, "itemId", item.get("id"), "userId", u.get("id"), "content", r.need("content"), "reviewDate", Store.now()));
            return null;
        });
        srv.on(prefix + "addReply", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> c = st.must("comments", r.need("commentId"));
            st.add("comments", row("itemTable", itemTable, "itemId", c.get("itemId"), "parentId", c.get("id"), "userId", u.get("id"),
                    "content", r.need("content"), "reviewDate", Store.now()));
            return null;
        });
        srv.on(prefix + "listComments", r -> r.page(st.where("comments", c -> eq(c.get("itemTable"), itemTable) && eq(c.get("itemId"), r.need(itemParam))
                && c.get("parentId") == null).stream().map(c -> comment(st, c, r.userOrNull(), 2)).collect(Collectors.toList())));
        srv.on(prefix + "listReplys", r -> r.page(st.where("comments", "parentId", r.need("commentId")).stream()
                .map(c -> comment(st, c, r.userOrNull(), 0)).collect(Collectors.toList())));
        BackendServer.Handler obtain = r -> comment(st, st.must("comments", r.need("id")), r.userOrNull(), 2);
        if (obtainByGet) srv.get(prefix + "obtainComment", obtain);
        else srv.on(prefix + "obtainComment", obtain);
        srv.on(prefix + "toggleLikeReview", r -> toggleLike(st, r.user(), "COMMENT_LIKE", st.must("comments", r.need("reviewId")).get("id")));
        srv.on(prefix + "deleteComments", r -> {
            Map<String, Object> c = Mall.own(st, "comments", r.need("id"), r.uid());
            st.t("comments").removeIf(x -> x == c || eq(x.get("parentId"), c.get("id")));
            return null;
        });
    }

    /** A comment as RedPacketCommentEntity, with its first replies. */
    private static Map<String, Object> comment(Store st, Map<String, Object> c, Map<String, Object> me, int children) {
        Map<String, Object> u = st.must("users", c.get("userId"));
        List<Map<String, Object>> replies = st.where("comments", "parentId", c.get("id"));
        return row("id", c.get("id"), "content", c.get("content"), "reviewDate", c.get("reviewDate"), "avatar", u.get("avatar"),
                "nickName", u.get("nickName"), "isAuthor", me != null && eq(me.get("id"), c.get("userId")),
                "isLike", me != null && Mall.relation(st, me, "COMMENT_LIKE", c.get("id")) != null,
                "likeAmount", st.where("relations", x -> eq(x.get("type"), "COMMENT_LIKE") && eq(x.get("targetId"), c.get("id"))).size(),
                "replyAmount", replies.size(), "children", replies.stream().limit(children).map(x -> comment(st, x, me, 0)).collect(Collectors.toList()));
    }

    /** Likes or unlikes: RedPacketEntity with the state before and after and the new count. */
    static Map<String, Object> toggleLike(Store st, Map<String, Object> u, String type, Object target) {
        Map<String, Object> like = Mall.relation(st, u, type, target);
        if (like != null) st.t("relations").remove(like);
        else st.add("relations", row("userId", u.get("id"), "type", type, "targetId", target));
        int count = st.where("relations", x -> eq(x.get("type"), type) && eq(x.get("targetId"), target)).size();
        return row("success", true, "beforeLikeStatus", like != null, "afterLikeStatus", like == null, "isLike", like == null, "likeAmount", String.valueOf(count));
    }

    private static boolean live(Map<String, Object> p) {
        return eq(p.get("status"), "ACTIVE") && Long.parseLong(s(p.get("leftNumber"))) > 0;
    }

    /** Whether the caller's place is in the packet's range (1 km, its county, its city, the country). */
    private static boolean reaches(Store st, Map<String, Object> p, Req r) {
        switch (s(p.get("publishRangeType"))) {
            case "RPPRT_ONE_KM":
                String d = Mall.dist(r, p);
                return d != null && Long.parseLong(d) <= 1000;
            case "RPPRT_WHOLE_DISTRICT_OR_COUNTY":
                return eq(p.get("geoId"), r.s("geoId"));
            case "RPPRT_CITYWIDE":
                return eq(city(r.s("geoId")), p.get("cityGeoId"));
            default:
                return true;
        }
    }

    /** The city of a county by its area code (the county's first four digits, then 00). */
    private static String city(String county) {
        return county == null || county.length() != 6 ? null : county.substring(0, 4) + "00";
    }

    /** A packet as RedPacketEntity, with what the user did with it. */
    private static Map<String, Object> packet(Store st, Map<String, Object> p, Map<String, Object> u) {
        Map<String, Object> out = Store.pick(p, "id", "title", "subTitle", "content", "pictures", "companyName", "companyDesc", "logoUrl",
                "linkUrl", "linkTitle", "totalAmount", "date");
        List<Map<String, Object>> opens = st.where("redOpens", "redPackageId", p.get("id"));
        // a packet published without choosing a place has no point, and no marker on the map
        List<Double> point = p.get("lng") == null || p.get("lat") == null ? List.of()
                : List.of(Double.parseDouble(s(p.get("lng"))), Double.parseDouble(s(p.get("lat"))));
        out.putAll(row("key", p.get("id"), "price", p.get("totalAmount"), "point", point, "location", point,
                "redPackageStopped", !live(p), "participantCount", String.valueOf(opens.size()),
                "participantAvatars", opens.stream().limit(8).map(o -> row("avatar", st.must("users", o.get("userId")).get("avatar"))).collect(Collectors.toList()),
                "likeAmount", String.valueOf(st.where("relations", x -> eq(x.get("type"), "RED_LIKE") && eq(x.get("targetId"), p.get("id"))).size()),
                "isLike", u != null && Mall.relation(st, u, "RED_LIKE", p.get("id")) != null,
                "alreadyParticipant", u != null && opens.stream().anyMatch(o -> eq(o.get("userId"), u.get("id")))));
        return out;
    }

    /** A paid publishing order puts its packet out. */
    static void paid(Store st, Map<String, Object> o) {
        st.must("redPackets", o.get("redPacketId")).put("status", "ACTIVE");
    }

    /** Changes a balance of the user (red packets, coins or gold) and logs the change. */
    static void credit(Store st, Map<String, Object> u, String capitalType, BigDecimal delta, String event) {
        if ("CAPITAL_CPT_GOLD".equals(capitalType)) u.put("gold", Long.parseLong(s(u.get("gold"))) + delta.longValue());
        else if ("CAPITAL_CPT_KJ_COIN".equals(capitalType)) u.put("kjCoin", money(u.get("kjCoin")).add(delta).toPlainString());
        else u.put("redEnv", money(u.get("redEnv")).add(delta).toPlainString());
        st.add("capitalLogs", row("userId", u.get("id"), "capitalType", capitalType, "changAmount", delta.abs().toPlainString(),
                "changTypeCode", delta.signum() < 0 ? "CAPITAL_CPCT_REDUCE" : "CAPITAL_CPCT_INCREASE", "eventTypeCode", capitalType,
                "eventTypeText", event, "changDate", Store.now()));
    }
}
