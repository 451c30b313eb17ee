// Request-queue stand-in (renamed Volley-like toolbox): opens HTTP(S) requests through HttpURLConnection.
package nettoolbox;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import netqueue.QueuedRequest;

public class UrlConnectionStack {
    static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public HttpURLConnection open(QueuedRequest<?> request) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
        // Fixed timeouts; HurlStack uses the request's own.
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        // Codes 0-3 only; HurlStack also maps HEAD, OPTIONS, TRACE, PATCH.
        c.setRequestMethod(METHODS[request.method]);
        byte[] body = request.getBody();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", request.getBodyContentType());
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
        }
        return c;
    }
}
