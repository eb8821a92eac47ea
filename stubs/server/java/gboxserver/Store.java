/*
 * Stand-in for the app's backend (state and business rules): users, tokens, balances and their
 * ledger, the catalog read from catalog.json, box orders and draws, cabinet items, shipping orders,
 * coupons, recycle cards, sign-in, daily tasks and addresses. All in memory; money in integer cents.
 * Callers hold the Store's lock (BoxServer synchronizes on it).
 */
package gboxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {

    /** A business failure: answered with HTTP 200, this code and message, result null. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final String[] TAGS = {"HIDDEN", "ORDINARY", "RARE", "SUPREME"};

    static final class Sku { String skuId, productId, name, img, tag; long categoryId; int price; }
    static final class BoxProduct { long id; Sku sku; }
    static final class Box {
        long id, createdAt; String name; int price, complexRank, buyNum; boolean novice;
        Map<String, Double> prob = new LinkedHashMap<>(); List<BoxProduct> products = new ArrayList<>();
    }
    static final class User {
        long id; String wxKey, name, avatar, phone = "", invitationCode, invitationUserId = "", pushId = "";
        boolean isNewUser = true, diamondGiftClaimed; int gold, diamond, signDays; long signLast;
    }
    static final class Address {
        long id, userId; boolean isDefault;
        String receiver, receiverPhone, prov, city, area, street, address;
    }
    static final class Coupon { long id, userId, expireAt; int businessType, requireAmount, reduceAmount, status; }
    static final class Card { long id, userId, obtainTime, expireTime; int obtainBusinessType; boolean used; }
    static final class OpenOrder {
        long id, userId, openTime; Box box; String openType; int basePrice, coin, diamond, cash;
        Coupon coupon; boolean paid; List<Item> items = new ArrayList<>();
    }
    static final class Item {
        long id, userId, openTime, autoRecycleTime, takeTime; OpenOrder order; BoxProduct bp;
        int status = 1, recyclePrice; ShipOrder ship;
    }
    static final class ShipOrder {
        long id, userId, takeTime; List<Item> items; String receiverName, receiverPhone, address;
        int freight, status = 2, state; boolean paid; String logisticsNo = "", company = "";
        List<long[]> nodeTimes = new ArrayList<>(); List<String> nodeDesc = new ArrayList<>();
    }
    static final class Payment { long id, userId; String purpose; Object ref; int amount; boolean paid; }
    static final class Ledger { long userId, time; String balanceType, businessType, desc; int num; }

    static final String[] LOGISTICS_STEPS = {"快递员已揽收", "运输中，已到达转运中心", "派送中，请保持电话畅通", "已签收，感谢使用"};
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneId.systemDefault());

    final JsonObject catalog, config, policy;
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<Long, Box> boxes = new LinkedHashMap<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final Map<Long, OpenOrder> openOrders = new LinkedHashMap<>();
    final Map<Long, Item> items = new LinkedHashMap<>();
    final Map<Long, ShipOrder> shipOrders = new LinkedHashMap<>();
    final Map<Long, Payment> payments = new HashMap<>();
    final List<Ledger> ledger = new ArrayList<>();
    final Set<String> taskGrants = new HashSet<>();
    final Random random = new Random();
    long seq = 100000, userSeq = 10000;
    String base = "http://127.0.0.1/";

    Store() {
        try (InputStreamReader r = new InputStreamReader(Store.class.getResourceAsStream("/catalog.json"), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("catalog.json", e);
        }
        config = catalog.getAsJsonObject("config");
        policy = catalog.getAsJsonObject("policy");
        for (JsonElement e : catalog.getAsJsonArray("skus")) {
            JsonObject o = e.getAsJsonObject();
            Sku s = new Sku();
            s.skuId = o.get("skuId").getAsString(); s.productId = o.get("productId").getAsString();
            s.categoryId = o.get("categoryId").getAsLong(); s.name = o.get("name").getAsString();
            s.img = o.get("img").getAsString(); s.price = o.get("price").getAsInt(); s.tag = o.get("tag").getAsString();
            skus.put(s.skuId, s);
        }
        for (JsonElement e : catalog.getAsJsonArray("boxes")) {
            JsonObject o = e.getAsJsonObject();
            Box b = new Box();
            b.id = o.get("id").getAsLong(); b.name = o.get("name").getAsString(); b.price = o.get("price").getAsInt();
            b.novice = o.get("novice").getAsBoolean(); b.complexRank = o.get("complexRank").getAsInt();
            b.createdAt = LocalDate.parse(o.get("createdAt").getAsString()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (String t : TAGS) b.prob.put(t, o.getAsJsonObject("probability").has(t) ? o.getAsJsonObject("probability").get(t).getAsDouble() : 0.0);
            int i = 0;
            for (JsonElement s : o.getAsJsonArray("skus")) {
                BoxProduct bp = new BoxProduct();
                bp.id = b.id * 100 + (++i); bp.sku = skus.get(s.getAsString());
                b.products.add(bp);
            }
            boxes.put(b.id, b);
        }
    }

    // ---------- helpers ----------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    long now() { return System.currentTimeMillis(); }
    long next() { return ++seq; }
    int pol(String k) { return policy.get(k).getAsInt(); }
    String img(String name) { return base + "img/" + name + ".png"; }
    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate(); }

    static <T> List<T> page(List<T> all, int pageIndex, int pageSize) {
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    User auth(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(401, "请先登录");
        return users.get(id);
    }

    User userOrNull(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    void book(User u, String balanceType, String businessType, int num, String desc) {
        if (num == 0) return;
        if (balanceType.equals("GOLD")) u.gold += num; else u.diamond += num;
        Ledger l = new Ledger();
        l.userId = u.id; l.time = now(); l.balanceType = balanceType; l.businessType = businessType; l.num = num; l.desc = desc;
        ledger.add(l);
    }

    Coupon giveCoupon(User u, int businessType, int require, int reduce) {
        Coupon c = new Coupon();
        c.id = next(); c.userId = u.id; c.businessType = businessType; c.requireAmount = require; c.reduceAmount = reduce;
        c.expireAt = now() + pol("couponDays") * 86400000L;
        coupons.add(c);
        return c;
    }

    void giveCard(User u, int businessType) {
        Card c = new Card();
        c.id = next(); c.userId = u.id; c.obtainBusinessType = businessType; c.obtainTime = now();
        c.expireTime = now() + pol("recycleCardDays") * 86400000L;
        cards.add(c);
    }

    int couponStatus(Coupon c) { return c.status == 1 ? 1 : (now() > c.expireAt ? 2 : 0); }
    int cardStatus(Card c) { return c.used ? 1 : (now() > c.expireTime ? 2 : 0); }

    // ---------- users ----------

    Object login(String code) {
        if (code == null || code.isEmpty()) throw new Fail(4000, "授权码无效");
        User u = users.values().stream().filter(x -> x.wxKey.equals(code)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = ++userSeq; u.wxKey = code; u.name = "用户" + u.id; u.avatar = "avatar";
            u.invitationCode = "GB" + u.id;
            users.put(u.id, u);
            JsonObject nc = policy.getAsJsonObject("newUserCoupon");
            giveCoupon(u, 0, nc.get("requireAmount").getAsInt(), nc.get("reduceAmount").getAsInt());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return m("accessToken", token, "name", u.name, "sex", 0, "avatar", img(u.avatar));
    }

    Object logout(String token) {
        auth(token);
        tokens.remove(token);
        return m("success", true);
    }

    Object userInfo(User u) {
        return m("id", String.valueOf(u.id), "name", u.name, "avatar", img(u.avatar), "phone", u.phone,
                "invitationUserId", u.invitationUserId, "invited", !u.invitationUserId.isEmpty(),
                "invitationCode", u.invitationCode, "amount", (long) u.gold, "quickAmount", 0L, "address", "",
                "pushId", u.pushId, "cashAmount", 0L, "baitaoCoinAmount", 0L, "isNewUser", u.isNewUser);
    }

    Object smsCode(String phone) {
        if (phone == null || phone.isEmpty()) throw new Fail(4000, "请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[BoxServer] SMS code for " + phone + ": " + code);
        return m("isSend", true, "message", "验证码已发送");
    }

    Object bindPhone(User u, JsonObject body) {
        String phone = str(body, "phone"), code = str(body, "code");
        if (phone.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(4008, "验证码错误");
        smsCodes.remove(phone);
        u.phone = phone;
        return m("success", true, "message", "绑定成功");
    }

    Object bindInvitation(User u, String code) {
        User inviter = users.values().stream().filter(x -> x.invitationCode.equalsIgnoreCase(code == null ? "" : code)).findFirst().orElse(null);
        if (inviter == null) throw new Fail(7401, "邀请码不存在");
        if (inviter == u) throw new Fail(7403, "不能邀请自己");
        if (!u.invitationUserId.isEmpty()) throw new Fail(7042, "已绑定邀请人");
        u.invitationUserId = String.valueOf(inviter.id);
        return m("success", true);
    }

    Object givingDiamond(User u) {
        if (u.diamondGiftClaimed) throw new Fail(4007, "已领取");
        u.diamondGiftClaimed = true;
        book(u, "DIAMOND", "GIFT", pol("givingDiamond"), "新用户赠送钻石");
        return m("diamond", pol("givingDiamond"));
    }

    // ---------- addresses ----------

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    Map<String, Object> addressJson(Address a) {
        return m("id", a.id, "receiverPhone", a.receiverPhone, "receiver", a.receiver, "prov", a.prov, "city", a.city,
                "area", a.area, "street", a.street, "address", a.address, "defaultAddress", a.isDefault);
    }

    List<Address> myAddresses(User u) {
        return addresses.stream().filter(a -> a.userId == u.id).collect(Collectors.toList());
    }

    Object addressList(User u) {
        return myAddresses(u).stream().map(this::addressJson).collect(Collectors.toList());
    }

    Object saveAddress(User u, JsonObject body, boolean add) {
        Address a;
        if (add) {
            a = new Address();
            a.id = next(); a.userId = u.id;
            addresses.add(a);
        } else {
            long id = Long.parseLong(str(body, "id"));
            a = myAddresses(u).stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(4004, "地址不存在"));
        }
        a.receiver = str(body, "receiver"); a.receiverPhone = str(body, "receiverPhone"); a.prov = str(body, "prov");
        a.city = str(body, "city"); a.area = str(body, "area"); a.street = str(body, "street"); a.address = str(body, "address");
        if (body.has("defaultAddress") && body.get("defaultAddress").getAsBoolean()) {
            for (Address o : myAddresses(u)) o.isDefault = o == a;
        }
        fixDefault(u);
        return m("id", a.id);
    }

    Object deleteAddress(User u, long id) {
        Address a = myAddresses(u).stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(4004, "地址不存在"));
        addresses.remove(a);
        fixDefault(u);
        return m("success", true);
    }

    /** Exactly one default while the user has any address: the first one when none is marked. */
    void fixDefault(User u) {
        List<Address> mine = myAddresses(u);
        if (!mine.isEmpty() && mine.stream().noneMatch(x -> x.isDefault)) mine.get(0).isDefault = true;
    }

    // ---------- catalog ----------

    Map<String, Object> boxInfo(Box b) {
        int min = b.products.stream().mapToInt(p -> p.sku.price).min().orElse(0);
        int max = b.products.stream().mapToInt(p -> p.sku.price).max().orElse(0);
        List<Object> goods = b.products.stream().map(p -> m("id", p.sku.skuId, "skuName", p.sku.name, "skuPrice", p.sku.price,
                "skuImg", img(p.sku.img), "skuTag", p.sku.tag)).collect(Collectors.toList());
        return m("id", String.valueOf(b.id), "skuName", b.name, "skuPrice", b.price, "productNum", b.products.size(),
                "buyNum", b.buyNum, "productMinWorth", min, "productMaxWorth", max, "products", goods);
    }

    static int yuan(String s) {
        return s == null || s.isEmpty() ? -1 : (int) Math.round(Double.parseDouble(s) * 100);
    }

    Object boxList(String type, String minPrice, String maxPrice, String sort, String skuId, String boxId, int pageIndex, int pageSize) {
        List<Box> all = new ArrayList<>(boxes.values());
        List<Box> list;
        Comparator<Box> byRank = Comparator.comparingInt(b -> b.complexRank);
        switch (type == null ? "" : type) {
            case "BOX_COMPLEX": case "": list = filter(all, false); list.sort(byRank); break;
            case "BOX_NEW": list = filter(all, false); list.sort(Comparator.comparingLong((Box b) -> b.createdAt).reversed()); break;
            case "BOX_HOT": list = filter(all, false); list.sort(Comparator.comparingInt((Box b) -> b.buyNum).reversed().thenComparing(byRank)); break;
            case "BOX_PRICE":
                list = filter(all, false);
                Comparator<Box> c = Comparator.comparingInt(b -> b.price);
                list.sort("DESC".equals(sort) ? c.reversed() : c);
                break;
            case "BOX_SKU": list = all.stream().filter(b -> b.products.stream().anyMatch(p -> p.sku.skuId.equals(skuId))).collect(Collectors.toList()); list.sort(byRank); break;
            case "BOX_RECOMMEND": list = filter(all, false); list.removeIf(b -> String.valueOf(b.id).equals(boxId)); list.sort(byRank); break;
            case "BOX_NOVICE": list = filter(all, true); break;
            default: throw new Fail(400, "未知类型");
        }
        int lo = yuan(minPrice), hi = yuan(maxPrice);
        list.removeIf(b -> (lo >= 0 && b.price < lo) || (hi >= 0 && b.price > hi));
        return page(list, pageIndex, pageSize).stream().map(this::boxInfo).collect(Collectors.toList());
    }

    static List<Box> filter(List<Box> all, boolean novice) {
        return all.stream().filter(b -> b.novice == novice).collect(Collectors.toList());
    }

    Box box(String id) {
        Box b = null;
        try { b = boxes.get(Long.parseLong(id)); } catch (Exception ignore) { }
        if (b == null) throw new Fail(4004, "盲盒不存在");
        return b;
    }

    boolean noviceFor(Box b, User u) { return b.novice && (u == null || u.isNewUser); }

    Object boxDetail(String id, User u) {
        Box b = box(id);
        List<Object> products = b.products.stream().map(p -> m("id", p.id, "skuPrice", (long) p.sku.price, "skuId", p.sku.skuId,
                "skuName", p.sku.name, "skuImg", img(p.sku.img), "skuTag", p.sku.tag)).collect(Collectors.toList());
        return m("id", b.id, "skuPrice", b.price, "productNum", b.products.size(), "skuName", b.name,
                "isNovice", noviceFor(b, u) ? "YES" : "NO", "probability", b.prob, "products", products);
    }

    Object banners() {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            r.add(m("boxId", o.get("boxId").getAsString(), "sort", o.get("sort").getAsInt(), "img", img(o.get("img").getAsString())));
        }
        return r;
    }

    Object novice(User u) {
        JsonObject o = catalog.getAsJsonObject("novice");
        if (u != null && !u.isNewUser) return null;
        return m("boxId", o.get("boxId").getAsString(), "bannerImg", img(o.get("bannerImg").getAsString()));
    }

    Object recent(int pageIndex, int pageSize) {
        List<Item> all = new ArrayList<>(items.values());
        all.sort(Comparator.comparingLong((Item i) -> i.openTime).thenComparingLong(i -> i.id).reversed());
        return page(all, pageIndex, pageSize).stream().map(i -> {
            User u = users.get(i.userId);
            return m("id", String.valueOf(i.id), "userId", String.valueOf(u.id), "userName", u.name.charAt(0) + "**",
                    "userAvatar", img(u.avatar), "boxId", String.valueOf(i.order.box.id), "openType", i.order.openType,
                    "skuId", i.bp.sku.skuId, "skuName", i.bp.sku.name, "skuPrice", String.valueOf(i.bp.sku.price), "skuImg", img(i.bp.sku.img));
        }).collect(Collectors.toList());
    }

    Object categories() {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("categories"))
            r.add(m("id", e.getAsJsonObject().get("id").getAsLong(), "name", e.getAsJsonObject().get("name").getAsString()));
        return r;
    }

    Object products(long categoryId, int pageIndex, int pageSize) {
        List<Sku> l = skus.values().stream().filter(s -> s.categoryId == categoryId).collect(Collectors.toList());
        return page(l, pageIndex, pageSize).stream().map(s -> m("skuId", s.skuId, "productName", s.name, "price", (long) s.price,
                "productImg", img(s.img))).collect(Collectors.toList());
    }

    Object hotWords() {
        List<String> r = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("hotWords")) r.add(e.getAsString());
        return r;
    }

    Object search(String ct, int pageIndex, int pageSize) {
        String k = ct == null ? "" : ct.trim().toLowerCase();
        List<Sku> l = skus.values().stream().filter(s -> s.name.toLowerCase().contains(k)).collect(Collectors.toList());
        return page(l, pageIndex, pageSize).stream().map(s -> m("skuPrice", (long) s.price, "skuName", s.name, "skuId", s.skuId,
                "skuImg", img(s.img))).collect(Collectors.toList());
    }

    Object exchangeList(int pageIndex, int pageSize) {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("exchange")) {
            JsonObject o = e.getAsJsonObject();
            Sku s = skus.get(o.get("skuId").getAsString());
            r.add(m("id", o.get("id").getAsString(), "categoryId", String.valueOf(s.categoryId), "productId", s.productId,
                    "productName", s.name, "productImg", img(s.img), "skuId", s.skuId, "exchangeNum", 0,
                    "diamondPrice", o.get("diamondPrice").getAsInt()));
        }
        return page(r, pageIndex, pageSize);
    }

    // ---------- wallet ----------

    Object balance(User u) { return m("diamond", u.diamond, "gold", u.gold); }

    Payment payment(User u, String purpose, Object ref, int amount) {
        Payment p = new Payment();
        p.id = next(); p.userId = u.id; p.purpose = purpose; p.ref = ref; p.amount = amount;
        payments.put(p.id, p);
        return p;
    }

    /** WeChat pay parameters for a pending payment; the pay stand-in decides whether it gets paid. */
    Object wxPayReq(Payment p) {
        String nonce = Long.toHexString(random.nextLong()), ts = String.valueOf(now() / 1000), prepay = "wx" + p.id;
        String sign = Integer.toHexString((prepay + nonce + ts).hashCode()).toUpperCase();
        return m("appId", "wx0000000000000000", "partnerId", "1900000000", "prepayId", prepay, "packageValue", "Sign=WXPay",
                "nonceStr", nonce, "timeStamp", ts, "sign", sign,
                "appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts);
    }

    Payment myPayment(User u, String id) {
        Payment p = null;
        try { p = payments.get(Long.parseLong(id.startsWith("wx") ? id.substring(2) : id)); } catch (Exception ignore) { }
        if (p == null || p.userId != u.id) throw new Fail(4004, "支付单不存在");
        return p;
    }

    Object charge(User u, long amount) {
        if (amount <= 0) throw new Fail(4000, "金额错误");
        return wxPayReq(payment(u, "CHARGE", null, (int) amount));
    }

    Object payResult(User u, String id) {
        Payment p = myPayment(u, id);
        return m("id", String.valueOf(p.id), "amount", (long) p.amount, "status", p.paid ? 1 : 0, "errMsg", "");
    }

    /** Payment notify (what WeChat Pay would report): completes a charge, a box order or a freight payment. */
    void pay(String id) {
        Payment p = payments.get(Long.parseLong(id.startsWith("wx") ? id.substring(2) : id));
        if (p == null) throw new Fail(4004, "支付单不存在");
        if (p.paid) return;
        p.paid = true;
        User u = users.get(p.userId);
        switch (p.purpose) {
            case "CHARGE": book(u, "GOLD", "CHARGE", p.amount, "充值"); break;
            case "BOX": settle((OpenOrder) p.ref); break;
            default:
                ShipOrder s = (ShipOrder) p.ref;
                s.paid = true; s.takeTime = now();
                for (Item i : s.items) { i.status = 2; i.takeTime = s.takeTime; i.ship = s; }
        }
    }

    Object coupons(User u, int status) {
        List<Object> l = coupons.stream().filter(c -> c.userId == u.id && couponStatus(c) == status)
                .map(c -> m("id", c.id, "businessType", c.businessType, "reduceAmount", c.reduceAmount, "requireAmount", c.requireAmount,
                        "expireTime", c.expireAt, "status", couponStatus(c))).collect(Collectors.toList());
        return m("list", l, "total", l.size());
    }

    Object cards(User u, int status) {
        List<Object> l = cards.stream().filter(c -> c.userId == u.id && cardStatus(c) == status)
                .map(c -> m("id", c.id, "expireTime", c.expireTime, "obtainTime", c.obtainTime, "isUsed", c.used ? 1 : 0,
                        "obtainBusinessType", c.obtainBusinessType, "cardType", 0)).collect(Collectors.toList());
        return m("list", l, "total", l.size());
    }

    Object records(User u, String balanceType, int pageIndex, int pageSize) {
        List<Ledger> l = ledger.stream().filter(x -> x.userId == u.id && x.balanceType.equals(balanceType)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return page(l, pageIndex, pageSize).stream().map(x -> m("operateNum", x.num, "desc", x.desc,
                "ctime", ISO.format(Instant.ofEpochMilli(x.time)), "balanceType", x.balanceType, "businessType", x.businessType))
                .collect(Collectors.toList());
    }

    // ---------- buying and opening ----------

    /** Same rules as the client's Bill: coupon, then coins, then diamonds (1 diamond = 1 cent). */
    Object buyBox(User u, String boxId, String couponId, int diamond, int coin, String openType) {
        Box b = box(boxId);
        boolean five = "FIVE_BOX".equals(openType);
        if (!five && !"ONE_BOX".equals(openType)) throw new Fail(4000, "开盒类型错误");
        if (five && b.products.size() < 5) throw new Fail(4000, "该盲盒不支持五连开");
        int basePrice = five ? b.price * 5 : (noviceFor(b, u) ? pol("noviceOneBoxPrice") : b.price);
        int remaining = basePrice;
        Coupon c = null;
        if (couponId != null && !couponId.isEmpty()) {
            c = coupons.stream().filter(x -> String.valueOf(x.id).equals(couponId) && x.userId == u.id).findFirst().orElse(null);
            if (c == null || couponStatus(c) != 0 || c.requireAmount > basePrice) throw new Fail(4003, "优惠券不可用");
            if (diamond > 0) throw new Fail(4003, "优惠券与钻石不可同时使用");
            remaining = Math.max(0, remaining - c.reduceAmount);
        }
        int coinUse = Math.min(Math.max(coin, 0), Math.min(u.gold, remaining));
        remaining -= coinUse;
        int diamondUse = c != null ? 0 : Math.min(Math.max(diamond, 0), Math.min(u.diamond, remaining));
        remaining -= diamondUse;
        OpenOrder o = new OpenOrder();
        o.id = next(); o.userId = u.id; o.box = b; o.openType = five ? "FIVE_BOX" : "ONE_BOX"; o.basePrice = basePrice;
        o.coupon = c; o.coin = coinUse; o.diamond = diamondUse; o.cash = remaining;
        openOrders.put(o.id, o);
        Object payInfo = null;
        if (remaining == 0) settle(o);
        else payInfo = wxPayReq(payment(u, "BOX", o, remaining));
        return m("paymentInfo", payInfo, "openBoxId", String.valueOf(o.id));
    }

    void settle(OpenOrder o) {
        User u = users.get(o.userId);
        book(u, "GOLD", "OPEN_BOX", -Math.min(o.coin, u.gold), "开盒消费：" + o.box.name);
        book(u, "DIAMOND", "OPEN_BOX", -Math.min(o.diamond, u.diamond), "开盒抵扣：" + o.box.name);
        if (o.coupon != null) o.coupon.status = 1;
        o.paid = true;
        u.isNewUser = false;
    }

    Object openBoxResult(User u, String openBoxId) {
        OpenOrder found = null;
        try { found = openOrders.get(Long.parseLong(openBoxId)); } catch (Exception ignore) { }
        if (found == null || found.userId != u.id) throw new Fail(4004, "订单不存在");
        if (!found.paid) throw new Fail(4005, "订单未支付");
        if (found.items.isEmpty()) draw(u, found);
        OpenOrder o = found;
        return o.items.stream().map(i -> m("id", i.id, "productId", Long.parseLong(i.bp.sku.productId), "boxOpenOrderId", o.id,
                "status", String.valueOf(i.status), "boxProductId", i.bp.id, "skuPrice", i.bp.sku.price, "skuName", i.bp.sku.name,
                "userId", String.valueOf(u.id), "operateType", o.openType, "operateId", o.id, "orderId", i.ship == null ? 0L : i.ship.id,
                "ctime", ISO.format(Instant.ofEpochMilli(i.openTime)), "skuId", i.bp.sku.skuId, "skuImg", img(i.bp.sku.img),
                "skuTag", i.bp.sku.tag, "autoRecycleTime", ISO.format(Instant.ofEpochMilli(i.autoRecycleTime)), "pkg", ""))
                .collect(Collectors.toList());
    }

    /** Tag by the box's probabilities, then a product of that tag; FIVE_BOX draws five different products. */
    void draw(User u, OpenOrder o) {
        int n = o.openType.equals("FIVE_BOX") ? 5 : 1;
        List<BoxProduct> left = new ArrayList<>(o.box.products);
        o.openTime = now();
        for (int k = 0; k < n; k++) {
            double total = 0;
            for (String t : TAGS) if (hasTag(left, t)) total += o.box.prob.get(t);
            BoxProduct pick;
            if (total <= 0) {
                pick = left.get(random.nextInt(left.size()));
            } else {
                double r = random.nextDouble() * total;
                String tag = null;
                for (String t : TAGS) {
                    if (!hasTag(left, t)) continue;
                    tag = t;
                    r -= o.box.prob.get(t);
                    if (r < 0) break;
                }
                String chosen = tag;
                List<BoxProduct> ofTag = left.stream().filter(p -> p.sku.tag.equals(chosen)).collect(Collectors.toList());
                pick = ofTag.get(random.nextInt(ofTag.size()));
            }
            left.remove(pick);
            Item i = new Item();
            i.id = next(); i.userId = u.id; i.order = o; i.bp = pick; i.openTime = o.openTime;
            i.autoRecycleTime = o.openTime + pol("autoRecycleDays") * 86400000L;
            o.items.add(i);
            items.put(i.id, i);
        }
        o.box.buyNum += n;
        int type = n == 5 ? 1 : 0;
        if (taskGrants.add(u.id + ":" + LocalDate.now() + ":" + type)) {
            JsonObject t = policy.getAsJsonArray("dailyTaskCoupon").get(type).getAsJsonObject();
            giveCoupon(u, 2, t.get("requireAmount").getAsInt(), t.get("reduceAmount").getAsInt());
        }
    }

    static boolean hasTag(List<BoxProduct> l, String tag) {
        return l.stream().anyMatch(p -> p.sku.tag.equals(tag));
    }

    // ---------- cabinet and shipping ----------

    List<Item> myItems(User u, int status) {
        List<Item> l = items.values().stream().filter(i -> i.userId == u.id && i.status == status).collect(Collectors.toList());
        l.sort(Comparator.comparingLong((Item i) -> i.openTime).thenComparingLong(i -> i.id).reversed());
        return l;
    }

    Object cabinetNum(User u) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int s = 1; s <= 5; s++) r.put(String.valueOf(s), myItems(u, s).size());
        return r;
    }

    Object cabinet(User u, int status) {
        List<Object> l = myItems(u, status).stream().map(i -> m("boxOpenProductId", String.valueOf(i.id), "skuImg", img(i.bp.sku.img),
                "skuName", i.bp.sku.name, "skuTag", i.bp.sku.tag, "skuPrice", i.bp.sku.price, "recyclePrice", i.recyclePrice,
                "autoRecycleTime", i.autoRecycleTime, "openTime", i.openTime)).collect(Collectors.toList());
        return m("list", l, "freight", pol("freight"));
    }

    Object openOrders(User u) {
        List<OpenOrder> l = openOrders.values().stream().filter(o -> o.userId == u.id && !o.items.isEmpty()).collect(Collectors.toList());
        l.sort(Comparator.comparingLong((OpenOrder o) -> o.openTime).thenComparingLong(o -> o.id).reversed());
        return l.stream().map(o -> m("coverImg", img(o.box.products.get(0).sku.img), "boxOpenOrderId", String.valueOf(o.id),
                "boxName", o.box.name, "openTime", o.openTime, "boxTotalPrice", (long) o.basePrice,
                "skuList", o.items.stream().map(i -> m("skuImg", img(i.bp.sku.img), "boxOpenProductId", String.valueOf(i.id),
                        "status", i.status == 1 ? 1 : i.status == 5 ? 3 : 2)).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    Item myItem(User u, String id) {
        Item i = null;
        try { i = items.get(Long.parseLong(id)); } catch (Exception ignore) { }
        if (i == null || i.userId != u.id) throw new Fail(4004, "商品不存在");
        return i;
    }

    Object itemDetail(User u, String id) {
        Item i = myItem(u, id);
        ShipOrder s = i.ship;
        return m("autoRecycleTime", i.autoRecycleTime, "openBoxTime", i.openTime, "orderId", s == null ? null : String.valueOf(s.id),
                "skuPrice", i.bp.sku.price, "takeTime", i.takeTime, "skuName", i.bp.sku.name, "skuImg", img(i.bp.sku.img),
                "skuTag", i.bp.sku.tag, "receiverName", s == null ? "" : s.receiverName, "receiverPhone", s == null ? "" : s.receiverPhone,
                "address", s == null ? "" : s.address, "logisticsNo", s == null ? "" : s.logisticsNo);
    }

    List<Item> unpicked(User u, JsonElement ids) {
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Fail(4000, "请选择商品");
        List<Item> l = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            Item i = myItem(u, e.getAsString());
            if (i.status != 1 || l.contains(i)) throw new Fail(4000, "商品状态已变化");
            l.add(i);
        }
        return l;
    }

    Object take(User u, JsonObject body, boolean pay) {
        List<Item> l = unpicked(u, body.get("boxOpenProductIdList"));
        long addressId = body.has("addressId") ? body.get("addressId").getAsLong() : 0;
        Address a = myAddresses(u).stream().filter(x -> x.id == addressId).findFirst().orElseThrow(() -> new Fail(4004, "请选择收货地址"));
        if (!pay && l.size() < pol("freeShippingItems")) throw new Fail(4000, "满" + pol("freeShippingItems") + "件包邮");
        ShipOrder s = new ShipOrder();
        s.id = next(); s.userId = u.id; s.items = l; s.receiverName = a.receiver; s.receiverPhone = a.receiverPhone;
        s.address = a.prov + a.city + a.area + a.street + a.address;
        shipOrders.put(s.id, s);
        if (pay) {
            s.freight = pol("freight");
            return wxPayReq(payment(u, "FREIGHT", s, s.freight));
        }
        s.paid = true; s.takeTime = now();
        for (Item i : l) { i.status = 2; i.takeTime = s.takeTime; i.ship = s; }
        return m("orderId", String.valueOf(s.id));
    }

    ShipOrder myShipOrder(User u, String id) {
        ShipOrder s = null;
        try { s = shipOrders.get(Long.parseLong(id)); } catch (Exception ignore) { }
        if (s == null || s.userId != u.id || !s.paid) throw new Fail(4004, "订单不存在");
        return s;
    }

    Object logistics(User u, String id) {
        ShipOrder s = myShipOrder(u, id);
        List<Object> nodes = new ArrayList<>();
        for (int k = s.nodeDesc.size() - 1; k >= 0; k--)
            nodes.add(m("desc", s.nodeDesc.get(k), "endTime", s.nodeTimes.get(k)[1], "startTime", s.nodeTimes.get(k)[0]));
        return m("orderId", String.valueOf(s.id), "logisticsNo", s.logisticsNo, "receiverAddress", s.address, "state", s.state,
                "logisticsCompany", s.company, "nodes", nodes);
    }

    Object confirm(User u, String id) {
        ShipOrder s = myShipOrder(u, id);
        if (s.status != 3) throw new Fail(4000, "订单未发货");
        s.status = 4;
        for (Item i : s.items) i.status = 4;
        return m("success", true);
    }

    /** Operator work: ships every paid undelivered order (or the one given); on a shipped order given by id, adds the next logistics step. */
    List<Long> ship(Long orderId) {
        List<Long> done = new ArrayList<>();
        for (ShipOrder s : shipOrders.values()) {
            if (!s.paid || (orderId != null && s.id != orderId)) continue;
            if (s.status == 2) {
                s.status = 3; s.state = 1; s.company = "顺丰速运"; s.logisticsNo = "SF" + (1000000000L + s.id);
                for (Item i : s.items) i.status = 3;
                addNode(s); addNode(s);
                done.add(s.id);
            } else if (orderId != null && s.status >= 3 && s.nodeDesc.size() < LOGISTICS_STEPS.length) {
                addNode(s);
                done.add(s.id);
            }
        }
        if (orderId != null && done.isEmpty()) throw new Fail(4004, "没有可发货的订单");
        return done;
    }

    void addNode(ShipOrder s) {
        int k = s.nodeDesc.size();
        long t = now();
        s.nodeDesc.add(LOGISTICS_STEPS[k]);
        s.nodeTimes.add(new long[]{t, t});
        if (k == LOGISTICS_STEPS.length - 1) s.state = 3;
    }

    // ---------- recycle ----------

    Object recycleQuote(User u, JsonElement ids) {
        int sum = unpicked(u, ids).stream().mapToInt(i -> i.bp.sku.price).sum();
        return m("directRefundCoin", sum * pol("recyclePercent") / 100, "useRecycleCardRefundCoin", sum * pol("recycleCardPercent") / 100);
    }

    Object recycle(User u, JsonObject body) {
        List<Item> l = unpicked(u, body.get("boxOpenProductIdList"));
        String cardId = str(body, "recycleCardId");
        Card card = null;
        if (!cardId.isEmpty()) {
            card = cards.stream().filter(c -> String.valueOf(c.id).equals(cardId) && c.userId == u.id).findFirst().orElse(null);
            if (card == null || cardStatus(card) != 0) throw new Fail(4003, "回收卡不可用");
        }
        int pct = pol(card == null ? "recyclePercent" : "recycleCardPercent");
        int coin = 0, sum = 0;
        for (Item i : l) {
            i.recyclePrice = i.bp.sku.price * pct / 100;
            i.status = 5;
            coin += i.recyclePrice;
            sum += i.bp.sku.price;
        }
        int diamond = sum * pol("recycleDiamondPercent") / 100;
        if (card != null) card.used = true;
        book(u, "GOLD", "RECYCLE", coin, "回收商品" + l.size() + "件");
        book(u, "DIAMOND", "RECYCLE", diamond, "回收商品赠送钻石");
        return m("refundCoin", coin, "refundDiamond", diamond);
    }

    // ---------- sign-in and daily tasks ----------

    Object signInRewards() {
        List<Object> r = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray("signInRewards")) {
            JsonObject o = e.getAsJsonObject();
            r.add(m("day", o.get("day").getAsInt(), "type", o.get("type").getAsInt(), "requireAmount", o.get("requireAmount").getAsInt(),
                    "reduceAmount", o.get("reduceAmount").getAsInt()));
        }
        return r;
    }

    Object signInRecord(User u) {
        boolean broken = u.signLast != 0 && day(u.signLast).isBefore(LocalDate.now().minusDays(1));
        return m("days", u.signDays, "interrupt", broken ? 1 : 0, "lastTime", u.signLast);
    }

    Object signIn(User u) {
        LocalDate today = LocalDate.now();
        if (u.signLast != 0 && day(u.signLast).equals(today)) throw new Fail(4006, "今日已签到");
        JsonArray rewards = catalog.getAsJsonArray("signInRewards");
        u.signDays = u.signLast != 0 && day(u.signLast).equals(today.minusDays(1)) ? u.signDays % rewards.size() + 1 : 1;
        u.signLast = now();
        JsonObject r = rewards.get(u.signDays - 1).getAsJsonObject();
        if (r.get("type").getAsInt() == 0) giveCoupon(u, 1, r.get("requireAmount").getAsInt(), r.get("reduceAmount").getAsInt());
        else giveCard(u, 1);
        return null;
    }

    Object dayTasks(User u) {
        LocalDate today = LocalDate.now();
        List<Object> r = new ArrayList<>();
        for (String t : new String[]{"ONE_BOX", "FIVE_BOX"}) {
            boolean done = openOrders.values().stream().anyMatch(o -> o.userId == u.id && o.openType.equals(t) && !o.items.isEmpty() && day(o.openTime).equals(today));
            r.add(m("type", t.equals("ONE_BOX") ? 0 : 1, "status", done ? 1 : 0));
        }
        return r;
    }
}
