package app.chat

import androidx.compose.runtime.MutableState
import app.domain.entities.MagicBlurHashImageData
import dashboard.DashboardCell

/**
 * Runs [loader] on the cell's blur-hash image data and publishes the result to [output].
 */
class ItemLabelLoader(
    val loader: suspend (MagicBlurHashImageData) -> String,
    val item: DashboardCell,
    val output: MutableState<String>
) {
    suspend fun load() {
        // If loader throws, or the cell has no blur-hash image, output keeps its previous value.
        val label = loader(item.blurHashImage ?: return)
        output.value = label
    }
}
