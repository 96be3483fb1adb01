package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the app that handles it (ProcessingSwitchLambda's kind 6). */
class LinkOpener(private val context: Context) {
    fun open(link: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
