// Stand-in for the CMS server (test code, not part of the app): answers the app's API hosts over HTTPS on
// 127.0.0.1:443 from StubData. Keys come from stubs/keys.sh; the JVM resolves the hosts with its hosts file.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class CmsStub {

    private static final ZoneId JST = ZoneId.of("Asia/Tokyo");
    private static final int ERROR_STATUS = 400;
    private static CmsStub running;

    public final StubData data;
    private final HttpsServer server;

    /** Starts the server once (keystore from -Dstub.keystore, password -Dstub.password) and returns it. */
    public static synchronized CmsStub start() {
        if (running == null) {
            try {
                running = new CmsStub();
            } catch (Exception e) {
                throw new IllegalStateException("CMS stub did not start", e);
            }
        }
        return running;
    }

    public static synchronized CmsStub get() {
        return running;
    }

    /** Reloads the data files and clears every device's state. */
    public void reset() {
        data.load();
    }

    private CmsStub() throws Exception {
        data = new StubData(Paths.get(System.getProperty("stub.data", "stubs/data")));
        char[] password = System.getProperty("stub.password", "changeit").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        String keystore = Objects.requireNonNull(System.getProperty("stub.keystore"), "-Dstub.keystore");
        try (InputStream in = Files.newInputStream(Paths.get(keystore))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        // The JDK's own TLS, whatever provider a test installs first (Robolectric puts Conscrypt there).
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(keys.getKeyManagers(), null, null);
        // The JDK's TLS tables list curves that Conscrypt can't describe: they are built once, with it set aside.
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) {
            java.security.Security.removeProvider(conscrypt.getName());
        }
        try {
            tls.createSSLEngine().getSession();
        } finally {
            if (conscrypt != null) {
                java.security.Security.insertProviderAt(conscrypt, 1);
            }
        }
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "cms-stub");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = exchange.getRequestURI().getPath();
            if (host.equals("app-backend.example") && path.startsWith("/images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            JsonObject answer;
            synchronized (data) {
                answer = answer(host + path, params(exchange));
            }
            if (answer == null) {
                // A web page the WebViews load
                String title = path.replace("&", "&amp;").replace("<", "&lt;");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                        + "<body><h1>" + title + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else {
                int code = answer.get("status").getAsInt() == 503 ? 503 : 200;
                send(exchange, code, "application/json; charset=utf-8",
                        answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject error = error(999, e.toString());
            send(exchange, 500, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonObject answer(String hostAndPath, Map<String, String> params) {
        switch (hostAndPath) {
            case "api.service.example/cms/api/user/init":
                return init(params);
            case "api.service.example/cms/api/user/regist": {
                StubData.Device device = data.device(params.get("device_id"));
                device.registrationId = params.get("registration_id");
                JsonObject answer = ok();
                answer.addProperty("device_uid", device.deviceUid);
                return answer;
            }
            case "api.service.example/api/introduce_friend.json":
                data.device(params.get("device_id")).introduceKeys.add(params.get("introduce_key"));
                return ok();
            case "api.service.example/cms/api/menu/tap":
                data.menuTaps.merge(params.getOrDefault("feature_id", "") + "|" + params.getOrDefault("cassette_id", "")
                        + "|" + params.getOrDefault("top_type", ""), 1, Integer::sum);
                return ok();
            case "app.example/cms/api/notice/judge":
                data.device(params.get("device_id")).judgeStates.add(params.get("state"));
                return ok();
            case "api.service.example/cms/api/user/profile":
                return profile(data.device(params.get("device_id")));
            case "api.service.example/cms/api/user/profile_regist":
                return profileRegist(data.device(params.get("device_id")), params);
            case "app-backend.example/cms/api/stamp/codestamp":
                return codeStamp(data.device(params.get("device_id")), params);
            case "api.service.example/cms/api/talk/list":
                return talkList(data.device(params.get("device_id")));
            case "api.service.example/cms/api/talk/post": {
                StubData.Device device = data.device(params.get("device_id"));
                JsonObject talk = new JsonObject();
                talk.addProperty("talk_id", device.nextTalkId++);
                talk.addProperty("admin_member_flg", 0);
                talk.addProperty("message", params.getOrDefault("message", ""));
                talk.addProperty("send_time", LocalDateTime.now(JST).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                talk.addProperty("is_read", 0);
                device.talks.add(talk);
                return ok();
            }
            case "api.service.example/cms/api/talk/delete": {
                String talkId = params.get("talk_id");
                data.device(params.get("device_id")).talks.removeIf(talk -> talk.get("talk_id").getAsString().equals(talkId));
                return ok();
            }
            default:
                return null;
        }
    }

    private JsonObject init(Map<String, String> params) {
        if (data.initErrorStatus != 0) {
            return error(data.initErrorStatus, data.initErrorMessage);
        }
        StubData.Device device = data.device(params.get("device_id"));
        JsonObject answer = data.settings.deepCopy();
        answer.addProperty("status", 100);
        answer.addProperty("device_uid", device.deviceUid);
        answer.addProperty("force_update_flg", data.forceUpdateFlg);
        answer.addProperty("suggest_flg", data.suggestFlg);
        answer.addProperty("screen_id", data.screenId);
        answer.addProperty("transition_type", data.transitionType);
        answer.addProperty("destination", data.destination);
        answer.addProperty("feature_id", data.featureId);
        int unread = device.unreadCount();
        answer.addProperty("total_unread_count", unread);
        JsonObject menuData = answer.getAsJsonObject("menu_data");
        // all_menus: every bottom menu and sub menu, where the app looks up page titles by feature_id
        JsonArray allMenus = new JsonArray();
        for (JsonElement menu : menuData.getAsJsonArray("menus")) {
            if (!menu.isJsonNull()) {
                allMenus.add(menu.deepCopy());
            }
        }
        for (JsonElement subMenu : menuData.getAsJsonArray("sub_menus")) {
            allMenus.add(subMenu.deepCopy());
            // The talk menu's badge is the unread count
            if (subMenu.getAsJsonObject().get("screen_id").getAsString().equals("talk_detail")) {
                subMenu.getAsJsonObject().addProperty("badge", unread);
            }
        }
        menuData.add("all_menus", allMenus);
        return answer;
    }

    private JsonObject profile(StubData.Device device) {
        JsonObject answer = data.profileForm.deepCopy();
        answer.addProperty("status", 100);
        answer.addProperty("user_id", device.userId);
        for (Map.Entry<String, JsonElement> saved : device.profile.entrySet()) {
            answer.add(saved.getKey(), saved.getValue().deepCopy());
        }
        for (JsonElement item : answer.getAsJsonArray("items")) {
            JsonArray value = device.itemValues.get(item.getAsJsonObject().get("item_id").getAsString());
            item.getAsJsonObject().add("value", value == null ? new JsonArray() : value.deepCopy());
        }
        return answer;
    }

    /** Saves the profile (the app checks the fields before posting). */
    private JsonObject profileRegist(StubData.Device device, Map<String, String> params) {
        String name = params.get("name");
        String kana = params.get("kana");
        String birthday = params.get("birthday");
        String gender = params.getOrDefault("gender", "0");
        // contents: [{"item_id": …, "value": […]}]; empty strings mean no value
        Map<String, JsonArray> itemValues = new HashMap<>();
        for (JsonElement content : JsonParser.parseString(params.getOrDefault("contents", "[]")).getAsJsonArray()) {
            JsonArray values = new JsonArray();
            for (JsonElement value : content.getAsJsonObject().getAsJsonArray("value")) {
                if (!value.getAsString().isEmpty()) {
                    values.add(value.getAsString());
                }
            }
            itemValues.put(content.getAsJsonObject().get("item_id").getAsString(), values);
        }
        save(device.profile, "name_value", name);
        save(device.profile, "kana_value", kana);
        save(device.profile, "birthday_value", birthday);
        device.profile.addProperty("gender_value", Integer.parseInt(gender));
        device.itemValues.clear();
        device.itemValues.putAll(itemValues);
        return ok();
    }

    private static void save(JsonObject profile, String key, String value) {
        if (value == null || value.isEmpty()) {
            profile.remove(key);
        } else {
            profile.addProperty(key, value);
        }
    }

    /** type 2: the shop's QR code, type 1: its typed code; shop_id / stamp_id may be "null". */
    private JsonObject codeStamp(StubData.Device device, Map<String, String> params) {
        String codeKey = "2".equals(params.get("type")) ? "qr_code" : "1".equals(params.get("type")) ? "code" : null;
        String code = params.getOrDefault("code", "");
        String shopId = params.get("shop_id");
        String stampId = params.get("stamp_id");
        JsonObject shop = null;
        for (JsonElement element : data.stamp.getAsJsonArray("shops")) {
            JsonObject candidate = element.getAsJsonObject();
            if (codeKey != null && candidate.get(codeKey).getAsString().equals(code)
                    && (!isId(shopId) || candidate.get("shop_id").getAsString().equals(shopId))) {
                shop = candidate;
            }
        }
        if (shop == null) {
            return error(ERROR_STATUS, "無効なコードです。");
        }
        int cardId = shop.get("stamp_id").getAsInt();
        if (isId(stampId) && Integer.parseInt(stampId) != cardId) {
            return error(ERROR_STATUS, "このスタンプカードでは使えないコードです。");
        }
        JsonObject card = null;
        for (JsonElement element : data.stamp.getAsJsonArray("cards")) {
            if (element.getAsJsonObject().get("stamp_id").getAsInt() == cardId) {
                card = element.getAsJsonObject();
            }
        }
        JsonArray benefits = card.getAsJsonArray("benefits");
        int count = device.stampCounts.merge(cardId, 1, Integer::sum);
        JsonObject rankBefore = rank(device.totalStamps);
        device.totalStamps++;
        JsonObject rankAfter = rank(device.totalStamps);

        JsonObject answer = ok();
        answer.addProperty("get_count", count);
        // remaining: the stamps left to complete the card
        answer.addProperty("remaining", Math.max(0, card.get("max").getAsInt() - count));
        answer.addProperty("first_incomplete_remaining", Math.max(0, benefits.get(0).getAsInt() - count));
        answer.addProperty("second_incomplete_remaining", Math.max(0, benefits.get(1).getAsInt() - count));
        if (count >= card.get("max").getAsInt()) {
            // A full card is completed and the next stamp starts a new one
            device.stampCounts.put(cardId, 0);
            JsonObject complete = new JsonObject();
            complete.addProperty("stamp_id", cardId);
            complete.addProperty("title", card.get("title").getAsString());
            complete.addProperty("complete_count", device.completedCards.merge(cardId, 1, Integer::sum));
            answer.add("complete_data", complete);
        }
        if (rankAfter.get("rank").getAsInt() > rankBefore.get("rank").getAsInt()) {
            JsonObject rankData = new JsonObject();
            for (String key : new String[]{"rank_title", "rank_str", "benefit_header", "benefit_title",
                    "benefit_description"}) {
                rankData.add(key, rankAfter.get(key));
            }
            rankData.addProperty("rank_image_path",
                    "https://app-backend.example/images/rank/" + rankAfter.get("rank").getAsInt() + ".png");
            answer.add("rank_data", rankData);
        }
        return answer;
    }

    /** The highest rank whose threshold the total stamps reach. */
    private JsonObject rank(int totalStamps) {
        JsonObject rank = null;
        for (JsonElement element : data.stamp.getAsJsonArray("ranks")) {
            if (element.getAsJsonObject().get("threshold").getAsInt() <= totalStamps
                    && (rank == null || element.getAsJsonObject().get("rank").getAsInt() > rank.get("rank").getAsInt())) {
                rank = element.getAsJsonObject();
            }
        }
        return rank;
    }

    private static boolean isId(String value) {
        return value != null && value.matches("\\d+");
    }

    /** The shop's messages count as read once the member loads the talk. */
    private JsonObject talkList(StubData.Device device) {
        JsonArray talks = new JsonArray();
        for (JsonObject talk : device.talks) {
            if (talk.get("admin_member_flg").getAsInt() == 1) {
                talk.addProperty("is_read", 1);
            }
            talks.add(talk.deepCopy());
        }
        JsonObject answer = ok();
        answer.add("talks", talks);
        answer.addProperty("total_unread_count", device.unreadCount());
        return answer;
    }

    private static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 100);
        return answer;
    }

    private static JsonObject error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    /** GET sends an encoded query, POST a form body. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            split(query, params);
        }
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!form.isEmpty()) {
            split(form, params);
        }
        return params;
    }

    private static void split(String pairs, Map<String, String> params) {
        for (String pair : pairs.split("&")) {
            int at = pair.indexOf('=');
            String key = at < 0 ? pair : pair.substring(0, at);
            String value = at < 0 ? "" : pair.substring(at + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** A small solid PNG, its colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, path.hashCode() & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
    }
}
