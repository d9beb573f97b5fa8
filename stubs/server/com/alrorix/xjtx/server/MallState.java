// The stand-in backend's state (seeded from seed.json, kept in memory) and its answer to every API
// call; StandInServer carries the HTTP and the encryption.
package com.alrorix.xjtx.server;

import com.google.gson.*;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.stream.Collectors;

final class MallState {
    /** A refused call: answered with HTTP 200 and this code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Sku {
        String code, compare, pic;
        BigDecimal price;
        int stock, sold;
    }

    static final class Goods {
        int id, categoryId, status, sold;
        String name;
        BigDecimal price;
        JsonArray rows;
        final List<Sku> skus = new ArrayList<>();
    }

    /** An address; Gson writes it as the app's ListBean. */
    static final class Addr {
        int id;
        String name, mobile, address;
        int isDefault, provinceId, cityId, areaId;
        String fillAddress;
    }

    static final class User {
        int id;
        JsonObject seed;
        List<Addr> addrs = new ArrayList<>();
        final List<Integer> findUps = new ArrayList<>();
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    String base = "http://127.0.0.1:0/";
    private JsonObject seed, rules, texts;
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    // Sessions outlive reset(): the users they name are seeded again.
    private final Map<String, Integer> tokens = new HashMap<>();
    private int nextAddrId, tokenCount;

    MallState() {
        load();
    }

    /** (Re)builds all state from seed.json. */
    synchronized void load() {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            Objects.requireNonNull(in, "seed.json is not on the classpath");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        rules = seed.getAsJsonObject("rules");
        texts = seed.getAsJsonObject("texts");
        goods.clear();
        users.clear();
        JsonObject templates = seed.getAsJsonObject("specTemplates"), overrides = seed.getAsJsonObject("goodsOverrides");
        for (JsonElement ge : seed.getAsJsonArray("goodsGroups")) {
            JsonObject grp = ge.getAsJsonObject();
            JsonArray names = grp.getAsJsonArray("names"), prices = grp.getAsJsonArray("prices");
            for (int i = 0; i < names.size(); i++) {
                Goods g = new Goods();
                g.id = grp.get("firstId").getAsInt() + i;
                g.categoryId = grp.get("categoryId").getAsInt();
                g.name = names.get(i).getAsString();
                g.price = new BigDecimal(prices.get(i % prices.size()).getAsString());
                JsonObject ov = overrides.has("" + g.id) ? overrides.getAsJsonObject("" + g.id) : new JsonObject();
                g.status = ov.has("goodsStatus") ? ov.get("goodsStatus").getAsInt() : 1;
                JsonObject tpl = templates.getAsJsonObject(str(ov.has("spec") ? ov : grp, "spec"));
                Set<String> empty = new HashSet<>();
                (ov.has("outOfStock") ? ov : tpl).getAsJsonArray("outOfStock").forEach(e -> empty.add(e.getAsString()));
                g.rows = tpl.getAsJsonArray("rows");
                buildSkus(g, new BigDecimal(str(tpl, "priceStep")), empty);
                goods.put(g.id, g);
            }
        }
        nextAddrId = 1;
        for (JsonElement ue : seed.getAsJsonArray("users")) {
            User u = new User();
            u.seed = ue.getAsJsonObject();
            u.id = u.seed.get("userId").getAsInt();
            u.addrs = new ArrayList<>(List.of(StandInServer.GSON.fromJson(arr(u.seed, "addresses"), Addr[].class)));
            for (Addr a : u.addrs) {
                a.fillAddress = fillAddress(a);
                nextAddrId = Math.max(nextAddrId, a.id + 1);
            }
            users.put(u.id, u);
        }
    }

