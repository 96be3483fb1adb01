package paywall

import kotlin.coroutines.Continuation

/**
 * The action that stores each value on [target] as [kind] picks (SheetCoroutine case 15: kind 6 on the user
 * repository). No caller starts that case (UserRepositoryImpl keeps its states itself), so no kind's body is given:
 * each throws.
 */
class MagicStateStore(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        throw IllegalStateException("no kind $kind")
    }
}
