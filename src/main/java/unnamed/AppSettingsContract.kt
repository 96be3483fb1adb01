/*
 * Builds an intent that opens the system app-details settings screen for the package passed to the
 * constructor, and reads back no result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import contract.ResultContract

class AppSettingsContract(@JvmField val packageName: String) : ResultContract<String, Unit>() {
    override fun createIntent(context: Context, input: String): Intent {
        val uri = Uri.fromParts("package", packageName, null)
        return Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = uri
        }
    }

    /**
     * Nothing comes back from the settings screen, so every result code is accepted.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
