// PLACEHOLDER
package netqueue;
import java.util.concurrent.BlockingQueue;
import nettoolbox.DiskCache;
import nettoolbox.HttpNetwork;
public class NetworkWorker extends Thread {
    public volatile boolean quit;
    public NetworkWorker(BlockingQueue<QueuedRequest<?>> networkQueue, HttpNetwork network, DiskCache cache, Object delivery) {}
}
