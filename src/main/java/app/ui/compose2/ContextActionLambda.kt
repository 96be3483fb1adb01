package app.ui.compose2

import android.content.Context
import android.content.Intent
import common.LinkOpener

/** A link button of the paywall's policies (kinds 0 and 1: open the link) and the invite sheet (kind 2: share it). */
class ContextActionLambda(private val context: Context, private val kind: Int, private val link: String) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            LinkOpener(context).open(link)
        }
    }
}
