// PLACEHOLDER
package nettoolbox;
public class HttpNetwork { public HttpNetwork(UrlConnectionStack stack) {} }
