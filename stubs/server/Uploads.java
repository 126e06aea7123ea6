// Part of the server stand-in (stubs/server): the image upload (/jljl/system/oss/upload, multipart
// "file") keeps each file in memory and answers its URL, which the server then serves by GET.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Uploads {

    static final String PREFIX = "/files/";
    private static final Map<String, byte[]> files = new HashMap<>();

    static void register() {
        Server.on("/jljl/system/oss/upload", req -> {
            byte[] data = req.files.get("file");
            if (data == null) return Server.fail("没有文件");
            String name = PREFIX + (files.size() + 1) + "-" + req.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
            synchronized (files) {
                files.put(name, data);
            }
            JSONObject url = new JSONObject();
            url.put("url", "https://coach.service.example" + name);
            JSONObject o = Server.ok("data", url);
            o.put("code", 200);
            return o;
        });
    }

    static byte[] get(String path) {
        synchronized (files) {
            return files.get(path);
        }
    }

    static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }
}
