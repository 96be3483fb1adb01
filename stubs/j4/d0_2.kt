// Stands in for ui's SemanticsPropertyReceiver under the short name j4.d0_2.
package j4

typealias d0_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
