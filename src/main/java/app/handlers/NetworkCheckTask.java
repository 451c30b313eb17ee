// PLACEHOLDER
package app.handlers;
import com.eldeFen.combined.activities.MainActivity;
public final class NetworkCheckTask implements Runnable {
    public NetworkCheckTask(MainActivity activity, int index) {}
    @Override
    public void run() {}
}
