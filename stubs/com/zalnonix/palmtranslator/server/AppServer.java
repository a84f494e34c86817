// Stand-in for the app's servers (translation, OCR, voice, AI chat, account, points, pay, invite,
// picture jobs, counting models), which can't be had here: one HTTP server on this machine, at the
// address of the palmtranslator.server setting. It translates, reads, speaks and thinks nothing: a
// translation is the text marked with its target language ("[en] 你好"), a picture job hands back
// the uploaded picture at an address of its own, a voice is silence as long as the text, a text
// checked for errors has none, a text's language is not detected, no remote switch is on. Sign-in
// and phone binding take the code it gave the phone number (written to the log); WeChat and one-click
// login are refused; an order is created and stays unpaid; no user is VIP and has no orders; points
// start at 0 and the daily gift adds none.
package com.zalnonix.palmtranslator.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class AppServer {
    /** The code of a refused request (not success: 10000). */
    private static final int REFUSED = 10001;
    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private final String address;
    private final Map<String, Function<Call, Answer>> paths = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** Signed-in users by token. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> basicInfos = new HashMap<>();
    /** Uploaded pictures, served at files/<index>. */
    private final List<byte[]> files = new ArrayList<>();
    /** Picture tasks: their result's address by task id. */
    private final Map<String, String> tasks = new HashMap<>();
    /** The translation server's picture tasks by id: what a query answers once the picture is uploaded. */
    private final Map<String, JsonObject> jobs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int orders;

    /** Starts the server at the address of the palmtranslator.server setting, once; only on this machine. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        URI uri = URI.create(System.getProperty("palmtranslator.server", "http://127.0.0.1:8080"));
        InetAddress host = InetAddress.getByName(uri.getHost());
        if (!host.isLoopbackAddress()) throw new IOException("not this machine: " + uri);
        AppServer app = new AppServer(uri.toString().replaceAll("/*$", "/"));
        server = HttpServer.create(new InetSocketAddress(host, uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        server.createContext("/", app::serve);
        server.start();
        System.out.println("AppServer: listening at " + app.address);
    }

    private AppServer(String address) {
        this.address = address;
        paths.put("/api/time", c -> json("code", 10000, "utctime", System.currentTimeMillis() / 1000));
        paths.put("/api/v4/getUTCTime", paths.get("/api/time"));
        // the server's language list and its speech keys are not here: the app keeps the list of its assets
        paths.put("/api/v4/getaliappkey", c -> refused("no speech keys on this server"));
        paths.put("/api/v4/getalitoken", paths.get("/api/v4/getaliappkey"));
        paths.put("/v4/translate", c -> json("code", 10000, "txtcontent", mark(c.get("to"), c.get("text")), "tasktag", "t" + random.nextInt(1 << 30)));
        paths.put("/api/v4/quickfanyi", c -> json("code", 10000, "data", mark(c.get("to"), c.get("content"))));
        paths.put("/v4/correction", c -> json("code", 10000, "tasktag", "t" + random.nextInt(1 << 30), "textlist", new ArrayList<>()));
        paths.put("/v4/ocr", c -> json("code", 10000, "txtcontent", mark(c.get("langtype"), c.get("filename")), "tasktag", "t" + random.nextInt(1 << 30)));
        paths.put("/api/text2wav", c -> new Answer("application/octet-stream", new byte[3200 * c.get("text").length()]));
        paths.put("/api/count_models", c -> new Answer("application/json", "[]".getBytes(StandardCharsets.UTF_8)));
        paths.put("/api/v4/sub/ai/doubao/chat/sse", this::chat);
        // language detection: it detects no language (the app's own "unknown")
        paths.put("/api/v4/fanyilanguage", c -> json("code", 10000, "getcode", "unknown"));
        // remote switches, whatever key is asked: nothing switched on, no free uses, an empty list
        paths.put("/api/cloud_control", c -> json("code", 10000, "channels", new ArrayList<>(), "versions", new ArrayList<>(),
                "free_times", 0, "is_open", false, "cloud_version", 0, "function_switch", new ArrayList<>(), "function_free_set", new ArrayList<>()));
        paths.put("/api/cloud_list", c -> new Answer("application/json", "[]".getBytes(StandardCharsets.UTF_8)));
        account();
        pointsInviteAndPay();
        pictures();
        translationTasks();
    }

    private void account() {
        paths.put("/user/smscode", c -> sendCode(c.get("account")));
        paths.put("/user/phonelogin", c -> {
            String account = c.get("account");
            if (!takeCode(account, c.get("smscode"))) return refused("wrong code");
            for (JsonObject user : users.values()) {
                if (user.get("username").getAsString().equals(account)) return json("code", 10000, "userinfo", user);
            }
            String token = Long.toHexString(random.nextLong());
            JsonObject user = json("username", account, "usertoken", token, "nickname", account, "accounttype", "mobile",
                    "head_portrait", "", "vip", new ArrayList<>(), "point", new ArrayList<>()).json;
            users.put(token, user);
            basicInfos.put(token, json("gender", 0, "birthday", "").json);
            return json("code", 10000, "userinfo", user);
        });
        // a phone number bound to the signed-in account takes the code sent for binding it
        paths.put("/user/safsmsforbind", c -> sendCode(c.get("bindaccount")));
        paths.put("/user/safbindmobile", c -> {
            if (user(c) == null) return refused("not signed in");
            if (!takeCode(c.get("bindaccount"), c.get("smscode"))) return refused("wrong code");
            user(c).addProperty("bindmobile", c.get("bindaccount"));
            return json("code", 10000);
        });
        // the signed-in account becomes the phone number's, with the code sent to it
        paths.put("/user/virtualbindphone", c -> {
            String account = c.get("bindaccount");
            if (user(c) == null) return refused("not signed in");
            for (JsonObject other : users.values()) {
                if (other != user(c) && other.get("username").getAsString().equals(account)) return refused("number already in use");
            }
            if (!takeCode(account, c.get("smscode"))) return refused("wrong code");
            user(c).addProperty("username", account);
            user(c).addProperty("accounttype", "mobile");
            return json("code", 10000, "userinfo", user(c));
        });
        // WeChat and the carrier's one-click login can't be verified here: no one is signed in or bound by them
        paths.put("/user/appid", c -> refused("no WeChat app on this server"));
        paths.put("/user/wechatlogin", c -> refused("WeChat sign-in not available"));
        paths.put("/user/virtualbindopenid", paths.get("/user/wechatlogin"));
        paths.put("/user/onekeylogin", c -> refused("one-click sign-in not available"));
        paths.put("/user/virtualbindonekey", paths.get("/user/onekeylogin"));
        // its SMS codes ask for no picture code
        paths.put("/user/imagecode", c -> refused("no picture code needed"));
        paths.put("/user/checktoken", c -> user(c) == null ? refused("not signed in") : json("code", 10000));
        paths.put("/user/memprofile", c -> user(c) == null ? refused("not signed in") : json("code", 10000, "userinfo", user(c)));
        paths.put("/user/basicinfo", c -> user(c) == null ? refused("not signed in") : json("code", 10000, "basicinfo", basicInfos.get(c.get("usertoken"))));
        // the edit-profile page's changes answer code 0 when done
        paths.put("/user/changenickname", c -> change(c, users, "nickname"));
        paths.put("/user/updatebasicinfo", c -> change(c, basicInfos, "gender", "birthday"));
        paths.put("/user/changephoto", c -> user(c) == null ? refused("not signed in") : json("code", 0, "head_portrait", keep(c.file)));
    }

    private void pointsInviteAndPay() {
        Function<Call, Answer> points = c -> json("code", 10000, "message", "", "cyclepoints", 0, "giftpoints", 0, "extrapoints", 0,
                "freepoints", 0, "cyclepointsexpiretime", "", "giftpointsexpiretime", "", "extrapointsexpiretime", "",
                "freepointsexpiretime", "", "packageexpiretime", "");
        paths.put("/user/mempointaccount", points);
        // the daily gift adds nothing: the account stays at 0
        paths.put("/user/mempointdaily", points);
        Function<Call, Answer> records = c -> json("code", 10000, "message", "", "totalcount", 0, "total", 0,
                "perpage", c.number("pagesize"), "currentpage", c.number("page"), "lastpage", 1, "data", new ArrayList<>());
        paths.put("/user/mempointacquisitionrecs", records);
        paths.put("/user/mempointconsumptionrecs", records);
        paths.put("/invite/getinvitecode", c -> c.get("usertoken").isEmpty() ? refused("not signed in")
                : json("code", 10000, "invitecode", Integer.toString(c.get("usertoken").hashCode() & 0xfffffff, 36).toUpperCase(),
                "invite_id", String.valueOf(c.get("usertoken").hashCode() & 0xfffffff), "create_time", ""));
        // no one has been invited
        paths.put("/invite/inviterlists", c -> c.get("usertoken").isEmpty() ? refused("not signed in")
                : json("code", 10000, "head_portrait", new ArrayList<>(), "invitelistsdata", new ArrayList<>()));
        paths.put("/pay/payparam", c -> json("code", 10000, "paypack",
                "productid=" + c.get("productid") + "&packageid=" + c.get("packageid") + "&amount=" + c.get("amount")));
        paths.put("/pay/create", c -> {
            String order = "SO" + (++orders);
            return json("code", 10000, "orderno", order,
                    "paygateway", "orderno=" + order + "&" + c.get("orderpackinfo") + "&paymethod=" + c.get("paymethod"),
                    "payappurl", json("prepayid", order, "timestamp", String.valueOf(System.currentTimeMillis() / 1000)).json);
        });
        paths.put("/pay/queryorder", c -> refused("order not paid"));
        // no user is VIP, so no one has orders
        paths.put("/user/memorder", c -> json("code", 10000, "ordercount", 0, "pagecount", 0, "orderlist", new ArrayList<>()));
        // the app sends only the package's id: its price and titles are not the server's to make up
        paths.put("/pay/packageinfo", c -> refused("no package list on this server"));
    }

    private void pictures() {
        Function<Call, Answer> cut = c -> json("code", 10000, "photo_image", keep(c.file));
        paths.put("/api/v4/sub/idphoto/mask", cut);
        paths.put("/api/v4/sub/idphoto/custom-mask", cut);
        // the ID-photo sizes offered are the real server's list: the page keeps the sizes it has stored
        paths.put("/api/v4/sub/idphoto/spec", c -> refused("no size list on this server"));
        paths.put("/api/v4/sub/upload/image/photo-clear", c -> json("code", 10000, "image", Base64.getEncoder().encodeToString(c.file)));
        paths.put("/api/v4/sub/upload/image/photo-color", paths.get("/api/v4/sub/upload/image/photo-clear"));
        paths.put("/api/v4/sub/chunk-upload/ae-image", c -> json("code", 10000, "done", 1, "url", keep(c.file)));
        paths.put("/api/v4/sub/ae-task/old-photo-repair", c -> task(keep(c.file)));
        paths.put("/api/v4/sub/ae-task/super-resolution", c -> task(c.get("image_url")));
        paths.put("/api/v4/sub/ae-task/result", c -> tasks.containsKey(c.get("task_id"))
                ? json("code", 10000, "task_id", c.get("task_id"), "video_url", tasks.get(c.get("task_id")), "cover_url", tasks.get(c.get("task_id")))
                : refused("no such task"));
    }

    private void translationTasks() {
        // the translation server's picture tasks: the picture handed back as its translation, its name marked with the target language
        paths.put("/task_create", c -> {
            String id = "doc" + jobs.size();
            jobs.put(id, new JsonObject());
            return new Answer("application/json", GSON.toJson(id).getBytes(StandardCharsets.UTF_8));
        });
        paths.put("/task_upload", c -> {
            if (!jobs.containsKey(c.get("taskId")) || jobs.get(c.get("taskId")).size() > 0) return refused("no such task");
            jobs.put(c.get("taskId"), json("status", "done", "original", c.get("fileName"), "translation", mark(c.get("toLang"), c.get("fileName")),
                    "files", List.of(keep(Base64.getDecoder().decode(c.get("data"))))).json);
            return json("code", 200, "msg", "", "data", json("status", "done").json);
        });
        paths.put("/task_query", c -> jobs.containsKey(c.get("taskId")) && jobs.get(c.get("taskId")).has("status")
                ? json("code", 200, "msg", "", "data", jobs.get(c.get("taskId"))) : refused("no such task"));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Function<Call, Answer> handler = paths.get(path);
            Answer answer;
            if (path.startsWith("/files/") && path.substring(7).matches("\\d{1,9}") && Integer.parseInt(path.substring(7)) < files.size()) {
                answer = new Answer("image/jpeg", files.get(Integer.parseInt(path.substring(7))));
            } else if (handler != null) {
                answer = handler.apply(new Call(exchange));
            } else {
                System.out.println("AppServer: " + path + " -> 404");
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = answer.json != null ? answer.json.toString().getBytes(StandardCharsets.UTF_8) : answer.body;
            System.out.println("AppServer: " + path + " -> " + (answer.json != null ? answer.json : answer.type + ", " + body.length + " bytes"));
            exchange.getResponseHeaders().add("Content-Type", answer.type);
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            exchange.close();
        }
    }

    /** The AI chat: streams the question back, marked with the model asked, and ends. */
    private Answer chat(Call c) {
        String text = mark(c.get("model"), c.get("input"));
        StringBuilder events = new StringBuilder();
        for (int i = 0; i < text.length(); i += 4) {
            JsonObject piece = json("output", text.substring(i, Math.min(text.length(), i + 4))).json;
            if (i + 4 >= text.length()) piece.addProperty("finish", 1);
            events.append("event: message\ndata: ").append(piece).append("\n\n");
        }
        return new Answer("text/event-stream", events.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String mark(String language, String text) {
        return "[" + language + "] " + text;
    }

    /** Sends a new code to the phone number: it is written to the log. */
    private Answer sendCode(String account) {
        if (account.isEmpty()) return refused("no phone number");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(account, code);
        System.out.println("AppServer: SMS code for " + account + ": " + code);
        return json("code", 10000);
    }

    /** Whether the code is the one last sent to the phone number; it is used up. */
    private boolean takeCode(String account, String code) {
        if (account.isEmpty() || !code.equals(smsCodes.get(account))) return false;
        smsCodes.remove(account);
        return true;
    }

    private JsonObject user(Call c) {
        return users.get(c.get("usertoken"));
    }

    private Answer change(Call c, Map<String, JsonObject> of, String... fields) {
        if (user(c) == null) return refused("not signed in");
        for (String field : fields) {
            if (c.params.containsKey(field)) of.get(c.get("usertoken")).addProperty(field, c.get(field));
        }
        return json("code", 0);
    }

    private Answer task(String result) {
        String id = "task" + tasks.size();
        tasks.put(id, result);
        return json("code", 10000, "task_id", id);
    }

    /** Keeps an uploaded picture and gives the address it is served at. */
    private String keep(byte[] picture) {
        files.add(picture);
        return address + "files/" + (files.size() - 1);
    }

    private static Answer refused(String message) {
        return json("code", REFUSED, "msg", message, "message", message);
    }

    private static Answer json(Object... pairs) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            json.add((String) pairs[i], pairs[i + 1] instanceof JsonElement ? (JsonElement) pairs[i + 1] : GSON.toJsonTree(pairs[i + 1]));
        }
        return new Answer(json);
    }

    private static final class Answer {
        final String type;
        final byte[] body;
        final JsonObject json;

        Answer(JsonObject json) {
            this.type = "application/json";
            this.body = null;
            this.json = json;
        }

        Answer(String type, byte[] body) {
            this.type = type;
            this.body = body;
            this.json = null;
        }
    }

    /** A request's fields (query, form, JSON or multipart) and its uploaded file (the raw body or the part with a file name). */
    private static final class Call {
        final Map<String, String> params = new HashMap<>();
        byte[] file = new byte[0];

        Call(HttpExchange exchange) throws IOException {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            form(exchange.getRequestURI().getRawQuery());
            if (type.contains("x-www-form-urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            } else if (type.contains("json")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) json.getAsJsonObject().entrySet().forEach(e ->
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            } else if (type.contains("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else {
                file = body;
            }
        }

        String get(String name) {
            return params.getOrDefault(name, "");
        }

        int number(String name) {
            return get(name).matches("\\d{1,9}") ? Integer.parseInt(get(name)) : 0;
        }

        private void form(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }

        private void multipart(byte[] body, String boundary) {
            // bytes as chars one for one, so the parts' bytes come back unchanged
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0 || !part.endsWith("\r\n")) continue;
                String headers = part.substring(0, end);
                byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    file = content;
                } else {
                    String value = new String(content, StandardCharsets.UTF_8);
                    // a part that Retrofit's Gson converter wrote is JSON ("zh", false, 0)
                    JsonElement json = headers.contains("json") ? JsonParser.parseString(value) : null;
                    if (json != null && json.isJsonPrimitive()) value = json.getAsString();
                    params.put(headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1"), value);
                }
            }
        }
    }
}
