/*
 * Stores and reads SharedPreferences values by file name and key, dispatching on runtime type. put
 * picks the editor method from the value's type, and get picks the getter from the default value's
 * type. A key must therefore be read with a default of the same type it was written with, because
 * a mismatched getter throws ClassCastException.
 */
package com.renritix.dajian.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：按文件名存取，取值类型由默认值决定
 */
public class ToolSp {

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including null, is stored through toString, so a Double 1.5 is saved
            // as the string "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk asynchronously, so an immediate get
        // already sees the new value.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String file, String key, T defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(file, Context.MODE_PRIVATE);
        Object value;
        if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            // A default that is not a String and not null, such as a Double, fails this cast with
            // ClassCastException; a null default is read as a string.
            value = sp.getString(key, (String) defaultValue);
        }
        // The cast is unchecked; if T does not match the stored type, the failure surfaces at the
        // caller's assignment.
        return (T) value;
    }

    public static void clear(Context context, String file) {
        // Removes every key in that file.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
