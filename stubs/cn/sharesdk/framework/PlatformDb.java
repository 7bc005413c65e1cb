/*
 * Stand-in for a MobTech ShareSDK platform's store of the signed-in user (a sign-in service that can't be had here).
 * The user's id is the account asked for, else made from the platform's name; each sign-in gets a fresh token.
 */
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

public class PlatformDb {
    private final HashMap<String, Object> data = new HashMap<>();

    public String getUserId() {
        return (String) data.get("id");
    }

    /** A key the platform did not give reads as the text "null". */
    public String get(String key) {
        return String.valueOf(data.get(key));
    }

    public String exportData() {
        return new JSONObject(data).toString();
    }

    boolean isSignedIn() {
        return data.containsKey("token");
    }

    void clear() {
        data.clear();
    }

    HashMap<String, Object> signIn(String platform, String account) {
        String id = account != null ? account
                : platform.toLowerCase(Locale.ROOT) + "_" + Integer.toHexString(platform.hashCode());
        String nickname = platform + " user " + id;
        data.clear();
        data.put("id", id);
        data.put("unionid", id);
        data.put("nickname", nickname);
        data.put("name", nickname);
        data.put("nick", nickname);
        data.put("token", UUID.randomUUID().toString());
        return new HashMap<>(data);
    }
}
