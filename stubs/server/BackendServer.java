/*
 * Answers the app's backend paths and an OAuth 1.0a token exchange over HTTP on a small thread
 * pool, with each request routed under the server's lock so counters, orders, tokens and nonces
 * change one request at a time. handle collapses repeated slashes in the path, lowercases header
 * names, and turns any RuntimeException from parsing or routing into a 400 JSON failure. route
 * answers GET /oauth/authorize, sends other /oauth/ posts to oauth and verify, and parses JSON
 * bodies for the rest.
 */
package server;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend server (every path of api/ApiService) and for the OAuth 1.0a
 * provider of api/TwitterApi (oauth/request_token, oauth/access_token; GET oauth/authorize or
 * approve() stand in for the user's approval page). State is in memory; it listens on 127.0.0.1.
 * Run alone: javac -d /tmp/out-server stubs/server/*.java &&
 *   java -cp /tmp/out-server server.BackendServer 8080 server.dbBuildNumber=103.0
 * (port 0 = a free one; it prints its URL), then run the app with -Dapp.server.url=<that URL>.
 * Tests: start(0) or start(0, settings), url(), the readers below, stop().
 * Settings: start(port, map) or key=value arguments, else system properties, else DEFAULTS.
 */
public final class BackendServer {
    public static final Map<String, String> DEFAULTS = Map.of("server.dbBuildNumber", "102.0",
            "app.oauth.consumerKey", "test-consumer-key", "app.oauth.consumerSecret", "test-consumer-secret",
            "server.oauth.providerUrl", "https://api.twitter.com/", // the URL the app signs
            "server.oauth.screenName", "reader");
    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";
    private record Reply(int status, String type, String body, String location) {}

    private final Map<String, String> settings;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    private int downloads, daus, rejected;
    private Map<String, Object> lastCredential;
    private final Map<String, List<String>> pushTokens = new LinkedHashMap<>();
    private final Map<String, Integer> userIds = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>(), lastBodies = new HashMap<>();
    private final List<Map<String, Object>> confirms = new ArrayList<>();
    private final Map<String, Map<String, String>> lastHeaders = new HashMap<>();
    private final Map<String, String[]> requestTokens = new HashMap<>(); // secret, callback, verifier, name
    private final Set<String> nonces = new HashSet<>();

    private BackendServer(int port, Map<String, String> settings) throws IOException {
        this.settings = new HashMap<>(settings);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) { return start(port, Map.of()); }
    public static BackendServer start(int port, Map<String, String> settings) {
        try { return new BackendServer(port, settings); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public static void main(String[] args) {
        Map<String, String> s = new HashMap<>();
        for (int i = 1; i < args.length; i++) s.put(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
        System.out.println("Listening on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0, s).url());
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public String setting(String key) { return settings.getOrDefault(key, System.getProperty(key, DEFAULTS.get(key))); }
    public synchronized int downloadCount() { return downloads; }
    public synchronized int dauCount() { return daus; }
    public synchronized int rejectedOAuthCount() { return rejected; }
    public synchronized Map<String, List<String>> pushTokens() { return new LinkedHashMap<>(pushTokens); }
    public synchronized Map<String, Map<String, Object>> orders() { return new LinkedHashMap<>(orders); }
    public synchronized List<Map<String, Object>> confirmedPurchases() { return new ArrayList<>(confirms); }
    public synchronized Map<String, Object> lastCredential() { return lastCredential; }
    /** Last headers (lower-case names) / JSON body posted to a path such as "/auth/androidSnsToken". */
    public synchronized Map<String, String> lastHeaders(String path) { return lastHeaders.get(path); }
    public synchronized Map<String, Object> lastBody(String path) { return lastBodies.get(path); }

    /** The user approves a request token, as on the provider's page: returns the verifier. */
    public synchronized String approve(String requestToken, String screenName) {
        String[] rt = requestTokens.get(requestToken);
        if (rt == null) throw new IllegalArgumentException("unknown oauth_token");
        rt[3] = screenName;
        return rt[2] = hex(10);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            URI u = ex.getRequestURI(); // "//app/x" parses as authority "app"
            String path = ((u.getScheme() != null || u.getAuthority() == null ? "" : "/" + u.getAuthority()) + u.getPath()).replaceAll("/+", "/");
            String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            Map<String, String> h = new TreeMap<>();
            ex.getRequestHeaders().forEach((k, v) -> h.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
            synchronized (this) { r = route(ex.getRequestMethod(), path, u.getRawQuery(), h, raw); }
        } catch (RuntimeException e) {
            r = new Reply(400, JSON, json(Map.of("result", "fail", "message", String.valueOf(e.getMessage()))), null);
        }
        byte[] out = r.body.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(out); }
    }

    private Reply route(String method, String path, String query, Map<String, String> h, String raw) {
        if (method.equals("GET") && path.equals("/oauth/authorize")) {
            Map<String, String> q = new HashMap<>();
            for (String[] p : pairs(query)) q.put(dec(p[0]), dec(p[1]));
            String t = q.get("oauth_token"), cb = requestTokens.containsKey(t) ? requestTokens.get(t)[1] : null;
            if (cb == null) return new Reply(404, TEXT, "unknown oauth_token", null);
            // Approval needs no login here: the token is approved at once for the screen_name in
            // the query, or for the server.oauth.screenName setting, where the real provider shows
            // its sign-in and consent page.
            String v = approve(t, q.getOrDefault("screen_name", setting("server.oauth.screenName")));
            if (cb.equals("oob")) return new Reply(200, TEXT, "oauth_verifier=" + v, null);
            return new Reply(302, TEXT, "", cb + (cb.contains("?") ? "&" : "?") + "oauth_token=" + t + "&oauth_verifier=" + v);
        }
        if (!method.equals("POST")) return new Reply(405, TEXT, "POST only", null);
        if (path.startsWith("/oauth/")) return oauth(path, query, h, raw);
        Map<String, Object> b = obj(new Json(raw).parse(), "body");
        lastHeaders.put(path, h);
        lastBodies.put(path, b);
        switch (path) {
            case "/app/setDownloadCount": num(b, "appGroup"); return ok(b, "count", ++downloads);
            case "/app/setDauCount": num(b, "appGroup"); return ok(b, "count", ++daus);
            case "/app/setPushToken": {
                List<String> topics = new ArrayList<>();
                if (b.get("pushTopics") instanceof List<?> l) for (Object o : l) topics.add(String.valueOf(o));
                pushTokens.put(str(b, "tokenId"), topics);
                return ok(b, "count", pushTokens.size());
            }
            case "/app/getAppVersion": return ok(Map.of(), "data", Map.of("dbBuildNumber", setting("server.dbBuildNumber")));
            case "/auth/androidSnsToken": case "/auth/iosSnsToken": {
                Map<String, Object> c = obj(b.get("credential"), "credential"), d = new LinkedHashMap<>();
                String uid = str(c, "uid"), email = String.valueOf(c.getOrDefault("email", ""));
                String mature = h.getOrDefault("isalreadymature", "");
                if (mature.isEmpty()) mature = String.valueOf(b.getOrDefault("isAlreadyMature", "0"));
                lastCredential = c;
                d.put("token", hex(16));
                d.put("loginId", email.isEmpty() ? uid : email);
                d.put("userId", String.valueOf(userIds.computeIfAbsent(uid, k -> 1001 + userIds.size())));
                d.put("mature", mature);
                d.put("auth", mature.equals("1") ? "1" : "0");
                return ok(Map.of(), "data", d);
            }
            case "/payment/prepare": {
                Object user = num(b, "userId"), product = num(b, "productId");
                String id = "ORD" + System.currentTimeMillis() + "-" + (orders.size() + 1);
                orders.put(id, b);
                return ok(Map.of(), "data", Map.of("orderId", id, "userId", user, "productId", product));
            }
            case "/payment/confirm/inApp/android": {
                String id = str(b, "orderId");
                obj(b.get("data"), "data");
                confirms.add(b);
                return ok(Map.of(), "data", Map.of("orderId", id, "prepared", orders.containsKey(id)));
            }
            default: return new Reply(404, JSON, json(Map.of("result", "fail", "message", "no such path " + path)), null);
        }
    }

    private Reply oauth(String path, String query, Map<String, String> h, String raw) {
        boolean access = path.equals("/oauth/access_token");
        if (!access && !path.equals("/oauth/request_token")) return new Reply(404, TEXT, "no such path", null);
        String auth = h.getOrDefault("authorization", "");
        if (!auth.startsWith("OAuth ")) return reject("missing OAuth Authorization header");
        Map<String, String> oa = new HashMap<>();
        for (String part : auth.substring(6).split(",")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2) oa.put(dec(kv[0].trim()), dec(kv[1].trim().replaceAll("^\"|\"$", "")));
        }
        String[] rt = access ? requestTokens.get(oa.get("oauth_token")) : null;
        if (access && rt == null) return reject("unknown or used oauth_token");
        String error = verify(path, query, h, raw, oa, access ? rt[0] : "");
        if (error != null) return reject(error);
        if (!access) {
            String t = hex(16), s = hex(20);
            // A request token asked for without oauth_callback gets oob here, so GET
            // /oauth/authorize shows the verifier as text; the real Twitter request_token endpoint
            // requires oauth_callback.
            requestTokens.put(t, new String[]{s, oa.getOrDefault("oauth_callback", "oob"), null, null});
            return new Reply(200, TEXT, "oauth_token=" + t + "&oauth_token_secret=" + s + "&oauth_callback_confirmed=true", null);
        }
        if (rt[2] == null || !rt[2].equals(oa.get("oauth_verifier"))) return reject("bad oauth_verifier");
        requestTokens.remove(oa.get("oauth_token"));
        // The user id is made here, not taken from the account. It comes from the shared userIds
        // map, so with two SNS logins stored, a new screen name gets 5003, and a returning one
        // keeps its id.
        int id = userIds.computeIfAbsent("oauth:" + rt[3], k -> 5001 + userIds.size());
        return new Reply(200, TEXT, "oauth_token=" + id + "-" + hex(16) + "&oauth_token_secret=" + hex(20)
                + "&user_id=" + id + "&screen_name=" + enc(rt[3]), null);
    }

    /** RFC 5849 HMAC-SHA1 check (null when signed right): sorted, encoded parameters; key cs&ts. */
    private String verify(String path, String query, Map<String, String> h, String raw, Map<String, String> oa, String tokenSecret) {
        if (!setting("app.oauth.consumerKey").equals(oa.get("oauth_consumer_key"))) return "unknown oauth_consumer_key";
        if (!"HMAC-SHA1".equals(oa.get("oauth_signature_method"))) return "oauth_signature_method must be HMAC-SHA1";
        if (!"1.0".equals(oa.getOrDefault("oauth_version", "1.0"))) return "oauth_version must be 1.0";
        String nonce = oa.get("oauth_nonce"), ts = oa.get("oauth_timestamp"), sig = oa.get("oauth_signature");
        if (nonce == null || ts == null || sig == null) return "oauth_nonce, oauth_timestamp, oauth_signature required";
        List<String[]> ps = new ArrayList<>(), extra = new ArrayList<>(pairs(query));
        if (h.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) extra.addAll(pairs(raw));
        for (String[] p : extra) ps.add(new String[]{enc(dec(p[0])), enc(dec(p[1]))});
        oa.forEach((k, v) -> { if (!k.equals("oauth_signature") && !k.equals("realm")) ps.add(new String[]{enc(k), enc(v)}); });
        ps.sort(Comparator.comparing((String[] p) -> p[0]).thenComparing(p -> p[1]));
        StringJoiner norm = new StringJoiner("&");
        for (String[] p : ps) norm.add(p[0] + "=" + p[1]);
        String key = enc(setting("app.oauth.consumerSecret")) + "&" + enc(tokenSecret);
        // A signature over either the configured provider URL or this server's own URL passes, so
        // the app can sign for the public provider while posting here; a real provider checks only
        // against its own endpoint.
        for (String base : List.of(setting("server.oauth.providerUrl"), url())) {
            String expected = hmacSha1(key, "POST&" + enc(base.replaceAll("/+$", "") + path) + "&" + enc(norm.toString()));
            // Only a repeated timestamp and nonce pair is refused; the timestamp is never compared
            // with the clock, whereas the real provider rejects requests whose timestamp is far
            // from its own time.
            if (MessageDigest.isEqual(expected.getBytes(UTF_8), sig.getBytes(UTF_8)))
                return nonces.add(ts + ":" + nonce) ? null : "oauth_nonce already used";
        }
        return "invalid signature";
    }

    private Reply reject(String why) { rejected++; return new Reply(401, TEXT, why, null); }

    private static Reply ok(Map<String, Object> base, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>(Map.of("result", "success"));
        m.putAll(base);
        m.put(key, value);
        return new Reply(200, JSON, json(m), null);
    }
    private static List<String[]> pairs(String s) {
        List<String[]> out = new ArrayList<>();
        if (s != null) for (String p : s.split("&")) if (!p.isEmpty()) out.add((p.contains("=") ? p : p + "=").split("=", 2));
        return out;
    }
    @SuppressWarnings("unchecked")
    private static Map<String, Object> obj(Object o, String name) {
        if (o instanceof Map) return (Map<String, Object>) o;
        throw new IllegalArgumentException(name + " must be a JSON object");
    }
    private static String str(Map<String, Object> m, String k) {
        if (m.get(k) instanceof String s && !s.isEmpty()) return s;
        throw new IllegalArgumentException(k + " is required");
    }
    private static Object num(Map<String, Object> m, String k) {
        if (m.get(k) instanceof Number n) return n;
        throw new IllegalArgumentException(k + " must be a number");
    }
    private static String enc(String s) { return URLEncoder.encode(s, UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~"); }
    private static String dec(String s) { return URLDecoder.decode(s, UTF_8); }
    private String hex(int bytes) { byte[] b = new byte[bytes]; random.nextBytes(b); return HexFormat.of().formatHex(b); }
    private static String hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private static String json(Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        StringJoiner j = new StringJoiner(",", o instanceof Map ? "{" : "[", o instanceof Map ? "}" : "]");
        if (o instanceof Map<?, ?> m) m.forEach((k, v) -> j.add(json(String.valueOf(k)) + ":" + json(v)));
        else if (o instanceof Collection<?> c) c.forEach(v -> j.add(json(v)));
        else {
            StringBuilder sb = new StringBuilder("\"");
            for (char ch : o.toString().toCharArray())
                sb.append(ch == '"' || ch == '\\' ? "\\" + ch : ch < 0x20 ? String.format("\\u%04x", (int) ch) : "" + ch);
            return sb.append('"').toString();
        }
        return j.toString();
    }

    /** A small JSON reader: objects become LinkedHashMaps, arrays Lists, numbers Long or Double. */
    private static final class Json {
        private final String s;
        private int i;
        Json(String s) { this.s = s; }
        Object parse() { Object v = value(); if (skip() < s.length()) throw bad(); return v; }
        private IllegalArgumentException bad() { return new IllegalArgumentException("bad JSON at " + i); }
        private int skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; return i; }
        private char at() { if (i >= s.length()) throw bad(); return s.charAt(i++); }
        private char next() { if (skip() >= s.length()) throw bad(); return s.charAt(i++); }
        private boolean peek(char c) { if (skip() < s.length() && s.charAt(i) == c) { i++; return true; } return false; }
        private Object value() {
            char c = next();
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char close = c == '{' ? '}' : ']';
                if (!peek(close)) {
                    do {
                        if (c == '[') { l.add(value()); continue; }
                        if (next() != '"') throw bad();
                        String k = string();
                        if (next() != ':') throw bad();
                        m.put(k, value());
                    } while (peek(','));
                    if (next() != close) throw bad();
                }
                return c == '{' ? m : l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i - 1)) { i += w.length() - 1; return w.equals("null") ? null : Boolean.valueOf(w); }
            int start = --i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            try { String n = s.substring(start, i); return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : Double.valueOf(n); }
            catch (NumberFormatException e) { throw bad(); }
        }
        private String string() {
            StringBuilder sb = new StringBuilder();
            for (char c; (c = at()) != '"'; ) {
                if (c != '\\') { sb.append(c); continue; }
                c = at();
                if (c == 'u') { sb.append((char) Integer.parseInt(s.substring(i, Math.min(i + 4, s.length())), 16)); i += 4; }
                else sb.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
            }
            return sb.toString();
        }
    }
}
