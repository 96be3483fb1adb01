/*
 * Returns the fragment's host activity for caseIndex 0, and the fragment itself for any other
 * index.
 */
package app.chat.share

import kotlin.jvm.internal.Lambda

internal class FragmentActivityLambda(
    private val fragment: AiChatShareFragment,
    private val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (caseIndex) {
        0 -> fragment.requireActivity()
        else -> this.fragment
    }
}
