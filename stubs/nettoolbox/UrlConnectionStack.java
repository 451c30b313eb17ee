// PLACEHOLDER
package nettoolbox;
public class UrlConnectionStack {}
