// Request-queue stand-in (renamed Volley-like): a failed request (HTTP status >= 400, I/O or parse error).
package netqueue;

public class QueueError extends Exception {
    public QueueError(String message, Throwable cause) {
        super(message, cause);
    }
}
