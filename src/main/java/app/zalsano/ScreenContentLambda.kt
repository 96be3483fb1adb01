package app.zalsano

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.data.flow.MagicComposeFragment
import app.data.flow.MagicScreen

/**
 * A two-argument lambda of the app's screens and modules, its body chosen by [index] with
 * [fragment] what it captured (a screen's fragment, or the module's scope). Index 9 is the app
 * module's CoroutineScope definition: it answers the scope it was built with. Index 23 is the
 * custom-style editor's (app.ui.magic.PaywallFragment) "paywall_request_key" listener (request key,
 * result bundle): a paywall that succeeded repeats the editor's generate. Index 26 is the magic dashboard's content
 * (MagicComposeFragment's compose view): the fragment's MagicScreen. The other screens'
 * indexes (their content, drag and result callbacks) aren't written yet and throw.
 */
class ScreenContentLambda(val fragment: Any?, val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        9 -> fragment
        23 -> {
            if ((p2 as Bundle).getBoolean("paywall_bundle_key")) (fragment as app.ui.magic.PaywallFragment).viewModel.onGenerateStyleClicked()
            Unit
        }
        26 -> {
            val magicFragment = fragment as MagicComposeFragment
            val content: @Composable () -> Unit = { MagicScreen(magicFragment) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>)(p1, p2)
        }
        else -> throw IllegalStateException("ScreenContentLambda index $index has no body here")
    }
}
