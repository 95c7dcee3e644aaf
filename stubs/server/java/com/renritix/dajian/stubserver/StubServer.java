// Stand-in for the app's HTTP API server (the *.example hosts), which can't be had here.
// Plain JDK HttpServer on a free loopback port: every request is answered by its path from
// stubs/server/replies/<path>.json (or <path>.html for a web page), printed as one line, and kept for the tests to read.
package com.renritix.dajian.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer implements HttpHandler {

    /** Paths that report whether money was paid: always unpaid unless test code replies otherwise. */
    static final List<String> PAYMENT_RESULTS = Arrays.asList(
            "app/Pay/wftMicropayCreateOrder", "app/pay/wftOrderQuery");
    /** Activation-code checks: always refused unless test code replies otherwise. */
    static final List<String> ACTIVATION_CHECKS = Arrays.asList(
            "app/Normalmerchant/do_normal_active_code", "app/Normalmerchant/upgrade_normal_merchant");

    /** One request as it reached the server. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields;
        }
    }

    private final HttpServer server;
    private final File repliesDir;
    private final Map<String, String> replaced = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private StubServer(File repliesDir) throws IOException {
        this.repliesDir = repliesDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this);
        server.start();
    }

    /** Starts on a free loopback port with the replies in stubs/server/replies. */
    public static StubServer start() throws IOException {
        return new StubServer(new File(System.getProperty("user.dir"), "stubs/server/replies"));
    }

    /** Base URL to put in the dajian.server setting, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Replaces the reply of one path (as the app sends it, host dropped) for this server only. */
    public void reply(String path, String json) {
        replaced.put(path, json);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request sent to the path, or null. */
    public Request last(String path) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(path)) {
                return all.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The request line as sent: a path starting with "//" would read as a host to URI.getPath.
        String target = exchange.getRequestURI().toString();
        int query = target.indexOf('?');
        String rawPath = query < 0 ? target : target.substring(0, query);
        String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> fields = new LinkedHashMap<>();
        parseUrlEncoded(query < 0 ? null : target.substring(query + 1), fields);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type, fields);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), fields);
        }
        Request request = new Request(exchange.getRequestMethod(), path, fields);
        requests.add(request);
        System.out.println(request);

        String text = replyFor(path);
        byte[] reply = text.getBytes(StandardCharsets.UTF_8);
        // A web page the app opens (<path>.html) goes out as HTML, every other reply as JSON.
        exchange.getResponseHeaders().set("Content-Type", (text.startsWith("<") ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private String replyFor(String path) throws IOException {
        String json = replaced.get(path);
        if (json != null) {
            return json;
        }
        if (PAYMENT_RESULTS.contains(path)) {
            return "{\"code\":0,\"msg\":\"未支付\"}";
        }
        if (ACTIVATION_CHECKS.contains(path)) {
            return "{\"code\":0,\"msg\":\"激活码无效\"}";
        }
        File file = new File(repliesDir, path + ".json");
        if (file.isFile()) {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        File page = new File(repliesDir, path + ".html");
        if (page.isFile()) {
            return new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8);
        }
        return "{\"code\":0,\"msg\":\"no reply for " + path + "\"}";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseUrlEncoded(String text, Map<String, String> fields) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Text parts give their value; file parts give "file:" and the file name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            Matcher m = name.matcher(part.substring(0, split));
            if (!m.find()) {
                continue;
            }
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String key = m.group(1);
            if (m.group(2) != null) {
                value = "file:" + m.group(2);
            } else {
                value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
            // Several files under one name are listed one after the other.
            fields.put(key, fields.containsKey(key) ? fields.get(key) + "," + value : value);
        }
    }
}
