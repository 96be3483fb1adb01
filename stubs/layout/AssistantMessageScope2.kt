// Stands in for foundation's BoxScope (the receiver of a Box's content) under the made-up name layout.AssistantMessageScope2.
package layout

typealias AssistantMessageScope2 = androidx.compose.foundation.layout.BoxScope
