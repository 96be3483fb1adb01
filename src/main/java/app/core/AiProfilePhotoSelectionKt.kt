/*
 * Renders a full-screen sheet for choosing one main photo, stacking a close toolbar, a grip, a
 * three-column photo grid and a continue button. The caller owns the selection: the grid only
 * reports taps through onPhotoClick and highlights whichever image equals selectedImage, so the
 * highlight moves only once the caller passes a new value. Each grid tile crops its image into a
 * rounded square and, when selected, lays a dim layer and a check badge over it. Close and
 * continue taps go straight to the caller's lambdas.
 */
@file:JvmName("AiProfilePhotoSelectionKt")
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.generation.state.PickedImage
import app.valbeza.R
import app.valbeza.paywall.ActionButton
import app.ui.components.GlamColors
import app.util.glamAsyncImage

@Composable
fun AiProfileMainPhotoSelectionScreen(
    images: List<PickedImage>,
    selectedImage: PickedImage?,
    onPhotoClick: (PickedImage) -> Unit,
    onClose: () -> Unit,
    onContinueClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(GlamColors.onPrimary.toULong()),
    ) {
        // Children stack top to bottom in call order, so the continue button follows directly
        // after the last grid row.
        Column {
            Toolbar(onClose = onClose)
            SheetGrip()
            PhotoSelectionItems(
                images = images,
                selectedImage = selectedImage,
                onPhotoClick = onPhotoClick,
            )
            ContinueButton(onClick = onContinueClick)
        }
    }
}

@Composable
private fun ContinueButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Fades from transparent into the dark background behind the button
    val ember = Brush.linearGradient(
        colors = listOf(
            Color(0x00171717),
            Color(0xFF171717),
        ),
    )

    // A fixed 190dp strip gives the gradient room to fade in above the button, which is pinned to
    // the strip's bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(190.dp)
            .background(ember),
    ) {
        // navigationBarsPadding comes before the 24dp padding, so the margin is measured from
        // above the system navigation bar; fillMaxWidth comes last, so the button spans the width
        // left after both paddings.
        ActionButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(24.dp)
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.continue_to_generation))
        }
    }
}

@Composable
private fun PhotoItem(
    imageUrl: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // aspectRatio(1f) turns the width that the row weight gives into an equal height; clipping
    // before clickable keeps the touch ripple inside the rounded corners.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
    ) {
        glamAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Box draws its children in order, so the dim layer covers the image and the white check
        // badge is drawn over both.
        if (selected) {
            // Dims the selected photo
            Box(modifier = Modifier.fillMaxSize().background(Color(0x99171717)))
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Black,
                )
            }
        }
    }
}

/**
 * Rows hold at most three images; seven images give rows of 3, 3 and 1, and an empty list draws no
 * rows.
 */
@Composable
internal fun PhotoSelectionItems(
    images: List<PickedImage>,
    selectedImage: PickedImage?,
    onPhotoClick: (PickedImage) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(11.dp),
    ) {
        images.chunked(3).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(11.dp),
            ) {
                // A tile counts as selected when its image equals selectedImage under ==, so a
                // null selectedImage selects none.
                row.forEach { image ->
                    PhotoItem(
                        imageUrl = image.imageUrl,
                        selected = image == selectedImage,
                        onClick = { onPhotoClick(image) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Pads an incomplete last row so the items keep their width
                repeat(3 - row.size) {
                    // For a last row holding one image, two weighted spacers take the remaining
                    // two thirds of the width.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
