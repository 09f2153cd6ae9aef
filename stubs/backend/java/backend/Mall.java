/*
 * Registers request handlers on the BackendServer that answer from Store tables. They cover
 * categories, areas, shelf lists and details, shop info, pick-up points, reviews, shipping
 * addresses, favourites, followed shops, coupons and top lines. Shelves are filtered by kind and
 * by the request's geo, category, store and search parameters. Each shelf is then copied into a
 * product map with its shop's fields, the caller's favourite flag and its count of paid orders.
 * Favourites and follows are rows of the relations table of type COLLECT or FOCUS_ON. The own
 * helper treats another user's row as a missing record. Distances use the haversine formula with
 * an Earth radius of 6371000 metres.
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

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
 * Categories, the goods on the shelves (mall products, activities and draws alike: rows of
 * ProductDetailEntity, their specifications in "skus"), shops, areas, addresses, reviews, favourites
 * and followed shops, coupons.
 */
class Mall {

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("category/getCategory", r -> r.page(sorted(st.where("categories", "parentId",
                r.s("parentId") != null ? r.s("parentId") : r.need("type")))));
        srv.get("category/getNewCategory", r -> {
            List<Map<String, Object>> all = sorted(st.where("categories", "parentId", r.need("type")));
            return row("categoryList", all.stream().filter(c -> !eq(c.get("categoryTypeCode"), "SPECIAL")).collect(Collectors.toList()),
                    "special", all.stream().filter(c -> eq(c.get("categoryTypeCode"), "SPECIAL")).collect(Collectors.toList()));
        });
        srv.get("geo/area", r -> st.where("areas", "parentId", r.s("areaId") == null ? "0" : r.s("areaId")).stream()
                .map(a -> row("label", a.get("label"), "value", a.get("value"), "isLeaf", st.find("areas", "parentId", a.get("value")) == null))
                .collect(Collectors.toList()));

        // mall products: shelves of kind MALL
        srv.on("mallProduct/getMallProductList", r -> {
            Map<String, List<Map<String, Object>>> byCategory = new LinkedHashMap<>();
            for (Map<String, Object> p : shelves(st, r, "MALL")) {
                byCategory.computeIfAbsent(s(p.get("primaryCategoryId")), k -> new ArrayList<>()).add(p);
            }
            List<Map<String, Object>> out = new ArrayList<>();
            byCategory.forEach((id, list) -> out.add(row("primaryCategoryId", id, "primaryCategoryName", list.get(0).get("primaryCategoryName"),
                    "totalQuantity", list.size(), "mallShelvesBaseList", product(st, list.subList(0, Math.min(4, list.size())), r))));
            return out;
        });
        srv.on("mallProduct/searchMallProductList", r -> r.page(product(st, shelves(st, r, "MALL"), r)));
        BackendServer.Handler mallDetail = r -> product(st, st.must("shelves", r.s("prdId") != null ? r.s("prdId") : r.need("mallProductId")), r.userOrNull());
        srv.on("mallProduct/getMallProductDetails", mallDetail);
        BackendServer.Handler feature = r -> spec(st, st.must("shelves", r.s("promId") != null ? r.s("promId") : r.need("prdId")), r.userOrNull());
        srv.on("promtion/getFeatureInfo", feature);
        srv.on("mallProduct/getMallProductFeatureInfo", feature);

        srv.on("store/getStoreInfo", r -> {
            Map<String, Object> shop = st.must("stores", r.need("storeId"));
            Map<String, Object> out = Store.pick(shop, "id", "storeName", "storeIcon", "shopPhone", "shopHours", "slogan", "storeRecommend", "isEnterprise");
            Map<String, Object> u = r.userOrNull();
            out.put("key", shop.get("id"));
            out.put("isFollow", u != null && relation(st, u, "FOCUS_ON", shop.get("id")) != null);
            out.put("storeFollowPerson", st.where("relations", x -> eq(x.get("type"), "FOCUS_ON") && eq(x.get("targetId"), shop.get("id"))).size());
            out.put("storeProductNumber", st.where("shelves", "storeId", shop.get("id")).size());
            out.put("storeActiveNumber", st.where("shelves", x -> eq(x.get("storeId"), shop.get("id")) && !eq(x.get("kind"), "MALL")).size());
            out.put("dist", dist(r, shop));
            return out;
        });
        BackendServer.Handler pickups = r -> {
            Map<String, Object> shelf = st.must("shelves", r.s("shelvesStoreId") != null ? r.s("shelvesStoreId") : r.need("mallProductId"));
            return r.page(st.where("pickups", "storeId", shelf.get("storeId")).stream().map(Mall::pickup).collect(Collectors.toList()));
        };
        srv.on("promtion/getStoreDeliveryAddressList", pickups);
        srv.on("mallProduct/getMallProductDeliveryAddressList", pickups);

