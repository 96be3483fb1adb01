// Stand-in: the crash reporter's core under the made-up names of crashreport (Crashlytics' core, its worker, its
// breadcrumb handler and report uploader). There is no crash server here: prepared reports are kept, and sending
// marks them sent.
package crashreport

import java.util.Collections
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CrashWorker(@JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor())

class CrashCore(@JvmField val startTime: Long = System.currentTimeMillis(), @JvmField val worker: CrashWorker = CrashWorker()) {
    /** The breadcrumbs written, each with its time since [startTime]. */
    val breadcrumbs: MutableList<Pair<Long, String>> = Collections.synchronizedList(ArrayList())
}

class BreadcrumbHandler(@JvmField val core: CrashCore)

class ReportUploader {
    val pending: MutableList<String> = Collections.synchronizedList(ArrayList())
    val sent: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun sendReports(settings: Any?, executor: Executor) {
        executor.execute {
            synchronized(pending) {
                sent.addAll(pending)
                pending.clear()
            }
        }
    }
}

class CrashReporter(@JvmField val worker: CrashWorker = CrashWorker()) {
    @JvmField val uploader = ReportUploader()
    @JvmField val reportsDone = CompletableFuture<Void?>()
    /** Reports written by earlier runs, waiting to be prepared. */
    val written: MutableList<String> = Collections.synchronizedList(ArrayList())

    companion object {
        @JvmStatic
        fun prepareReports(reporter: CrashReporter) {
            synchronized(reporter.written) {
                reporter.uploader.pending.addAll(reporter.written)
                reporter.written.clear()
            }
        }
    }
}
