// Stands in for one step of a Kotlin data class's generated hashCode (a Boolean field folded in), under the made-up name hashbool.BooleanHashCombiner.
package hashbool

object BooleanHashCombiner {
    /** (acc + value's hash) * multiplier, as the generated hashCode folds one Boolean field. */
    @JvmStatic fun combine(acc: Int, multiplier: Int, value: Boolean): Int = (acc + java.lang.Boolean.hashCode(value)) * multiplier
}
