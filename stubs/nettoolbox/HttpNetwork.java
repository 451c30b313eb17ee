// Request-queue stand-in (renamed Volley-like toolbox): performs a request; status >= 400 is an error.
package nettoolbox;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netqueue.QueueError;
import netqueue.QueuedRequest;

public class HttpNetwork {
    static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    public final UrlConnectionStack stack;

    public HttpNetwork(UrlConnectionStack stack) {
        this.stack = stack;
    }

    /** The body, fresh for the reply's Cache-Control max-age (else stale at once). */
    public DiskCache.Entry perform(QueuedRequest<?> request) throws IOException, QueueError {
        HttpURLConnection c = stack.open(request);
        try {
            int status = c.getResponseCode();
            // Only 400 and up fails; Volley rejects any status outside 200-299.
            if (status >= 400) throw new QueueError("HTTP " + status + " for " + request.url, null);
            Matcher m = MAX_AGE.matcher(String.valueOf(c.getHeaderField("Cache-Control")));
            // Only max-age counts; Volley also reads no-store and Expires.
            long ttl = m.find() ? Long.parseLong(m.group(1)) * 1000 : 0;
            try (InputStream in = c.getInputStream()) {
                return new DiskCache.Entry(in.readAllBytes(), System.currentTimeMillis() + ttl);
            }
        } finally {
            c.disconnect();
        }
    }
}
