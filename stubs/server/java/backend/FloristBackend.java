// Stand-in for the app's backend (not part of the app): a small in-memory HTTP server on the
// loopback interface with exactly the routes of the app's FloristApi, the envelope
// {status, code, message, data} (always HTTP 200), a session cookie, and an embedded MQTT broker
// (moquette, in memory) to which each chat message is published on its room's topic. Its starting
// data is florist-backend.json beside it on the class path.
//
// In-process: FloristBackend b = FloristBackend.start(0); b.baseUrl(); ... b.stop();
// Standalone: main(port [mqttPort]), see README.md "Backend replacement".
package backend;

import backend.FloristService.Fail;
import backend.Model.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

public final class FloristBackend {
    private static final String COOKIE = "SESSION";

    private interface Handler {
        Object handle(Req r);
    }

    /** One FloristApi route: method, path with {x} parts, whether a session is needed. */
    private static final class Route {
        final String method;
        final String[] parts;
        final boolean login;
        final Handler handler;

        Route(String method, String path, boolean login, Handler handler) {
            this.method = method;
            this.parts = path.split("/", -1);
            this.login = login;
            this.handler = handler;
        }
    }

    /** A request as the handlers see it. */
    private static final class Req {
        final List<String> params = new ArrayList<>();
        Map<String, List<String>> query;
        byte[] body;
        String contentType;
        User user;
        String newSession;

        long param(int i) {
            try {
                return Long.parseLong(params.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(1001, "参数错误");
            }
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        int intQuery(String key) {
            List<String> v = query.get(key);
            if (v == null) throw new Fail(1001, "缺少参数" + key);
            try {
                return Integer.parseInt(v.get(0));
            } catch (NumberFormatException e) {
                throw new Fail(1001, "参数错误" + key);
            }
        }
    }

    private final Gson gson = new Gson();
    private final FloristService service;
    private final Map<String, Long> sessions = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private Server broker;

    private FloristBackend(FloristService service) {
        this.service = service;
        routes();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) and the MQTT broker on a free port. */
    public static FloristBackend start(int port) throws IOException {
        return start(port, 0);
    }

    public static FloristBackend start(int port, int mqttPort) throws IOException {
        Seed seed;
        try (InputStream in = FloristBackend.class.getResourceAsStream("/florist-backend.json")) {
            // The data file also fills the server-side (transient) fields.
            seed = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create()
                    .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        }
        FloristBackend b = new FloristBackend(new FloristService(seed));
        if (mqttPort == 0) {
            try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                mqttPort = s.getLocalPort();
            }
        }
        java.util.Properties config = new java.util.Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(mqttPort));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("allow_anonymous", "true");
        b.broker = new Server();
        b.broker.startServer(new MemoryConfig(config));
        b.service.mqttPort = mqttPort;
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        b.http.createContext("/", b::exchange);
        b.http.start();
        b.service.baseUrl = b.baseUrl();
        return b;
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    /** http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int mqttPort() {
        return service.mqttPort;
    }

    /** The SMS code last generated for phone and operation ("register", "forget_password"). */
    public String captcha(String phone, String operation) {
        return service.captcha(phone, operation);
    }

    // Shop-side steps the app has no route for, so tests can reach later order states.

    public void markPaid(long orderNo) {
        service.markPaid(orderNo);
    }

    public void ship(long orderNo, String logisticsName) {
        service.ship(orderNo, logisticsName);
    }

    public void deliver(long orderNo) {
        service.deliver(orderNo);
    }

    public void decidePostSale(long postSaleId, int status, String shopMessage) {
        service.decidePostSale(postSaleId, status, shopMessage);
    }

