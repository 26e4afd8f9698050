// Stand-in for the servers the program talks to: the app's backend (/api/<method>, answers {code, msg, data}),
// the Aliyun OSS bucket (PUT/GET of objects, STS keys from getUploadOssData) and, through the JVM's HTTP proxy
// setting, the SDK's *.example servers (handed to SdkHandlers). One HttpServer on a free loopback port.
package com.galtatix.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Backend {
    private static HttpServer server;
    private static String baseUrl;
    private static Store store;

    /** 启动（每个 JVM 一次），返回 "http://127.0.0.1:<port>/" */
    public static synchronized String start() {
        if (server != null) return point();
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return point();
    }

    /** 让程序指向这台服务器：每次 start 都设（Robolectric 的每个沙箱各有一份本类和一台服务器，设置却是整个 JVM 共用） */
    private static String point() {
        System.setProperty("galtatix.baseUrl", baseUrl);
        System.setProperty("galtatix.ossEndpoint", baseUrl + "oss/");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("bratador.httpsScheme", "http");
        return baseUrl;
    }

    /** 数据（含 SDK 服务器的数据）恢复为种子数据 */
    public static synchronized void reset() {
        Store s = new Store();
        s.seed();
        store = s;
        SdkHandlers.reset();
    }

    /** 最近发给该手机号的验证码（短信通道的替身） */
    public static synchronized String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** 该观点最近一次被举报的理由（举报只进后台，App 里不显示） */
    public static synchronized String reportReason(String viewId) {
        String reason = null;
        for (Store.Event e : store.reports) if (e.to.equals(viewId)) reason = e.content;
        return reason;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("backend: " + start());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            if (uri.getHost() != null && uri.getHost().endsWith(".example")) {
                new SdkHandlers().handle(ex);
            } else if (uri.getPath().startsWith("/api/")) {
                api(ex, uri.getPath().substring(5));
            } else {
                oss(ex, uri.getPath());
            }
        } finally {
            ex.close();
        }
    }

    private static void api(HttpExchange ex, String method) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        String text = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : null;
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (Backend.class) {
            try {
                Object data = new AppHandlers(store, query, body).handle(method);
                answer.put("code", 200);
                answer.put("msg", "成功");
                answer.put("data", data);
            } catch (AppHandlers.ApiError e) {
                answer.put("code", e.code);
                answer.put("msg", e.getMessage());
            } catch (RuntimeException e) {
                answer.put("code", 500);
                answer.put("msg", "服务器错误: " + e);
            }
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(ex, 200, out);
    }

    /** OSS：PUT 保存对象（需 getUploadOssData 发出的 STS 凭证），GET 取回；路径为 [/oss]/<bucket>/<key> */
    private static void oss(HttpExchange ex, String path) throws IOException {
        String key = path.startsWith("/oss/") ? path.substring(4) : path;
        if ("PUT".equals(ex.getRequestMethod())) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String id = auth != null && auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : null;
            byte[] bytes = read(ex.getRequestBody());
            synchronized (Backend.class) {
                String token = id == null ? null : store.ossKeys.get(id);
                if (token == null || !token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    ex.getResponseHeaders().set("Content-Type", "application/xml");
                    send(ex, 403, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                            + "<Message>The OSS Access Key Id you provided does not exist in our records.</Message></Error>")
                            .getBytes(StandardCharsets.UTF_8));
                    return;
                }
                store.files.put(key, bytes);
            }
            StringBuilder md5 = new StringBuilder();
            try {
                for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02X", b));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, new byte[0]);
            return;
        }
        byte[] file;
        synchronized (Backend.class) {
            file = store.files.get(key);
            for (Map.Entry<String, byte[]> e : store.files.entrySet()) {
                if (file == null && e.getKey().endsWith(key)) file = e.getValue(); // 公开地址不带 bucket
            }
        }
        if (file == null) {
            send(ex, 404, new byte[0]);
        } else {
            send(ex, 200, file);
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
