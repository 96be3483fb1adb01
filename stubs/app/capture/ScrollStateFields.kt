// Stand-in: foundation's ScrollState's private value, maximum and sub-pixel remainder (a, e, f) as its decompiled
// scroll-delta lambda reads them, reached on the real ScrollState.
package app.capture

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

private fun field(name: String) = ScrollState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The scroll position's state. */
internal val ScrollState.a: MutableIntState get() = field("value\$delegate").get(this) as MutableIntState

/** The maximum position's state. */
internal val ScrollState.e: MutableIntState get() = field("_maxValueState").get(this) as MutableIntState

/** The fraction left over from the last delta. */
internal var ScrollState.f: Float
    get() = field("accumulator").getFloat(this)
    set(value) = field("accumulator").setFloat(this, value)