    /** SKUs are every combination of the spec rows; specId = row + 1, specValueId = specId * 10 + value + 1. */
    private void buildSkus(Goods g, BigDecimal step, Set<String> empty) {
        List<int[]> combos = new ArrayList<>();
        if (g.rows.size() > 0) combos.add(new int[0]);
        for (int r = 0; r < g.rows.size(); r++) {
            List<int[]> next = new ArrayList<>();
            for (int[] c : combos)
                for (int v = 0; v < g.rows.get(r).getAsJsonObject().getAsJsonArray("values").size(); v++) {
                    int[] x = Arrays.copyOf(c, r + 1);
                    x[r] = v;
                    next.add(x);
                }
            combos = next;
        }
        for (int k = 0; k < combos.size(); k++) {
            int[] c = combos.get(k);
            Sku s = new Sku();
            List<String> pairs = new ArrayList<>();
            for (int r = 0; r < c.length; r++) pairs.add((r + 1) + "-" + ((r + 1) * 10 + c[r] + 1));
            s.compare = String.join(",", pairs);
            s.code = "SKU" + g.id + "-" + (k + 1);
            s.price = g.price.add(step.multiply(BigDecimal.valueOf(c[c.length - 1])));
            s.stock = empty.contains(s.compare) ? 0 : 10 + (g.id * 7 + k * 3) % 90;
            s.sold = (g.id * 13 + k * 7) % 200;
            s.pic = "goods-" + g.id + "-" + (c[0] + 1);
            g.skus.add(s);
            g.sold += s.sold;
        }
        if (g.skus.isEmpty()) g.sold = (g.id * 17) % 300;
    }

    /** Answers POST /api/{name} (token null or unknown = guest): the payload's JSON, or null when there is no such call. */
    synchronized String call(String name, JsonObject b, String token) {
        User u = token == null ? null : users.get(tokens.get(token));
        Object payload = switch (name) {
            case "tempLogin" -> tempLogin(b);
            case "mallMainData" -> mallMainData(u);
            case "mallGoodsList" -> goodsList(b);
            case "mallGoodsDetail" -> goodsDetail(goodsOf(b), u);
            case "requestSkuList" -> skuList(b, need(u));
            case "findGoodsSendMallCoin" -> findMallCoin(b, need(u));
            case "findGoodsUp" -> {
                need(u).findUps.add(reqInt(b, "type", null));
                yield Map.of();
            }
            case "mallCoinChangeList" -> coinList(b, need(u));
            case "myPageMain" -> myPageMain(u);
            case "myPageConfig" -> myPageConfig(need(u));
            case "userLikeList" -> playlets(b, arr(need(u).seed, "likeIds"));
            case "userCollectList" -> playlets(b, arr(need(u).seed, "collectIds"));
            case "getUserRewardList" -> rewardList(b, need(u));
            case "addressList" -> m("total", rule("addressLimit"), "max", rule("addressLimit"), "list", need(u).addrs);
            case "addressAreaList" -> m("areaList", seed.getAsJsonArray("areas"));
            case "addressEdit" -> addressEdit(b, need(u));
            case "addressDel" -> addressDel(b, need(u));
            default -> null;
        };
        return payload == null ? null : StandInServer.GSON.toJson(payload);
    }

    private static User need(User u) {
        if (u == null) throw new ApiError(1005, "请先登录");
        return u;
    }

    static ApiError bad(String msg) {
        return new ApiError(1002, msg);
    }

    private Object tempLogin(JsonObject b) {
        String account = reqStr(b, "account"), password = reqStr(b, "password");
        if (account.isBlank() || password.isBlank()) throw bad("请输入账号和密码");
        for (User u : users.values())
            if (account.equals(str(u.seed, "account")) && password.equals(str(u.seed, "password"))) {
                String token = "t-" + u.id + "-" + (++tokenCount);
                tokens.put(token, u.id);
                return token;
            }
        throw new ApiError(1001, "账号或密码错误");
    }

    private Object mallMainData(User u) {
        Map<String, Object> r = m("categoryList", seed.getAsJsonArray("categories"), "mallCoinGuide", str(texts, "mallCoinGuide"));
        if (u == null) {
            r.putAll(m("mallCoin", 0, "mallCoinDesc", "", "taskBackData", m("title", ""), "taskBackMoney", "0", "taskBackNum", 0,
                    "orderNum", 0, "orderDesc", "", "orderPicList", List.of(), "totalSaveMoney", "0", "isShowOrderModule", false));
            return r;
        }
        List<Goods> active = ordered(u, 1, 2, 3), paid = ordered(u, 2, 3);
        BigDecimal saved = BigDecimal.ZERO;
        for (Goods g : ordered(u, 2, 3, 5)) saved = saved.add(deduct(g.price)).add(back(g.price));
        r.putAll(m("mallCoin", coins(u), "mallCoinDesc", fill(str(texts, "mallCoinDesc"), "money", money(coins(u))),
                "taskBackData", taskBack(u), "taskBackMoney", backSum(paid), "taskBackNum", paid.size(),
                "orderNum", active.size(), "orderDesc", fill(str(texts, "orderDesc"), "n", "" + active.size()),
                "orderPicList", active.stream().map(g -> img("goods-" + g.id + "-1")).collect(Collectors.toList()),
                "totalSaveMoney", s(saved), "isShowOrderModule", true));
        return r;
    }

