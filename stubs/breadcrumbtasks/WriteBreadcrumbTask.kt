// Stand-in: the crash reporter's task that writes one breadcrumb (its time since start and its text) to the core's
// log, under the made-up name breadcrumbtasks.WriteBreadcrumbTask.
package breadcrumbtasks

import crashreport.CrashCore

class WriteBreadcrumbTask(private val core: CrashCore, private val elapsed: Long, private val entry: String) : Runnable {
    override fun run() {
        core.breadcrumbs.add(elapsed to entry)
    }
}
