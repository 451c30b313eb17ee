// Request-queue stand-in (renamed Volley-like): parses replies and delivers them on the main looper.
package netqueue;

import android.os.Handler;
import android.os.Looper;

public class Delivery {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Posts the parsed result or the parse error; true when it parsed. */
    public <T> boolean parseAndPost(QueuedRequest<T> request, byte[] data) {
        try {
            post(request, request.parse(data), null);
            return true;
        } catch (QueueError e) {
            post(request, null, e);
            return false;
        }
    }

    public <T> void post(QueuedRequest<T> request, T result, QueueError error) {
        handler.post(() -> {
            try {
                if (error == null) request.deliverResponse(result);
                else request.deliverError(error);
            } finally {
                request.finish();
            }
        });
    }
}
