// Stands in for foundation's interaction sources and two of their interactions under made-up names. A source is
// written as a MutableInteractionSource through a non-suspending emit (tryEmit), so both names are InteractionSource.
package app.interaction

typealias InteractionSink = androidx.compose.foundation.interaction.InteractionSource
typealias MutableInteractionSink = androidx.compose.foundation.interaction.InteractionSource
typealias ReleaseInteraction = androidx.compose.foundation.interaction.PressInteraction.Release
typealias StopInteraction = androidx.compose.foundation.interaction.DragInteraction.Stop
