// PLACEHOLDER
package androidx.appcompat.widget;
public final class g1_2 implements Runnable {
    public g1_2(Object target) {}
    @Override
    public void run() {}
}
