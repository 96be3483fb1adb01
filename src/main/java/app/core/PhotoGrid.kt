package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import app.ai.profile.PhotoSelectionContent
import app.generation.state.PhotoSelectionError
import app.generation.state.PhotoSelectionState
import app.generation.state.PickedImage
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.valbeza.R

/** The cells of the AI profile's photo grid: a picked photo, or an empty cell that asks for another one. */
object PhotoGrid {
    /** An empty square cell with a plus; a tap adds a photo while [enabled]. */
    @Composable
    fun EmptyPhotoSlot(onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
        Box(
            modifier.aspectRatio(1f).background(Color(GlamColors.surface.toULong())).clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(R.drawable.ic_add),
                contentDescription = stringResource(R.string.add_photo),
                modifier = Modifier.size(24.dp),
                tint = Color(GlamColors.secondary.toULong()),
            )
        }
    }

    /** A square cell showing the photo at [imageUrl], cropped to fill it; a tap opens it. */
    @Composable
    fun PhotoSlot(imageUrl: String, onClick: () -> Unit, modifier: Modifier) {
        Box(modifier.aspectRatio(1f).clickable(onClick = onClick)) {
            GlamAsyncImage(imageUrl, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }

    /**
     * The photo picking screen's body: how many photos to pick, then the picked photos three to a
     * row (a tap removes one) with empty cells up to [maxPhotosCount] that ask for another while
     * [ready]. A failed pick shows in [result] until the photos are picked again.
     */
    @Composable
    operator fun invoke(
        maxPhotosCount: Int,
        minPhotosCount: Int,
        ready: Boolean,
        result: Any?,
        onDemoDismiss: () -> Unit,
        imageUrls: List<PickedImage>,
        onUrlRemove: (PickedImage) -> Unit,
        onEnableProfileSharing: (Boolean) -> Unit,
        onAddPhotoRequested: () -> Unit,
        onImageSelectRequested: () -> Unit,
        onPhotoMakeRequested: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.pick_photos_count, minPhotosCount, maxPhotosCount), color = Color(GlamColors.white.toULong()))
            if (result is PhotoSelectionError) {
                Text(stringResource(R.string.photos_rejected, result.rejected), color = Color(GlamColors.secondary.toULong()))
            }
            BoxWithConstraints {
                PhotoSelectionContent((maxPhotosCount + 2) / 3, imageUrls, onAddPhotoRequested, ready) {
                    onUrlRemove(imageUrls[it])
                }.invoke(this)
            }
        }
    }

    /**
     * The body under the name and parameter order of its restart lambda (app.ai.profile.ComposableWrapper), which
     * keeps the add-photo request before the removal and sharing callbacks.
     */
    @JvmStatic
    @Composable
    fun SelectionContent(
        maxPhotosCount: Int, minPhotosCount: Int, ready: Boolean, result: PhotoSelectionState?, onDemoDismiss: () -> Unit,
        imageUrls: List<PickedImage>, onAddPhotoRequested: () -> Unit, onUrlRemove: (PickedImage) -> Unit,
        onEnableProfileSharing: (Boolean) -> Unit, onImageSelectRequested: () -> Unit, onPhotoMakeRequested: () -> Unit,
    ) = invoke(
        maxPhotosCount, minPhotosCount, ready, result, onDemoDismiss, imageUrls, onUrlRemove, onEnableProfileSharing,
        onAddPhotoRequested, onImageSelectRequested, onPhotoMakeRequested,
    )

    /**
     * The grid of picked photos alone, under the name and parameter order of its restart lambda
     * (app.ui.components.ListContentLambda kind 1): [rowCount] rows, an empty slot that asks for a photo, a tap on a
     * photo gives its index.
     */
    @JvmStatic
    @Composable
    fun photoGrid(
        rowCount: Int, photos: List<PickedImage>, onAddPhoto: () -> Unit, onPhotoClick: (Int) -> Unit, modifier: Modifier,
        enabled: Boolean,
    ) = BoxWithConstraints(modifier) { PhotoSelectionContent(rowCount, photos, onAddPhoto, enabled, onPhotoClick).invoke(this) }

    /** A text button labelled [text]; a tap runs [onClick] (ComposableCallback kind 0 composes it again). */
    @JvmStatic
    @Composable
    fun LabelButton(text: String, onClick: () -> Unit, modifier: Modifier) {
        Text(text, modifier.clickable(onClick = onClick).padding(12.dp), color = Color(GlamColors.white.toULong()))
    }
}
