// PLACEHOLDER
package app.handlers;
import com.eldeFen.combined.activities.StartActivity;
public final class StartupTask implements Runnable {
    public StartupTask(StartActivity activity, int value) {}
    @Override
    public void run() {}
}
