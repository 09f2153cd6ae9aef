package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import static backend.Store.eq;
import static backend.Store.row;
import static backend.Store.s;
import static backend.Store.yes;

/**
 * Draws: activities (free grab, points lottery), timed and password draws. Users join (a free chance
 * or points spent, a lucky number given, where a prize should go); a draw is opened once its time
 * has come or enough have joined, its winners picked at random among the entries and a prize order
 * made for each. Also the daily sign-in and the cash tasks.
 */
class Draws {

    static final String FREE = "PROMO_PARTICIPANT_TYPE_FREE_GRAB", LOTTERY = "PROMO_PARTICIPANT_TYPE_LOTTERY",
            TIMABLE = "PROMO_PARTICIPANT_TYPE_TIMABLE", PWD = "PROMO_PARTICIPANT_TYPE_PWD", SIGN = "PROMO_PARTICIPANT_TYPE_SIGN",
            OFFLINE = "PROMO_PARTICIPANT_TYPE_OFFLINE";
    static final String IN_PROGRESS = "STATUS_PROMO_PERIOD_IN_PROGRESSING", OPENED = "STATUS_PROMO_PERIOD_OPENED";
    private static final Random RANDOM = new Random();

    static void register(BackendServer srv) {
        Store st = srv.store;
        long loaded = System.currentTimeMillis();
        for (Map<String, Object> shelf : st.t("shelves")) {
            if (shelf.get("openInMinutes") != null) shelf.put("openAt", loaded + 60000 * Long.parseLong(s(shelf.remove("openInMinutes"))));
        }
        srv.on("promtion/getPromtion", r -> r.page(views(st, r, Mall.shelves(st, r, "ACTIVITY").stream()
                .filter(p -> r.s("enableOfflineActivity") == null || String.valueOf(yes(p.get("enableOfflineActivity"))).equals(r.s("enableOfflineActivity")))
                .filter(p -> ended(st, p) == yes(r.s("isAgo"))).collect(Collectors.toList()))));
        srv.on("promtion/getPromotionFreeHot", r -> r.page(views(st, r, Mall.shelves(st, r, "ACTIVITY").stream()
                .filter(p -> yes(p.get("enableFreeGrab")) && !ended(st, p))
                .sorted(Comparator.comparingInt(p -> -st.where("participants", "shelfId", p.get("id")).size())).collect(Collectors.toList()))));
        srv.on("promtion/getTimableList", r -> r.page(views(st, r, Mall.shelves(st, r, "TIMABLE"))));
        srv.on("promtion/getPromtionById", r -> view(st, st.must("shelves", r.need("promId")), r.userOrNull()));

        // who joined and who won
        srv.on("promtion/participateUser", r -> {
            Map<String, Object> of = r.s("participateId") == null ? null : st.get("participants", r.s("participateId"));
            return r.page(st.where("participants", p -> eq(p.get("shelfId"), r.need("id")) && (of == null || eq(p.get("type"), of.get("type"))))
                    .stream().map(p -> participant(st, p)).collect(Collectors.toList()));
        });
        BackendServer.Handler periodParts = r -> r.page(st.where("participants", "shelfId", r.need("periodId")).stream()
                .map(p -> participant(st, p)).collect(Collectors.toList()));
        srv.on("promtion/getTimablePartList", periodParts);
        srv.on("promtion/getCommandPartList", periodParts);
        srv.on("promtion/lotteryList", r -> r.page(winners(st, r.need("id"), null)));
        srv.on("promtion/prizeHistoryList", r -> r.page(winners(st, r.need("promotionShelvesStoreId"), r.s("type"))));
        BackendServer.Handler results = r -> {
            String shelf = r.s("periodId") != null ? r.s("periodId") : r.need("id");
            settle(st, st.must("shelves", shelf));
            String award = r.path.equals("promtion/getCommandLotteryList") && r.s("periodId") != null ? r.s("id") : null;
            return r.page(st.where("participants", p -> eq(p.get("shelfId"), shelf) && yes(p.get("win")) && (award == null || eq(p.get("awardId"), award))).stream().map(p -> {
                Map<String, Object> u = st.must("users", p.get("userId"));
                return row("id", Long.parseLong(s(p.get("id"))), "key", p.get("id"), "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                        "levelType", p.get("awardLevel"), "image", p.get("awardImg"), "partDate", p.get("partDate"), "partNumber", winNumber(p));
            }).collect(Collectors.toList()));
        };
        srv.on("promtion/getTimeLotteryList", results);
        srv.on("promtion/getCommandLotteryList", results);
        // one's own entry, or anyone's winning one (the winners a draw lists)
        srv.on("promtion/getLuckyDrawDetails", r -> {
            Map<String, Object> p = st.must("participants", r.need("id"));
            return record(st, yes(p.get("win")) ? p : Mall.own(st, "participants", p.get("id"), r.uid()));
        });
        // the user's draw entries, or with type OFFLINE_ACTIVITIES the offline activities joined
        srv.on("promtion/getLuckyDrawList", r -> {
            String uid = r.uid();
            boolean offline = "OFFLINE_ACTIVITIES".equals(r.s("type"));
            return r.page(st.where("participants", p -> eq(p.get("userId"), uid) && eq(p.get("type"), OFFLINE) == offline)
                    .stream().map(p -> record(st, p)).collect(Collectors.toList()));
        });
        // the user's prizes, by whether the prize is still to receive, received, or expired
        srv.on("promtion/luckyRecordList", r -> {
            String uid = r.uid();
            List<String> wanted = "ALREADY_RECEIVE".equals(r.s("status")) ? List.of("STATUS_ORDER_WAIT_SUN_SINGLE", "STATUS_ORDER_COMPLETED")
                    : "OVERDUE".equals(r.s("status")) ? List.of("STATUS_ORDER_EXPIRED")
                    : List.of("STATUS_ORDER_WAIT_ADDRESS", "STATUS_ORDER_WAIT_SHIP", "STATUS_ORDER_WAIT_WRITE_OFF", "STATUS_ORDER_SHIPPED");
            for (Map<String, Object> p : st.where("participants", "userId", uid)) settle(st, st.must("shelves", p.get("shelfId")));
            return r.page(st.where("participants", p -> eq(p.get("userId"), uid) && yes(p.get("win"))).stream().map(p -> record(st, p))
                    .filter(x -> r.s("status") == null || wanted.contains(s(((Map<?, ?>) x.get("luckyDrawDetailsDTO")).get("orderCode"))))
                    .collect(Collectors.toList()));
        });

        // prizes and goods of timed and password draws
        BackendServer.Handler awards = r -> {
            settle(st, st.must("shelves", r.need("period")));
            return st.where("awards", "periodId", r.need("period")).stream().map(a -> {
                Map<String, Object> out = new LinkedHashMap<>(a);
                Map<String, Object> winner = st.where("participants", p -> eq(p.get("awardId"), a.get("id"))).stream().findFirst().orElse(null);
                out.put("nickName", winner == null ? null : st.must("users", winner.get("userId")).get("nickName"));
                out.put("status", yes(st.must("shelves", a.get("periodId")).get("drawn")) ? "LOTTERY_OPEND" : null);
                return out;
            }).collect(Collectors.toList());
        };
        srv.on("promtion/getTimableAwadinfo", awards);
        srv.on("promtion/getCommandAwadinfo", awards);
        BackendServer.Handler goods = r -> st.where("skus", "shelfId", r.need("period")).stream().map(k -> {
            Map<String, Object> shelf = st.must("shelves", k.get("shelfId"));
            return row("id", k.get("id"), "skuId", k.get("id"), "poroductId", shelf.get("spuId"), "productName", shelf.get("prdName") + " " + k.get("featureText"),
                    "price", k.get("discountPrice"), "stock", s(k.get("stock")), "img", shelf.get("mainPhoto"), "isSetup", Long.parseLong(s(k.get("stock"))) > 0);
        }).collect(Collectors.toList());
        srv.on("promtion/getTimableProductList", goods);
        srv.on("promtion/getCommandProductList", goods);

        // password draws: opened with their password, once per user
        srv.on("promtion/getCommandPageList", r -> r.page(Mall.shelves(st, r, "COMMAND").stream().map(p -> command(st, p, r.userOrNull())).collect(Collectors.toList())));
        srv.on("promtion/getCommandById", r -> {
            Map<String, Object> shelf = st.must("shelves", r.need("shelvesId"));
            Map<String, Object> u = r.userOrNull();
            boolean open = u != null && Mall.relation(st, u, "PWD_UNLOCK", shelf.get("id")) != null;
            if (!open && r.s("password") == null) throw new Fail("300800", "请输入口令");
            if (!open && !eq(shelf.get("password"), r.s("password"))) throw new Fail("300900", "口令错误");
            if (!open && u != null) st.add("relations", row("userId", u.get("id"), "type", "PWD_UNLOCK", "targetId", shelf.get("id")));
            return command(st, shelf, u);
        });

        srv.on("promtion/getIntegralInfo", r -> {
            Map<String, Object> shelf = st.must("shelves", r.need("promId"));
            if (!yes(shelf.get("enableLottery"))) throw new Fail("400100", "积分抽活动已结束");
            long used = st.where("participants", p -> eq(p.get("shelfId"), shelf.get("id")) && eq(p.get("type"), LOTTERY)).stream()
                    .mapToLong(p -> Long.parseLong(s(p.get("partNumber")))).sum();
            long total = Long.parseLong(s(shelf.get("integralCopiesTotal")));
            return row("integralId", shelf.get("id"), "status", ended(st, shelf) ? "1" : "0", "promotionName", shelf.get("prdName"),
                    "integralNo", shelf.get("id"), "integralCopiesUsageable", String.valueOf(total - used), "integralCopiesTotal", String.valueOf(total),
                    "lotteryEnableOnlineDeliver", true, "lotteryEnableOfflineDeliver", !st.where("pickups", "storeId", shelf.get("storeId")).isEmpty());
        });

        // joining
        srv.on("order/freeCreateOrder", r -> join(st, r, FREE, 1));
        srv.on("order/limableOrder", r -> join(st, r, TIMABLE, 1));
        srv.on("order/commandOrder", r -> join(st, r, PWD, 1));
        srv.on("order/lotteryCreateOrder", r -> join(st, r, LOTTERY, Math.max(1, r.i("amount", 1))));
        srv.on("order/offlineCreateOrder", r -> join(st, r, OFFLINE, 1));

        signIn(srv, st);
        cashTasks(srv, st);
    }

    /** Whether the shelf's time is over or its draw has been opened. */
    static boolean ended(Store st, Map<String, Object> shelf) {
        settle(st, shelf);
        return yes(shelf.get("drawn")) || (shelf.get("endTime") != null && Long.parseLong(s(shelf.get("endTime"))) < System.currentTimeMillis());
    }

    static List<Map<String, Object>> views(Store st, Req r, List<Map<String, Object>> shelves) {
        Map<String, Object> u = r.userOrNull();
        return shelves.stream().map(p -> view(st, p, u)).collect(Collectors.toList());
    }

    /** A draw's shelf as ProductDetailEntity, with its state and what the user may still do. */
    static Map<String, Object> view(Store st, Map<String, Object> shelf, Map<String, Object> u) {
        settle(st, shelf);
        Map<String, Object> p = Mall.product(st, shelf, u);
        List<Map<String, Object>> parts = st.where("participants", "shelfId", shelf.get("id"));
        boolean joined = u != null && parts.stream().anyMatch(x -> eq(x.get("userId"), u.get("id")));
        String status = yes(shelf.get("drawn")) ? OPENED : IN_PROGRESS;
        p.putAll(row("timablePartNumber", String.valueOf(parts.size()), "freeId", shelf.get("id"), "offlineId", shelf.get("id"), "timablePeriodId", shelf.get("id"), "commandPeriodId", shelf.get("id"),
                "promotionId", shelf.get("id"), "status", status, "timableStatus", status, "isTimableJoin", u != null && !joined,
                "isLotteryJoin", joined,
                "freeFrequencyTotal", u == null ? 0 : Long.parseLong(s(u.get("freeChance"))),
                "freeGrabUserPartTotalNumber", String.valueOf(parts.size()),
                "guestList", parts.stream().limit(8).map(x -> row("avatar", st.must("users", x.get("userId")).get("avatar"))).collect(Collectors.toList()),
                "lotteryUserInfoDTOS", parts.stream().filter(x -> yes(x.get("win"))).map(x -> s(st.must("users", x.get("userId")).get("nickName"))).collect(Collectors.toList())));
        parts.stream().filter(x -> yes(x.get("win"))).findFirst().ifPresent(w -> p.put("lotteryNumber", winNumber(w)));
        // free grab: open while not drawn, the user may join it once; a full-count grab counts its places
        boolean freeJoined = u != null && parts.stream().anyMatch(x -> eq(x.get("userId"), u.get("id")) && eq(x.get("type"), FREE));
        long taken = parts.stream().filter(x -> eq(x.get("type"), FREE)).mapToLong(x -> Long.parseLong(s(x.get("partNumber")))).sum();
        long stock = st.where("skus", "shelfId", shelf.get("id")).stream().mapToLong(k -> Long.parseLong(s(k.get("stock")))).sum();
        p.putAll(row("isFreeJoin", yes(shelf.get("enableFreeGrab")) && !ended(st, shelf), "isUserFreeJoin", !freeJoined,
                "isDiscountJoin", yes(shelf.get("enableDiscountBuy")) && stock > 0 && !ended(st, shelf), "isStock", stock == 0,
                "freeEnableOnlineDeliver", !yes(shelf.get("offlineOnly")),
                "freeEnableOfflineDeliver", !st.where("pickups", "storeId", shelf.get("storeId")).isEmpty(),
                "prizeAddress", p.get("storeAddress"), "rizePhone", p.get("shopPhone"),
                "isFollow", u != null && Mall.relation(st, u, "FOCUS_ON", shelf.get("storeId")) != null,
                "shelvesStatusCode", ended(st, shelf) ? "STATUS_SHELVES_DOWN" : "STATUS_SHELVES_UP",
                "isOfflineJoin", u != null && parts.stream().anyMatch(x -> eq(x.get("userId"), u.get("id")) && eq(x.get("type"), OFFLINE))));
        p.putIfAbsent("promotionName", shelf.get("prdName"));
        if (yes(shelf.get("enableOfflineActivity"))) {
            long total = Long.parseLong(s(shelf.getOrDefault("offlineCopiesTotal", 0L)));
            long joinedOffline = parts.stream().filter(x -> eq(x.get("type"), OFFLINE)).count();
            p.put("offlineCopiesTotal", String.valueOf(total));
            p.put("offlineCopiesUsageable", String.valueOf(Math.max(0, total - joinedOffline)));
            if (shelf.get("endTime") != null) {
                p.put("offlineEndTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(s(shelf.get("endTime"))))));
            }
        }
        if (shelf.get("fullCount") != null) {
            long full = Long.parseLong(s(shelf.get("fullCount")));
            p.put("freeCopiesTotal", String.valueOf(full));
            p.put("freeCopiesUsageable", String.valueOf(Math.max(0, full - taken)));
        } else {
            p.putIfAbsent("freeCopiesTotal", "0");
            p.putIfAbsent("freeCopiesUsageable", p.get("freeCopiesTotal"));
        }
        return p;
    }

    private static Map<String, Object> command(Store st, Map<String, Object> shelf, Map<String, Object> u) {
        settle(st, shelf);
        Map<String, Object> shop = st.must("stores", shelf.get("storeId"));
        boolean joined = u != null && st.where("participants", x -> eq(x.get("shelfId"), shelf.get("id")) && eq(x.get("userId"), u.get("id"))).size() > 0;
        return row("id", shelf.get("id"), "promotionId", shelf.get("id"), "storeId", shelf.get("storeId"), "promotionName", shelf.get("prdName"),
                "storeName", shop.get("storeName"), "startTime", shelf.get("startDate"), "endTime", shelf.get("endDate"),
                "commandStatus", yes(shelf.get("drawn")) ? OPENED : IN_PROGRESS,
                "timablePartNumber", String.valueOf(st.where("participants", "shelfId", shelf.get("id")).size()),
                "freeFrequencyTotal", shelf.get("freeCopiesTotal"), "cityCatalogId", shelf.get("cityCatalogId"), "commandPeriodId", shelf.get("id"),
                "desc", shelf.get("prdDesc"), "photos", shelf.get("photos"), "mainPhoto", shelf.get("mainPhoto"),
                "isCollect", u != null && Mall.relation(st, u, "COLLECT", shelf.get("id")) != null, "freeEnableOnlineDeliver", true,
                "freeEnableOfflineDeliver", !st.where("pickups", "storeId", shelf.get("storeId")).isEmpty(),
                "isTimableBuy", !st.where("skus", "shelfId", shelf.get("id")).isEmpty(), "joinStatus", u == null || !joined);
    }

    /** A join: its cost paid, a lucky number per entry, where a prize should go; then the draw may open. */
    private static Map<String, Object> join(Store st, Req r, String type, int entries) {
        Map<String, Object> u = r.user();
        Map<String, Object> shelf = st.must("shelves", r.need("storeShelvesId"));
        if (ended(st, shelf)) throw new Fail("75000", "活动已结束");
        if (yes(shelf.get("vipOnly")) && !yes(u.get("isVip"))) throw new Fail("700935", "仅会员可参与本次活动");
        List<Map<String, Object>> mine = st.where("participants", p -> eq(p.get("shelfId"), shelf.get("id")) && eq(p.get("userId"), u.get("id")) && eq(p.get("type"), type));
        long limit = Long.parseLong(s(shelf.getOrDefault("limitPerPeriodPerPerson", type.equals(LOTTERY) ? 100L : 1L)));
        if (mine.stream().mapToLong(p -> Long.parseLong(s(p.get("partNumber")))).sum() + entries > limit) throw new Fail("700930", "您的参与次数已达到上限");
        if (PWD.equals(type) && Mall.relation(st, u, "PWD_UNLOCK", shelf.get("id")) == null) throw new Fail("300800", "请输入口令");
        long useIntegral = 0;
        if (LOTTERY.equals(type)) {
            if (!yes(shelf.get("enableLottery"))) throw new Fail("400100", "积分抽活动已结束");
            useIntegral = Long.parseLong(s(shelf.get("integral"))) * entries;
            if (Long.parseLong(s(u.get("integral"))) < useIntegral) throw new Fail("57700", "余额不足");
            u.put("integral", Long.parseLong(s(u.get("integral"))) - useIntegral);
        } else if (FREE.equals(type) || TIMABLE.equals(type)) {
            if (Long.parseLong(s(u.get("freeChance"))) < 1) throw new Fail("840000", "可使用库存不足");
            u.put("freeChance", Long.parseLong(s(u.get("freeChance"))) - 1);
        } else if (OFFLINE.equals(type) && Long.parseLong(s(shelf.getOrDefault("offlineCopiesTotal", 0L)))
                <= st.where("participants", p -> eq(p.get("shelfId"), shelf.get("id")) && eq(p.get("type"), OFFLINE)).size()) {
            throw new Fail("840000", "可使用库存不足");
        }
        Map<String, Object> where = new LinkedHashMap<>();
        // an offline activity is used at the shop: nothing to send, its entry waits to be written off there
        if (!OFFLINE.equals(type)) Orders.deliver(st, where, r, s(u.get("id")));
        long taken = st.where("participants", "shelfId", shelf.get("id")).stream().mapToLong(p -> Long.parseLong(s(p.get("partNumber")))).sum();
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < entries; i++) numbers.add(String.valueOf(10000001 + taken + i));
        Map<String, Object> p = st.add("participants", row("shelfId", shelf.get("id"), "type", type, "userId", u.get("id"),
                "partNumber", entries, "luckyNumber", String.join(",", numbers), "useIntegral", String.valueOf(useIntegral),
                "partDate", Store.now(), "shipmentType", where.get("shipmentTypeCode"), "contactId", r.s("contactId"),
                "storeAddressId", where.get("storeAddressId"), "win", false));
        if (OFFLINE.equals(type)) p.put("orderStatus", "STATUS_ORDER_WAIT_WRITE_OFF");
        settle(st, shelf);
        return row("participantId", p.get("id"), "orderId", p.get("id"), "orderNo", p.get("id"), "price", "0.00",
                "returnIntegral", "0", "totalPrice", "0.00", "payPrice", "0.00");
    }

    /** Opens the draw when it is due: winners picked among the entries, a prize order each. */
    static void settle(Store st, Map<String, Object> shelf) {
        if (yes(shelf.get("drawn")) || (shelf.get("openAt") == null && shelf.get("fullCount") == null)) return;
        List<Map<String, Object>> parts = st.where("participants", "shelfId", shelf.get("id"));
        // one ticket per lucky number
        List<Map<String, Object>> pool = new ArrayList<>();
        List<String> tickets = new ArrayList<>();
        for (Map<String, Object> p : parts) for (String n : s(p.get("luckyNumber")).split(",")) {
            pool.add(p);
            tickets.add(n);
        }
        boolean due = (shelf.get("openAt") != null && Long.parseLong(s(shelf.get("openAt"))) <= System.currentTimeMillis())
                || (shelf.get("fullCount") != null && pool.size() >= Long.parseLong(s(shelf.get("fullCount"))));
        if (!due) return;
        shelf.put("drawn", true);
        shelf.put("lotteryDate", Store.now());
        List<Map<String, Object>> awards = st.where("awards", "periodId", shelf.get("id"));
        if (awards.isEmpty()) awards = List.of(row("productName", shelf.get("prdName"), "img", shelf.get("mainPhoto")));
        for (int level = 1; level <= awards.size() && !pool.isEmpty(); level++) {
            Map<String, Object> award = awards.get(level - 1);
            int drawn = RANDOM.nextInt(pool.size());
            Map<String, Object> p = pool.get(drawn);
            p.put("winNumber", tickets.get(drawn));
            for (int i = pool.size() - 1; i >= 0; i--) if (pool.get(i) == p) { pool.remove(i); tickets.remove(i); }
            Map<String, Object> u = st.must("users", p.get("userId"));
            Map<String, Object> o = Orders.newOrder(st, u, shelf, "prize");
            o.putAll(row("productName", award.get("productName"), "featureStr", award.get("productName"), "totalAmount", "1",
                    "totalPrice", "0.00", "leftPayPrice", "0.00", "leftPaymentAmount", "0.00", "payDate", Store.now(),
                    "orderStatus", "STATUS_ORDER_WAIT_ADDRESS"));
            if (p.get("shipmentType") != null) {
                Orders.deliver(st, o, s(p.get("shipmentType")), s(p.get("contactId")), s(p.get("storeAddressId")), s(u.get("id")));
                o.put("orderStatus", eq(p.get("shipmentType"), "SHIPMENT_TYPE_OFFLINE") ? "STATUS_ORDER_WAIT_WRITE_OFF" : "STATUS_ORDER_WAIT_SHIP");
            }
            p.putAll(row("win", true, "award", award.get("productName"), "awardLevel", String.valueOf(level), "awardImg", award.get("img"),
                    "awardId", award.get("id"), "orderId", o.get("id")));
        }
    }

    /** The lucky number that won an entry (an entry of several copies holds several numbers). */
    static Object winNumber(Map<String, Object> p) {
        return p.get("winNumber") != null ? p.get("winNumber") : p.get("luckyNumber");
    }

    /** A join as ParticipateUserEntity. */
    static Map<String, Object> participant(Store st, Map<String, Object> p) {
        Map<String, Object> u = st.must("users", p.get("userId"));
        return row("id", Long.parseLong(s(p.get("id"))), "key", p.get("id"), "participateType", p.get("type"), "userName", u.get("nickName"),
                "nickName", u.get("nickName"), "participateUserName", u.get("nickName"), "avatar", u.get("avatar"), "avatarUrl", u.get("avatar"),
                "participateUserHeaderUrl", u.get("avatar"), "partNumber", s(p.get("partNumber")), "joinNum", s(p.get("partNumber")),
                "partDate", p.get("partDate"), "luckyDate", p.get("partDate"), "participateTime", p.get("partDate"), "joinTime", p.get("partDate"),
                "luckyNumber", p.get("luckyNumber"), "luckyNo", p.get("luckyNumber"), "useIntegral", p.get("useIntegral"), "sysWin", "0");
    }

    /** The winners of a shelf's draws as LuckyDrawHistoryEntity. */
    private static List<Map<String, Object>> winners(Store st, String shelfId, String type) {
        Map<String, Object> shelf = st.must("shelves", shelfId);
        settle(st, shelf);
        return st.where("participants", p -> eq(p.get("shelfId"), shelfId) && yes(p.get("win")) && (type == null || eq(p.get("type"), type)))
                .stream().map(p -> {
                    Map<String, Object> u = st.must("users", p.get("userId"));
                    String phone = s(u.get("phone"));
                    return row("id", p.get("id"), "key", p.get("id"), "stageId", shelfId, "name", p.get("award"), "participateType", p.get("type"),
                            "phone", phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), "avatarUrl", u.get("avatar"),
                            "userName", u.get("nickName"), "luckyNumber", winNumber(p), "useIntegral", p.get("useIntegral"),
                            "luckyDate", shelf.get("lotteryDate"), "issue", shelfId, "sysWin", "0");
                }).collect(Collectors.toList());
    }

