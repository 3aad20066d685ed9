// Stand-in for the app's backend (not part of the app): the state the backend replacement keeps in
// memory and the work behind each route (users and SMS codes, catalogue, addresses, cart, orders,
// reviews, after-sale, payment string, live rooms). FloristBackend maps the HTTP routes onto it.
package backend;

import backend.Model.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

final class FloristService {
    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;

    /** A business error: sent as status false with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Captcha {
        String code;
        long expires;
    }

    private final SecureRandom random = new SecureRandom();
    private final Seed seed;
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Captcha> captchas = new HashMap<>();
    private final Map<Long, Address> addresses = new LinkedHashMap<>();
    private final Map<Long, CartEntry> carts = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<Long, PostSale> postSales = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private long nextId = 1000;
    private long nextOrder = 1;
    private int nextClient = 1;

    /** This server's base URL (ends with "/"), for upload URLs. */
    String baseUrl = "";
    /** Port of the MQTT broker. */
    int mqttPort;

    FloristService(Seed seed) {
        this.seed = seed;
        for (Category c : seed.categories) categories.put(c.id, c);
        for (User u : seed.users) users.put(u.id, u);
        Map<Long, Shop> shops = new HashMap<>();
        for (Shop s : seed.shops) shops.put(s.id, s);
        Map<Long, Brand> brands = new HashMap<>();
        for (Brand b : seed.brands) brands.put(b.id, b);
        for (Goods g : seed.goods) {
            g.category = categories.get(g.categoryId);
            g.shop = shops.get(g.shopId);
            g.brand = g.brandId == null ? null : brands.get(g.brandId);
            goods.put(g.id, g);
        }
    }

