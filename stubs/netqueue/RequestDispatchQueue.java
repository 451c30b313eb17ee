// PLACEHOLDER
package netqueue;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import nettoolbox.DiskCache;
import nettoolbox.HttpNetwork;
public class RequestDispatchQueue {
    public final Set<QueuedRequest<?>> activeRequests = new HashSet<>();
    public final AtomicInteger sequenceCounter = new AtomicInteger();
    public final BlockingQueue<QueuedRequest<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final BlockingQueue<QueuedRequest<?>> networkQueue = new PriorityBlockingQueue<>();
    public final DiskCache cache;
    public final HttpNetwork network;
    public final Object delivery = null;
    public CacheWorker cacheWorker;
    public final NetworkWorker[] networkWorkers = new NetworkWorker[4];
    public RequestDispatchQueue(DiskCache cache, HttpNetwork network) { this.cache = cache; this.network = network; }
    public void sendEvent(QueuedRequest<?> request, int event) {}
}
