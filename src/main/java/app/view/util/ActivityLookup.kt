package app.view.util

import android.app.Activity
import android.content.Context
import x7.ActivityUtils

/** The activity behind this context, unwrapping context wrappers; null when there is none. */
fun Context.findActivity(): Activity? = ActivityUtils.findActivity(this)