    /** A join as DrawRecordListEntity (the same record in both of its fields). */
    static Map<String, Object> record(Store st, Map<String, Object> p) {
        Map<String, Object> shelf = st.must("shelves", p.get("shelfId"));
        settle(st, shelf);
        Map<String, Object> u = st.must("users", p.get("userId"));
        Map<String, Object> o = p.get("orderId") == null ? null : st.get("orders", p.get("orderId"));
        Map<String, Object> winner = st.where("participants", x -> eq(x.get("shelfId"), shelf.get("id")) && yes(x.get("win"))).stream().findFirst().orElse(null);
        long all = st.where("participants", "shelfId", shelf.get("id")).stream().mapToLong(x -> Long.parseLong(s(x.get("partNumber")))).sum();
        Map<String, Object> d = row("id", p.get("id"), "participantId", p.get("id"), "promotionShelvesStoreId", shelf.get("id"),
                "freePeriodId", shelf.get("id"), "timablePeriodId", shelf.get("id"), "commandPeriodId", shelf.get("id"),
                "userName", u.get("nickName"), "phone", u.get("phone"), "avatarUrl", u.get("avatar"), "imgUrl", shelf.get("mainPhoto"),
                "firstPhoto", shelf.get("firstPhoto"), "title", shelf.get("prdName"), "shopName", st.must("stores", shelf.get("storeId")).get("storeName"),
                "drawType", p.get("type"), "statusCode", yes(shelf.get("drawn")) ? OPENED : IN_PROGRESS,
                "statusText", yes(shelf.get("drawn")) ? "已开奖" : "进行中", "issue", shelf.get("id"), "participateTime", p.get("partDate"),
                "participateNumber", p.get("luckyNumber"), "luckyNumber", winner == null ? null : winNumber(winner),
                "lotteryTime", shelf.get("lotteryDate"), "expressType", p.get("shipmentType"), "bettingIntegral", p.get("useIntegral"),
                "totalNumber", s(shelf.getOrDefault("fullCount", all)), "remain", shelf.get("fullCount") == null ? null : String.valueOf(Math.max(0, Long.parseLong(s(shelf.get("fullCount"))) - all)),
                "win", yes(p.get("win")), "orderId", p.get("orderId"), "storeAddressId", p.get("storeAddressId"),
                "specifications", st.where("skus", "shelfId", shelf.get("id")).stream().map(k -> k.get("featureText")).findFirst().orElse(shelf.get("prdName")),
                "freeEnableOnlineDeliver", true, "freeEnableOfflineDeliver", !st.where("pickups", "storeId", shelf.get("storeId")).isEmpty());
        d.put("orderCode", p.get("orderStatus"));
        if (o != null) {
            d.putAll(row("orderCode", o.get("orderStatus"), "orderBizType", o.get("orderBizType"), "consigneeName", o.get("personName"),
                    "address", o.get("address"), "addressInfo", o.get("addressInfo"), "shopPhone", o.get("shopPhone"), "shopHours", o.get("shopHours"),
                    "businessHour", o.get("businessHours"), "storePhone", o.get("shopPhone"), "specifications", o.get("featureStr")));
            // how the prize comes is the prize order's once it has an address
            if (o.get("shipmentTypeCode") != null) d.put("expressType", o.get("shipmentTypeCode"));
            if (o.get("personPhone") != null) d.put("phone", o.get("personPhone"));
        }
        return row("id", p.get("id"), "key", p.get("id"), "luckyDrawDetailsDTO", d, "luckyDrawDataDTO", d);
    }

