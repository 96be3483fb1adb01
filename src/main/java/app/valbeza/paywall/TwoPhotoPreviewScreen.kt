/*
 * Renders a vertically scrolling screen where the user fills two image slots and then starts a
 * generation, with a header, two previews, a rate label and a generate button.
 * TwoPhotoPreviewScreen stacks the header above TwoPhotosScreenBody, which picks the title and
 * button text for each slot from the magic item's expected input type and draws each slot with
 * ImagePreview. Images, rate choices and photo flags all arrive as parameters, and user actions go
 * back out through callbacks. The only state held here is whether the rate modifiers bottom sheet
 * is open, and the sheet can appear only when rateModifiers is non-null.
 */
package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.RateModifiers
import app.core.RateModifiersBottomSheet
import app.core.RateModifiersLabel
import app.domain.entities.ExpectedInputType
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.valbeza.R
import app.valbeza.paywall.ActionButton2
import app.ui.components.AsyncImage
import app.ui.components.BoldText
import app.ui.theme.ColorPalette

/**
 * Draws one image slot: a title, then a 300dp box showing the image with a centered button on top
 * of it. The button text switches on whether imageUrl is null, so null shows addImageTitle and any
 * URL shows changeChosenImageTitle. The click always goes to onClick either way, so adding and
 * replacing an image share one callback.
 */
