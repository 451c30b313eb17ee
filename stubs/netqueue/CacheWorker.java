// Request-queue stand-in (renamed Volley-like): delivers fresh cache hits, sends the rest to the network queue.
package netqueue;

import java.util.concurrent.BlockingQueue;

import nettoolbox.DiskCache;

public class CacheWorker extends Worker {
    final BlockingQueue<QueuedRequest<?>> networkQueue;
    final DiskCache cache;
    final Delivery delivery;

    public CacheWorker(BlockingQueue<QueuedRequest<?>> cacheQueue, BlockingQueue<QueuedRequest<?>> networkQueue, DiskCache cache, Delivery delivery) {
        super(cacheQueue);
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    void handle(QueuedRequest<?> request) {
        request.addMarker("cache-queue-take");
        DiskCache.Entry entry = cache.get(request.url);
        // Hard expiry only; Volley also refreshes soft-expired hits and attaches stale entries for
        // revalidation.
        if (entry != null && entry.expires > System.currentTimeMillis()) {
            request.addMarker("cache-hit");
            delivery.parseAndPost(request, entry.data);
        } else {
            networkQueue.add(request);
        }
    }
}
