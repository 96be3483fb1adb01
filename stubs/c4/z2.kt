// Stands in for Compose UI's window info (what LocalWindowInfo holds) under the short name c4.z2; its focus as a state
// (b) is in stubs/app/ui/compose2/CursorShortNames.kt.
package c4

typealias z2 = androidx.compose.ui.platform.WindowInfo
