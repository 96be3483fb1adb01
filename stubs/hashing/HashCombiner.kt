// Stands in for one step of a Kotlin data class's generated hashCode (an Int field folded in), under the made-up name hashing.HashCombiner.
package hashing

object HashCombiner {
    /** (acc + value's hash) * multiplier, as the generated hashCode folds one Int field. */
    @JvmStatic fun combineInt(value: Int, acc: Int, multiplier: Int): Int = (acc + Integer.hashCode(value)) * multiplier
}
