package app.ui.utils

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import x7.ActivityUtils

/** The activity this context belongs to, through its wrappers; null when there is none. */
fun Context.findActivity(): Activity? = ActivityUtils.findActivity(this)

/** Pixels in the screen's density as dp. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
