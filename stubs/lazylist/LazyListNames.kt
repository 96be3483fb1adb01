// Stands in for Compose foundation's remembered list state under the made-up package that the dashboard's grid layout
// imports.
package lazylist

import androidx.compose.runtime.Composable

@Composable
fun rememberLazyListState() = androidx.compose.foundation.lazy.rememberLazyListState()
