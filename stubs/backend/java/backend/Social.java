package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static backend.Store.eq;
import static backend.Store.row;
import static backend.Store.s;
import static backend.Store.yes;

/**
 * The social side: dynamics (users' posts, and the feed of what happened: joins, red packets, draw
 * results) with likes and comments, show orders, users' pages and follows, the city business circle,
 * uploads, adverts and announcements.
 */
class Social {

    private static final Map<String, String> JOIN_DYNAMIC = Map.of(Draws.FREE, "PARTI_PROMOTION_DYNAMIC", Draws.LOTTERY, "PARTI_PROMOTION_DYNAMIC",
            Draws.TIMABLE, "PARTI_TIMABLE_DYNAMIC", Draws.PWD, "PARTI_COMMAND_DYNAMIC");

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("dynamic/uploadFile", r -> upload(st, r));
        srv.on("dynamic/getPromotionDynamic", r -> {
            List<Map<String, Object>> feed = new ArrayList<>();
            st.t("dynamics").forEach(d -> feed.add(feed(st, d.get("userId"), "USER_PUBLISH_DYNAMIC", d.get("id"), d.get("content"), first(d.get("pictures")), d.get("createDate"))));
            st.where("participants", p -> JOIN_DYNAMIC.containsKey(s(p.get("type")))).forEach(p -> {
                Map<String, Object> shelf = st.must("shelves", p.get("shelfId"));
                feed.add(feed(st, p.get("userId"), JOIN_DYNAMIC.get(s(p.get("type"))), shelf.get("id"), "参与了" + shelf.get("prdName"), shelf.get("mainPhoto"), p.get("partDate")));
            });
            return r.page(newest(feed));
        });
        srv.on("dynamic/getRedPackDynamic", r -> {
            List<Map<String, Object>> feed = new ArrayList<>();
            st.where("redPackets", "status", "ACTIVE").forEach(p -> feed.add(feed(st, p.get("publisherId"), "RED_PUBLISH_DYNAMIC", p.get("id"),
                    p.get("content"), first(p.get("pictures")), p.get("date"))));
            st.t("redOpens").forEach(o -> feed.add(feed(st, o.get("userId"), "RED_PARTI_DYNAMIC", o.get("redPackageId"),
                    "抢到了" + o.get("rewardAmount") + "元红包", null, o.get("date"))));
            return r.page(newest(feed));
        });
        srv.on("dynamic/getAppLotteryResult", r -> r.page(newest(st.where("participants", p -> yes(p.get("win"))).stream().map(p -> {
            Map<String, Object> shelf = st.must("shelves", p.get("shelfId"));
            Object type = eq(p.get("type"), Draws.SIGN) ? "SIGN_TYPE_PERIZE" : p.get("type");
            Map<String, Object> f = feed(st, p.get("userId"), type, shelf.get("id"), null, p.get("awardImg"), shelf.get("lotteryDate"));
            f.putAll(row("perizeName", p.get("award"), "issueNo", shelf.get("id"), "lotteryNumber", p.get("luckyNumber"), "lotteryDate", shelf.get("lotteryDate")));
            return f;
        }).collect(Collectors.toList()))));

        // users' own dynamics
        srv.on("dynamic/saveUserDynamic", r -> {
            Map<String, Object> u = r.user();
            String today = Store.now().substring(0, 10);
            long count = st.where("dynamics", d -> eq(d.get("userId"), u.get("id")) && s(d.get("createDate")).startsWith(today)).size();
            if (!yes(u.get("isVip")) && count >= Long.parseLong(s(Account.config(st, "dailyDynamicLimit")))) throw new Fail("70010", "动态发送超过数量限制，请开通VIP！");
            st.add("dynamics", row("userId", u.get("id"), "content", r.need("content"), "pictures", urls(st, r.json.get("pictures")),
                    "linkUrl", r.s("linkUrl"), "linkTitle", r.s("linkTitle"), "geoId", r.s("geoId"), "statusCode", "STATUS_APPROVAL"));
            return null;
        });
        srv.on("dynamic/getUserDynamic", r -> {
            String uid = r.s("userId") != null ? r.s("userId") : r.uid();
            return r.page(st.where("dynamics", "userId", uid).stream().map(d -> feed(st, uid, "USER_PUBLISH_DYNAMIC", d.get("id"), d.get("content"),
                    first(d.get("pictures")), d.get("createDate"))).collect(Collectors.toList()));
        });
        srv.on("dynamic/getUserDynamicResult", r -> {
            Map<String, Object> d = st.must("dynamics", r.need("dyId")), me = r.userOrNull();
            Map<String, Object> u = st.must("users", d.get("userId"));
            List<Map<String, Object>> likes = st.where("relations", x -> eq(x.get("type"), "DYN_LIKE") && eq(x.get("targetId"), d.get("id")));
            return row("id", d.get("id"), "statusCode", d.get("statusCode"), "pictures", d.get("pictures"), "content", d.get("content"),
                    "title", u.get("nickName"), "subTitle", u.get("signature"), "logoUrl", u.get("avatar"), "linkUrl", d.get("linkUrl"),
                    "linkTitle", d.get("linkTitle"), "likeAmount", String.valueOf(likes.size()), "participantCount", String.valueOf(likes.size()),
                    "recentList", likes.stream().limit(8).map(x -> row("avatar", st.must("users", x.get("userId")).get("avatar"))).collect(Collectors.toList()),
                    "isLike", me != null && Mall.relation(st, me, "DYN_LIKE", d.get("id")) != null);
        });
        srv.on("dynamic/toggleLikeUserDynamic", r -> RedPackets.toggleLike(st, r.user(), "DYN_LIKE", st.must("dynamics", r.need("dyId")).get("id")));
        srv.on("dynamic/delDynamic", r -> {
            Map<String, Object> d = Mall.own(st, "dynamics", r.need("dyId"), r.uid());
            st.t("dynamics").remove(d);
            st.t("comments").removeIf(c -> eq(c.get("itemTable"), "dynamics") && eq(c.get("itemId"), d.get("id")));
            return null;
        });
        RedPackets.comments(srv, st, "dynamic/", "dyId", "dynamics", false);

