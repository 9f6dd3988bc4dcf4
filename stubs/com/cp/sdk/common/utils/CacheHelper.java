// Stand-in for the cp SDK's key-value cache (not served): a table in a SharedPreferences file; objects as Base64 of Java serialization.
package com.cp.sdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CacheHelper {
    private final Context context;
    private SharedPreferences prefs;

    public CacheHelper(Context context) {
        this.context = context;
    }

    public void open(String name, int version) {
        prefs = context.getSharedPreferences(name + "_v" + version, Context.MODE_PRIVATE);
    }

    public Object get(String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        prefs.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
