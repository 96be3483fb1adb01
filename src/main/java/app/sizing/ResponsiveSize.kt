package app.sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [size] sp on a screen 360 dp wide, scaled down on narrower screens. */
@Composable
fun responsiveSize(size: Int): TextUnit = (size * minOf(1f, LocalConfiguration.current.screenWidthDp / 360f)).sp