        // show orders: all users' or, isAll false, the logged-in user's own; as ShowOrderDetailEntity
        srv.on("feedback/getFeedbackList", r -> r.page(st.where("showOrders", o -> yes(r.s("isAll")) || eq(o.get("userId"), r.uid())).stream().map(o -> {
            Map<String, Object> u = st.must("users", o.get("userId")), m = new LinkedHashMap<>(o);
            m.putAll(row("userNcikName", u.get("nickName"), "userPortrait", u.get("avatar"), "imgUrlS", String.join(";", (List<String>) o.get("imgUrlList"))));
            return m;
        }).collect(Collectors.toList())));

        // users' pages and follows
        srv.on("user/getUserPage", r -> {
            Map<String, Object> me = r.userOrNull();
            Map<String, Object> u = r.s("userId") != null ? st.must("users", r.s("userId")) : r.user();
            // a visit by someone else counts on the page's owner
            if (me == null || !eq(me.get("id"), u.get("id"))) u.put("guestCount", String.valueOf(Long.parseLong(s(u.getOrDefault("guestCount", "0"))) + 1));
            return row("id", u.get("id"), "userId", u.get("id"), "showId", u.get("id"), "nickName", u.get("nickName"), "avatar", u.get("avatar"),
                    "sex", u.get("sex"), "signature", u.get("signature"), "isVip", yes(u.get("isVip")),
                    "isAttention", me != null && Mall.relation(st, me, "USER_FOLLOW", u.get("id")) != null,
                    "fanCount", String.valueOf(st.where("relations", x -> eq(x.get("type"), "USER_FOLLOW") && eq(x.get("targetId"), u.get("id"))).size()),
                    "dynamicCount", String.valueOf(st.where("dynamics", "userId", u.get("id")).size()), "guestCount", s(u.getOrDefault("guestCount", "0")));
        });
        srv.on("user/isAttention", r -> {
            Map<String, Object> me = r.user(), u = st.must("users", r.need("userId"));
            if (eq(me.get("id"), u.get("id"))) throw new Fail("400", "不能关注自己");
            Map<String, Object> f = Mall.relation(st, me, "USER_FOLLOW", u.get("id"));
            if (f != null) st.t("relations").remove(f);
            else st.add("relations", row("userId", me.get("id"), "type", "USER_FOLLOW", "targetId", u.get("id")));
            return null;
        });

        // the city business circle: one entry per user and place
        srv.on("business/listHub", r -> r.page(st.where("hubs", h -> eq(h.get("geoId"), r.need("geoId"))
                && (r.s("typeCode") == null || eq(h.get("hubTypeCode"), r.s("typeCode")))).stream().map(h -> hub(st, h, r.userOrNull())).collect(Collectors.toList())));
        srv.on("business/oneHub", r -> {
            String uid = r.s("userId") != null ? r.s("userId") : r.uid();
            Map<String, Object> h = st.where("hubs", x -> eq(x.get("userId"), uid) && eq(x.get("geoId"), r.need("geoId"))).stream().findFirst().orElse(null);
            if (h != null) return hub(st, h, r.userOrNull());
            Map<String, Object> u = st.must("users", uid);
            Map<String, Object> me = r.userOrNull();
            return row("userId", uid, "nickName", u.get("nickName"), "avatar", u.get("avatar"), "isVip", yes(u.get("isVip")),
                    "isMine", me != null && eq(me.get("id"), uid), "isExist", false, "isAuth", u.get("realName") != null);
        });
        srv.on("business/saveBusinessHub", r -> {
            Map<String, Object> u = r.user();
            String geo = r.need("geoId");
            Map<String, Object> h = st.where("hubs", x -> eq(x.get("userId"), u.get("id")) && eq(x.get("geoId"), geo)).stream().findFirst()
                    .orElseGet(() -> st.add("hubs", row("userId", u.get("id"), "geoId", geo)));
            h.putAll(row("contactNumber", r.s("contactNumber"), "address", r.s("address"), "hubTypeCode", r.need("hubTypeCode"), "linkTitle", r.s("linkTitle"),
                    "linkUrl", r.s("linkUrl"), "content", r.need("content"), "pictures", r.json.getOrDefault("pictures", List.of())));
            return null;
        });

