package results

import androidx.lifecycle.ViewModel
import events.Event
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.ResultKey
import model.ResultsEvent
import model.SubscriptionStatus

/** Where a results screen's processing stands: done, or put back to start. */
object CompletedState

object ResetState

/**
 * A generation's results screen: its processing, the account's subscription, the results by key (a premium one is
 * held back from a free account), navigation to a result, and the export of one to a file.
 */
abstract class ResultsViewModel : ViewModel() {
    abstract val processingState: MutableStateFlow<Any?>
    abstract val processingJob: Job?
    abstract val subscriptions: Subscriptions
    abstract val resultEntries: Entries
    abstract val events: MutableStateFlow<Event<ResultsEvent>?>
    abstract val navigator: Navigator
    abstract val fileExporter: FileExporter
    abstract val exportState: MutableStateFlow<Event<Boolean>?>

    abstract fun onError(shown: Boolean, error: Throwable)

    interface Subscriptions {
        val products: StateFlow<List<Any?>>
        val status: Status

        suspend fun refresh()

        interface Status {
            val x: StateFlow<SubscriptionStatus>
        }
    }

    interface Entries {
        val x: StateFlow<Map<ResultKey, Entry>>
    }

    interface Entry {
        val isPremium: Boolean
    }

    fun interface Navigator {
        fun open(key: ResultKey)
    }

    fun interface FileExporter {
        suspend fun export(file: File): Result<Any?>
    }
}
