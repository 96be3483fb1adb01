// Stands in for ui's CacheDrawScope (the receiver of drawWithCache) under the made-up name app.draw.CursorColumns.
package app.draw

typealias CursorColumns = androidx.compose.ui.draw.CacheDrawScope
