package app.layout

import app.data.impl.AnalyticsRepositoryImpl
import com.amplitude.android.Amplitude
import com.amplitude.core.events.Identify
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands the user's identify to each analytics client as it comes (kind 7: SuspendTaskLambda case 14, at session start). */
class IdentifyCollector(
    private val scope: CoroutineScope,
    private val repository: AnalyticsRepositoryImpl,
    private val identify: Identify,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(client: Any?) {
        check(kind == 7) { "no kind $kind" }
        (client as Amplitude).identify(identify)
    }
}
