package app.valbeza.paywall

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.analytics.events.StoryboardShot
import app.ui.components.GlamAsyncImage
import app.ui.components.ImageSlot
import app.ui.compose.ComposableLambdaHost

/**
 * The storyboard's selected shots as chips (SelectedShots' row): each shot's image, drawn with the loading and failure
 * slots of the selected shots (ComposableLambdaHost 9 and 8, ShotsSelectionPlaceholder's singleton lambdas 719458701 and
 * -510347904); a chip's
 * tap hands its shot to [onRemoveStoryBoardShots]. What [filledShots] changes in a chip its callers don't tell.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun <T> FlowRowScope.selectedShotItems(selectedStoryBoardShots: List<T>, filledShots: Boolean, onRemoveStoryBoardShots: (T) -> Unit) {
    selectedStoryBoardShots.forEach { shot ->
        GlamAsyncImage(
            (shot as StoryboardShot).imageUrl,
            Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).clickable { onRemoveStoryBoardShots(shot) },
            ContentScale.Crop,
            ComposableLambdaHost(9) as ImageSlot,
            ComposableLambdaHost(8) as ImageSlot,
        )
    }
}
