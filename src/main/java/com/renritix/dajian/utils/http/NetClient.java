/*
 * Builds HTTP requests through chained setters and sends them on one shared OkHttpClient. send()
 * turns the URL, method, params and encoding into an OkHttp request and passes it to enqueue,
 * which UploadUtil also calls for its multipart posts. enqueue reads the whole body on OkHttp's
 * worker thread, then posts to the main thread. There handleResult parses the {code,msg,data}
 * envelope and calls exactly one listener method: onSuccess for code 1, and onFail for network,
 * parse or server errors. realUrl lets a system property redirect every request to another server
 * while keeping the path.
 */
package com.renritix.dajian.utils.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;
import com.renritix.dajian.view.activity.OfflineDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求构建类（OkHttp），回调都在主线程
 * 返回格式：{"code":1,"msg":"…","data":…}，code 1 成功，-1 utoken 失效，其它为失败
 */
public class NetClient {

    public enum RequestType {
        POST, GET
    }

    /**
     * 设置了这个系统属性（如 http://127.0.0.1:8080）时，所有地址的协议和主机都换成它，路径不变
     */
    public static final String SERVER_PROPERTY = "dajian.server";

    public static final String NET_ERROR = "网络异常，请稍后重试";
    public static final String DATA_ERROR = "数据解析异常，请稍后重试";

    /**
     * Used only when setParamType(true) asks for a JSON POST body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created lazily by getOkHttpClient and shared by every NetClient and by UploadUtil, so they
     * all use the same timeouts and connection pool.
     */
    private static OkHttpClient okHttpClient;
    private static final Gson gson = new Gson();

    /**
     * Defaults to POST. A null convertType means onSuccess receives null even when the server
     * sends data.
     */
    private RequestType requestType = RequestType.POST;
    private String url;
    /**
     * Insertion order is kept, so query, form and JSON fields go out in the order they were added.
     * Adding a key again replaces its value but keeps its first position.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean jsonParam;
    private Type convertType;
    private String convertKey;

    /**
     * 共用一个 OkHttpClient
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        // The method is synchronized, so two threads making the first call at once still build
        // only one client.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * 设置了 dajian.server 时替换地址的协议、主机和端口，路径原样保留（包括双斜杠）
     */
    public static String realUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (url == null || server == null || server.length() == 0) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        // URLs without a scheme are returned unchanged and are never redirected.
        if (schemeEnd < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', schemeEnd + 3);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + path;
    }

    public NetClient setRequestType(RequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public NetClient requestApi(String url) {
        this.url = url;
        return this;
    }

    public NetClient addParams(String key, String value) {
        // A null value is stored as "", so query, form and JSON building always receive a string.
        params.put(key, value == null ? "" : value);
        return this;
    }

    /**
     * false 表单提交，true JSON 提交
     */
    public NetClient setParamType(boolean json) {
        this.jsonParam = json;
        return this;
    }

    /**
     * 把 key 对应的数据转换成 cls
     */
    public NetClient responseConvert(Class<?> cls, String key) {
        // Both overloads write the same two fields, so only the last responseConvert call takes
        // effect.
        this.convertType = cls;
        this.convertKey = key;
        return this;
    }

    /**
     * 把 key 对应的数据转换成 type（如 List<X>）
     */
    public NetClient responseConvert(Type type, String key) {
        this.convertType = type;
        this.convertKey = key;
        return this;
    }

    public void send(final ResponseListener listener) {
        Request request;
        try {
            // OkHttp throws for a missing or unparsable URL. The failure is still posted to the
            // main thread, so callers see the same threading as for a network error.
            request = buildRequest();
        } catch (RuntimeException e) {
            // 地址不对等情况
            LogUtil.LogError("request error: " + url + " " + e);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail(NET_ERROR);
                }
            });
            return;
        }
        LogUtil.LogDebug(requestType + " " + request.url() + " " + params);
        enqueue(request, convertType, convertKey, listener);
    }

    /**
     * 发送请求，按返回格式解析后在主线程回调（上传也走这里）
     *
     * @param convertType 为 null 时成功回调 null
     */
    public static void enqueue(Request request, final Type convertType, final String convertKey, final ResponseListener listener) {
        // The handler is bound to the main looper, so both OkHttp callbacks reach the listener on
        // the main thread whatever thread send ran on.
        final Handler handler = new Handler(Looper.getMainLooper());
        getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.LogError("request fail: " + call.request().url() + " " + e);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail(NET_ERROR);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read completely here so that handleResult does no I/O on the main
                // thread. The HTTP status is not checked, so a non-2xx body is still parsed as an
                // envelope.
                String body = null;
                try {
                    if (response.body() != null) {
                        body = response.body().string();
                    }
                } catch (IOException e) {
                    LogUtil.LogError("read fail: " + e);
                } finally {
                    // Closing in finally frees the connection even when reading the body throws.
                    response.close();
                }
                // A missing body or a failed read leaves result null, which handleResult reports
                // as NET_ERROR.
                final String result = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleResult(result, convertType, convertKey, listener);
                    }
                });
            }
        });
    }

    private Request buildRequest() {
        String realUrl = realUrl(url);
        Request.Builder builder = new Request.Builder();
        if (requestType == RequestType.GET) {
            // For GET every param becomes a query parameter. An invalid URL throws here and is
            // caught in send.
            HttpUrl.Builder urlBuilder = HttpUrl.get(realUrl).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(urlBuilder.build()).get();
        } else {
            RequestBody body;
            if (jsonParam) {
                // The params go out as one flat JSON object of strings, for example {"page":"1"}.
                body = RequestBody.create(JSON, gson.toJson(params));
            } else {
                FormBody.Builder formBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
                body = formBuilder.build();
            }
            builder.url(realUrl).post(body);
        }
        return builder.build();
    }

    /**
     * 主线程里解析返回数据
     */
    private static void handleResult(String result, Type convertType, String convertKey, ResponseListener listener) {
        if (result == null) {
            listener.onFail(NET_ERROR);
            return;
        }
        int code;
        String msg;
        JsonObject json;
        try {
            // Any failure here becomes DATA_ERROR: text that is not JSON, a root that is not an
            // object, a missing code (json.get returns null), or a code that is not a number. A
            // missing or JSON-null msg becomes "".
            json = new JsonParser().parse(result).getAsJsonObject();
            code = json.get("code").getAsInt();
            JsonElement msgElement = json.get("msg");
            msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        } catch (RuntimeException e) {
            LogUtil.LogError("parse fail: " + result);
            listener.onFail(DATA_ERROR);
            return;
        }
        if (code == 1) {
            Object data = null;
            if (convertType != null) {
                try {
                    // A missing or JSON-null value under convertKey gives onSuccess(null), not a
                    // failure. Only a Gson type mismatch turns into DATA_ERROR.
                    JsonElement element = json.get(convertKey);
                    if (element != null && !element.isJsonNull()) {
                        data = gson.fromJson(element, convertType);
                    }
                } catch (RuntimeException e) {
                    LogUtil.LogError("convert fail: " + e);
                    listener.onFail(DATA_ERROR);
                    return;
                }
            }
            listener.onSuccess(data);
        } else {
            // Code -1 opens OfflineDialog from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is needed, and onFail still runs with the server's msg. Any
            // other code passes msg, which may be empty.
            if (code == -1) {
                // utoken 失效，提示重新登录
                Intent intent = new Intent(MyApplication.getInstance(), OfflineDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
            listener.onFail(msg);
        }
    }
}
