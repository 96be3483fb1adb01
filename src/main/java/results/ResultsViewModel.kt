package results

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
interface ResultsViewModel {
    val processingState: MutableStateFlow<Any?>
    val processingJob: Job?
    val subscriptions: Subscriptions
    val resultEntries: Entries
    val events: MutableStateFlow<Event<ResultsEvent>?>
    val navigator: Navigator
    val fileExporter: FileExporter
    val exportState: MutableStateFlow<Event<Boolean>?>

    fun onError(shown: Boolean, error: Throwable)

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
