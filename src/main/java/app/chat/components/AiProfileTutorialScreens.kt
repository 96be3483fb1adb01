/*
 * Renders a full-screen tutorial step about picking photos: an animation that plays once from a
 * raw resource, a title, a description, an auto-scrolling grid of recommendation tiles and a
 * tappable skip text. PickPhotoTutorialScreen lays out the column and hands each list item to
 * RecommendationTile, which draws the photo with a badge showing whether it is selected. Neither
 * function keeps state. The system back press calls onBackClick and tapping the skip text calls
 * onContinueClick, so the caller decides where navigation goes.
 */
package app.chat.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generation.state.RecommendationUiModel
import app.ui.components.AppColors
import app.ui.components.AppText
import app.valbeza.R

/**
 * animationResId must be a raw resource id because it goes to the Lottie player as rawResId.
 * skipButtonText is a string resource id that is resolved with stringResource, not literal text.
 */
@Composable
fun PickPhotoTutorialScreen(
    animationResId: Int,
    skipButtonText: Int,
    aiPickPhotosRecommendationsWithImages: List<RecommendationUiModel>,
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit
) {

    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = AppColors.background
    ) {
        // While this screen is in the composition, BackHandler takes the system back press and
        // routes it to onBackClick instead of the default back behaviour.
        BackHandler(onBack = onBackClick)

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(32.dp))
                // aspectRatio(1.2f) makes the height equal to the width divided by 1.2, so on a
                // 360dp-wide screen the animation is 300dp tall. With loop false it stops after
                // one run.
                LottieUriPlayerFromRaw(
                    rawResId = animationResId,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.2f),
                    autoPlay = true,
                    loop = false

                )

                Spacer(modifier = Modifier.height(16.dp))

                AppText(
                    text = stringResource(R.string.pick_photos),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = AppColors.textPrimary,
                    modifier = Modifier.align(Alignment.CenterHorizontally)

                )


                AppText(
                    text = stringResource(R.string.pick_photos_des) + " ",
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    color = AppColors.textSecondary,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center

                )
                Spacer(modifier = Modifier.height(25.dp))

                // The grid takes up to 500dp of the space left in the Column, so on short screens
                // it shrinks and the skip link below stays on screen.
                AutoScrollingVerticalGrid(
                    items = aiPickPhotosRecommendationsWithImages,
                    speed = 1.10f,
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .height(500.dp)
                ) { item ->
                    RecommendationTile(item)
                }

                Spacer(modifier = Modifier.wrapContentSize())
                // This text is the only place that calls onContinueClick. Because clickable comes
                // after padding in the chain, the tap area covers only the text itself, not the
                // 6dp start and 12dp bottom padding.
                AppText(
                    text = stringResource(skipButtonText),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    color = AppColors.textSecondary,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 6.dp, bottom = 12.dp)
                        .clickable { onContinueClick() },
                )


            }
        }
    }
}

/**
 * Draws a fixed 125x120dp tile with a label below it, capped at the same 125dp width. The look
 * depends only on item.isSelected, item.iconRes and item.titleRes.
 */
@Composable
fun RecommendationTile(item: RecommendationUiModel) {
    // Tint at the bottom edge of the tile: green when selected, red otherwise
    val itemContainer =
        if (item.isSelected) Color(0x7039C64C)
        else Color(0x70D73C3C)
    // Label colour is white at about 80% alpha (0xCC) when selected and opaque grey otherwise.
    val color =
        if (item.isSelected) Color(0xCCFFFFFF)
        else Color(0xFFA7A5A6)


    // The check icon marks a selected item and the block icon an unselected one, matching the
    // green or red tint.
    val iconres =
        if (item.isSelected)
            R.drawable.round_check_24
        else
            R.drawable.round_block_24

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // clip comes after size, so both the photo and the gradient overlay are cut to the same
        // 16dp rounded corners.
        Box(
            modifier = Modifier
                .size(125.dp, 120.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) {
            // Photo
            Image(
                painter = painterResource(id = item.iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )

            // The gradient stays transparent for the top 90% of the height and fades to the tint
            // only in the last 10%, which is the bottom 12dp of the 120dp tile. The 6dp padding
            // insets the icon from the corner.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            0.9f to Color.Transparent,
                            1.0f to itemContainer
                        )
                    )
                    .padding(6.dp),
                contentAlignment = Alignment.Center
            ) {
                // align(BottomEnd) overrides the box's centre alignment, pinning the 24dp icon to
                // the bottom-right corner inside the 6dp padding.
                Icon(
                    painter = painterResource(id = iconres),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(24.dp)
                )
            }

        }

        Spacer(modifier = Modifier.height(6.dp))

        // Label

        AppText(
            text = stringResource(item.titleRes),
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            color = color,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(125.dp),

            maxLines = 3,
        )
    }
}
