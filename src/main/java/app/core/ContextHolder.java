/*
 * Wraps a context in a Reply.Listener so it can be passed along with a request.
 */
package app.core;

import android.content.Context;

import netqueue.Reply;

public class ContextHolder implements Reply.Listener {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
