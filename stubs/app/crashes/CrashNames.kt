// Stand-ins: Crashlytics' report sending at crash time under made-up names in app.crashes (the core with its
// controller, the report uploader and its worker). With no crash server nothing is sent: each step is a finished task.
package app.crashes

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class ReportCoordinator {
    fun sendReports(settings: Any?, executor: Executor): Task<Void> = Tasks.forResult(null)
}

class ReportWorker(@JvmField val executor: Executor)

class CrashController(@JvmField val coordinator: ReportCoordinator, @JvmField val worker: ReportWorker)

class ApplicationPropertiesRepository(@JvmField val controller: CrashController)

object ReportController {
    /** The reports still waiting when the crash came. */
    @JvmStatic
    fun pendingWork(controller: CrashController): Task<Void> = Tasks.forResult(null)
}
