// PLACEHOLDER
package h3;
public abstract class Request<T> extends netqueue.QueuedRequest<T> {
    public Request(int method, String url, Response.ErrorListener errorListener) { super(method, url, errorListener); }
}
