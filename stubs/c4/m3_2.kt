// Stands in for Compose UI's SoftwareKeyboardController under the short name c4.m3_2.
package c4

typealias m3_2 = androidx.compose.ui.platform.SoftwareKeyboardController
