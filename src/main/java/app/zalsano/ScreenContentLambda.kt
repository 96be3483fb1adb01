package app.zalsano

/**
 * A two-argument lambda of the app's screens and modules, its body chosen by [index] with
 * [fragment] what it captured (a screen's fragment, or the module's scope). Index 9 is the app
 * module's CoroutineScope definition: it answers the scope it was built with. The screens' indexes
 * (their content, drag and result callbacks) aren't written yet and throw.
 */
class ScreenContentLambda(val fragment: Any?, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        9 -> fragment
        else -> throw IllegalStateException("ScreenContentLambda index $index has no body here")
    }
}
