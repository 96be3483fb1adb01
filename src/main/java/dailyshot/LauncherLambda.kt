package dailyshot

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/** Opens the system photo picker on [launcher], images only (kind 0: the daily shot's reference photo). */
class LauncherLambda(private val launcher: ActivityResultLauncher<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}
