package app.zalsano

/**
 * A two-argument lambda of the app's screens and modules, its body chosen by [kind] with [target]
 * what it captured. Kind 9 is the app module's CoroutineScope definition: it answers the scope it
 * was built with. The screens' kinds (their content, drag and result callbacks) aren't written
 * yet and throw.
 */
class ScreenContentLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        9 -> target
        else -> throw IllegalStateException("ScreenContentLambda kind $kind has no body here")
    }
}
