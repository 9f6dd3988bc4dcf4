/*
 * Null-tolerant readers for single keys of a JSONObject. Each returns the stored value when the
 * object is non-null and has the key. Otherwise it returns the caller's default, or null for
 * arrays and objects; it does the same when the value cannot be read as the asked type. Successful
 * reads are logged with key and value, while failures only print a stack trace.
 */
package com.jl.module_camera.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {

    public static boolean getBoolean(JSONObject jsonObject, String key, boolean def) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // JSONObject accepts the strings true and false in any case. Any other non-boolean
                // value throws, and def is returned.
                boolean result = jsonObject.getBoolean(key);
                Logger.log("getBoolean-key:" + key + " " + result);
                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

    public static int getInt(JSONObject jsonObject, String key, int def) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // Numbers are truncated and numeric strings parsed, so 3.9 gives 3 and "12" gives
                // 12. A non-numeric value yields def.
                int result = jsonObject.getInt(key);
                Logger.log("getInt-key:" + key + " " + result);
                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // A key holding something other than an array throws inside getJSONArray and ends
                // as null, the same as a missing key.
                JSONArray result = jsonObject.getJSONArray(key);
                Logger.log("getJsonArray-key:" + key + " " + result);
                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject getJsonObject(JSONObject jsonObject, String key) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                JSONObject result = jsonObject.getJSONObject(key);
                Logger.log("getJsonObject-key:" + key + " " + result);
                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getString(JSONObject jsonObject, String key, String def) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // Non-string values come back in text form, so 5 gives "5". In practice def is
                // returned only for a null object or a missing key.
                String result = jsonObject.getString(key);
                Logger.log("getString-key:" + key + " " + result);
                return result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return def;
    }

}