        // adverts and announcements
        srv.on("app/adv/getAdv", r -> r.page(st.where("adverts", a -> eq(a.get("advLocationTypeCode"), r.need("location")) && eq(a.get("advType"), r.need("type")))));
        srv.on("app/adv/getAdvList", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String type : new String[]{"ADV_START", "ADV_SELF", "ADV_BANNER", "ADV_IMAGE"}) {
                out.put(type, st.where("adverts", a -> eq(a.get("appPageCode"), r.need("appPageCode")) && eq(a.get("advType"), type)));
            }
            return out;
        });
        BackendServer.Handler hits = r -> {
            Map<String, Object> a = st.must("adverts", r.need("id"));
            a.put("hits", Long.parseLong(s(a.getOrDefault("hits", 0L))) + 1);
            return null;
        };
        srv.on("app/adv/addHits", hits);
        srv.on("app/adv/addAdvHits", hits);
        srv.on("tenAdv/getTenAdvInfo", r -> {
            Map<String, Object> unit = st.find("adUnits", "type", r.need("type"));
            return unit == null ? row("advId", null) : row("advId", unit.get("advId"));
        });
        srv.on("promtion/shareInfo", r -> {
            Map<String, Object> u = r.userOrNull();
            st.add("shares", row("userId", u == null ? null : u.get("id"), "geoId", r.s("geoId")));
            return null;
        });
        srv.on("bbs/getPage", r -> r.page(st.where("announcements", a -> a.get("geoId") == null || eq(a.get("geoId"), r.s("geoId")))));
    }

    /** Stores the uploaded files: UploadImageEntity of the first, each kept in "uploads" by id. */
    static Map<String, Object> upload(Store st, Req r) {
        r.user();
        if (r.files.isEmpty()) throw new Fail("768850", "文件不合法，请重新上传");
        if (r.files.size() > 9) throw new Fail("768840", "图片数量超过限制！");
        Map<String, Object> first = null;
        for (Upload u : r.files) {
            Map<String, Object> up = st.add("uploads", row("fileUrl", r.keep(u), "fileBizCode", r.s("fileBizCode")));
            if (first == null) first = up;
        }
        return row("id", first.get("id"), "fileUrl", first.get("fileUrl"), "isFilePrivate", false, "success", true);
    }

    /** Upload ids to their addresses. */
    static List<String> urls(Store st, Object ids) {
        List<String> out = new ArrayList<>();
        if (ids instanceof List) for (Object id : (List<?>) ids) {
            Map<String, Object> up = st.get("uploads", s(id));
            if (up != null) out.add(s(up.get("fileUrl")));
        }
        return out;
    }

    private static Object first(Object pictures) {
        return pictures instanceof List && !((List<?>) pictures).isEmpty() ? ((List<?>) pictures).get(0) : null;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> feed) {
        feed.sort(Comparator.comparing((Map<String, Object> f) -> s(f.getOrDefault("createDate", ""))).reversed());
        return feed;
    }

    /** One feed entry as ProductDetailEntity: who did it, what (typeCode) and on what (dataId). */
    private static Map<String, Object> feed(Store st, Object userId, Object typeCode, Object dataId, Object content, Object picture, Object date) {
        Map<String, Object> u = st.must("users", userId);
        return row("id", dataId, "typeCode", typeCode, "dataId", dataId, "userId", u.get("id"), "showId", u.get("id"),
                "isPush", false, "avatar", u.get("avatar"), "nickName", u.get("nickName"), "isVip", yes(u.get("isVip")), "sex", u.get("sex"),
                "signature", u.get("signature"), "content", content, "fileUrl", picture, "createDate", date);
    }

    /** A business circle entry as CityBusinessCircleEntity. */
    private static Map<String, Object> hub(Store st, Map<String, Object> h, Map<String, Object> me) {
        Map<String, Object> u = st.must("users", h.get("userId"));
        Map<String, Object> area = st.find("areas", "value", h.get("geoId"));
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (Object id : (List<?>) h.getOrDefault("pictures", List.of())) {
            Map<String, Object> up = st.get("uploads", s(id));
            if (up != null) pictures.add(row("id", up.get("id"), "fileUrl", up.get("fileUrl")));
        }
        return row("userId", u.get("id"), "nickName", u.get("nickName"), "signature", u.get("signature"), "avatar", u.get("avatar"),
                "sex", u.get("sex"), "isVip", yes(u.get("isVip")), "address", h.get("address") != null ? h.get("address") : area == null ? null : area.get("label"), "pictures", pictures,
                "contactNumber", h.get("contactNumber"), "content", h.get("content"), "hubTypeCode", h.get("hubTypeCode"),
                "linkTitle", h.get("linkTitle"), "linkUrl", h.get("linkUrl"), "isMine", me != null && eq(me.get("id"), u.get("id")),
                "isExist", true, "isAuth", u.get("realName") != null);
    }
}
