// Request-queue stand-in (Volley names): Volley's Response name for netqueue.Reply.
package com.android.volley;

public class Response<T> extends netqueue.Reply<T> {
}
