// Stands in for foundation's LazyListIntervalContent (the LazyListScope a lazy list's content lambda is given) under the
// short name v1.i_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v1

internal typealias i_2 = androidx.compose.foundation.lazy.LazyListIntervalContent
