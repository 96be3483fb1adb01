package androidx.compose.runtime.saveable

/**
 * The AI-profile selection sheet's item callbacks (cyledex.AiProfileSelectionBottomSheetContent): kind 3 hands the
 * clicked profile of the user's own list to the sheet's profile callback, kind 4 a friend's profile to the friend
 * callback. Other kinds exist nowhere in this version.
 */
class b_2(private val callback: Function1<*, *>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        when (kind) {
            3, 4 -> (callback as (Any?) -> Any?).invoke(item)
            else -> throw IllegalStateException("no kind $kind")
        }
    }
}
