// Request-queue stand-in (renamed Volley-like): a reply's listener types.
package netqueue;

public class Reply<T> {
    public interface Listener<T> {
    }

    public interface ErrorListener {
        void onErrorResponse(QueueError error);
    }
}
