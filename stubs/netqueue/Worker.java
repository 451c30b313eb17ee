// Request-queue stand-in (renamed Volley-like): a thread that handles its queue's requests until quit and interrupted.
package netqueue;

import java.util.concurrent.BlockingQueue;

public abstract class Worker extends Thread {
    public volatile boolean quit;
    final BlockingQueue<QueuedRequest<?>> queue;

    Worker(BlockingQueue<QueuedRequest<?>> queue) {
        this.queue = queue;
        setDaemon(true);
    }

    abstract void handle(QueuedRequest<?> request);

    @Override
    public void run() {
        while (true) {
            try {
                handle(queue.take());
            } catch (InterruptedException e) {
                if (quit) return;
            }
        }
    }
}
