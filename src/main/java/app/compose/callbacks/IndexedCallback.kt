package app.compose.callbacks

/** A remembered no-argument callback picked by [kind] (1: the app's bottom sheet's default dismiss request, which does nothing). */
class IndexedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 1) { "no kind $kind" }
    }
}
