// Stands in for Compose foundation's MutableInteractionSource under the short name r1.l.
package r1

typealias l = androidx.compose.foundation.interaction.MutableInteractionSource
