package app.chat.share

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.viewer.ShareFile
import kotlinx.coroutines.flow.Flow

/** The share screen of SuspendBlock's kind 28, which this version names there but doesn't hold: each share request goes out through [shareLauncher]. */
abstract class ShareFragment : Fragment() {
    abstract val viewModel: ShareRequests
    abstract val shareLauncher: ActivityResultLauncher<Intent>

    /** The files to share, and what a failed share is told to. */
    interface ShareRequests {
        val shareRequests: Flow<ShareFile>

        fun onSharingFailure(cause: Throwable)
    }
}
