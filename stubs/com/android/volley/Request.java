// Request-queue stand-in (Volley names): Volley's Request name for netqueue.QueuedRequest.
package com.android.volley;

public abstract class Request<T> extends netqueue.QueuedRequest<T> {
    public Request(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
