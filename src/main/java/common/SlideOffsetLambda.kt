package common

/**
 * A slide's offset from the content's height; [kind] picks it. Kinds 20 and 23 (the chat's onboarding overlay) slide in
 * from, and out to, a whole height below.
 */
class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = when (kind) {
        20, 23 -> height
        else -> throw IllegalStateException("kind $kind")
    }
}
