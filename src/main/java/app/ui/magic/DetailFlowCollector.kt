package app.ui.magic

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The custom-style editor's collectors (InputValidationSuspend kinds 0 and 1): each value goes to StyleLookupCoroutine
 * of the same [kind], which picks the style among the community styles (0) or the default rates among the category's
 * options (1). [continuation] is the merged lambda's, unused here.
 */
class DetailFlowCollector(
    private val viewModel: MagicDetailViewModel,
    @Suppress("unused") private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { StyleLookupCoroutine(viewModel, null, kind).invoke(value, it) }
    }
}