    /** Time passes for an unpaid order: its payment deadline runs out, so the next read closes it. */
    public void expire(long orderNo) {
        service.expire(orderNo);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 1883;
        FloristBackend b = start(port, mqttPort);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("[florist-backend] " + b.baseUrl() + " MQTT tcp://127.0.0.1:" + b.mqttPort());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes (FloristApi)

    private void route(String method, String path, boolean login, Handler h) {
        routes.add(new Route(method, path, login, h));
    }

    private void routes() {
        FloristService s = service;
        route("POST", "user/register", false, r -> {
            User u = s.register(r.json());
            r.newSession = login(u);
            return u;
        });
        route("POST", "user/getSMScode", false, r -> s.sendCaptcha(r.json()));
        route("POST", "user/verifySMSCode", false, r -> s.verifySmsCode(r.json()));
        route("POST", "user/myUser/login", false, r -> {
            User u = s.login(r.json());
            r.newSession = login(u);
            return u;
        });
        route("POST", "user/forget/password", false, r -> s.resetPassword(r.json()));
        route("GET", "user/logout", false, r -> "ok");
        route("POST", "misc/upload", true, this::upload);
        route("POST", "user/common/updateHeadImg", true, r -> s.updateHeadImg(r.user, r.json()));
        route("POST", "user/common/update/nickname", true, r -> s.updateNickname(r.user, r.json()));
        route("POST", "user/common/updatePassword", true, r -> s.updatePassword(r.user, r.json()));
        route("GET", "user/common/userStatus", true, r -> r.user);
        route("GET", "indexDetails/using", false, r -> s.homeItems());
        route("GET", "goods/name/search/{keyword}", false, r -> s.searchGoods(r.params.get(0)));
        route("GET", "category/root", false, r -> s.rootCategories());
        route("GET", "category/child/{parentId}", false, r -> s.childCategories(r.param(0)));
        route("GET", "goods/query", false, r -> s.queryGoods(r.intQuery("count"), r.intQuery("page"), r.query));
        route("GET", "goods/detail/{goodsId}", false, r -> s.goodsDetail(r.param(0)));
        route("GET", "goods/filter/attrs/{categoryId}", false, r -> s.filterAttrs(r.param(0)));
        route("POST", "goods/utils/logisticsFee", true, r -> s.logisticsFee(r.user, r.json()));
        route("GET", "goods/{goodsId}", false, r -> s.goods(r.param(0)));
        route("GET", "location/user/", true, r -> s.addresses(r.user));
        route("PUT", "location/edit/order/{orderNo}", true, r -> s.updateOrderAddress(r.user, r.param(0), address(r)));
        route("PUT", "location/edit/{id}", true, r -> s.editAddress(r.user, r.param(0), address(r)));
        route("POST", "location/add", true, r -> s.addAddress(r.user, address(r)));
        route("DELETE", "location/delete/{locationId}", true, r -> s.deleteAddress(r.user, r.param(0)));
        route("GET", "alilive/chatBox/mqtt/key", false, r -> s.mqttKey());
        route("POST", "alilive/chatBox/message", true, r -> {
            Message m = s.message(r.user, r.json());
            publish(s.channel(m.roomId), gson.toJson(m));
            return m;
        });
        route("GET", "alilive/chatBox/channel/{roomId}", false, r -> s.channel(r.param(0)));
        route("GET", "alilive/stream/link/{roomId}", false, r -> s.streamLink(r.param(0)));
        route("GET", "shopping/cart/user", true, r -> s.carts(r.user));
        route("POST", "shopping/cart/goods/add", true, r -> s.addCart(r.user, r.json()));
        route("POST", "shopping/cart/goods/number/delete", true, r -> s.deleteCart(r.user, r.json()));
        route("POST", "shopping/cart/goods/number/batch/delete", true, r -> s.batchDeleteCart(r.user, r.json()));
        route("POST", "shopping/cart/goods/edit", true, r -> s.editCart(r.user, r.json()));
        route("GET", "order/shop/orders", true, r -> s.orders(r.user, r.intQuery("page"), r.intQuery("count"), r.query));
        route("GET", "order/shop/{orderNo}", true, r -> s.getOrder(r.user, r.param(0)));
        route("POST", "order/user/shoppingCart/add", true, r -> s.addOrderFromCart(r.user, r.json()));
        route("DELETE", "order/shop/{orderNo}", true, r -> s.deleteOrder(r.user, r.param(0)));
        route("POST", "order/review/reviews", true, r -> s.review(r.user, r.json()));
        route("POST", "trade/pay", true, r -> s.pay(r.user, r.json()));
        route("GET", "order/postSale/reasons", false, r -> s.reasons());
        route("POST", "order/postSale/postSales", true, r -> s.submitPostSale(r.user, postSale(r)));
        route("GET", "order/postSale/postSales/{id}", true, r -> s.getPostSale(r.user, r.param(0)));
        route("PUT", "order/postSale/postSales/{id}", true, r -> s.updatePostSale(r.user, r.param(0), postSale(r)));
        route("PUT", "order/postSale/cancel/{id}", true, r -> s.cancelPostSale(r.user, r.param(0)));
        route("GET", "utils/regions/root", false, r -> s.regions(null));
        route("GET", "utils/regions/{parentId}", false, r -> s.regions(r.param(0)));
    }

    private Address address(Req r) {
        return gson.fromJson(new String(r.body, StandardCharsets.UTF_8), Address.class);
    }

    private PostSale postSale(Req r) {
        return gson.fromJson(new String(r.body, StandardCharsets.UTF_8), PostSale.class);
    }

    private String login(User u) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, u.id);
        return token;
    }

