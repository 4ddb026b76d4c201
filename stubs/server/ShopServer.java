/*
 * Stand-in for the shop's back end that the app calls at Config.URL + "/jshop/app/<name>" (form POSTs,
 * answered with {"errorCode","errorMsg","data"}), and for the Tencent map district look-ups of the region
 * picker (/ws/district/v1/list and /ws/district/v1/getchildren). It is not the real server: a small
 * in-memory shop written from what the app sends and reads. The catalogue, home page pictures, settings,
 * region tree and one account come from stubs/server/seed.json (or the file in -Dshopstub.seed); accounts,
 * tokens, SMS codes, orders, addresses, favourites, coupon use and wallet records are made at run time.
 * The SMS stand-in prints each code on System.out (and lastCode(phone) returns it); the Alipay and WeChat
 * stand-ins answer the SDK payload and leave the order or wallet unpaid. Every image URL points at this
 * server, which answers it with one small placeholder PNG. Listens on 127.0.0.1 only.
 *
 * Start: java -cp gson-2.10.1.jar stubs/server/ShopServer.java [port, default 8080] [--version N]
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 10;
    private static final byte[] PNG = placeholderPng();
    private static final byte[] APK = "shop stand-in update package\n".getBytes(StandardCharsets.UTF_8);
    private static final String[] PROFILE = {"storeName", "trueName", "merchantTag", "city", "address",
            "inviteName", "inviteCode"};
    /** Member rank (VIP1..4) → the factor ordered goods are priced at. */
    private static final Map<String, String> REBATES = new HashMap<>();

    static {
        REBATES.put("R2", "0.99");
        REBATES.put("R3", "0.98");
        REBATES.put("R4", "0.97");
    }

    private final HttpServer http;
    private final String base;
    private JsonObject seed;
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Record> records = new ArrayList<>();
    private final Random random = new Random();
    private Integer version;
    private int nextId = 1;

    static class Account {
        String id, account, nickname, sex, amount = "0.00", tel, emailIsActive = "n", freeze = "n",
                diffAreaLogin = "n", regeistDate = now(), accessToken, storeName, trueName, merchantTag, city,
                address, headPortrait, rank = "R1", inviteCode, inviteName;
        transient Set<String> favs = new LinkedHashSet<>();
    }

    static class Coupon {
        String id, price, code, accountID, deleteFlag = "n", create_time = now(), type, createrID = "0";
        transient boolean used, announced;
    }

    static class Address {
        String id, name, mobile, pcadetail, address, isdefault;
        transient String owner;
    }

    static class Ship {
        String shipname, tel, shipaddress;
    }

    static class OrderPay {
        String id, channel, couponprice;
    }

    static class Line {
        String productId, productName, picture, price, amount;
        int productNumber;
    }

    static class Order {
        String id, orderNo, orderpayID, status = "init", paystatus = "n", refundStatus, productName,
                createdate = now(), ptotal, amount, remark, finishdate;
        BigDecimal rebate;
        OrderPay orderpay = new OrderPay();
        Ship ordership = new Ship();
        List<Line> orders = new ArrayList<>();
        transient String owner;
    }

    static class Record {
        String id, type, createtime = now(), sqlExpression;
        transient String owner;
    }

    /** A refusal, answered as {"errorCode": code, "errorMsg": message}. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + port();
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Forgets everything made at run time and starts again from the seed data. */
    public synchronized void reset() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("shopstub.seed", "stubs/server/seed.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
        version = seed.get("version").isJsonNull() ? null : seed.get("version").getAsInt();
        for (Collection<?> c : Arrays.asList(products.values(), accounts, tokens.values(), codes.values(),
                sentCodes.values(), coupons, addresses, orders, records)) {
            c.clear();
        }
        nextId = 1;
        load();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seed data. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("shop stand-in did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone);
    }

    /** The version versionUp_api answers (null = no update). */
    public synchronized void setVersion(Integer v) {
        version = v;
    }

    public static void main(String[] args) {
        int port = 8080;
        Integer v = null;
        for (int i = 0; i < args.length; i++) {
            if ("--version".equals(args[i])) v = Integer.valueOf(args[++i]);
            else port = Integer.parseInt(args[i]);
        }
        ShopServer server = start(port);
        if (v != null) server.setVersion(v);
        System.out.println("Shop server stand-in on " + server.base + " (Config.URL), Ctrl-C stops it");
    }

    // ---- seed data ----

    private void load() {
        for (JsonElement t : seed.getAsJsonArray("categories")) {
            JsonObject top = t.getAsJsonObject();
            top.addProperty("pid", "0");
            for (JsonElement c : top.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                child.addProperty("pid", str(top, "id"));
                JsonArray list = (JsonArray) child.remove("products");
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    List<String> images = new ArrayList<>();
                    for (String name : str(p, "images").split(",")) images.add(url(name));
                    p.addProperty("images", String.join(",", images));
                    p.addProperty("picture", images.get(0));
                    p.addProperty("catalogID", str(child, "id"));
                    JsonArray attributes = new JsonArray();
                    for (Map.Entry<String, JsonElement> a : ((JsonObject) p.remove("attributes")).entrySet()) {
                        JsonObject row = new JsonObject();
                        row.addProperty("name", a.getKey());
                        row.add("value", a.getValue());
                        attributes.add(row);
                    }
                    p.add("attributeList", attributes);
                    products.put(str(p, "id"), p);
                }
                child.add("allProducts", list);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("indexImg")) {
            JsonObject banner = e.getAsJsonObject();
            banner.addProperty("picture", url(str(banner, "picture")));
            banner.addProperty("link", url(str(banner, "link")));
        }
        JsonObject area = seed.getAsJsonObject("specialareaImg");
        for (String key : new String[]{"new_pic", "brand_pic", "special_pic"}) area.addProperty(key, url(str(area, key)));
        JsonObject seeded = seed.getAsJsonObject("account");
        Account a = newAccount(GSON.fromJson(seeded, Account.class));
        for (JsonElement e : seeded.getAsJsonArray("coupons")) {
            Coupon c = GSON.fromJson(e, Coupon.class);
            c.id = id();
            c.code = "CP" + c.id;
            c.accountID = a.id;
            coupons.add(c);
        }
    }

    private String url(String name) {
        return name.startsWith("http") ? name : base + "/jshop/upload/" + name;
    }

    private Account newAccount(Account a) {
        a.id = id();
        a.account = a.tel;
        if (a.nickname == null) a.nickname = "用户" + a.tel.substring(7);
        accounts.add(a);
        return a;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = params(ex);
            if (path.startsWith("/jshop/upload/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.startsWith("/jshop/download/")) {
                // A real update download is an Android package, but this body is a short line of
                // text sent under the package content type.
                send(ex, 200, "application/vnd.android.package-archive", APK);
            } else if (path.startsWith("/ws/district/v1/")) {
                sendJson(ex, district(path, q));
            } else if (path.startsWith("/jshop/app/")) {
                JsonElement out;
                try {
                    out = api(path.substring("/jshop/app/".length()), q);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), null);
                } catch (RuntimeException e) {
                    System.err.println("shop stand-in: " + path + " " + e);
                    out = envelope("1", "参数错误", null);
                }
                if (out != null) sendJson(ex, out);
                else send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? new String(body.toByteArray(), StandardCharsets.UTF_8) : "";
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static JsonObject envelope(String code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorMsg", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject ok(Object data) {
        return envelope("0", "成功", data);
    }

    // ---- endpoints ----

    private JsonElement api(String name, Map<String, String> q) {
        switch (name) {
            case "sendlogincode_api":
            case "sendregistercode_api":
            case "sendchangetelcode_api": {
                String tel = phone(q.get("tel"));
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(tel, code);
                sentCodes.put(tel, code);
                System.out.println("[SMS stand-in] " + name.replace("_api", "") + " to " + tel + ": " + code);
                return ok(null);
            }
            case "login_api": {
                Account a = byTel(q.get("account"));
                if (a == null) throw new Fail("3", "请注册账号");
                checkCode(a.tel, q.get("code"));
                return ok(session(a));
            }
            case "register_api": {
                String tel = phone(q.get("tel"));
                need(byTel(tel) == null, "该手机号已注册");
                String invite = q.get("inviteCode");
                Account inviter = invite == null || invite.isEmpty() ? null : byTel(invite);
                need(invite == null || invite.isEmpty() || inviter != null, "邀请码无效");
                checkCode(tel, q.get("code"));
                Account a = new Account();
                a.tel = tel;
                if (inviter != null) {
                    a.inviteCode = inviter.tel;
                    a.inviteName = inviter.trueName != null ? inviter.trueName : inviter.nickname;
                }
                return ok(session(newAccount(a)));
            }
            case "validateToke_api":
                user(q);
                return ok(null);
            case "versionUp_api": {
                JsonObject d = new JsonObject();
                d.addProperty("url", base + "/jshop/download/app.apk");
                d.addProperty("version", version);
                return ok(d);
            }
            case "home_api": {
                JsonObject d = new JsonObject();
                d.add("specialareaImg", list(seed.get("specialareaImg")));
                d.add("indexImg", seed.get("indexImg"));
                d.add("isnew", productsWhere("isnew"));
                d.add("tehui", productsWhere("sale"));
                d.add("brand", productsWhere("brand"));
                JsonArray catalog = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("categories")) {
                    JsonObject top = t.getAsJsonObject().deepCopy();
                    top.remove("children");
                    catalog.add(top);
                }
                d.add("catalog", catalog);
                return ok(d);
            }
            case "catalog_forios_api":
                return ok(seed.get("categories"));
            case "listProduct_api": {
                String keyword = q.containsKey("name") ? q.get("name") : "";
                List<JsonObject> hits = products.values().stream()
                        .filter(p -> str(p, "name").contains(keyword)).collect(Collectors.toList());
                return ok(page(hits, q));
            }
            case "product_detail_api":
                return ok(product(q.get("id")));
            case "saveFav_api":
                user(q).favs.add(str(product(q.get("productId")), "id"));
                return ok(null);
            case "delFav_ios_api":
                user(q).favs.remove(q.get("productID"));
                return ok(null);
            case "listfav_api": {
                List<JsonObject> favs = new ArrayList<>();
                for (String id : user(q).favs) favs.add(products.get(id));
                return ok(favs);
            }
            case "listAddress_api":
                return ok(addressesOf(user(q)));
            case "saveAddress_api": {
                Account a = user(q);
                String shipName = req(q, "name"), mobile = req(q, "mobile"), pcadetail = req(q, "pcadetail"),
                        street = req(q, "address"), id = q.get("id");
                Address ad;
                if (id == null || id.isEmpty()) {
                    ad = new Address();
                    ad.id = id();
                    ad.owner = a.id;
                    ad.isdefault = addressesOf(a).isEmpty() ? "y" : "n";
                    addresses.add(ad);
                } else {
                    ad = address(a, id);
                }
                ad.name = shipName;
                ad.mobile = mobile;
                ad.pcadetail = pcadetail;
                ad.address = street;
                return ok(ad);
            }
            case "deleteAddress_api": {
                Account a = user(q);
                Address ad = address(a, q.get("id"));
                addresses.remove(ad);
                List<Address> left = addressesOf(a);
                if ("y".equals(ad.isdefault) && !left.isEmpty()) left.get(0).isdefault = "y";
                return ok(null);
            }
            case "setAddressDefault_api": {
                Account a = user(q);
                Address chosen = address(a, q.get("id"));
                for (Address ad : addressesOf(a)) ad.isdefault = ad == chosen ? "y" : "n";
                return ok(null);
            }
            case "createOrder_api":
                return createOrder(user(q), q);
            case "updateOrderShip_api": {
                Order o = first(orders, x -> x.id.equals(q.get("orderID")), "订单不存在");
                Address ad = first(addresses, x -> x.id.equals(q.get("selectAddressID")) && x.owner.equals(o.owner), "地址不存在");
                o.ordership = ship(ad);
                return ok(o);
            }
            case "subonline": {
                JsonObject d = new JsonObject();
                d.add("value", seed.get("onlineDiscount"));
                return ok(d);
            }
            case "payOrder_api":
                return payOrder(user(q), q);
            case "listOrder_api": {
                Account a = user(q);
                List<Order> mine = orders.stream().filter(o -> o.owner.equals(a.id)).collect(Collectors.toList());
                Collections.reverse(mine);
                JsonObject d = new JsonObject();
                d.add("list", GSON.toJsonTree(mine));
                return ok(d);
            }
            case "cancelOrder_api": {
                Order o = first(orders, x -> x.id.equals(q.get("orderId")), "订单不存在");
                need("n".equals(o.paystatus) && "init".equals(o.status), "订单不能取消");
                o.status = "cancel";
                for (Line l : o.orders) add(products.get(l.productId), "stock", l.productNumber);
                return ok(o);
            }
            case "confirmOrder_api": {
                Order o = order(user(q), q.get("orderId"));
                need("y".equals(o.paystatus) && Arrays.asList("init", "pass", "send").contains(o.status), "订单不能确认收货");
                o.status = "sign";
                o.finishdate = now();
                return ok(o);
            }
            case "applyRefund_api": {
                Order o = order(user(q), q.get("orderId"));
                need("sign".equals(o.status) && o.refundStatus == null, "订单不能退货");
                o.refundStatus = "WAIT_SELLER_AGREE";
                return ok(o);
            }
            case "account_api": {
                Account a = user(q);
                JsonObject d = new JsonObject();
                d.addProperty("coupon", couponsOf(a, c -> !c.used).size());
                d.add("tel", seed.get("servicePhone"));
                d.add("account", GSON.toJsonTree(a));
                return ok(d);
            }
            case "listCoupon_api":
                return ok(couponsOf(user(q), c -> !c.used));
            case "listNewCoupon_api": {
                List<Coupon> fresh = couponsOf(user(q), c -> !c.used && !c.announced);
                for (Coupon c : fresh) c.announced = true;
                return ok(fresh);
            }
            case "listTag_api":
                return ok(seed.get("tags"));
            case "saveAccount_api": {
                Account a = user(q);
                for (String field : PROFILE) {
                    if (!q.containsKey(field)) continue;
                    try {
                        Account.class.getDeclaredField(field).set(a, q.get(field));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return ok(a);
            }
            case "changeTel_api": {
                Account a = user(q);
                String tel = phone(q.get("tel"));
                need(byTel(tel) == null, "该手机号已被绑定");
                checkCode(tel, q.get("code"));
                a.tel = tel;
                a.account = tel;
                return ok(null);
            }
            case "payWallet_api": {
                user(q);
                String cents = req(q, "amount");
                need(cents.matches("[1-9][0-9]{0,8}"), "金额有误");
                return ok(paymentPayload(q.get("channel"), "W" + id(), new BigDecimal(cents).movePointLeft(2)));
            }
            case "applyCash_api": {
                Account a = user(q);
                String amount = req(q, "amount");
                req(q, "alipay");
                req(q, "name");
                need(amount.matches("[0-9]+(\\.[0-9]{1,2})?") && money(amount).signum() > 0, "金额有误");
                BigDecimal cash = money(amount);
                need(money(a.amount).compareTo(cash) >= 0, "余额不足");
                a.amount = text(money(a.amount).subtract(cash));
                record(a, "apply_cash", "-" + text(cash));
                return ok(text(cash));
            }
            case "record_api": {
                Account a = user(q);
                List<Record> mine = records.stream().filter(r -> r.owner.equals(a.id)).collect(Collectors.toList());
                Collections.reverse(mine);
                return ok(page(mine, q));
            }
            default:
                return null;
        }
    }

    private JsonObject session(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        a.accessToken = token;
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.add("account", GSON.toJsonTree(a));
        d.add("coupon", GSON.toJsonTree(couponsOf(a, c -> !c.used)));
        return d;
    }

    private JsonElement createOrder(Account a, Map<String, String> q) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        for (JsonElement e : JsonParser.parseString(req(q, "p")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String id = str(product(item.get("id").getAsString()), "id");
            int count = item.get("buyCount").getAsInt();
            need(count > 0, "数量有误");
            wanted.merge(id, count, Integer::sum);
        }
        need(!wanted.isEmpty(), "请选择商品");
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            if (products.get(w.getKey()).get("stock").getAsInt() < w.getValue()) throw new Fail("2", "商品库存不足");
        }
        Order o = new Order();
        o.id = id();
        o.orderpayID = id();
        o.orderpay.id = o.orderpayID;
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.id;
        o.owner = a.id;
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject p = products.get(w.getKey());
            add(p, "stock", -w.getValue());
            Line l = new Line();
            l.productId = w.getKey();
            l.productName = str(p, "name");
            l.picture = str(p, "picture");
            l.price = l.amount = str(p, "nowPrice");
            l.productNumber = w.getValue();
            o.orders.add(l);
            total = total.add(money(l.price).multiply(new BigDecimal(l.productNumber)));
        }
        o.productName = o.orders.get(0).productName + (o.orders.size() > 1 ? " 等" + o.orders.size() + "种商品" : "");
        o.ptotal = text(total);
        o.rebate = new BigDecimal(REBATES.containsKey(a.rank) ? REBATES.get(a.rank) : "1");
        o.amount = text(total.multiply(o.rebate));
        String addressId = q.get("selectAddressID");
        for (Address ad : addressesOf(a)) if (ad.id.equals(addressId)) o.ordership = ship(ad);
        orders.add(o);
        JsonObject d = new JsonObject();
        d.addProperty("orderPayId", o.orderpayID);
        d.add("order", GSON.toJsonTree(o));
        return ok(d);
    }

    private JsonElement payOrder(Account a, Map<String, String> q) {
        Order o = order(a, q.get("orderNo"));
        String payId = q.get("orderPayId");
        need(payId == null || payId.equals(o.orderpayID), "订单不存在");
        need("n".equals(o.paystatus) && "init".equals(o.status), "订单已支付或已取消");
        String couponId = q.get("couponId");
        Coupon coupon = couponId == null || couponId.isEmpty() ? null
                : first(couponsOf(a, c -> !c.used), c -> c.id.equals(couponId), "优惠券不可用");
        BigDecimal due = money(o.ptotal).multiply(o.rebate).subtract(coupon == null ? BigDecimal.ZERO : money(coupon.price))
                .max(BigDecimal.ZERO);
        String channel = req(q, "channel");
        if ("wallet".equals(channel)) {
            need(money(a.amount).compareTo(due) >= 0, "余额不足");
            a.amount = text(money(a.amount).subtract(due));
            record(a, "consumer", "-" + text(due));
        } else if (!"cod".equals(channel)) {
            return ok(paymentPayload(channel, o.orderNo, due));
        }
        if (coupon != null) {
            coupon.used = true;
            o.orderpay.couponprice = coupon.price;
        }
        o.orderpay.channel = channel;
        o.amount = text(due);
        o.remark = q.get("remark");
        o.paystatus = "y";
        for (Line l : o.orders) add(products.get(l.productId), "sellcount", l.productNumber);
        return ok(o);
    }

    /** The Alipay order string or the WeChat PayReq fields; the payment stand-ins never report paid. */
    private Object paymentPayload(String channel, String tradeNo, BigDecimal amount) {
        if ("alipay".equals(channel)) {
            // The app id is not a registered one, and sign is a fixed word, where an Alipay order
            // string carries a signature over its fields.
            return "app_id=shopstub&method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount="
                    + text(amount) + "&sign=stand-in";
        }
        need("wx".equals(channel), "不支持的支付方式");
        JsonObject wx = new JsonObject();
        // appId, partnerId and sign are fixed values, where WeChat Pay needs a registered app and
        // merchant and a sign computed over the other fields.
        wx.addProperty("appId", "wxshopstub");
        wx.addProperty("partnerId", "1000000000");
        wx.addProperty("prepayId", "prepay" + tradeNo);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "stand-in");
        return wx;
    }

    /**
     * No key parameter is read here, where Tencent's district service refuses a request without a
     * valid key.
     */
    private JsonObject district(String path, Map<String, String> q) {
        JsonArray level = seed.getAsJsonArray("regions");
        if (path.endsWith("/getchildren")) {
            JsonObject region = findRegion(level, q.get("id"));
            level = region == null ? null : region.getAsJsonArray("children");
        }
        JsonObject o = new JsonObject();
        if (level == null) {
            o.addProperty("status", 363);
            o.addProperty("message", "id无效");
            return o;
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : level) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.remove("children");
            items.add(item);
        }
        JsonArray result = new JsonArray();
        result.add(items);
        o.addProperty("status", 0);
        o.addProperty("message", "query ok");
        o.add("result", result);
        return o;
    }

    private static JsonObject findRegion(JsonArray level, String id) {
        if (level == null) return null;
        for (JsonElement e : level) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "id").equals(id)) return r;
            JsonObject inner = findRegion(r.getAsJsonArray("children"), id);
            if (inner != null) return inner;
        }
        return null;
    }

    // ---- helpers ----

    private Account user(Map<String, String> q) {
        Account a = tokens.get(q.get("token"));
        if (a == null) throw new Fail("1", "登录过期，请重新登录");
        return a;
    }

    private Account byTel(String tel) {
        for (Account a : accounts) if (a.tel.equals(tel)) return a;
        return null;
    }

    private void checkCode(String tel, String code) {
        need(code != null && code.equals(codes.get(tel)), "验证码错误");
        codes.remove(tel);
    }

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        need(p != null, "商品不存在");
        return p;
    }

    private JsonArray productsWhere(String flag) {
        JsonArray list = new JsonArray();
        for (JsonObject p : products.values()) if (p.has(flag) && "y".equals(str(p, flag))) list.add(p);
        return list;
    }

    private List<Address> addressesOf(Account a) {
        return addresses.stream().filter(x -> x.owner.equals(a.id)).collect(Collectors.toList());
    }

    private Address address(Account a, String id) {
        return first(addressesOf(a), x -> x.id.equals(id), "地址不存在");
    }

    private Order order(Account a, String id) {
        return first(orders, x -> x.id.equals(id) && x.owner.equals(a.id), "订单不存在");
    }

    private List<Coupon> couponsOf(Account a, Predicate<Coupon> which) {
        return coupons.stream().filter(c -> c.accountID.equals(a.id) && which.test(c)).collect(Collectors.toList());
    }

    private void record(Account a, String type, String expression) {
        Record r = new Record();
        r.id = id();
        r.owner = a.id;
        r.type = type;
        r.sqlExpression = expression;
        records.add(r);
    }

    private static Ship ship(Address ad) {
        Ship s = new Ship();
        s.shipname = ad.name;
        s.tel = ad.mobile;
        s.shipaddress = ad.pcadetail + ad.address;
        return s;
    }

    /** One page (pageNow, from 1) of a list: {pagerSize = number of pages, pageNow, total, list}. */
    private static JsonObject page(List<?> all, Map<String, String> q) {
        int pageNow = q.containsKey("pageNow") ? Integer.parseInt(q.get("pageNow")) : 1;
        int from = Math.min(all.size(), Math.max(0, (pageNow - 1) * PAGE_SIZE));
        JsonObject d = new JsonObject();
        d.addProperty("pagerSize", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        d.addProperty("pageNow", pageNow);
        d.addProperty("total", all.size());
        d.add("list", GSON.toJsonTree(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        return d;
    }

    private static <T> T first(List<T> list, Predicate<T> test, String failure) {
        for (T t : list) if (test.test(t)) return t;
        throw new Fail("1", failure);
    }

    private static JsonArray list(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static void add(JsonObject p, String key, int delta) {
        p.addProperty(key, p.get(key).getAsInt() + delta);
    }

    private static void need(boolean ok, String failure) {
        if (!ok) throw new Fail("1", failure);
    }

    private static String req(Map<String, String> q, String key) {
        String v = q.get(key);
        need(v != null && !v.trim().isEmpty(), "缺少参数 " + key);
        return v.trim();
    }

    private static String phone(String tel) {
        need(tel != null && tel.matches("[1-9][0-9]{10}"), "请输入正确的手机号");
        return tel;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static BigDecimal money(String s) {
        return new BigDecimal(s);
    }

    private static String text(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static byte[] placeholderPng() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, 0xE0A060);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
