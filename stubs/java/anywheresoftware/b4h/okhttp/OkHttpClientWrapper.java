// Stand-in for the OkHttp client library (not the library): GET requests with the JDK's HttpURLConnection on
// a new thread. Host map: system property b4a.hostmap or env B4A_HOSTMAP, "host=baseUrl[,host=baseUrl...]";
// a listed host goes to its base URL (scheme, host and port replaced; path and query kept), redirects too.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

public class OkHttpClientWrapper {
    private String eventName;

    public static class OkHttpRequest {
        String url = "";
        int timeout = 30000;
        final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

        // Sets the address; the timeout and headers set before are kept.
        public void InitializeGet(String url) {
            this.url = url;
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }
    }

    public static class OkHttpResponse {
        int statusCode = -1;
        byte[] body = new byte[0];

        public byte[] getBody() {
            return body;
        }
    }

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    static URL map(URL url) throws java.net.MalformedURLException {
        String hosts = System.getProperty("b4a.hostmap", System.getenv("B4A_HOSTMAP"));
        if (hosts != null) {
            for (String entry : hosts.split(",")) {
                String[] kv = entry.trim().split("=", 2);
                if (kv.length == 2 && kv[0].trim().equalsIgnoreCase(url.getHost())) {
                    return new URL(kv[1].trim().replaceAll("/+$", "") + url.getFile());
                }
            }
        }
        return url;
    }

    // Raises <event>_responsesuccess(response, taskId) for 2xx, else
    // <event>_responseerror(response, reason, statusCode, taskId).
    public void Execute(BA ba, OkHttpRequest req, int taskId) {
        new Thread(() -> {
            OkHttpResponse res = new OkHttpResponse();
            String reason;
            try {
                URL url = map(new URL(req.url));
                for (int redirects = 0; ; redirects++) {
                    HttpURLConnection c = (HttpURLConnection) url.openConnection();
                    c.setInstanceFollowRedirects(false);
                    c.setConnectTimeout(req.timeout);
                    c.setReadTimeout(req.timeout);
                    req.headers.forEach(c::setRequestProperty);
                    res.statusCode = c.getResponseCode();
                    String location = c.getHeaderField("Location");
                    // Redirects are followed here by hand, at most 10 in a row; a further 3xx
                    // reply ends the loop and is raised as responseerror with that status, whereas
                    // OkHttp follows up to 20 itself and then fails with an exception.
                    if (res.statusCode / 100 == 3 && location != null && redirects < 10) {
                        c.disconnect();
                        url = map(new URL(url, location));
                        continue;
                    }
                    InputStream in = res.statusCode >= 400 ? c.getErrorStream() : c.getInputStream();
                    if (in != null) {
                        try (in) {
                            res.body = in.readAllBytes();
                        }
                    }
                    reason = res.body.length > 0 ? new String(res.body, StandardCharsets.UTF_8) : c.getResponseMessage();
                    break;
                }
            } catch (Exception e) {
                ba.setLastException(e);
                reason = e.toString();
            }
            if (res.statusCode / 100 == 2) {
                ba.raiseEventFromDifferentThread(this, null, taskId, eventName + "_responsesuccess", false,
                        new Object[]{res, taskId});
            } else {
                ba.raiseEventFromDifferentThread(this, null, taskId, eventName + "_responseerror", false,
                        new Object[]{res, reason, res.statusCode, taskId});
            }
        }).start();
    }
}
