// Stands in for foundation-layout's weight modifier (the element that Row's and Column's weight makes; internal in
// Compose) under its short name: t1.m1_2(weight, fill). Java holds the element itself (aliases-libs.txt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

fun m1_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