@Composable
private fun ImagePreview(
    imageUrl: String?,
    onClick: () -> Unit,
    changeChosenImageTitle: String,
    addImageTitle: String,
    contentTitle: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BoldText(
            text = contentTitle,
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A Box draws its children in order, so the button declared after the image is drawn on
        // top of it, and both are centered.
        Box(
            modifier = Modifier.fillMaxWidth().height(300.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The clip comes before the background so the surface color also gets rounded corners.
            // While loading, a white spinner is shown. On failure nothing is drawn, so the rounded
            // surface-colored area stays visible behind the button.
            AsyncImage(
                imageUrl.toString(),
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(ColorPalette.surface)
                    .fillMaxSize(),
                loading = { CircularProgressIndicator(color = Color.White) },
                failure = {},
            )
            Button(
                onClick = onClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = ColorPalette.background,
                ),
            ) {
                // This text depends only on the URL, not on hasFirstPhoto or hasSecondPhoto, so
                // the slot label and the generate button's enabled state are driven by separate
                // inputs.
                BoldText(
                    text = if (imageUrl == null) addImageTitle else changeChosenImageTitle,
                    color = ColorPalette.background,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Public entry point for the screen. It holds no state of its own apart from the scroll position.
 * From magicItem it reads only expectedInputType, which decides the slot titles. The other
 * parameters are passed unchanged to the body.
 */
@Composable
fun TwoPhotoPreviewScreen(
    firstImageUrl: String?,
    secondImageUrl: String?,
    cost: Int,
    magicItem: MagicItem,
    hasFirstPhoto: Boolean,
    hasSecondPhoto: Boolean,
    selectedRatesModifier: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    updateRatesModifier: (SelectedRatesModifier) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onFirstChangeImage: () -> Unit,
    onSecondChangeImage: () -> Unit,
    onGenerateClicked: () -> Unit,
    onBackClick: () -> Unit,
) {

    // Remembered so the scroll offset survives recompositions when the URLs or the rate selection
    // change.
    val scrollState = rememberScrollState()


    Surface(
        modifier = Modifier.fillMaxSize(),
        color = ColorPalette.background,
    ) {
        // The whole column scrolls, so the header scrolls away with the content. This lets two
        // 300dp previews plus the rate label fit on short screens.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState)
        ) {
            TwoPhotosScreenHeader(
                onBackClick = onBackClick,
                modifier = Modifier.fillMaxWidth(),
            )
            // Only the body gets the 16dp horizontal padding. The header is given the full width
            // so its back button sits at the edge.
            TwoPhotosScreenBody(
                firstImageUrl = firstImageUrl,
                secondImageUrl = secondImageUrl,
                hintType = magicItem.expectedInputType,
                hasFirstPhoto = hasFirstPhoto,
                cost = cost,
                hasSecondPhoto = hasSecondPhoto,
                selectedRatesModifier = selectedRatesModifier,
                rateModifiers = rateModifiers,
                updateRatesModifier = updateRatesModifier,
                onRateModifiersDialogShown = onRateModifiersDialogShown,
                onFirstChangeImage = onFirstChangeImage,
                onSecondChangeImage = onSecondChangeImage,
                onGenerateClicked = onGenerateClicked,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }

}

/**
 * Turns the input type into localized texts for both slots, draws the two previews and the rate
 * label with its generate button, and owns the visibility flag for the rate modifiers bottom
 * sheet.
 */
@Composable
private fun TwoPhotosScreenBody(
    firstImageUrl: String?,
    secondImageUrl: String?,
    hintType: ExpectedInputType,
    hasFirstPhoto: Boolean,
    cost: Int,
    hasSecondPhoto: Boolean,
    selectedRatesModifier: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    updateRatesModifier: (SelectedRatesModifier) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onFirstChangeImage: () -> Unit,
    onSecondChangeImage: () -> Unit,
    onGenerateClicked: () -> Unit,
    modifier: Modifier,
) {
    // The first-slot titles are vals that every when branch below must assign. Adding a constant
    // to ExpectedInputType therefore means adding a branch here, or this no longer compiles.
    val firstContentTitle: String
    val firstAddImageTitle: String
    // These stay null for the single-input types SELFIE, LOGO, BACKGROUND, OBJECT and PRODUCT,
    // whose branches set only the first slot.
    var secondContentTitleOrNull: String? = null
    var secondAddImageTitleOrNull: String? = null

    // The stringResource calls run on every recomposition of this body. For example, PRODUCT_LOGO
    // gives the product texts to the first slot and the logo texts to the second.
    when (hintType) {
        ExpectedInputType.SELFIE -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie)
        }
        ExpectedInputType.LOGO -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_logo)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_logo)
        }
        ExpectedInputType.BACKGROUND -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_background)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_background)
        }
        ExpectedInputType.OBJECT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_object)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_object)
        }
        ExpectedInputType.PRODUCT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_product)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_product)
        }
        ExpectedInputType.PRODUCT_LOGO -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_product)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_product)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_logo)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_logo)
        }
        ExpectedInputType.PICTURE_LOGO -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_picture)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_picture)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_logo)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_logo)
        }
        ExpectedInputType.SELFIE_LOGO -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_logo)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_logo)
        }
        // EMPTY shares this branch with PICTURE and PICTURE_PICTURE, so it still shows a picture
        // slot and a second-picture slot rather than nothing.
        ExpectedInputType.PICTURE, ExpectedInputType.PICTURE_PICTURE, ExpectedInputType.EMPTY -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_picture)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_picture)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_picture_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_picture_second)
        }
        ExpectedInputType.PRODUCT_PRODUCT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_product)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_product)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_product_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_product_second)
        }
        ExpectedInputType.SELFIE_SELFIE -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie_new)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie_new)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_selfie_new_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_selfie_new_second)
        }
        ExpectedInputType.PRODUCT_PICTURE -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_product)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_product)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_picture)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_picture)
        }
        ExpectedInputType.SELFIE_BACKGROUND -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_background)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_background)
        }
        // Uses exactly the same four strings as SELFIE_SELFIE, so the two types look identical on
        // this screen.
        ExpectedInputType.SELFIE_NO_HINT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie_new)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie_new)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_selfie_new_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_selfie_new_second)
        }
        // Same first slot as SELFIE_SELFIE, but the second slot uses the pets texts.
        ExpectedInputType.SELFIE_PETS_NO_HINT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_selfie_new)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_selfie_new)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_selfie_pets_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_selfie_pets_second)
        }
        ExpectedInputType.ABSTRACT_NO_HINT -> {
            firstContentTitle = stringResource(R.string.two_images_picker_title_abstract)
            firstAddImageTitle = stringResource(R.string.two_images_picker_button_title_abstract)
            secondContentTitleOrNull = stringResource(R.string.two_images_picker_title_abstract_second)
            secondAddImageTitleOrNull = stringResource(R.string.two_images_picker_button_title_abstract_second)
        }
    }

    // Single-image hint types fall back to the generic picture texts for the second image.
    val secondContentTitle: String =
        secondContentTitleOrNull ?: stringResource(R.string.two_images_picker_title_picture)
    // For example, a LOGO item shows the logo texts in the first slot and the generic picture
    // button text in the second.
    val secondAddImageTitle: String =
        secondAddImageTitleOrNull ?: stringResource(R.string.two_images_picker_button_title_picture)

    // One shared label for both slots, shown once a slot has a URL.
    val changeChosenImageTitle: String = stringResource(R.string.two_images_picker_view_change_title)

    // The flag is local to this composable and survives recompositions, but it resets to closed if
    // the body leaves the composition.
    val isRateModifiersDialogShown = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The first slot is wired to firstImageUrl and onFirstChangeImage. The second slot below
        // uses the second pair, so swapping arguments would cross the callbacks.
        ImagePreview(
            imageUrl = firstImageUrl,
            onClick = onFirstChangeImage,
            changeChosenImageTitle = changeChosenImageTitle,
            addImageTitle = firstAddImageTitle,
            contentTitle = firstContentTitle,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ImagePreview(
            imageUrl = secondImageUrl,
            onClick = onSecondChangeImage,
            changeChosenImageTitle = changeChosenImageTitle,
            addImageTitle = secondAddImageTitle,
            contentTitle = secondContentTitle,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The label receives the selected quality and duration, whether rate modifiers exist, the
        // cost, and a callback that only sets the flag to open the sheet. The trailing lambda
        // supplies the generate button as the label's content.
        RateModifiersLabel(
            selectedRatesModifier.quality,
            selectedRatesModifier.duration,
            rateModifiers != null,
            cost,
            { isRateModifiersDialogShown.value = true },
        ) {
            Button(
                onClick = onGenerateClicked,
                enabled = hasFirstPhoto && hasSecondPhoto,
                modifier = Modifier.fillMaxWidth(),
            ) {
                BoldText(
                    text = stringResource(R.string.generate),
                    color = ColorPalette.background,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Bottom spacing so the button is not flush with the end of the scrolled content.
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Both conditions must hold. If the flag is set while rateModifiers is null, nothing is shown.
    // The null check also smart-casts rateModifiers so it can be passed as non-null. onClose
    // clears the flag, and saving is forwarded directly to updateRatesModifier.
    if (isRateModifiersDialogShown.value && rateModifiers != null) {
        RateModifiersBottomSheet(
            onClose = { isRateModifiersDialogShown.value = false },
            rateModifiers = rateModifiers,
            onSaveClicked = updateRatesModifier,
            onRateModifiersDialogShown = onRateModifiersDialogShown,
            selectedRateModifier = selectedRatesModifier,
        )
    }
}

/**
 * The back button is aligned to the start and the title to the center of the same Box, so the
 * title stays centered whatever the button's width. The title reuses the generate string.
 */
@Composable
private fun TwoPhotosScreenHeader(
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        ActionButton2(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        BoldText(
            text = stringResource(R.string.generate),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