    /** The daily sign-in: a red packet straight away, or an entry in the day's prize draw. */
    private static void signIn(BackendServer srv, Store st) {
        srv.on("sign/getSignInfo", r -> {
            Map<String, Object> day = today(st), u = r.userOrNull();
            String date = Store.now().substring(0, 10);
            Map<String, Object> out = new LinkedHashMap<>(day);
            out.put("signDate", date);
            out.put("signNumber", String.valueOf(st.where("signRecords", "date", date).size()));
            out.put("signDay", u == null ? 0 : streak(st, s(u.get("id"))));
            out.put("signPrice", u == null ? "0.00" : st.where("signRecords", "userId", u.get("id")).stream()
                    .map(x -> Store.money(x.get("price"))).reduce(Store.money("0"), java.math.BigDecimal::add).toPlainString());
            out.put("status", u != null && signed(st, s(u.get("id")), date) ? "ALREADY_SIGN_IN" : "CAN_SIGN_IN");
            return out;
        });
        srv.on("sign/sign", r -> {
            Map<String, Object> u = r.user(), day = today(st);
            String date = Store.now().substring(0, 10), uid = s(u.get("id"));
            if (signed(st, uid, date)) throw new Fail("400200", "今日已签到");
            Map<String, Object> rec = st.add("signRecords", row("userId", uid, "date", date, "signId", day.get("id"), "price", "0.00"));
            int streak = streak(st, uid);
            Map<String, Object> out = row("id", day.get("id"), "signDay", streak, "participantTypeCode", day.get("singType"), "signPartiId", rec.get("id"));
            if (eq(day.get("singType"), "SIGN_TYPE_PERIZE")) {
                Map<String, Object> shelf = st.must("shelves", day.get("shelfId"));
                long taken = st.where("participants", "shelfId", shelf.get("id")).size();
                Map<String, Object> p = st.add("participants", row("shelfId", shelf.get("id"), "type", SIGN, "userId", uid,
                        "partNumber", 1, "luckyNumber", String.valueOf(10000001 + taken), "useIntegral", "0", "partDate", Store.now(), "win", false));
                out.put("signPartiId", p.get("id"));
                out.put("price", "0.00");
            } else {
                String price = Store.money(day.get("price")).toPlainString();
                rec.put("price", price);
                RedPackets.credit(st, u, "CAPITAL_CPT_REDENV", Store.money(price), "签到红包");
                out.put("price", price);
            }
            double bonus = streak % 7 == 0 ? Double.parseDouble(s(day.getOrDefault("weekBonus", 0))) : 0;
            if (bonus > 0) RedPackets.credit(st, u, "CAPITAL_CPT_REDENV", Store.money(bonus), "连续签到奖励");
            out.put("lianxiPrice", bonus);
            return out;
        });
        srv.on("sign/getActivityAgoList", r -> st.where("signs", x -> x.get("shelfId") != null && yes(st.must("shelves", x.get("shelfId")).get("drawn")))
                .stream().map(x -> {
                    Map<String, Object> shelf = st.must("shelves", x.get("shelfId"));
                    List<Map<String, Object>> parts = st.where("participants", "shelfId", shelf.get("id"));
                    List<Map<String, Object>> won = parts.stream().filter(p -> yes(p.get("win"))).collect(Collectors.toList());
                    return row("name", x.get("prizeProvider"), "perize", x.get("prizeName"), "image", x.get("prizeImg"), "signDate", x.get("date"),
                            "signNumber", String.valueOf(parts.size()), "lotteryNumber", won.isEmpty() ? null : winNumber(won.get(0)),
                            "lotteryNickName", won.stream().map(p -> st.must("users", p.get("userId")).get("nickName")).collect(Collectors.toList()));
                }).collect(Collectors.toList()));
    }

