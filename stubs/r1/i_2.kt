// Stands in for Compose foundation's PressInteraction.Release under the short name r1.i_2.
package r1

typealias i_2 = androidx.compose.foundation.interaction.PressInteraction.Release
