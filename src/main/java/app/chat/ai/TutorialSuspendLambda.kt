package app.chat.ai

import app.state.ItemRecord

/**
 * Kind 0 stores [record] and publishes its snapshot; any other kind fetches for [record].
 */
class TutorialSuspendLambda(
    val owner: ItemSync,
    val record: ItemRecord,
    val kind: Int,
) : suspend () -> Any? {
    /**
     * Kind 0 returns Unit; any other kind returns what fetch gives.
     */
    override suspend fun invoke(): Any? =
        when (kind) {
            0 -> {
                // The snapshot is pushed only after store returns, and nothing is pushed if store
                // throws.
                owner.repository.store(record)
                owner.changes.push(record.snapshot())
                Unit
            }
            else -> owner.repository.fetch(record)
        }
}
