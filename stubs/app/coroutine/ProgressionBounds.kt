// Stand-in: Kotlin's IntProgression fields under their short names as app/coroutine's written-out code reads them off a
// range (kotlin.ranges.d_2.j): x = first, y = last.
package app.coroutine

internal val IntProgression.x: Int get() = first

internal val IntProgression.y: Int get() = last
