// PLACEHOLDER
package netqueue;
import java.util.concurrent.BlockingQueue;
import nettoolbox.DiskCache;
public class CacheWorker extends Thread {
    public volatile boolean quit;
    public CacheWorker(BlockingQueue<QueuedRequest<?>> cacheQueue, BlockingQueue<QueuedRequest<?>> networkQueue, DiskCache cache, Object delivery) {}
}
