// Stand-in for the recordings service: serves recording details, media and covers from a folder.
// Folder layout, per recording id (digits):
//   <id>.json  {"title":"..", "name":"..", "media_type":"video"|"audio", "duration":seconds, "sid":"<digits>"}
//              ("sid" is optional; when set, /web/sm/share/detail wants it as from_sid)
//   <id>.mp4   the media;  <id>.jpg  the cover
//   any other file (e.g. a .m3u8 playlist and its .ts parts) is served as it is under /files/<name>
// Usage: java stubs/java/recordings/RecordingsServer.java PORT FOLDER
package recordings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecordingsServer {
    private static final Pattern FIELD = Pattern.compile(
            "\"(\\w+)\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([-\\w.]+))");

    public static void main(String[] args) throws IOException {
        HttpServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Recordings server on http://127.0.0.1:" + s.getAddress().getPort() + " serving " + args[1]);
    }

    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", ex -> {
            try {
                handle(ex, folder);
            } catch (RuntimeException e) {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange ex, File folder) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        Matcher m;
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            File f = new File(folder, name);
            if (name.isEmpty() || name.contains("/") || name.contains("..") || !f.isFile()) {
                notFound(ex);
                return;
            }
            send(ex, 200, type(name), Files.readAllBytes(f.toPath()));
        } else if (path.equals("/web/sm/share/detail")) {
            String id = q.getOrDefault("recording_id", "");
            Map<String, String> r = load(folder, id);
            if (r == null) {
                notFound(ex);
            } else if (r.containsKey("sid") && !r.get("sid").equals(q.get("from_sid"))) {
                send(ex, 403, "text/plain", "wrong from_sid".getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, obj("sm", obj("record", obj("song", obj("title", r.get("title")),
                        "container_type", "mp4", "recording", recording(r, id, base), "user", obj("name", r.get("name"))))));
            }
        } else if ((m = Pattern.compile("/api/recordings/([^/]+)/share/detail").matcher(path)).matches()) {
            Map<String, String> r = load(folder, m.group(1));
            if (r == null) {
                notFound(ex);
                return;
            }
            json(ex, obj("song", obj("title", r.get("title")), "is_video", !"audio".equals(r.get("media_type")),
                    "container_type", "mp4", "recording", recording(r, m.group(1), base), "user", obj("name", r.get("name"))));
        } else if ((m = Pattern.compile("/s/([^/]+)").matcher(path)).matches() && load(folder, m.group(1)) != null) {
            String id = m.group(1);
            ex.getResponseHeaders().set("Location",
                    base + "/recording/" + id + "?recordingId=" + id + "&sid=" + load(folder, id).getOrDefault("sid", "0"));
            ex.sendResponseHeaders(302, -1);
        } else if (path.startsWith("/recording/")) {
            send(ex, 200, "text/html; charset=utf-8",
                    "<html><body><p>Recording page</p></body></html>".getBytes(StandardCharsets.UTF_8));
        } else {
            notFound(ex);
        }
    }

    private static Map<String, Object> recording(Map<String, String> r, String id, String base) {
        String media = base + "/files/" + id + ".mp4";
        String type = r.getOrDefault("media_type", "video");
        return obj("id", id, "media_type", type, "small_cover_image", base + "/files/" + id + ".jpg",
                "media_url", media, "video_available", String.valueOf(!"audio".equals(type)),
                "duration", Double.valueOf(r.getOrDefault("duration", "0")), "mp4_media_url", media);
    }

    // Reads the flat <id>.json of a recording; null when the id is not digits or has no file.
    private static Map<String, String> load(File folder, String id) throws IOException {
        File f = new File(folder, id + ".json");
        if (!id.matches("\\d+") || !f.isFile()) return null;
        Map<String, String> r = new HashMap<>();
        Matcher m = FIELD.matcher(Files.readString(f.toPath()));
        while (m.find()) r.put(m.group(1), m.group(2) != null ? unescape(m.group(2)) : m.group(3));
        return r;
    }

    private static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != '\\') {
                b.append(c);
                continue;
            }
            c = s.charAt(++i);
            switch (c) {
                case 'n' -> b.append('\n');
                case 't' -> b.append('\t');
                case 'r' -> b.append('\r');
                case 'u' -> {
                    b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16));
                    i += 4;
                }
                default -> b.append(c);
            }
        }
        return b.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void write(StringBuilder b, Object v) {
        if (v instanceof Map<?, ?> map) {
            b.append('{');
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (b.charAt(b.length() - 1) != '{') b.append(',');
                write(b, e.getKey());
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof Double d) {
            b.append(d == Math.rint(d) ? String.valueOf(d.longValue()) : d.toString());
        } else if (v instanceof Boolean) {
            b.append(v);
        } else if (v == null) {
            b.append("null");
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    private static void json(HttpExchange ex, Object v) throws IOException {
        StringBuilder b = new StringBuilder();
        write(b, v);
        send(ex, 200, "application/json; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String type(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "mp4" -> "video/mp4";
            case "jpg" -> "image/jpeg";
            case "m3u8" -> "application/vnd.apple.mpegurl";
            case "ts" -> "video/mp2t";
            default -> "application/octet-stream";
        };
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
