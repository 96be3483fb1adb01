/*
 * Provides the viewer fragment's zero-argument callbacks, chosen by kind, each returning Unit or a
 * value. Some read fragment arguments: the "response" JSON is decoded into a Magic, and the
 * optional "additional_result" is parsed into a media result type. Others share, navigate up, or
 * report a save error before asking for the storage write permission.
 */
package app.viewer

import app.domain.entities.Magic
import app.analytics.events.MainMedia
import app.analytics.events.ViewerType
import app.chat.components.parseMediaResultType
import app.navigation2.AppNavigator

class MagicCallbacks(
    private val fragment: ViewerFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.viewModel.share(true)
                Unit
            }
            1 -> {
                val json = fragment.arguments?.getString("response")
                // arguments?.getString gives null when either the arguments or the "response" key
                // are missing, and the !! then throws.
                val magic = fragment.uriJsonCodec.fromJson(Magic::class.java, json!!)
                magic
            }
            2 -> {
                val jsonStr = fragment.arguments?.getString("additional_result")
                // Yields null when "additional_result" is absent instead of parsing.
                val mediaResultType = jsonStr?.let { parseMediaResultType(it) }
                mediaResultType
            }
            3 -> {
                // The viewer opened with no result index (openViewer(null, ...)) shows the main media.
                val keyState = (fragment.extrasLazy.value ?: MainMedia) as ViewerType
                yb.y_2.s(keyState, fragment.getMagic())
            }
            4 -> {
                (fragment.getNavigator() as AppNavigator).navigateUp()
                Unit
            }
            else -> {
                fragment.viewModel.onSaveError(
                    false,
                    IllegalStateException("Saving failed, permission not granted")
                )
                // The save error is reported first, and only then is the storage permission
                // request started.
                fragment.storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                Unit
            }
        }
    }
}
