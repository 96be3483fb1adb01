@file:JvmName("ButtonGradient")

package app.valbeza.paywall

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/** The stops of a button's background as the upgrade popup paints it: the action button's container colour. */
fun colors(buttonColors: ButtonColors): List<Color> = listOf(buttonColors.containerColor, buttonColors.containerColor)