        // reviews of a product (its spuId), made from finished orders
        srv.on("rev/getAppReviewPage", r -> r.page(st.where("reviews", "spuId", r.need("productId"))));
        srv.on("rev/getRevTagsList", r -> st.t("reviewTags"));

        // the user's shipping addresses
        srv.on("geo/getShippingAddressList", r -> r.page(st.where("addresses", "userId", r.uid()).stream().map(a -> address(st, a)).collect(Collectors.toList())));
        srv.on("geo/getDefaultShippingAddressList", r -> {
            String uid = r.uid();
            Map<String, Object> a = st.where("addresses", x -> eq(x.get("userId"), uid) && yes(x.get("defaultAddress"))).stream().findFirst().orElse(null);
            return a == null ? null : address(st, a);
        });
        srv.on("geo/addShippingAddress", r -> {
            String uid = r.uid();
            Map<String, Object> a = r.s("id") == null ? st.add("addresses", row("userId", uid)) : own(st, "addresses", r.s("id"), uid);
            for (String f : new String[]{"name", "phone", "street", "provinceId", "cityId", "countyId"}) if (r.s(f) != null) a.put(f, r.s(f));
            if (yes(r.s("defaultAddress")) || st.where("addresses", "userId", uid).size() == 1) makeDefault(st, a);
            return null;
        });
        srv.on("geo/setDfaultShippingAddress", r -> {
            Map<String, Object> a = own(st, "addresses", r.need("id"), r.uid());
            // "false" unmarks the default address
            if ("false".equals(r.s("defaultAddress"))) a.put("defaultAddress", false);
            else makeDefault(st, a);
            return null;
        });
        srv.on("geo/deleteAddress", r -> {
            st.t("addresses").remove(own(st, "addresses", r.need("id"), r.uid()));
            return null;
        });

        // favourites (COLLECT, of a shelf) and followed shops (FOCUS_ON)
        srv.on("serStoreRelation/saveUserStroeConnect", r -> {
            Map<String, Object> u = r.user();
            if (relation(st, u, r.need("type"), r.need("shelvesStoreId")) == null) {
                st.add("relations", row("userId", u.get("id"), "type", r.s("type"), "status", r.s("status"), "targetId", r.s("shelvesStoreId")));
            }
            return null;
        });
        // a mall product's favourite: store/add, store/page and store/cancel ("ids")
        srv.on("serStoreRelation/store/add", r -> {
            Map<String, Object> u = r.user();
            st.must("shelves", r.need("shelvesStoreId"));
            if (relation(st, u, "COLLECT", r.s("shelvesStoreId")) == null) {
                st.add("relations", row("userId", u.get("id"), "type", "COLLECT", "status", "PRODUCT_COLLECT", "targetId", r.s("shelvesStoreId")));
            }
            return null;
        });
        srv.on("serStoreRelation/cancelUserStroeConnect", r -> cancel(st, r.uid(), r.need("type"), r.need("storePartyIds")));
        srv.on("serStoreRelation/store/cancel", r -> cancel(st, r.uid(), "COLLECT", r.need("ids")));
        BackendServer.Handler favourites = r -> {
            String uid = r.uid();
            return r.page(st.where("relations", x -> eq(x.get("userId"), uid) && eq(x.get("type"), "COLLECT")
                    && (r.s("status") == null || eq(x.get("status"), r.s("status")))).stream().map(x -> {
                Map<String, Object> shelf = st.must("shelves", x.get("targetId"));
                Map<String, Object> shop = st.get("stores", shelf.get("storeId"));
                return row("shelvesStoreId", shelf.get("id"), "storeId", shelf.get("storeId"), "name", shelf.get("prdName"),
                        "storeInfo", shop == null ? null : shop.get("storeName"), "distance", shop == null ? null : dist(r, shop),
                        "price", shelf.get("price"), "firstPhoto", shelf.get("firstPhoto"));
            }).collect(Collectors.toList()));
        };
        srv.on("serStoreRelation/collectList", favourites);
        srv.on("serStoreRelation/store/page", favourites);
        srv.on("serStoreRelation/focusOnList", r -> {
            String uid = r.uid();
            return r.page(st.where("relations", x -> eq(x.get("userId"), uid) && eq(x.get("type"), "FOCUS_ON")).stream().map(x -> {
                Map<String, Object> shop = st.must("stores", x.get("targetId"));
                return row("storeId", shop.get("id"), "storeName", shop.get("storeName"), "storeInfo", shop.get("slogan"),
                        "imgUrl", shop.get("storeIcon"), "distance", dist(r, shop),
                        "numberOfFans", String.valueOf(st.where("relations", y -> eq(y.get("type"), "FOCUS_ON") && eq(y.get("targetId"), shop.get("id"))).size()));
            }).collect(Collectors.toList()));
        });

