/*
 * Lists share destinations. options is a cold flow: each collection asks the package manager again
 * and emits one list.
 */
package app.share

import android.content.Context
import app.valbeza.R
import v20.flow

class ShareTargets(val context: Context) {
    val targets =
        arrayListOf(
            ShareItem(R.drawable.ic_share_instagram, "com.instagram.android", R.string.instagram),
            ShareItem(R.drawable.ic_share_facebook, "com.facebook.katana", R.string.facebook),
            ShareItem(R.drawable.ic_share_whatsapp, "com.whatsapp", R.string.whatsapp),
            ShareItem(R.drawable.ic_share_snapchat, "com.snapchat.android", R.string.snapchat),
            ShareItem(R.drawable.ic_share_twitter, "com.twitter.android", R.string.twitter),
            ShareItem(R.drawable.ic_share_tiktok, "com.zhiliaoapp.musically", R.string.tiktok),
        )

    val defaultTarget = ShareItem(R.drawable.ic_share, "default", R.string.share)

    // Installed share targets, followed by the generic share entry.
    val options =
        flow {
            val packageManager = context.packageManager
            emit(
                targets.filter { packageManager.getLaunchIntentForPackage(it.packageName) != null } + defaultTarget
            )
        }
}
