// Stand-in for the CMS server (test code, not part of the app): the data it answers from and its per-device state.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Data from stubs/data/*.json plus what the devices did. Tests may change any field in process; the server
 * synchronizes on this object while it answers.
 */
public final class StubData {

    /** settings.json without the fields below: the rest of the user/init answer. */
    public JsonObject settings;
    public int forceUpdateFlg;
    public int suggestFlg;
    // Routing of user/init
    public String screenId;
    public int transitionType;
    public String destination;
    public String featureId;
    /** Error injected into user/init: 0 = none, 503 = maintenance (HTTP 503), else this status with the message. */
    public int initErrorStatus;
    public String initErrorMessage;

    public JsonObject profileForm;
    /** cards, shops, ranks */
    public JsonObject stamp;
    /** Messages every device's talk starts with. */
    public JsonArray talkSeed;

    /** Menu taps counted per "feature_id|cassette_id|top_type". */
    public final Map<String, Integer> menuTaps = new LinkedHashMap<>();
    /** Per device_id ("" when a request carries none). */
    public final Map<String, Device> devices = new LinkedHashMap<>();

    private final Path dir;

    public StubData(Path dir) {
        this.dir = dir;
        load();
    }

    /** Reloads the data files and forgets every device and tap. */
    public synchronized void load() {
        settings = read("settings.json");
        forceUpdateFlg = settings.remove("force_update_flg").getAsInt();
        suggestFlg = settings.remove("suggest_flg").getAsInt();
        JsonObject routing = settings.remove("routing").getAsJsonObject();
        screenId = routing.get("screen_id").getAsString();
        transitionType = routing.get("transition_type").getAsInt();
        destination = routing.get("destination").getAsString();
        featureId = routing.get("feature_id").getAsString();
        initErrorStatus = 0;
        initErrorMessage = "ただいまサービスをご利用いただけません。";
        profileForm = read("profile.json");
        stamp = read("stamp.json");
        talkSeed = read("talk.json").getAsJsonArray("messages");
        menuTaps.clear();
        devices.clear();
    }

    public synchronized Device device(String deviceId) {
        return devices.computeIfAbsent(deviceId == null ? "" : deviceId, id -> {
            Device device = new Device(id);
            for (JsonElement seed : talkSeed) {
                JsonObject talk = seed.getAsJsonObject().deepCopy();
                talk.addProperty("talk_id", device.nextTalkId++);
                talk.addProperty("is_read", 0);
                device.talks.add(talk);
            }
            return device;
        });
    }

    private JsonObject read(String name) {
        try (Reader reader = Files.newBufferedReader(dir.resolve(name), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            json.remove("_comment");
            return json;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What one device (device_id) has done. */
    public static final class Device {
        public final String deviceId;
        /** Stable for a device_id. */
        public final String deviceUid;
        public final String userId;
        /** Push token from user/regist. */
        public String registrationId;
        public final List<String> introduceKeys = new ArrayList<>();
        /** notice/judge states in order. */
        public final List<String> judgeStates = new ArrayList<>();
        /** Saved profile: name_value, kana_value, birthday_value, gender_value (0 when none was chosen; other fields absent when unset). */
        public final JsonObject profile = new JsonObject();
        /** Saved values of the dynamic profile items per item_id. */
        public final Map<String, JsonArray> itemValues = new HashMap<>();
        /** Stamps on the current card per stamp_id. */
        public final Map<Integer, Integer> stampCounts = new HashMap<>();
        /** Completed cards per stamp_id. */
        public final Map<Integer, Integer> completedCards = new HashMap<>();
        /** All stamps ever got: decides the rank. */
        public int totalStamps;
        /** talk_id, admin_member_flg, message, send_time, is_read; in send order. */
        public final List<JsonObject> talks = new ArrayList<>();
        public int nextTalkId = 1;

        Device(String deviceId) {
            this.deviceId = deviceId;
            deviceUid = UUID.nameUUIDFromBytes(("device_uid:" + deviceId).getBytes(StandardCharsets.UTF_8)).toString();
            userId = String.format("%08d", Math.floorMod(deviceId.hashCode(), 100_000_000));
        }

        /** The shop's messages the member has not read. */
        public int unreadCount() {
            int count = 0;
            for (JsonObject talk : talks) {
                if (talk.get("admin_member_flg").getAsInt() == 1 && talk.get("is_read").getAsInt() == 0) {
                    count++;
                }
            }
            return count;
        }
    }
}
