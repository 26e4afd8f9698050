// Stand-in for the analytics SDK's servers (the *.example hosts the Backend hands on): the collector,
// the config server, the A/B console, the mark server and its login. Requests and answers are gzip-compressed
// as the SDK's HttpUtils sends and reads them; answers have the {status, msg, data} shape its parseResponse reads.
// Data lives in memory: events received, login tokens, saved marks, A/B tests with their versions.
package com.galtatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SdkHandlers implements HttpHandler {
    /** 圈选工具账号 */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    /** 回放上传的FTP账号,由 config.fcgi 下发 */
    public static final String FTP_USER = "sjk_ftp";
    public static final String FTP_PASSWD = "sjk_ftp_pw";

    /** 采集服务器收到的事件,每条为解码后的表单参数 */
    public static final List<Map<String, String>> events = new CopyOnWriteArrayList<>();
    /** config.fcgi 下发的配置 */
    public static JsonObject config;
    private static final Set<String> tokens = new HashSet<>();
    private static final List<JsonObject> marks = new ArrayList<>();
    private static final Map<String, JsonObject> tests = new LinkedHashMap<>();
    private static int versionSeq;

    static {
        reset();
    }

    public static synchronized void reset() {
        events.clear();
        tokens.clear();
        marks.clear();
        tests.clear();
        versionSeq = 100;
        config = json("{isInBlacklist:{status:false},isAutoCollectData:true,abtestInfo:{status:true},"
                + "playbackInfo:{status:true,hide_input:true,quality:2,duration_limit:3,"
                + "ftpInfo:{user_id:'" + FTP_USER + "',passwd:'" + FTP_PASSWD + "'}}}");
        tests.put("1001", json("{url:'',origin_version:{version_url:'',version_config:[]},versions:[]}"));
    }

    /** 某个实验的当前内容(控制台所存) */
    public static synchronized JsonObject test(String testId) {
        return tests.get(testId).deepCopy();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body = read(ex.getRequestBody());
        boolean gzip = body.length > 1 && (body[0] & 0xff) == 0x1f && (body[1] & 0xff) == 0x8b;
        String text = new String(gzip ? read(new GZIPInputStream(new ByteArrayInputStream(body))) : body, StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        String op = query != null && query.contains("op=") ? query.substring(query.indexOf("op=") + 3) : "";
        String reply;
        synchronized (SdkHandlers.class) {
            reply = answer(ex.getRequestURI().getHost() + ex.getRequestURI().getPath(), op, text,
                    ex.getRequestHeaders().getFirst("Cookie"));
        }
        if (reply == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        String accept = ex.getRequestHeaders().getFirst("Accept-Encoding");
        if (gzip || (accept != null && accept.contains("gzip"))) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream zip = new GZIPOutputStream(zipped)) {
                zip.write(out);
            }
            out = zipped.toByteArray();
        }
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
    }

    private static String answer(String route, String op, String text, String cookie) {
        boolean loggedIn = cookie != null && tokens.contains(cookie);
        switch (route) {
            case "sdk-collector.example/dgt_produce.cgi":
                events.add(form(text));
                return "";
            case "sdk-collector.example/ab.fcgi":
                return abTests(form(text));
            case "analytics.example/config.fcgi":
                return config.toString();
            case "analytics.example/apptrack.fcgi":
                return "utm_source%3Dstandin";
            case "api.example/app/login":
                return login(json(text));
            case "a.sdk-console.example/app/abtest_get_test": {
                JsonObject test = tests.get(json(text).get("test_id").getAsString());
                return test == null ? result("false", "实验不存在", null) : result("true", "获取实验成功", test);
            }
            case "a.sdk-console.example/app/abtest":
                return loggedIn ? abTestOp(op, json(text)) : notLoggedIn();
            case "api.example/app/get_app_data":
                return loggedIn ? markOp(op, json(text)) : notLoggedIn();
            default:
                return null;
        }
    }

    private static String login(JsonObject req) {
        if (!PHONE.equals(req.get("phone").getAsString()) || !PASSWORD.equals(req.get("code").getAsString())) {
            return result("false", "账号或密码错误", null);
        }
        String token = "sjk_token=" + UUID.randomUUID();
        tokens.add(token);
        return result("true", "登录成功", new JsonPrimitive(token));
    }

    private static String abTestOp(String op, JsonObject req) {
        JsonObject test = tests.get(req.get("test_id").getAsString());
        if (test == null) {
            return result("false", "实验不存在", null);
        }
        JsonArray versions = test.getAsJsonArray("versions");
        switch (op) {
            case "add_version": {
                String id = String.valueOf(++versionSeq);
                JsonObject version = json("{version_url:'',version_config:[]}");
                version.addProperty("version_id", id);
                version.addProperty("version_name", "版本" + (versions.size() + 1));
                versions.add(version);
                return result("true", "添加成功", version);
            }
            case "delete_version":
                for (int i = 0; i < versions.size(); i++) {
                    if (versions.get(i).getAsJsonObject().get("version_id").getAsString().equals(req.get("version_id").getAsString())) {
                        versions.remove(i);
                        return result("true", "删除成功", null);
                    }
                }
                return result("false", "版本不存在", null);
            case "save_versions":
                test.add("url", req.get("url"));
                test.add("versions", req.get("versions"));
                test.add("origin_version", req.get("origin_version"));
                return result("true", "保存成功", null);
            default:
                return null;
        }
    }

    /** C端: 每个已有版本的实验按设备号分配一个版本 */
    private static String abTests(Map<String, String> device) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : tests.entrySet()) {
            JsonArray versions = entry.getValue().getAsJsonArray("versions");
            if (versions.size() == 0) {
                continue;
            }
            JsonObject test = new JsonObject();
            test.addProperty("test_id", entry.getKey());
            test.add("url", entry.getValue().get("url"));
            JsonArray chosen = new JsonArray();
            chosen.add(versions.get(Math.abs(String.valueOf(device.get("b")).hashCode() % versions.size())));
            test.add("versions", chosen);
            list.add(test);
        }
        return list.toString();
    }

    private static String markOp(String op, JsonObject req) {
        String url = req.get("url").getAsString();
        String type = req.get("tag_type").getAsString();
        String cross = req.get("is_cross_page").getAsString();
        if ("save_tag".equals(op)) {
            String tag = req.getAsJsonArray("tags").get(0).getAsString();
            marks.removeIf(m -> m.get("tag").getAsString().equals(tag) && same(m, url, type, cross));
            JsonObject mark = new JsonObject();
            mark.addProperty("url", url);
            mark.addProperty("tag_type", type);
            mark.addProperty("tag_name", req.get("tag_name").getAsString());
            mark.addProperty("is_cross_page", cross);
            mark.addProperty("tag", tag);
            marks.add(mark);
            return result("true", "保存成功", null);
        }
        if (!"tag_viewclick".equals(op)) {
            return null;
        }
        String tag = req.get("tag").getAsString();
        boolean saved = marks.stream().anyMatch(m -> m.get("tag").getAsString().equals(tag) && same(m, url, type, cross));
        Map<String, Integer> clicks = new TreeMap<>();
        for (Map<String, String> e : saved ? events : new ArrayList<Map<String, String>>()) {
            if ("click".equals(e.get("e")) && tag.equals(tagOf(type, e.get("af"))) && ("1".equals(cross) || url.equals(e.get("f")))) {
                clicks.merge(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(Long.parseLong(e.get("j")))), 1, Integer::sum);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Integer> day : clicks.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("access_time", day.getKey());
            row.addProperty("click", String.valueOf(day.getValue()));
            data.add(row);
        }
        return result("true", "", data);
    }

    private static boolean same(JsonObject mark, String url, String type, String cross) {
        return mark.get("tag_type").getAsString().equals(type) && mark.get("is_cross_page").getAsString().equals(cross)
                && ("1".equals(cross) || mark.get("url").getAsString().equals(url));
    }

    /** 点击事件的控件路径 "类名-序号-...-md5(id)-md5(文字)": 类型1为整条路径,2为各级序号,3为各级类名 */
    private static String tagOf(String type, String path) {
        if (path == null || "1".equals(type)) {
            return path;
        }
        String[] parts = path.split("-");
        StringBuilder sb = new StringBuilder();
        for (int i = "2".equals(type) ? 1 : 0; i < parts.length - 2; i += 2) {
            sb.append(sb.length() == 0 ? "" : "-").append(parts[i]);
        }
        return sb.toString();
    }

    private static String notLoggedIn() {
        return result("1001", "缺失登录令牌", null);
    }

    private static String result(String status, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("msg", msg);
        result.add("data", data == null ? new JsonPrimitive("") : data);
        return result.toString();
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String kv : text.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                String value = kv.substring(i + 1);
                try {
                    value = URLDecoder.decode(value, "UTF-8");
                } catch (IllegalArgumentException | IOException e) {
                    // 未编码的原值
                }
                map.put(kv.substring(0, i), value);
            }
        }
        return map;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
