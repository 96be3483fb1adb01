// Stands in for animateDp on an InfiniteTransition (the library has animateFloat and animateValue there, animateDp
// only on Transition), as the daily bonus button's pulse calls it: a Dp animated through animateValue.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

@Composable
fun InfiniteTransition.animateDp(
    initialValue: Dp,
    targetValue: Dp,
    animationSpec: InfiniteRepeatableSpec<Dp>,
    label: String = "DpAnimation",
): State<Dp> = animateValue(initialValue, targetValue, Dp.VectorConverter, animationSpec, label)
