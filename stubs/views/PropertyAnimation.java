// PLACEHOLDER
package views;
public class PropertyAnimation {}
