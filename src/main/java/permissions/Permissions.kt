package permissions

import android.content.Context
import x7.ActivityUtils

/** Whether the app holds a permission (the processing screen's notifications, the chat's microphone). */
object Permissions {
    fun isGranted(context: Context, permission: String): Boolean = ActivityUtils.isPermissionGranted(context, permission)
}
