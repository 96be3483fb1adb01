package unnamed

import android.content.Context

/** The permission requests' helper: the context whose preferences ("PermissionPrefs", LambdaSupplier kind 0) it keeps its answers in. */
class PermissionHelper(val context: Context)