    private Object goodsList(JsonObject b) {
        int cat = reqInt(b, "categoryId", null), page = page(b), size = reqInt(b, "pageSize", 20);
        if (size < 1) throw bad("每页数量错误");
        if (seed.getAsJsonArray("categories").asList().stream().noneMatch(c -> c.getAsJsonObject().get("categoryId").getAsInt() == cat))
            throw bad("分类不存在");
        List<Goods> all = goods.values().stream().filter(g -> g.categoryId == cat).collect(Collectors.toList());
        List<Object> list = new ArrayList<>();
        for (Goods g : slice(all, page, size))
            list.add(m("goodsId", g.id, "goodsName", g.name, "mainPic", img("goods-" + g.id + "-1"), "finalPrice", fin(g.price),
                    "soldPrice", s(g.price), "hasSoldNum", g.sold, "otherPlatData", otherPlat(g)));
        return m("goodsList", list, "isLastPage", (long) page * size >= all.size(), "categoryId", cat);
    }

    private Object goodsDetail(Goods g, User u) {
        String deduct = s(deduct(g.price)), back = s(back(g.price));
        String low = fill(seed.getAsJsonArray("lowPrice").toString(), "deduct", deduct, "back", back,
                "rate", "" + rule("mallCoinEqualOneRmb"), "days", "" + rule("taskBackConfigDays"));
        List<Object> pay = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("payData")) {
            JsonObject p = e.getAsJsonObject();
            pay.add(m("icon", img(str(p, "icon")), "isChoice", pay.isEmpty(), "payName", str(p, "payName"),
                    "payType", p.get("payType").getAsInt()));
        }
        Addr a = u == null ? null : u.addrs.stream().filter(x -> x.isDefault == 1).findFirst().orElse(null);
        Sku first = g.skus.isEmpty() ? null : g.skus.get(0);
        List<Object> specs = new ArrayList<>();
        for (int r = 0; r < g.rows.size(); r++) specs.add(spec(g, r, first.compare.split(",")[r], emptyOf(g.skus)));
        List<String> pics = List.of(img("goods-" + g.id + "-1"), img("goods-" + g.id + "-2"), img("goods-" + g.id + "-3"));
        return m("goodsId", g.id, "picList", pics,
                "goodsName", g.name, "finalPrice", fin(g.price), "soldPrice", s(g.price), "hasSoldNum", g.sold,
                "deductMallCoin", coinsOf(deduct(g.price)), "deductMallCoinMoney", deduct,
                "deductMallCoinLabel", fill(str(texts, "deductLabel"), "deduct", deduct),
                "mallCoinEqualOneRmb", rule("mallCoinEqualOneRmb"),
                "userMallCoin", u == null ? 0 : coins(u), "taskBackMoney", back, "taskBackConfigDays", rule("taskBackConfigDays"),
                "serviceDesc", str(texts, "serviceDesc"),
                "goodsDesc", fill(str(texts, "goodsDesc"), "name", g.name, "pic", img("goods-" + g.id + "-d")),
                "lowPriceData", JsonParser.parseString(low), "otherPlatData", otherPlat(g), "payData", pay,
                "addressData", a == null ? Map.of() : m("address", a.fillAddress, "id", a.id, "mobile", a.mobile, "name", a.name),
                "specList", specs, "skuList", g.skus.stream().map(this::sku).collect(Collectors.toList()),
                "defaultSkuCompare", first == null ? "" : first.compare, "defaultSkuCode", first == null ? "" : first.code,
                "goodsStatus", g.status);
    }

