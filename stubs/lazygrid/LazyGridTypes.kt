// Stands in for Compose foundation's lazy grid types under the made-up package that the dashboard's grid code imports.
package lazygrid

typealias LazyGridState = androidx.compose.foundation.lazy.grid.LazyGridState
typealias LazyGridItemInfo = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
