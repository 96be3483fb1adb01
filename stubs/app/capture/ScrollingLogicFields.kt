// Stand-in: foundation's ScrollingLogic's private scroll scope, scroll source and performScroll (k, j, c) as its decompiled
// overscroll lambda reads them, reached on the real ScrollingLogic.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import androidx.compose.foundation.gestures.ScrollingLogic

private val logic = ScrollingLogic::class.java

internal val ScrollingLogic.k: Any?
    get() = logic.getDeclaredField("outerStateScope").apply { isAccessible = true }.get(this)

internal val ScrollingLogic.j: Int
    get() = logic.getDeclaredField("latestScrollSource").apply { isAccessible = true }.getInt(this)

/** performScroll(scope, delta, source): the packed Offset consumed. */
internal fun ScrollingLogic.c(scope: Any?, delta: Long, source: Int): Long =
    logic.declaredMethods.first { it.name.startsWith("performScroll") }.apply { isAccessible = true }
        .invoke(this, scope, delta, source) as Long