    /** The SKUs under one value of the first spec row; the later rows point at the first in-stock one of them. */
    private Object skuList(JsonObject b, User u) {
        Goods g = goodsOf(b);
        String sel = reqStr(b, "selectCompare");
        List<Sku> list = g.skus.stream().filter(k -> k.compare.split(",")[0].equals(sel)).collect(Collectors.toList());
        if (list.isEmpty()) throw bad("商品规格不存在");
        Sku pick = list.stream().filter(k -> k.stock > 0).findFirst().orElse(list.get(0));
        List<Object> specs = new ArrayList<>();
        for (int r = 1; r < g.rows.size(); r++) specs.add(spec(g, r, pick.compare.split(",")[r], emptyOf(list)));
        return m("skuList", list.stream().map(this::sku).collect(Collectors.toList()), "specList", specs);
    }

    private Object findMallCoin(JsonObject b, User u) {
        goodsOf(b);
        BigDecimal money;
        try {
            money = new BigDecimal(reqStr(b, "mallMoney").trim());
        } catch (NumberFormatException e) {
            throw bad("金额格式错误");
        }
        if (money.signum() < 0) throw bad("金额格式错误");
        int coins = money.multiply(BigDecimal.valueOf(rule("coinsPerRmb"))).setScale(0, RoundingMode.FLOOR).intValue();
        return m("mallCoin", coins, "isRule", coins > 0);
    }

    private Object coinList(JsonObject b, User u) {
        int type = reqInt(b, "changeType", null), page = page(b), size = reqInt(b, "pageSize", 20);
        if (type != 1 && type != 2) throw bad("变动类型错误");
        if (size < 1) throw bad("每页数量错误");
        List<Object> all = coinRecords(u, type);
        return m("mallCoinList", slice(all, page, size), "tips", str(texts, "coinTips"), "userMallCoin", coins(u),
                "isLastPage", (long) page * size >= all.size(), "mallCoinRules", str(texts, "coinRules"));
    }

