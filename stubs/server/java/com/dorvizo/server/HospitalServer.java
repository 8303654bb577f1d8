// Stand-in for the hospital's server, which can't be had: plain Java on the JDK's HTTP server with
// fastjson. Each app method name is a path; the answer is {"code":0,"msg":"","data":...}.
package com.dorvizo.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class HospitalServer {
    /** One server method: reads the call, answers the data or throws ApiException. */
    public interface Api {
        Object handle(Call call);
    }

    public final Store store;
    public final SmsGateway sms = new SmsGateway();
    private final Map<String, Api> apis = new HashMap<>();
    private final HttpServer http;

    private HospitalServer(int port) throws IOException {
        store = new Store();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        Files.register(this);
        CommonApi.register(this);
        AccountApi.register(this);
        ProfileApi.register(this);
        EducationApi.register(this);
        PersonalApi.register(this);
        LogApi.register(this);
        ReactionApi.register(this);
        EvaluationApi.register(this);
        PraiseApi.register(this);
    }

    /** Starts on the given loopback port; 0 takes a free one. */
    public static HospitalServer start(int port) throws IOException {
        HospitalServer server = new HospitalServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HospitalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("hospital server stand-in on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Answers the method with the api from now on; returns the one it replaces. */
    public Api register(String method, Api api) {
        return apis.put(method, api);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (Files.serve(this, path, exchange)) {
                return;
            }
            Api api = apis.get(path);
            if (api == null) {
                reply(exchange, 404, error(404, "no such method: " + path));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Call call = new Call(this, path, parseForm(exchange.getRequestURI().getRawQuery()), type, body);
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                call.params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            Object data;
            synchronized (store) {
                data = api.handle(call);
            }
            JSONObject answer = new JSONObject(true);
            answer.put("code", 0);
            answer.put("msg", call.msg);
            answer.put("data", data);
            reply(exchange, 200, answer);
        } catch (ApiException e) {
            reply(exchange, 200, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, error(500, String.valueOf(e)));
        }
    }

    private static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    static void reply(HttpExchange exchange, int status, JSONObject answer) throws IOException {
        byte[] bytes = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(exchange, status, "application/json; charset=utf-8", bytes);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }
}
