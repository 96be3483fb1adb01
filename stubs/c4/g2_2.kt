// Stands in for Compose ui's software keyboard controller under the short name c4.g2_2 (as c4.m3_2): a() hides the keyboard.
package c4

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias g2_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
