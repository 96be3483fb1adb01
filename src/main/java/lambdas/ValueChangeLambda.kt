package lambdas

/** A read-only field's value change (kind 28: the invite sheet's link field): the typed value is not kept. */
class ValueChangeLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
