/*
 * Prepares an Entry, then enqueues a BannerView built from args and jobId on its requests.
 */
package app.bundle

import kotlin.Unit
import kotlin.jvm.functions.Function1

class EnqueueRequestLambda(
    val args: Settings2,
    val jobId: String,
) : Function1<Entry, Unit> {
    override fun invoke(entry: Entry) {
        entry.prepare()
        entry.requests.enqueue(BannerView(args, jobId))
    }
}
