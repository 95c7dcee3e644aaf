/*
 * Wraps one shared Gson instance for turning objects into JSON and parsing JSON into a class or a
 * generic Type. Parse failures are logged and returned as null.
 */
package com.renritix.dajian.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson 转换工具
 */
public class JsonConvert {
    /**
     * Gson instances are thread-safe, so one instance serves every call without locking.
     */
    private static final Gson gson = new Gson();

    /**
     * 对象转 json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 按 type 转 json
     */
    public static String toJson(Object object, Type type) {
        return gson.toJson(object, type);
    }

    /**
     * json 数组转 List，type 如 new TypeToken<List<X>>(){}.getType()
     */
    public static <T> List<T> parseJsonArrayWithGson(String json, Type type) {
        try {
            // The result is cast unchecked to the caller's T; if T does not match the Type, the
            // failure surfaces only at the caller's assignment.
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            LogUtil.LogError("parseJsonArrayWithGson " + e.getMessage());
            return null;
        }
    }

    /**
     * json 转对象，解析失败返回 null
     */
    public static <T> T analysisJson(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            LogUtil.LogError("analysisJson " + e.getMessage());
            return null;
        }
    }
}
