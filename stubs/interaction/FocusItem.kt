// Stands in for foundation's press interaction under the made-up name interaction.FocusItem.
package interaction

typealias FocusItem = androidx.compose.foundation.interaction.PressInteraction.Press
