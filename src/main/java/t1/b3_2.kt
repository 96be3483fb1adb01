package t1

/**
 * A merged one-argument lambda of the app's screens, its body chosen by [kind]. Kind 25 is the custom-style editor's
 * upload progress (app.ui.magic.GenerateStyleCoroutine), which the editor doesn't show: it is heard and dropped. The
 * other kinds (the generations grid's item keys, app.ui.magic.LazyGridContent) aren't written yet and throw.
 */
class b3_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        25 -> Unit
        else -> throw IllegalStateException("b3_2 kind $kind has no body here")
    }
}
