package app.ai.profile

/** The photo grid's tap on the photo at [index]: hands the index to [onClick]. [kind] 0 is the only kind there is. */
class VideoFragment(private val index: Int, private val kind: Int, private val onClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() = onClick(index)
}