    private long id() {
        return ++nextId;
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long lng(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null) throw new Fail(1001, "缺少参数" + key);
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            throw new Fail(1001, "参数错误" + key);
        }
    }

    private static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.trim().isEmpty()) throw new Fail(1001, "缺少参数" + key);
        return s;
    }

    // ---------------------------------------------------------------- users, SMS codes, uploads

    User user(long id) {
        return users.get(id);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.mobile.equals(phone)) return u;
        return null;
    }

    /** The code last generated for (phone, operation), or null: no SMS is sent, tests read it here. */
    synchronized String captcha(String phone, String operation) {
        Captcha c = captchas.get(phone + "/" + operation);
        return c == null ? null : c.code;
    }

    String sendCaptcha(JsonObject p) {
        String phone = required(p, "phone");
        String op = required(p, "operation");
        if (op.equals("register") && byPhone(phone) != null) throw new Fail(1006, "该手机号已注册");
        if (op.equals("forget_password") && byPhone(phone) == null) throw new Fail(1006, "该手机号未注册");
        if (!op.equals("register") && !op.equals("forget_password")) throw new Fail(1001, "参数错误operation");
        Captcha c = new Captcha();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = now() + 10 * MINUTE;
        captchas.put(phone + "/" + op, c);
        System.out.println("[florist-backend] SMS to " + phone + " (" + op + "): " + c.code);
        return "验证码已发送";
    }

    private boolean codeOk(String phone, String op, String code) {
        Captcha c = captchas.get(phone + "/" + op);
        return c != null && c.code.equals(code) && now() < c.expires;
    }

    String verifySmsCode(JsonObject p) {
        if (!codeOk(str(p, "phone"), str(p, "operation"), str(p, "code"))) throw new Fail(1005, "验证码错误或已过期");
        return "ok";
    }

    User register(JsonObject p) {
        String phone = required(p, "phone");
        String pwd = required(p, "newPwd");
        if (!codeOk(phone, "register", str(p, "code"))) throw new Fail(1005, "验证码错误或已过期");
        if (byPhone(phone) != null) throw new Fail(1006, "该手机号已注册");
        captchas.remove(phone + "/register");
        User u = new User();
        u.id = id();
        u.mobile = phone;
        u.password = pwd;
        u.nickname = phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
        users.put(u.id, u);
        return u;
    }

    User login(JsonObject p) {
        User u = byPhone(String.valueOf(str(p, "phone")));
        if (u == null || !u.password.equals(str(p, "passwd"))) throw new Fail(1004, "手机号或密码错误");
        return u;
    }

    User resetPassword(JsonObject p) {
        String phone = required(p, "phoneNumber");
        String pwd = required(p, "password");
        if (!codeOk(phone, "forget_password", str(p, "code"))) throw new Fail(1005, "验证码错误或已过期");
        User u = byPhone(phone);
        if (u == null) throw new Fail(1006, "该手机号未注册");
        captchas.remove(phone + "/forget_password");
        u.password = pwd;
        return u;
    }

    String updateNickname(User u, JsonObject p) {
        u.nickname = required(p, "nickName").trim();
        return "ok";
    }

    String updatePassword(User u, JsonObject p) {
        if (!u.password.equals(str(p, "oldPwd"))) throw new Fail(1004, "原密码错误");
        u.password = required(p, "newPwd");
        return "ok";
    }

    /** Keeps an uploaded file; returns its absolute URL. */
    String upload(String fileName, String type, byte[] bytes) {
        String ext = fileName != null && fileName.lastIndexOf('.') >= 0 ? fileName.substring(fileName.lastIndexOf('.')) : "";
        Upload up = new Upload();
        up.type = type == null ? "application/octet-stream" : type;
        up.bytes = bytes;
        String name = id() + ext;
        uploads.put(name, up);
        return baseUrl + "files/" + name;
    }

    synchronized Upload file(String name) {
        return uploads.get(name);
    }

    /** An uploaded file's absolute URL, found by the last path segment of what the app sends. */
    private String uploaded(String url) {
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        if (!uploads.containsKey(name)) throw new Fail(1001, "图片不存在");
        return baseUrl + "files/" + name;
    }

    String updateHeadImg(User u, JsonObject p) {
        u.headerImg = uploaded(str(p, "url"));
        return "ok";
    }

    // ---------------------------------------------------------------- catalogue

    List<HomeItem> homeItems() {
        List<HomeItem> items = new ArrayList<>();
        for (HomeItem h : seed.homeItems) {
            if (h.isUsed != 1) continue;
            Map<String, List<String>> q = new HashMap<>();
            q.put("tag", List.of(h.searchBar));
            h.goods = queryGoods(6, 1, q).data;
            items.add(h);
        }
        return items;
    }

    List<Category> rootCategories() {
        return categories.values().stream().filter(c -> c.parentId == null).collect(Collectors.toList());
    }

    List<Category> childCategories(long parentId) {
        return categories.values().stream().filter(c -> c.parentId != null && c.parentId == parentId).collect(Collectors.toList());
    }

    Goods goods(long id) {
        Goods g = goods.get(id);
        if (g == null) throw new Fail(1002, "商品不存在");
        return g;
    }

    GoodsDetail goodsDetail(long id) {
        Goods g = goods(id);
        GoodsDetail d = new GoodsDetail();
        d.id = g.id;
        d.goodsId = g.id;
        d.details = new Details();
        d.details.description = g.description == null ? "" : g.description;
        d.showImgs = g.showImgs == null ? new ArrayList<>() : g.showImgs;
        return d;
    }

    /** Goods that lists show: on sale (status 1), sold-out ones included. */
    private List<Goods> listed() {
        return goods.values().stream().filter(g -> g.status == 1).collect(Collectors.toList());
    }

    ListData<Goods> searchGoods(String keyword) {
        String k = keyword.toLowerCase(Locale.ROOT);
        List<Goods> found = listed().stream().filter(g -> String.valueOf(g.name).toLowerCase(Locale.ROOT).contains(k)
                || (g.category != null && g.category.name.toLowerCase(Locale.ROOT).contains(k))).collect(Collectors.toList());
        return new ListData<>(found.size(), found);
    }

    private boolean inCategory(Goods g, long categoryId) {
        for (Category c = g.category; c != null; c = c.parentId == null ? null : categories.get(c.parentId)) {
            if (c.id == categoryId) return true;
        }
        return false;
    }

    /** tag: a tag of the goods, its variety (lei), or part of its name or a category (or parent) name. */
    private boolean hasTag(Goods g, String tag) {
        if (g.tags != null && g.tags.contains(tag)) return true;
        if (g.properties != null && tag.equals(g.properties.lei)) return true;
        if (g.name != null && g.name.contains(tag)) return true;
        for (Category c = g.category; c != null; c = c.parentId == null ? null : categories.get(c.parentId)) {
            if (c.name.contains(tag)) return true;
        }
        return false;
    }

    /** The value a filter key of goods/filter/attrs selects on. */
    private static String attr(Goods g, String key) {
        Model.Properties p = g.properties;
        if (p == null) return null;
        switch (key) {
            case "rank": return p.rank;
            case "length": return p.length;
            case "maturity": return p.maturity;
            case "origin": return p.origin;
            default: return null;
        }
    }

    private static final List<String> FILTER_KEYS = List.of("rank", "length", "maturity", "origin");

    /**
     * goods/query: count, page (1-based), categoryId (or a descendant), each tag, shopId, brandId,
     * color (contained in properties.color; "" and "null" ignored), filter keys (values split on
     * "|", any of them), sort (default, price_asc, price_desc). Unknown keys are ignored.
     */
    ListData<Goods> queryGoods(int count, int page, Map<String, List<String>> q) {
        List<Goods> found = new ArrayList<>();
        for (Goods g : listed()) {
            if (q.containsKey("categoryId") && !inCategory(g, Long.parseLong(q.get("categoryId").get(0)))) continue;
            if (q.containsKey("shopId") && g.shop.id != Long.parseLong(q.get("shopId").get(0))) continue;
            if (q.containsKey("brandId") && (g.brand == null || g.brand.id != Long.parseLong(q.get("brandId").get(0)))) continue;
            if (q.getOrDefault("tag", List.of()).stream().anyMatch(t -> !hasTag(g, t))) continue;
            String color = q.containsKey("color") ? q.get("color").get(0) : "";
            if (!color.isEmpty() && !color.equals("null") && (g.properties == null || g.properties.color == null
                    || !g.properties.color.contains(color))) continue;
            boolean ok = true;
            for (String key : FILTER_KEYS) {
                if (q.containsKey(key) && !Arrays.asList(q.get(key).get(0).split("\\|")).contains(attr(g, key))) ok = false;
            }
            if (ok) found.add(g);
        }
        String sort = q.containsKey("sort") ? q.get("sort").get(0) : "default";
        Comparator<Goods> order = Comparator.comparing((Goods g) -> g.category == null ? 0 : g.category.id)
                .thenComparing(g -> g.properties == null || g.properties.rank == null ? "" : g.properties.rank)
                .thenComparing(g -> g.id);
        if (sort.equals("price_asc")) order = Comparator.comparing((Goods g) -> g.price).thenComparing(order);
        if (sort.equals("price_desc")) order = Comparator.comparing((Goods g) -> -g.price).thenComparing(order);
        found.sort(order);
        int from = Math.max(0, (page - 1) * count);
        List<Goods> pageData = from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + count));
        return new ListData<>(found.size(), new ArrayList<>(pageData));
    }

    /** Filter chips (rank, length) of the goods listed in a category, and the price sort button. */
    List<FilterAttrs> filterAttrs(long categoryId) {
        List<FilterAttrs> attrs = new ArrayList<>();
        List<Goods> in = listed().stream().filter(g -> inCategory(g, categoryId)).collect(Collectors.toList());
        for (String rank : in.stream().map(g -> attr(g, "rank")).filter(Objects::nonNull).distinct().sorted().collect(Collectors.toList())) {
            attrs.add(new FilterAttrs(rank + "级", "rank", rank));
        }
        for (String length : in.stream().map(g -> attr(g, "length")).filter(Objects::nonNull).distinct().sorted().collect(Collectors.toList())) {
            attrs.add(new FilterAttrs(length + "厘米", "length", length));
        }
        FilterAttrs sort = new FilterAttrs("价格", "sort", "default");
        sort.subItems.add(new FilterAttrs("价格", "sort", "price_asc"));
        sort.subItems.add(new FilterAttrs("价格", "sort", "price_desc"));
        attrs.add(sort);
        return attrs;
    }

    // ---------------------------------------------------------------- addresses and regions

    List<Region> regions(Long parentId) {
        if (parentId == null) return seed.regions;
        Deque<Region> todo = new ArrayDeque<>(seed.regions);
        while (!todo.isEmpty()) {
            Region r = todo.pop();
            if (r.id == parentId) return r.children == null ? new ArrayList<>() : r.children;
            if (r.children != null) todo.addAll(r.children);
        }
        return new ArrayList<>();
    }

    List<Address> addresses(User u) {
        return addresses.values().stream().filter(a -> a.userId == u.id && a.isHistory == 0).collect(Collectors.toList());
    }

    private Address address(User u, long id) {
        Address a = addresses.get(id);
        if (a == null || a.userId != u.id || a.isHistory != 0) throw new Fail(1002, "地址不存在");
        return a;
    }

    private void keepOneDefault(Address a) {
        if (a.isDefault != 1) return;
        for (Address other : addresses.values()) if (other.userId == a.userId && other != a) other.isDefault = 0;
    }

    Address addAddress(User u, Address p) {
        if (p.province == null || p.city == null || p.name == null || p.phone == null) throw new Fail(1001, "地址信息不完整");
        p.id = id();
        p.userId = u.id;
        p.isHistory = 0;
        addresses.put(p.id, p);
        keepOneDefault(p);
        return p;
    }

    String editAddress(User u, long id, Address p) {
        Address a = address(u, id);
        p.id = a.id;
        p.userId = u.id;
        p.isHistory = 0;
        addresses.put(a.id, p);
        keepOneDefault(p);
        return "ok";
    }

    String deleteAddress(User u, long id) {
        addresses.remove(address(u, id).id);
        return "ok";
    }

    // ---------------------------------------------------------------- logistics fee

    /** Freight: 10 yuan per shop, 5 more for a shop in another province than the address. */
    private static double logisticsFee(Address a, Collection<Shop> shops) {
        double fee = 0;
        for (Shop s : shops) {
            fee += 10;
            if (s.shopLocation != null && !Objects.equals(s.shopLocation.province, a.province)) fee += 5;
        }
        return fee;
    }

    double logisticsFee(User u, JsonObject p) {
        Address a = address(u, lng(p, "locationId"));
        Map<Long, Shop> shops = new LinkedHashMap<>();
        JsonArray lines = p.has("goods") ? p.getAsJsonArray("goods") : new JsonArray();
        for (JsonElement e : lines) {
            Goods g = goods(lng(e.getAsJsonObject(), "goodsId"));
            shops.put(g.shop.id, g.shop);
        }
        return logisticsFee(a, shops.values());
    }

    // ---------------------------------------------------------------- cart

    private CartResult cartResult(CartEntry c) {
        CartResult r = new CartResult();
        r.id = c.id;
        r.count = c.count;
        r.goods = goods.get(c.goodsId);
        r.shop = r.goods.shop;
        return r;
    }

    List<CartResult> carts(User u) {
        return carts.values().stream().filter(c -> c.userId == u.id)
                .sorted(Comparator.comparing((CartEntry c) -> -c.changed).thenComparing(c -> -c.id))
                .map(this::cartResult).collect(Collectors.toList());
    }

    private CartEntry setCount(User u, long goodsId, int count, boolean add) {
        Goods g = goods(goodsId);
        CartEntry c = carts.values().stream().filter(e -> e.userId == u.id && e.goodsId == goodsId).findFirst().orElse(null);
        int total = add && c != null ? c.count + count : count;
        if (total < 1) throw new Fail(1001, "购买数量至少为1");
        if (g.status != 1) throw new Fail(1008, "商品已下架");
        if (total > g.stock) throw new Fail(1008, "商品库存不足");
        if (c == null) {
            c = new CartEntry();
            c.id = id();
            c.userId = u.id;
            c.goodsId = goodsId;
            carts.put(c.id, c);
        }
        c.count = total;
        c.changed = now();
        return c;
    }

    CartResult editCart(User u, JsonObject p) {
        return cartResult(setCount(u, lng(p, "goodsId"), (int) lng(p, "count"), false));
    }

    ShoppingCount addCart(User u, JsonObject p) {
        CartEntry c = setCount(u, lng(p, "goodsId"), (int) lng(p, "amount"), true);
        ShoppingCount r = new ShoppingCount();
        r.count = c.count;
        r.goodsId = c.goodsId;
        return r;
    }

    String deleteCart(User u, JsonObject p) {
        CartEntry c = carts.get(lng(p, "id"));
        if (c == null || c.userId != u.id) throw new Fail(1002, "购物车商品不存在");
        carts.remove(c.id);
        return "ok";
    }

    /** Batch delete: the app sends the cart-entry ids of the checked lines (named goodsId). */
    String batchDeleteCart(User u, JsonObject p) {
        Set<Long> ids = new HashSet<>();
        if (p.has("goodsId")) for (JsonElement e : p.getAsJsonArray("goodsId")) ids.add(e.getAsLong());
        carts.values().removeIf(c -> c.userId == u.id && ids.contains(c.id));
        return "ok";
    }

    // ---------------------------------------------------------------- orders

    private long orderNo() {
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date())) * 1_000_000L + nextOrder++;
    }

    /** Time-driven changes, applied before an order is read. */
    private void refresh(Order o) {
        if (o.payStatus == 3 && o.userOperationStatus == 27 && now() >= o.payDeadline) close(o);
        if (o.userOperationStatus == 26 && o.logisticsStatus == 8 && now() >= o.postSaleDeadline) o.userOperationStatus = 19;
        o.statusId = o.userOperationStatus;
    }

    /** Closes an unpaid order and puts its goods back in stock. */
    private void close(Order o) {
        o.logisticsStatus = 0;
        o.userOperationStatus = 19;
        o.statusId = 19;
        for (OrderDetailVO line : o.orderDetailVOList) goods.get(line.goodsId).stock += line.buyCount;
    }

    private Order order(User u, long orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.userId != u.id || o.deleted) throw new Fail(1002, "订单不存在");
        refresh(o);
        return o;
    }

    OrderResult addOrderFromCart(User u, JsonObject p) {
        Address a = address(u, lng(p, "locationId"));
        List<CartEntry> lines = new ArrayList<>();
        if (p.has("shoppingCartIds")) for (JsonElement e : p.getAsJsonArray("shoppingCartIds")) {
            CartEntry c = carts.get(e.getAsLong());
            if (c == null || c.userId != u.id) throw new Fail(1002, "购物车商品不存在");
            lines.add(c);
        }
        if (lines.isEmpty()) throw new Fail(1001, "请选择商品");
        Map<Long, List<CartEntry>> byShop = new LinkedHashMap<>();
        for (CartEntry c : lines) {
            Goods g = goods.get(c.goodsId);
            if (g.status != 1) throw new Fail(1008, g.name + "已下架");
            if (c.count > g.stock) throw new Fail(1008, g.name + "库存不足");
            byShop.computeIfAbsent(g.shop.id, k -> new ArrayList<>()).add(c);
        }
        long time = now();
        OrderResult result = new OrderResult();
        result.orderNo = orderNo();
        result.createTime = time;
        result.statusId = 27;
        for (List<CartEntry> shopLines : byShop.values()) {
            Order o = new Order();
            o.orderNo = orderNo();
            o.userId = u.id;
            o.createTime = time;
            o.payDeadline = time + 30 * MINUTE;
            o.payStatus = 3;
            o.logisticsStatus = 5;
            o.userOperationStatus = 27;
            o.statusId = 27;
            o.location = a.copy();
            o.location.isHistory = 1;
            OrderShopVO vo = new OrderShopVO();
            for (CartEntry c : shopLines) {
                Goods g = goods.get(c.goodsId);
                o.shop = g.shop;
                OrderDetailVO line = new OrderDetailVO();
                line.id = id();
                line.goodsId = g.id;
                line.buyCount = c.count;
                line.defaultSpecName = g.defaultSpecName != null ? g.defaultSpecName : g.category == null ? null : g.category.defaultSpecName;
                line.showcaseImg = g.showcaseImg;
                line.goodsName = g.name;
                line.spec = g.spec;
                line.goodsPrice = g.price;
                line.rank = g.properties == null ? null : g.properties.rank;
                line.subtotal = money(g.price * c.count);
                o.orderDetailVOList.add(line);
                o.buyCount += c.count;
                o.goodsAmountTotal = money(o.goodsAmountTotal + line.subtotal);
                g.stock -= c.count;
                carts.remove(c.id);
                DetailVO d = new DetailVO();
                d.buyCount = c.count;
                d.goodsName = g.name;
                d.goodsPrice = g.price;
                d.orderNo = o.orderNo;
                d.subtotal = line.subtotal;
                d.showImage = g.showcaseImg;
                vo.detailVOList.add(d);
            }
            o.logisticsFee = logisticsFee(a, List.of(o.shop));
            o.orderAmountTotal = money(o.goodsAmountTotal + o.logisticsFee + o.serviceAmountTotal);
            orders.put(o.orderNo, o);
            vo.buyCount = o.buyCount;
            vo.goodsAmountTotal = o.goodsAmountTotal;
            vo.logisticsFee = o.logisticsFee;
            vo.orderAmountTotal = o.orderAmountTotal;
            vo.orderNo = o.orderNo;
            vo.shopName = o.shop.name;
            vo.statusId = o.statusId;
            result.orderShopList.add(vo);
            result.buyCount += o.buyCount;
            result.goodsAmountTotal = money(result.goodsAmountTotal + o.goodsAmountTotal);
            result.logisticsFee = money(result.logisticsFee + o.logisticsFee);
            result.orderAmountTotal = money(result.orderAmountTotal + o.orderAmountTotal);
        }
        return result;
    }

    ListData<Order> orders(User u, int page, int count, Map<String, List<String>> q) {
        List<Order> found = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != u.id || o.deleted) continue;
            refresh(o);
            if (q.containsKey("payStatus") && o.payStatus != Integer.parseInt(q.get("payStatus").get(0))) continue;
            if (q.containsKey("logisticsStatus") && o.logisticsStatus != Integer.parseInt(q.get("logisticsStatus").get(0))) continue;
            if (q.containsKey("postSaleStatus") && !String.valueOf(o.postSaleStatus).equals(q.get("postSaleStatus").get(0))) continue;
            if (q.containsKey("userOperationStatus") && o.userOperationStatus != Integer.parseInt(q.get("userOperationStatus").get(0))) continue;
            found.add(o);
        }
        found.sort(Comparator.comparing((Order o) -> -o.createTime).thenComparing(o -> -o.orderNo));
        int from = Math.max(0, (page - 1) * count);
        List<Order> pageData = from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + count));
        return new ListData<>(found.size(), new ArrayList<>(pageData));
    }

    Order getOrder(User u, long orderNo) {
        return order(u, orderNo);
    }

    /** DELETE order: an unpaid order is closed; a closed or finished one (19) is removed from lists. */
    String deleteOrder(User u, long orderNo) {
        Order o = order(u, orderNo);
        if (o.payStatus == 3 && o.userOperationStatus == 27) close(o);
        else if (o.userOperationStatus == 19) o.deleted = true;
        else throw new Fail(1007, "当前订单状态不能删除");
        return "ok";
    }

    Address updateOrderAddress(User u, long orderNo, Address p) {
        Order o = order(u, orderNo);
        if (o.logisticsStatus != 5 || o.userOperationStatus == 19) throw new Fail(1007, "订单已发货，不能修改地址");
        p.userId = u.id;
        p.isHistory = 1;
        o.location = p;
        return p;
    }

    OrderCommentResult review(User u, JsonObject p) {
        Order o = order(u, lng(p, "orderShopId"));
        if (o.userOperationStatus != 9 || o.isReviewed != 0) throw new Fail(1007, "当前订单不能评价");
        OrderCommentResult r = new OrderCommentResult();
        r.id = (int) id();
        r.orderShopId = o.orderNo;
        if (p.has("review")) for (JsonElement e : p.getAsJsonArray("review")) r.review.add(e.isJsonNull() ? "" : e.getAsString());
        o.isReviewed = 1;
        o.userOperationStatus = now() < o.postSaleDeadline ? 26 : 19;
        o.statusId = o.userOperationStatus;
        return r;
    }

    /** trade/pay: an Alipay-style order string for the orders. */
    String pay(User u, JsonObject p) {
        List<Long> nos = new ArrayList<>();
        if (p.has("orderNos")) for (JsonElement e : p.getAsJsonArray("orderNos")) nos.add(e.getAsLong());
        if (nos.isEmpty()) throw new Fail(1001, "请选择订单");
        double total = 0;
        for (long no : nos) {
            Order o = orders.get(no);
            if (o == null || o.userId != u.id || o.deleted) throw new Fail(1002, "订单不存在");
            if (o.payStatus == 3 && now() >= o.payDeadline) throw new Fail(1009, "订单已过期");
            refresh(o);
            if (o.payStatus != 3 || o.userOperationStatus != 27) throw new Fail(1007, "订单不能支付");
            total += o.orderAmountTotal;
        }
        long tradeNo = orderNo();
        // Alipay's alipay.trade.app.pay order string carries app_id, a timestamp and a signature,
        // with the trade fields inside biz_content. This one puts out_trade_no, total_amount and
        // subject at the top level and has no app_id or signature, so it is not a signed request
        // that Alipay would accept.
        Map<String, String> kv = new LinkedHashMap<>();
        kv.put("method", "alipay.trade.app.pay");
        kv.put("charset", "utf-8");
        kv.put("out_trade_no", String.valueOf(tradeNo));
        kv.put("total_amount", String.format(Locale.ROOT, "%.2f", total));
        kv.put("subject", "鲜花订单");
        return kv.entrySet().stream().map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    // Merchant-side steps (no app route): for tests and runs that need later order states.

    synchronized void markPaid(long orderNo) {
        Order o = orders.get(orderNo);
        if (o.payStatus != 3 || o.userOperationStatus != 27) return;
        o.payStatus = 4;
        o.payTime = now();
        o.payWay = 3;
        o.postSaleDeadline = o.payTime + 7 * DAY;
        o.userOperationStatus = 26;
        o.statusId = 26;
    }

    synchronized void expire(long orderNo) {
        Order o = orders.get(orderNo);
        if (o.payStatus == 3 && o.userOperationStatus == 27) o.payDeadline = now();
    }

    synchronized void ship(long orderNo, String logisticsName) {
        Order o = orders.get(orderNo);
        o.logisticsStatus = 7;
        o.logisticsName = logisticsName;
        o.logisticsInfo = new LogisticsInfo();
        o.logisticsInfo.name = logisticsName;
    }

    synchronized void deliver(long orderNo) {
        Order o = orders.get(orderNo);
        o.logisticsStatus = 8;
        o.userOperationStatus = 9;
        o.statusId = 9;
        o.postSaleDeadline = now() + 7 * DAY;
    }

    /** The shop's answer to an after-sale request: 30 to refund, 31 refunded, 32 refund failed, 33 refused. */
    synchronized void decidePostSale(long id, int status, String shopMessage) {
        PostSale s = postSales.get(id);
        s.status = status;
        s.shopMessage = shopMessage;
        if (status == 30 || status == 31) s.refundTime = now();
        s.isFinished = status == 31 || status == 33 ? 1 : 0;
        orders.get(s.orderShopId).postSaleStatus = status;
    }

    // ---------------------------------------------------------------- after-sale

    List<Reason> reasons() {
        return seed.reasons;
    }

    private void checkPostSale(PostSale s, OrderDetailVO line, PostSale p) {
        int max = line.buyCount * line.spec;
        if (p.refundGoodsCount < 1 || p.refundGoodsCount > max) throw new Fail(1001, "退款数量应在1到" + max + "之间");
        Reason reason = seed.reasons.stream().filter(r -> r.id == p.reasonId).findFirst().orElse(null);
        if (reason == null) throw new Fail(1001, "请选择售后原因");
        List<String> imgs = new ArrayList<>();
        if (p.imgs != null) for (String img : p.imgs) imgs.add(uploaded(img));
        double amount = money(line.goodsPrice / line.spec * p.refundGoodsCount);
        s.imgs = imgs;
        s.reasonId = reason.id;
        s.reason = reason.reason;
        s.refundGoodsCount = p.refundGoodsCount;
        s.refundAmount = Math.abs(p.refundAmount - amount) <= 0.01 ? p.refundAmount : amount;
        s.userMessage = p.userMessage;
        s.status = 29;
        s.isCanceled = 0;
        s.isFinished = 0;
    }

    PostSale submitPostSale(User u, PostSale p) {
        Order o = order(u, p.orderShopId);
        OrderDetailVO line = o.orderDetailVOList.stream().filter(l -> l.id == p.orderDetailId).findFirst().orElse(null);
        if (line == null) throw new Fail(1002, "订单商品不存在");
        if (o.userOperationStatus != 26 || o.postSaleDeadline == null || now() >= o.postSaleDeadline) throw new Fail(1007, "订单不在售后期内");
        if (line.orderPostSaleId != null) throw new Fail(1007, "该商品已申请售后");
        PostSale s = new PostSale();
        checkPostSale(s, line, p);
        s.id = id();
        s.userId = u.id;
        s.orderShopId = o.orderNo;
        s.orderDetailId = line.id;
        s.createTime = now();
        postSales.put(s.id, s);
        line.orderPostSaleId = s.id;
        o.postSaleStatus = s.status;
        return s;
    }

    PostSale getPostSale(User u, long id) {
        PostSale s = postSales.get(id);
        if (s == null || s.userId != u.id) throw new Fail(1002, "售后单不存在");
        return s;
    }

    PostSale updatePostSale(User u, long id, PostSale p) {
        PostSale s = getPostSale(u, id);
        if (s.status == 30 || s.status == 31) throw new Fail(1007, "售后单已处理，不能修改");
        Order o = orders.get(s.orderShopId);
        OrderDetailVO line = o.orderDetailVOList.stream().filter(l -> l.id == s.orderDetailId).findFirst().get();
        checkPostSale(s, line, p);
        o.postSaleStatus = s.status;
        return s;
    }

    String cancelPostSale(User u, long id) {
        getPostSale(u, id).isCanceled = 1;
        return "ok";
    }

    // ---------------------------------------------------------------- live rooms

    private LiveRoom room(long id) {
        return seed.liveRooms.stream().filter(r -> r.id == id).findFirst().orElseThrow(() -> new Fail(1002, "直播间不存在"));
    }

    MQTTKey mqttKey() {
        MQTTKey k = new MQTTKey();
        // Only clientId follows the GroupID@@@DeviceID form of Alibaba Cloud's MQTT service.
        // accessKey and instanceId are fixed, secretKey is random on each call, and endPoint is
        // the broker on this machine.
        k.accessKey = "florist";
        k.clientId = "GID_florist@@@" + (nextClient++) + "-" + Long.toHexString(random.nextLong());
        k.endPoint = "tcp://127.0.0.1:" + mqttPort;
        k.instanceId = "local";
        k.secretKey = Long.toHexString(random.nextLong());
        return k;
    }

    String channel(long roomId) {
        return room(roomId).topic;
    }

    LiveShowDetail streamLink(long roomId) {
        LiveRoom r = room(roomId);
        LiveShowDetail d = new LiveShowDetail();
        d.flv = r.flv;
        d.m3u8 = r.m3u8;
        d.rtmp = r.rtmp;
        return d;
    }

    /** Makes the chat Message; FloristBackend publishes it to the room's topic. */
    Message message(User u, JsonObject p) {
        long roomId;
        try {
            roomId = Long.parseLong(String.valueOf(str(p, "id")));
        } catch (NumberFormatException e) {
            throw new Fail(1002, "直播间不存在");
        }
        LiveRoom r = room(roomId);
        Message m = new Message();
        m.id = id();
        m.roomId = r.id;
        m.nickname = u.nickname;
        m.message = required(p, "message");
        m.createTime = now();
        return m;
    }
}
