/*
 * Builds the parameter set for an Alipay app payment request and serializes it into a sorted,
 * URL-encoded query string. buildOrderParamMap fills in the fixed fields plus the app id, business
 * content, sign type and current timestamp. buildOrderParam then sorts the keys alphabetically and
 * encodes each value.
 */
package com.renritix.dajian.utils.alipayUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 支付宝 app 支付订单参数
 */
public class OrderInfoUtil2_0 {

    /**
     * 订单参数 map
     *
     * @param appId      支付宝 app_id
     * @param rsa2       true 用 RSA2 签名，false 用 RSA
     * @param bizContent 业务参数 json
     */
    public static Map<String, String> buildOrderParamMap(String appId, boolean rsa2, String bizContent) {
        // The map keeps insertion order, but buildOrderParam sorts the keys anyway, so map order
        // never affects its output.
        Map<String, String> keyValues = new LinkedHashMap<>();
        keyValues.put("app_id", appId);
        keyValues.put("biz_content", bizContent);
        keyValues.put("charset", "utf-8");
        keyValues.put("method", "alipay.trade.app.pay");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        // The timestamp comes from the device clock and default time zone at the moment of the
        // call.
        keyValues.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        keyValues.put("version", "1.0");
        return keyValues;
    }

    /**
     * 按 key 排序拼成 key=value&key=value，value 做 UTF-8 URL 编码
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order puts "app_id" before "biz_content" and "biz_content" before
        // "charset".
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if (i > 0) {
                sb.append("&");
            }
            // Keys are appended as they are; only values pass through encode.
            sb.append(key).append("=").append(encode(map.get(key)));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        // A null value becomes an empty string, producing a pair such as "key=".
        if (value == null) {
            return "";
        }
        try {
            // URLEncoder turns spaces into "+", so "a b" becomes "a+b".
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
