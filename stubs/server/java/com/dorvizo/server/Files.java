// Part of the hospital server stand-in: picture uploads and the pages it serves.
package com.dorvizo.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class Files {
    static void register(HospitalServer server) {
        server.register("upload", Files::upload);
    }

    /** Keeps the multipart "file" and answers its path under Uploads/. */
    private static Object upload(Call call) {
        String type = call.contentType == null ? "" : call.contentType;
        int boundaryAt = type.indexOf("boundary=");
        if (boundaryAt < 0) {
            throw new ApiException("没有图片");
        }
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(boundaryAt + 9);
        for (String part : body.split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                continue;
            }
            String content = part.substring(head + 4, part.length() - 2);
            String path = "Uploads/" + call.server.store.newId() + ".jpg";
            call.server.store.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            JSONObject data = new JSONObject();
            data.put("imgurl", path);
            return data;
        }
        throw new ApiException("没有图片");
    }

    /** Serves an uploaded picture or a page of server/web/; false when the path is neither. */
    static boolean serve(HospitalServer server, String path, HttpExchange exchange) throws IOException {
        byte[] picture = server.store.files.get(path);
        if (picture != null) {
            HospitalServer.send(exchange, 200, "image/jpeg", picture);
            return true;
        }
        if (!path.startsWith("Public/webHtml/")) {
            return false;
        }
        try (InputStream in = Files.class.getResourceAsStream("/server/web/" + path.substring(15))) {
            if (in == null) {
                HospitalServer.send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                HospitalServer.send(exchange, 200, "text/html; charset=utf-8", HospitalServer.readAll(in));
            }
        }
        return true;
    }
}
