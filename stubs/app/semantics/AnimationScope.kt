// Stands in for ui's SemanticsPropertyReceiver under the made-up name app.semantics.AnimationScope.
package app.semantics

typealias AnimationScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
