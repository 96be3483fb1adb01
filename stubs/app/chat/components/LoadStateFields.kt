// Stands in for paging-common's CombinedLoadStates fields under their short names, as ProfileStatusChecks.kt reads
// them (paging.i_2's a, b, c): refresh, prepend and append, in the order of its constructor.
package app.chat.components

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

val CombinedLoadStates.a: LoadState get() = refresh

val CombinedLoadStates.b: LoadState get() = prepend

val CombinedLoadStates.c: LoadState get() = append
