// PLACEHOLDER
package n0;
public class ViewPropertyAnimatorCompat {}
