/*
 * Moves label loading for one dashboard cell onto the IO dispatcher and suspends the caller until
 * it finishes.
 */
package app.chat

import androidx.compose.runtime.MutableState
import app.domain.entities.MagicBlurHashImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dashboard.DashboardCell

/**
 * Runs [ItemLabelLoader] on the IO dispatcher.
 */
class ItemLabelLauncher(
    val loader: suspend (MagicBlurHashImageData) -> String,
    val item: DashboardCell,
    val output: MutableState<String>
) {
    suspend fun launch() {
        // The caller resumes in its own context afterwards, and anything thrown by the loader
        // propagates out of launch.
        withContext(Dispatchers.IO) {
            ItemLabelLoader(loader, item, output).load()
        }
    }
}