    /** The sign-in activity of today, else the everyday one. */
    private static Map<String, Object> today(Store st) {
        String date = Store.now().substring(0, 10);
        Map<String, Object> day = st.find("signs", "date", date);
        return day != null ? day : st.where("signs", x -> x.get("date") == null).get(0);
    }

    private static boolean signed(Store st, String uid, String date) {
        return !st.where("signRecords", x -> eq(x.get("userId"), uid) && eq(x.get("date"), date)).isEmpty();
    }

    /** Days signed in a row, up to today (or up to yesterday before today's sign-in). */
    private static int streak(Store st, String uid) {
        java.time.LocalDate d = java.time.LocalDate.now();
        if (!signed(st, uid, d.toString())) d = d.minusDays(1);
        int n = 0;
        for (; signed(st, uid, d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    /**
     * Cash tasks: share a draw or install an app, paid in coins (快奖币) once per user and device. Listed by
     * kind (MARKE_SHARES, MARKE_DOWN), or all of them, the most joined first (POPULAR) or the newest (NEWEST).
     */
    private static void cashTasks(BackendServer srv, Store st) {
        srv.on("marke/getMarkePageList", r -> {
            String type = r.s("type");
            List<Map<String, Object>> found = st.where("markes", m -> (type == null || !type.startsWith("MARKE_") || eq(m.get("markeTypeCode"), type))
                    && (r.s("searchName") == null || s(m.get("markeTitle")).contains(r.s("searchName")))
                    && Store.yes(r.s("isAgo")) == eq(m.get("markeStatus"), "2"));
            if ("POPULAR".equals(type)) found.sort(Comparator.comparingInt((Map<String, Object> m) -> parts(st, m).size()).reversed());
            if ("NEWEST".equals(type)) found.sort(Comparator.comparing((Map<String, Object> m) -> s(m.get("startDateStr"))).reversed());
            return r.page(found.stream().map(m -> marke(st, m, r.userOrNull())).collect(Collectors.toList()));
        });
        srv.on("marke/getMarke", r -> marke(st, st.must("markes", r.need("id")), r.userOrNull()));
        srv.on("marke/getMarkePart", r -> {
            Map<String, Object> u = r.user();
            return r.page(st.where("markeParts", "userId", u.get("id")).stream().map(x -> {
                Map<String, Object> out = marke(st, st.must("markes", x.get("markeId")), u);
                out.put("completeDate", x.get("createDate"));
                return out;
            }).collect(Collectors.toList()));
        });
        srv.on("marke/saveUserPart", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> m = st.must("markes", r.need("shelvesId"));
            boolean done = parts(st, m).stream().anyMatch(x -> eq(x.get("userId"), u.get("id")) || (r.s("deviceId") != null && eq(x.get("deviceId"), r.s("deviceId"))));
            if (done || !eq(m.get("markeStatus"), "1")) return row("obtainAmount", "0", "isAlreadyParticipate", true);
            st.add("markeParts", row("markeId", m.get("id"), "userId", u.get("id"), "deviceId", r.s("deviceId")));
            RedPackets.credit(st, u, "CAPITAL_CPT_KJ_COIN", Store.money(m.get("userGetPrice")), s(m.get("markeTitle")));
            return row("obtainAmount", Store.money(m.get("userGetPrice")).toPlainString(), "isAlreadyParticipate", false);
        });
    }

    private static List<Map<String, Object>> parts(Store st, Map<String, Object> m) {
        return st.where("markeParts", "markeId", m.get("id"));
    }

    /** A task as GainCashEntity; its markeStatus is the user's: withdraw (earned), makeMoney or markeEnd. */
    private static Map<String, Object> marke(Store st, Map<String, Object> m, Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        List<Map<String, Object>> parts = parts(st, m);
        boolean joined = u != null && parts.stream().anyMatch(x -> eq(x.get("userId"), u.get("id")));
        String status = joined ? "MARKE_PARTI_COMPLETED" : "MARKE_PARTI_UN_DONE";
        out.put("key", m.get("id"));
        out.put("isJoin", joined);
        out.put("status", status);
        out.put("markeStatus", joined ? "withdraw" : eq(m.get("markeStatus"), "1") ? "makeMoney" : "markeEnd");
        out.put("posterUrl", m.get("photo"));
        out.put("onePrice", m.get("userGetPrice"));
        out.put("userOnePrice", m.get("userGetPrice"));
        out.put("onUserPrice", joined ? m.get("userGetPrice") : "0.00");
        out.put("userHeader", parts.stream().limit(5).map(x -> s(st.must("users", x.get("userId")).get("avatar"))).collect(Collectors.joining(",")));
        List<Map<String, Object>> steps = List.of(row("cjInfo", m.get("cjInfo"), "price", m.get("userGetPrice"), "status", status));
        out.put("sceneDetailDTOList", steps);
        out.put("sceneBaseDTOS", steps);
        return out;
    }
}