    private void publish(String topic, String json) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(json.getBytes(StandardCharsets.UTF_8))).build(), "florist-backend");
    }

    /** misc/upload: the multipart part named "file"; answers its URL. */
    private Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new Fail(1001, "缺少文件");
        byte[] delimiter = ("--" + ct.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"") || headers.contains("name=file")) {
                String fileName = null, type = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    int f = line.indexOf("filename=");
                    if (lower.startsWith("content-disposition") && f >= 0) fileName = line.substring(f + 9).replace("\"", "");
                    if (lower.startsWith("content-type:")) type = line.substring(13).trim();
                }
                return service.upload(fileName, type, Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        throw new Fail(1001, "缺少文件");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- HTTP

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return q;
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(boolean status, int code, String message, Object data) {
        return "{\"status\":" + status + ",\"code\":" + code + ",\"message\":" + gson.toJson(message)
                + ",\"data\":" + (data == null ? "null" : gson.toJson(data)) + "}";
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            answer(ex);
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath().substring(1);
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("files/")) {
                Upload up = service.file(decode(path.substring(6)));
                if (up == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, up.type, up.bytes);
                return;
            }
            String[] parts = path.split("/", -1);
            Route found = null;
            Req r = new Req();
            for (Route route : routes) {
                if (!route.method.equals(method) || route.parts.length != parts.length) continue;
                r.params.clear();
                boolean match = true;
                for (int i = 0; i < parts.length && match; i++) {
                    if (route.parts[i].startsWith("{")) r.params.add(decode(parts[i]));
                    else match = route.parts[i].equals(parts[i]);
                }
                if (match) {
                    found = route;
                    break;
                }
            }
            if (found == null) {
                send(ex, 404, "text/plain", ("no route " + method + " " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            r.query = query(ex.getRequestURI().getRawQuery());
            r.body = body;
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String response;
            synchronized (service) {
                String token = cookie(ex);
                Long userId = token == null ? null : sessions.get(token);
                r.user = userId == null ? null : service.user(userId);
                if (path.equals("user/logout") && token != null) sessions.remove(token);
                try {
                    if (found.login && r.user == null) throw new Fail(1003, "请先登录");
                    Object data = found.handler.handle(r);
                    response = envelope(true, 200, "ok", data);
                } catch (Fail f) {
                    response = envelope(false, f.code, f.getMessage(), null);
                }
            }
            if (r.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.newSession + "; Max-Age=2592000; Expires="
                        + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusDays(30)) + "; Path=/; HttpOnly");
            } else if (path.equals("user/logout")) {
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT; Path=/; HttpOnly");
            }
            send(ex, 200, "application/json; charset=UTF-8", response.getBytes(StandardCharsets.UTF_8));
        } catch (JsonParseException | IllegalStateException | NullPointerException e) {
            send(ex, 400, "text/plain", ("bad request: " + e).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
