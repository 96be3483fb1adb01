// Stands in for foundation-layout's scope members as app.layout's merged classes call them: BoxScope.align with the
// modifier passed first, BoxWithConstraintsScope's maxWidth and maxHeight as calls.
package app.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
fun BoxWithConstraintsScope.maxWidth(): Dp = maxWidth
fun BoxWithConstraintsScope.maxHeight(): Dp = maxHeight
