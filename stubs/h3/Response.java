// PLACEHOLDER
package h3;
public class Response<T> extends netqueue.Reply<T> {}
