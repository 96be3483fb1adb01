// Stands in for foundation's LazyItemScope (a lazy list item's receiver) under the made-up name list.ListItemScope.
package list

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
