// Request-queue stand-in (renamed Volley-like): a request, ordered by its sequence.
package netqueue;

import android.util.Log;

public abstract class QueuedRequest<T> implements Comparable<QueuedRequest<?>> {
    public final int method;
    public final String url;
    public final Reply.ErrorListener errorListener;
    public RequestDispatchQueue queue;
    public int sequence;
    public boolean cacheable = true;

    public QueuedRequest(int method, String url, Reply.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public void addMarker(String tag) {
        Log.v("netqueue", tag + " " + url);
    }

    public abstract T parse(byte[] data) throws QueueError;

    public abstract void deliverResponse(T response);

    public void deliverError(QueueError error) {
        if (errorListener != null) errorListener.onErrorResponse(error);
    }

    public void finish() {
        if (queue != null) queue.finish(this);
    }

    public byte[] getBody() { return null; }

    /**
     * Null here; Volley's default is form-urlencoded UTF-8.
     */
    public String getBodyContentType() { return null; }

    public byte[] getPostBody() { return null; }

    @Override
    public int compareTo(QueuedRequest<?> other) {
        // Orders by sequence alone; Volley compares priority first, then sequence.
        return Integer.compare(sequence, other.sequence);
    }
}
