// Stand-in for the paywall SDK's element animation order (com.selnodex.ui.internal.ui.element), which no registry
// serves: the comparator, as Kotlin's sortedBy inlines it, that findAnimationBehaviour sorts an element's animation
// behaviours with (by their order, lowest first), and the order it reads.
package com.selnodex.ui.internal.ui.element

/** An animation that an element may run; of several, the one of the lowest order comes first. */
interface AnimationBehaviour {
    val order: Int
}

class `ElementBaseKt$findAnimationBehaviour$$inlined$sortedBy$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as AnimationBehaviour).order, (b as AnimationBehaviour).order)
}
