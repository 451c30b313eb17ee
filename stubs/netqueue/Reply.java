// PLACEHOLDER
package netqueue;
public class Reply<T> {
    public interface Listener<T> {}
    public interface ErrorListener {}
}