        srv.get("coupon/getCouponInfo", r -> own(st, "coupons", r.need("couponId"), r.uid()));
        srv.get("coupon/getCouponList", r -> {
            String uid = r.uid();
            return r.page(st.where("coupons", c -> eq(c.get("userId"), uid) && (r.s("couponTypeCode") == null || eq(c.get("couponTypeCode"), r.s("couponTypeCode")))));
        });
        srv.on("app/topline/getTopLineList", r -> st.t("topLines"));
    }

    static List<Map<String, Object>> sorted(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparingLong(c -> Long.parseLong(s(c.getOrDefault("sequence", 0L)))));
        return rows;
    }

    /** Shelves of a kind for the caller's city, narrowed by the list parameters the screens send. */
    static List<Map<String, Object>> shelves(Store st, Req r, String kind) {
        String geo = r.s("geoId"), search = r.s("searchName") != null ? r.s("searchName") : r.s("searchValue");
        return st.where("shelves", p -> eq(p.get("kind"), kind)
                && (geo == null || p.get("cityCatalogId") == null || eq(p.get("cityCatalogId"), geo))
                && (r.s("primaryCategoryId") == null || eq(p.get("primaryCategoryId"), r.s("primaryCategoryId")))
                && (r.s("secondaryCategoryId") == null || eq(p.get("secondaryCategoryId"), r.s("secondaryCategoryId")))
                && (r.s("storeId") == null || eq(p.get("storeId"), r.s("storeId")))
                && (search == null || s(p.get("prdName")).contains(search)));
    }

    static List<Map<String, Object>> product(Store st, List<Map<String, Object>> shelves, Req r) {
        Map<String, Object> u = r.userOrNull();
        return shelves.stream().map(p -> product(st, p, u)).collect(Collectors.toList());
    }

    /** A shelf as ProductDetailEntity: its own fields, its shop's, and what the caller did with it. */
    static Map<String, Object> product(Store st, Map<String, Object> shelf, Map<String, Object> u) {
        Map<String, Object> p = new LinkedHashMap<>(shelf);
        p.remove("features");
        p.remove("openAt");
        p.put("key", shelf.get("id"));
        // the name and the app's own price that the lists show
        p.putIfAbsent("promotionName", shelf.get("prdName"));
        p.putIfAbsent("kuaijiangPrice", shelf.get("price"));
        Map<String, Object> shop = st.get("stores", shelf.get("storeId"));
        if (shop != null) {
            p.put("storeName", shop.get("storeName"));
            p.put("storeIcon", shop.get("storeIcon"));
            p.put("storeAddress", shop.get("address"));
            p.put("shopPhone", shop.get("shopPhone"));
            p.put("shopHours", shop.get("shopHours"));
        }
        p.put("isCollect", u != null && relation(st, u, "COLLECT", shelf.get("id")) != null);
        p.put("prdAlreadyPaidCount", String.valueOf(st.where("orders", o -> eq(o.get("shelfId"), shelf.get("id")) && o.get("payDate") != null).size()));
        if (shelf.get("openAt") != null) p.put("openTime", Math.max(0, Long.parseLong(s(shelf.get("openAt"))) - System.currentTimeMillis()));
        return p;
    }

    /** The shelf's specifications as SpecificationEntity: features, and the skus keyed by their item keys. */
    static Map<String, Object> spec(Store st, Map<String, Object> shelf, Map<String, Object> u) {
        Map<String, Object> mapping = new LinkedHashMap<>();
        long stock = 0;
        String min = null, max = null;
        for (Map<String, Object> k : st.where("skus", "shelfId", shelf.get("id"))) {
            mapping.put(s(k.get("key")), row("productId", k.get("id"), "stock", k.get("stock"), "price", k.get("price"),
                    "discountPrice", k.get("discountPrice"), "featureText", k.get("featureText"), "integralReturn", k.get("integralReturn")));
            stock += Long.parseLong(s(k.get("stock")));
            String price = s(k.get("discountPrice"));
            if (min == null || Store.money(price).compareTo(Store.money(min)) < 0) min = price;
            if (max == null || Store.money(price).compareTo(Store.money(max)) > 0) max = price;
        }
        String ago = null;
        if (u != null) {
            for (Map<String, Object> o : st.where("orders", o -> eq(o.get("userId"), u.get("id")) && eq(o.get("shelfId"), shelf.get("id")))) {
                Map<String, Object> k = st.get("skus", o.get("skuId"));
                if (k != null) ago = s(k.get("key"));
            }
        }
        return row("priceRange", min == null ? null : (min.equals(max) ? min : min + "-" + max), "totalStock", String.valueOf(stock),
                "discountBy", row("mapping", mapping, "features", shelf.get("features")),
                "integral", shelf.get("integral"), "free", shelf.get("freeCopiesTotal"), "agoFeature", ago);
    }

    private static Object cancel(Store st, String uid, String type, String targets) {
        List<String> ids = List.of(targets.split(","));
        st.t("relations").removeIf(x -> eq(x.get("userId"), uid) && eq(x.get("type"), type) && ids.contains(s(x.get("targetId"))));
        return null;
    }

    static Map<String, Object> relation(Store st, Map<String, Object> u, String type, Object target) {
        return st.where("relations", x -> eq(x.get("userId"), u.get("id")) && eq(x.get("type"), type) && eq(x.get("targetId"), target))
                .stream().findFirst().orElse(null);
    }

    /** A row of the user's own; another user's row is as good as missing. */
    static Map<String, Object> own(Store st, String table, Object id, String uid) {
        Map<String, Object> row = st.must(table, id);
        if (!eq(row.get("userId"), uid)) throw new Fail("404", "记录不存在");
        return row;
    }

    private static void makeDefault(Store st, Map<String, Object> a) {
        st.where("addresses", "userId", a.get("userId")).forEach(x -> x.put("defaultAddress", x == a));
    }

    /** An address as AddressDetailEntity, its area ids named from the area table. */
    static Map<String, Object> address(Store st, Map<String, Object> a) {
        Map<String, Object> out = Store.pick(a, "id", "name", "phone", "street", "defaultAddress");
        out.put("key", a.get("id"));
        StringBuilder info = new StringBuilder();
        for (String level : new String[]{"province", "city", "county"}) {
            Map<String, Object> area = st.find("areas", "value", a.get(level + "Id"));
            if (area != null) {
                out.put(level, row("label", area.get("label"), "value", area.get("value")));
                info.append(area.get("label"));
            }
        }
        out.put("areaInfo", info.toString());
        out.put("addressInfo", info + s(a.getOrDefault("street", "")));
        return out;
    }

    /** A shop's pick-up point as AddressDetailEntity. */
    static Map<String, Object> pickup(Map<String, Object> p) {
        return row("id", p.get("id"), "storeAddressId", p.get("id"), "shopName", p.get("shopName"), "addressInfo", p.get("addressInfo"),
                "businessHour", p.get("businessHour"), "phone", p.get("phone"));
    }

    /** Metres from the caller's lng/lat to the row's, or null without either. */
    static String dist(Req r, Map<String, Object> at) {
        if (r.s("lng") == null || r.s("lat") == null || at.get("lng") == null) return null;
        double la1 = Math.toRadians(Double.parseDouble(r.s("lat"))), la2 = Math.toRadians(Double.parseDouble(s(at.get("lat"))));
        double dLng = Math.toRadians(Double.parseDouble(s(at.get("lng"))) - Double.parseDouble(r.s("lng")));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(a))));
    }
}
