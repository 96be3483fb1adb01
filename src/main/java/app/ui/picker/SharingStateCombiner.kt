package app.ui.picker

import app.domain.entities.Product

/** The transform of a combine of two flows, picked by [kind]: 3, the id of the product selected (the second flow). */
class SharingStateCombiner(private val kind: Int, @Suppress("UNUSED_PARAMETER") variant: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> (second as Product?)?.productId
        else -> throw IllegalArgumentException("SharingStateCombiner kind $kind")
    }
}
