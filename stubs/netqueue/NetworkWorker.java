// Request-queue stand-in (renamed Volley-like): fetches requests, stores the replies, delivers them.
package netqueue;

import java.util.concurrent.BlockingQueue;

import nettoolbox.DiskCache;
import nettoolbox.HttpNetwork;

public class NetworkWorker extends Worker {
    final HttpNetwork network;
    final DiskCache cache;
    final Delivery delivery;

    public NetworkWorker(BlockingQueue<QueuedRequest<?>> networkQueue, HttpNetwork network, DiskCache cache, Delivery delivery) {
        super(networkQueue);
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    void handle(QueuedRequest<?> request) {
        request.addMarker("network-queue-take");
        // No cancel check or 304 handling, unlike Volley's network dispatcher.
        try {
            DiskCache.Entry entry = network.perform(request);
            if (delivery.parseAndPost(request, entry.data) && request.cacheable) cache.put(request.url, entry);
        } catch (Exception e) {
            delivery.post(request, null, e instanceof QueueError ? (QueueError) e : new QueueError(e.toString(), e));
        }
    }
}
