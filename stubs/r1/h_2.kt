// Stands in for Compose foundation's PressInteraction.Press under the short name r1.h_2.
package r1

typealias h_2 = androidx.compose.foundation.interaction.PressInteraction.Press
