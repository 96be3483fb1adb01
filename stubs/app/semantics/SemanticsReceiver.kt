// Stands in for ui's SemanticsPropertyReceiver under the made-up name app.semantics.SemanticsReceiver.
package app.semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
