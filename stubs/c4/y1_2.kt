// Stands in for Compose UI's Clipboard under the short name c4.y1_2.
package c4

typealias y1_2 = androidx.compose.ui.platform.Clipboard