    private Object myPageMain(User u) {
        Map<String, Object> r = m("yesterdayRank", rank("yesterday"), "lastWeekRank", rank("lastWeek"));
        if (u == null) return r;
        JsonObject task = seed.getAsJsonObject("taskData").deepCopy();
        task.addProperty("taskStatus", u.seed.get("taskStatus").getAsInt());
        List<Object> acts = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("activities")) {
            String page = str(e.getAsJsonObject(), "page");
            acts.add(m("iconUrl", img("act-" + page), "openUrl", base + "page/" + page, "title", str(e.getAsJsonObject(), "title")));
        }
        r.putAll(m("userId", u.id, "nickName", str(u.seed, "nickName"), "headImgUrl", img("head-" + u.id),
                "hasJoinDaysDesc", fill(str(texts, "joinDays"), "days", str(u.seed, "joinDays")),
                "todayMakeMoney", str(u.seed, "todayMakeMoney"), "totalMakeMoney", rewardSum(u), "mallCoinToMoney", money(coins(u)),
                "alipayAccount", str(u.seed, "alipayAccount"), "taskData", task, "taskBackData", taskBack(u),
                "taskBackTotalMoney", backSum(ordered(u, 2, 3)), "waitPayOrderNum", ordered(u, 1).size(),
                "waitDeliveryOrderNum", ordered(u, 2).size(), "waitConfirmOrderNum", ordered(u, 3).size(),
                "refundOrderNum", ordered(u, 4).size(), "activityList", acts));
        return r;
    }

    private Object myPageConfig(User u) {
        return m("userId", u.id, "nickName", str(u.seed, "nickName"), "headImgUrl", img("head-" + u.id),
                "mobile", str(u.seed, "mobile"), "playletIsAutoUnlock", u.seed.get("playletIsAutoUnlock").getAsInt(),
                "collectPersonList", base + "page/collect-person-list", "thirdShareList", base + "page/third-share-list",
                "privacyAgreement", base + "page/privacy", "aboutQrCode", img("about-qr"),
                "alipayAccount", str(u.seed, "alipayAccount"), "realName", str(u.seed, "realName"));
    }

    private Object playlets(JsonObject b, JsonArray ids) {
        int page = page(b);
        List<Object> all = new ArrayList<>();
        for (JsonElement e : ids) {
            int id = e.getAsInt();
            all.add(m("cover", img("playlet-" + id), "currentPlayletNum", id % 20 + 1, "playletId", id, "seriesId", 100 + id,
                    "title", seed.getAsJsonArray("playlets").get(id - 1).getAsString(),
                    "viewNum", (id * 3731 % 900 + 100) / 10.0 + "万", "timeLimitFree", id % 3 == 0));
        }
        return m("allPage", (all.size() + 9) / 10, "count", all.size(), "data", slice(all, page, 10), "pageSize", 10);
    }

    private Object rewardList(JsonObject b, User u) {
        int page = page(b);
        List<Object> all = new ArrayList<>();
        for (JsonElement e : arr(u.seed, "rewards")) {
            JsonObject w = e.getAsJsonObject();
            String date = str(w, "date"), title = str(w, "title");
            all.add(m("taskStatus", 2, "firstMoney", str(w, "first"), "firstMoneyCreateTime", date,
                    "secondMoney", str(w, "second"), "secondMoneyCreateTime", date,
                    "taskList", List.of(m("taskTitle", title, "taskCreateTime", date)), "buttonText", "已到账",
                    "taskDataId", seed.getAsJsonObject("taskData").get("taskDataId").getAsInt(), "remark", title, "sendStatus", 1));
        }
        return m("userSendMoneySum", rewardSum(u), "userAccount", str(u.seed, "alipayAccount"), "allPage", (all.size() + 9) / 10,
                "list", slice(all, page, 10));
    }

    /** Adds (id absent or null) or edits an address; the user keeps exactly one default while any exist. */
    private Object addressEdit(JsonObject b, User u) {
        Integer id = b.has("id") && !b.get("id").isJsonNull() ? reqInt(b, "id", null) : null;
        if (id == null && u.addrs.size() >= rule("addressLimit")) throw bad("最多只能添加" + rule("addressLimit") + "个地址");
        Addr old = id == null ? null : addrOf(u, id), in = new Addr();
        int def = reqInt(b, "isDefault", 0);
        in.provinceId = reqInt(b, "provinceId", 0);
        in.cityId = reqInt(b, "cityId", 0);
        in.areaId = reqInt(b, "areaId", 0);
        in.name = reqStr(b, "name").trim();
        in.mobile = reqStr(b, "mobile").trim();
        in.address = reqStr(b, "address").trim();
        if (in.name.isEmpty() || in.mobile.isEmpty() || in.address.isEmpty()) throw bad("请填写完整再保存");
        if (!in.mobile.matches("\\d{11}")) throw bad("手机号格式不正确");
        if (areaNames(in) == null) throw bad("所在地区不正确");
        if (id == null) {
            in.id = nextAddrId++;
            u.addrs.add(in);
        } else {
            in.id = old.id;
            in.isDefault = old.isDefault;
            u.addrs.set(u.addrs.indexOf(old), in);
        }
        in.fillAddress = fillAddress(in);
        if (def == 1 || u.addrs.size() == 1) {
            u.addrs.forEach(x -> x.isDefault = 0);
            in.isDefault = 1;
        } else if (in.isDefault == 1) {
            // the default was switched off: the first other address takes it over
            in.isDefault = 0;
            u.addrs.stream().filter(x -> x != in).findFirst().ifPresent(x -> x.isDefault = 1);
        }
        return in;
    }

    private Object addressDel(JsonObject b, User u) {
        Addr a = addrOf(u, reqInt(b, "id", null));
        u.addrs.remove(a);
        if (a.isDefault == 1 && !u.addrs.isEmpty()) u.addrs.get(0).isDefault = 1;
        return Map.of();
    }

    /** Title of GET /page/{name}, or null when there is no such page. */
    synchronized String pageTitle(String name) {
        JsonObject pages = seed.getAsJsonObject("pages");
        return pages.has(name) ? pages.get(name).getAsString() : null;
    }

    // ---- pieces ----

    private Goods goodsOf(JsonObject b) {
        Goods g = goods.get(reqInt(b, "goodsId", null));
        if (g == null) throw bad("商品不存在");
        return g;
    }

    private static Addr addrOf(User u, int id) {
        return u.addrs.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> bad("地址不存在"));
    }

    private Map<String, Object> spec(Goods g, int r, String compare, List<String> empty) {
        JsonObject row = g.rows.get(r).getAsJsonObject();
        JsonArray vs = row.getAsJsonArray("values");
        List<Object> values = new ArrayList<>();
        for (int v = 0; v < vs.size(); v++)
            values.add(m("specValueId", "" + ((r + 1) * 10 + v + 1), "specValueName", vs.get(v).getAsString()));
        return m("specId", "" + (r + 1), "specName", str(row, "specName"), "specValueList", values,
                "skuCompare", compare, "skuEmptyList", empty);
    }

    private Map<String, Object> sku(Sku k) {
        return m("skuCode", k.code, "skuCompare", k.compare, "skuDeductMallCoin", coinsOf(deduct(k.price)),
                "skuDeductMallCoinMoney", s(deduct(k.price)), "skuFinalPrice", fin(k.price), "skuPicUrl", img(k.pic),
                "skuSoldNum", k.sold, "skuSoldPrice", s(k.price), "skuStock", k.stock, "skuTaskBackMoney", s(back(k.price)));
    }

    private static List<String> emptyOf(List<Sku> skus) {
        return skus.stream().filter(k -> k.stock == 0).map(k -> k.compare).collect(Collectors.toList());
    }

    /** Other platforms' offers; price is how much less the final price is than theirs ("比淘宝低 x元"). */
    private List<Object> otherPlat(Goods g) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("otherPlat")) {
            JsonObject p = e.getAsJsonObject();
            list.add(m("platform", str(p, "platform"), "price", s(g.price.multiply(new BigDecimal(str(p, "rate"))).subtract(new BigDecimal(fin(g.price)))),
                    "platformImg", img(str(p, "page")), "outsideUrl", base + "page/" + str(p, "page")));
        }
        return list;
    }

    /** The cash-back task, shown while the user has paid orders that are not yet done. */
    private Object taskBack(User u) {
        if (ordered(u, 2, 3).isEmpty()) return m("title", "");
        JsonObject t = seed.getAsJsonObject("taskBack");
        int need = t.get("needFinishDays").getAsInt(), has = Math.min(need, u.seed.get("checkInDays").getAsInt());
        JsonObject r = JsonParser.parseString(fill(t.toString(), "has", "" + has, "need", "" + need)).getAsJsonObject();
        r.addProperty("iconUrl", img("task-back"));
        r.addProperty("hasFinishDays", has);
        r.addProperty("taskStatus", has >= need ? 2 : 1);
        return r;
    }

    /** The goods of the user's orders in the given states (1 wait pay, 2 wait delivery, 3 wait confirm, 4 refund, 5 done). */
    private List<Goods> ordered(User u, int... states) {
        List<Goods> list = new ArrayList<>();
        for (JsonElement e : arr(u.seed, "orders")) {
            int st = e.getAsJsonObject().get("status").getAsInt();
            for (int x : states) if (x == st) list.add(goods.get(e.getAsJsonObject().get("goodsId").getAsInt()));
        }
        return list;
    }

    private String backSum(List<Goods> list) {
        return s(list.stream().map(g -> back(g.price)).reduce(BigDecimal.ZERO, BigDecimal::add));
    }

    private static String rewardSum(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : arr(u.seed, "rewards"))
            sum = sum.add(new BigDecimal(str(e.getAsJsonObject(), "first"))).add(new BigDecimal(str(e.getAsJsonObject(), "second")));
        return s(sum);
    }

    /** Coin records generated from the user's pattern, newest first (1 income, 2 expense). */
    private List<Object> coinRecords(User u, int type) {
        List<Object> list = new ArrayList<>();
        if (!u.seed.has("coins")) return list;
        JsonObject part = u.seed.getAsJsonObject("coins").getAsJsonObject(type == 1 ? "income" : "expense");
        JsonArray titles = part.getAsJsonArray("titles"), nums = part.getAsJsonArray("nums");
        LocalDateTime start = LocalDateTime.parse(str(rules, "recordStart"));
        for (int i = 0; i < part.get("count").getAsInt(); i++)
            list.add(m("changeType", type, "coinNum", nums.get(i % nums.size()).getAsInt(),
                    "date", start.minusHours((long) rule("recordStepHours") * (2 * i + type - 1)).format(DATE),
                    "title", titles.get(i % titles.size()).getAsString(),
                    "orderNo", type == 2 ? "XJ" + u.id + String.format("%04d", i + 1) : "", "fromType", i % titles.size() + 1));
        return list;
    }

    /** The coin balance: income minus expense. */
    private int coins(User u) {
        int sum = 0;
        for (int t = 1; t <= 2; t++)
            for (Object o : coinRecords(u, t)) sum += (t == 1 ? 1 : -1) * (Integer) ((Map<?, ?>) o).get("coinNum");
        return sum;
    }

    private List<Object> rank(String which) {
        List<JsonArray> rows = new ArrayList<>();
        seed.getAsJsonObject("ranks").getAsJsonArray(which).forEach(e -> rows.add(e.getAsJsonArray()));
        rows.sort((x, y) -> new BigDecimal(y.get(1).getAsString()).compareTo(new BigDecimal(x.get(1).getAsString())));
        List<Object> list = new ArrayList<>();
        for (JsonArray row : rows) {
            User u = users.get(row.get(0).getAsInt());
            String nick = str(u.seed, "nickName");
            list.add(m("userId", u.id, "nickName", nick.isEmpty() ? "小奖用户" + u.id : nick, "headImgUrl", img("head-" + u.id),
                    "rewardMoney", row.get(1).getAsString()));
        }
        return list;
    }

    /** Province + city + district names, a space, the street address. */
    private String fillAddress(Addr a) {
        return String.join("", areaNames(a)) + " " + a.address;
    }

    /** Names along province → city → district, or null when the ids do not form such a path. */
    private String[] areaNames(Addr a) {
        int[] ids = {a.provinceId, a.cityId, a.areaId};
        String[] names = new String[3];
        JsonArray level = seed.getAsJsonArray("areas");
        for (int i = 0; i < 3; i++) {
            JsonObject hit = null;
            for (JsonElement e : level) if (e.getAsJsonObject().get("id").getAsInt() == ids[i]) hit = e.getAsJsonObject();
            if (hit == null) return null;
            names[i] = str(hit, "name");
            level = arr(hit, "childList");
        }
        return names;
    }

    // ---- money, text and request helpers ----

    private int rule(String k) {
        return rules.get(k).getAsInt();
    }

    private BigDecimal deduct(BigDecimal p) {
        return p.multiply(new BigDecimal(str(rules, "deductRate"))).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal back(BigDecimal p) {
        return p.multiply(new BigDecimal(str(rules, "taskBackRate"))).setScale(2, RoundingMode.HALF_UP);
    }

    /** The price after the coin deduction and the cash back. */
    private String fin(BigDecimal p) {
        return s(p.subtract(deduct(p)).subtract(back(p)));
    }

    private int coinsOf(BigDecimal money) {
        return money.multiply(BigDecimal.valueOf(rule("mallCoinEqualOneRmb"))).intValue();
    }

    private String money(int coins) {
        return s(BigDecimal.valueOf(coins).divide(BigDecimal.valueOf(rule("mallCoinEqualOneRmb"))));
    }

    private static String s(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    /** Replaces each {key} in text; kv holds key, value pairs. */
    private static String fill(String text, String... kv) {
        for (int i = 0; i < kv.length; i += 2) text = text.replace("{" + kv[i] + "}", kv[i + 1]);
        return text;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        long from = (long) (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static int page(JsonObject b) {
        int page = reqInt(b, "page", 0);
        if (page < 1) throw bad("页码错误");
        return page;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** A whole number from the body (number or numeric string); def null = required. */
    private static int reqInt(JsonObject b, String k, Integer def) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) {
            if (def == null) throw bad("缺少参数" + k);
            return def;
        }
        try {
            return new BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (RuntimeException x) {
            throw bad("参数" + k + "格式错误");
        }
    }

    private static String reqStr(JsonObject b, String k) {
        JsonElement e = b.get(k);
        if (e == null || e.isJsonNull()) throw bad("缺少参数" + k);
        if (!e.isJsonPrimitive()) throw bad("参数" + k + "格式错误");
        return e.getAsString();
    }
}
