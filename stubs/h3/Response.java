// Request-queue stand-in (renamed Volley-like): Volley's Response name for netqueue.Reply.
package h3;

public class Response<T> extends netqueue.Reply<T> {
}
