// PLACEHOLDER
package netqueue;
public abstract class QueuedRequest<T> {
    public RequestDispatchQueue queue;
    public int sequence;
    public boolean cacheable = true;
    public QueuedRequest(int method, String url, Reply.ErrorListener errorListener) {}
    public void addMarker(String tag) {}
    public abstract void deliverResponse(T response);
    public byte[] getBody() { return null; }
    public String getBodyContentType() { return null; }
    public byte[] getPostBody() { return null; }
}
