// Stand-in: a thread factory (daemon threads named by a prefix and a count), under the made-up name
// threads.ThreadFactoryImpl.
package threads

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class ThreadFactoryImpl(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, prefix + "-" + count.incrementAndGet()).apply { isDaemon = true }
}
