// Stand-in: a thread factory that names its threads, under the made-up name threading.NamedThreadFactory.
package threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "hs-" + name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
