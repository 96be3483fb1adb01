// Stands in for kotlinx.coroutines' launch in its default-mask form (BuildersKt.launch$default: bit 1 default context,
// bit 2 default start), CoroutineStart and Job under made-up names in app.coroutines.
@file:Suppress("UNCHECKED_CAST")

package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias StartMode = CoroutineStart
typealias BackgroundJob = Job

object Launchers {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block as suspend CoroutineScope.() -> Unit,
        )
}
