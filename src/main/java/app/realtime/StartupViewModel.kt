package app.realtime

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** The view model of SuspendBlock's kind 8, for a screen that this version names there but doesn't hold: its start-up work, awaited. */
abstract class StartupViewModel : ViewModel() {
    abstract val initJob: Job
}
