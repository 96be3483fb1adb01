// Stands in for Compose's LazyListState under the short name that the dashboard's header state imports.
package v1

typealias LazyListStateHolder = androidx.compose.foundation.lazy.LazyListState
