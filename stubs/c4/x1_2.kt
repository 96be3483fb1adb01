// Stands in for Compose UI's ClipEntry (a ClipData to put on the clipboard) under the short name c4.x1_2.
package c4

typealias x1_2 = androidx.compose.ui.platform.ClipEntry
