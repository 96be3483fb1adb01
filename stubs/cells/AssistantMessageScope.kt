// Stands in for foundation's LazyItemScope (the receiver of a lazy list's item content) under the made-up name cells.AssistantMessageScope.
package cells

typealias AssistantMessageScope = androidx.compose.foundation.lazy.LazyItemScope
