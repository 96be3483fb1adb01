// Stands in for foundation's DefaultFlingBehavior (the fling whose decay animation scrolls) under the short name p1.l.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

internal typealias l = androidx.compose.foundation.gestures.DefaultFlingBehavior
