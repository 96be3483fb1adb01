package chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import dashboard.MagicCellItem

/**
 * The similar shots under an in-progress assistant message (app.chat.ComposeLambda kind 0), composer passed by hand: a
 * row of the shots' ([MagicCellItem], as MessageLoaderJob loads them) images; a tap hands the shot to [onShotClick].
 * [loadBlurHash] is the shots' blur-hash loader (MultiStepSuspendLambda kind 23), which the row doesn't need.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ChatSimilarShots(shots: List<*>, onShotClick: Function1<*, *>, loadBlurHash: Function2<*, *, *>, composer: Composer, changed: Int) =
    composehelp.call(composer) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(shots.filterIsInstance<MagicCellItem>()) { shot ->
                GlamAsyncImage(shot.imageUri, Modifier.size(96.dp).clickable { (onShotClick as (Any?) -> Unit)(shot) }, ContentScale.Crop)
            }
        }
    }
