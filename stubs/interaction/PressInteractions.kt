// Stands in for foundation's MutableInteractionSource under the made-up name interaction.PressInteractions.
package interaction

typealias PressInteractions = androidx.compose.foundation.interaction.MutableInteractionSource
