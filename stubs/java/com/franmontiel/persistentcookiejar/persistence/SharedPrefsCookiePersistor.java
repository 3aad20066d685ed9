// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (library not served by any
// registry). Keeps cookies in the app's SharedPreferences ("cookies"), one JSON entry per name,
// domain and path. loadAll() returns the saved cookies that have not expired and deletes the rest.
// It saves whatever it is given; choosing which cookies to keep is PersistentCookieJar's job.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        preferences = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
    }

    /**
     * Drops and deletes undecodable or expired entries, unlike the library's loadAll, which
     * returns every decodable cookie and leaves expiry to the jar.
     */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis()) {
                cookies.add(cookie);
            } else {
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
        return cookies;
    }

    public void save(Cookie cookie) {
        preferences.edit().putString(key(cookie), encode(cookie)).apply();
    }

    public void remove(Cookie cookie) {
        preferences.edit().remove(key(cookie)).apply();
    }

    /**
     * Ignores the secure flag, unlike the library's key (prefixed with https or http), so a secure
     * and a plain cookie with equal name, domain and path share one entry here.
     */
    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    private static String encode(Cookie cookie) {
        try {
            return new JSONObject()
                    .put("name", cookie.name())
                    .put("value", cookie.value())
                    .put("expiresAt", cookie.expiresAt())
                    .put("domain", cookie.domain())
                    .put("path", cookie.path())
                    .put("secure", cookie.secure())
                    .put("httpOnly", cookie.httpOnly())
                    .put("hostOnly", cookie.hostOnly())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cookie decode(String json) {
        try {
            JSONObject o = new JSONObject(json);
            Cookie.Builder builder = new Cookie.Builder()
                    .name(o.getString("name"))
                    .value(o.getString("value"))
                    .expiresAt(o.getLong("expiresAt"))
                    .path(o.getString("path"));
            if (o.getBoolean("hostOnly")) {
                builder.hostOnlyDomain(o.getString("domain"));
            } else {
                builder.domain(o.getString("domain"));
            }
            if (o.getBoolean("secure")) {
                builder.secure();
            }
            if (o.getBoolean("httpOnly")) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
