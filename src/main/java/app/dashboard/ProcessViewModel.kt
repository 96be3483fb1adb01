package app.dashboard

import androidx.lifecycle.ViewModel
import app.domain.entities.ApplicationProperties
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of SuspendBlock's kind 15, for a processing screen that this version names there but doesn't hold:
 * the screen closes ([closeScreen]) the set number of seconds after its process started, if it has ended by then. Its
 * constructor takes what app.report.sheet.ComposeLambdaDispatcher's definition hands it (the screen's arguments and
 * repositories), none of which this version's kinds read.
 */
abstract class ProcessViewModel(vararg dependencies: Any?) : ViewModel() {
    abstract val processState: MutableStateFlow<Any?>
    abstract val propertiesRepository: PropertiesSource
    val closeScreen = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The process that the screen runs; null until one has started (DashboardSuspendLambda's empty-state check reads it). */
    @JvmField var currentProcess: Any? = null

    /** The thumbnail URL of the process's media ([media]: what the screen shows), as the screen loads it. */
    abstract suspend fun loadThumbUrl(media: Any?): Any?

    /** The application properties as they stand. */
    interface PropertiesSource {
        val properties: StateFlow<ApplicationProperties>
    }
}
