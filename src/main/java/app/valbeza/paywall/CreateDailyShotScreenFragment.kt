/*
 * Builds a Compose screen for creating a daily shot: a header with a back button, then one
 * scrolling column with the chosen AI profile's avatar, the reference image, and a rate-modifier
 * label whose generate button calls the create callback. All data comes in as parameters, and
 * every user action goes out through callbacks. The only local state is two remembered flags: one
 * in the screen that opens the profile picker dialog, and one in the body that opens the
 * rate-modifier bottom sheet. The avatar's edit button does not reach the caller; the screen
 * reroutes it to open the picker. The chosen profile returns through onItemSelect, so the caller
 * must pass a new aiProfile before the avatar changes.
 */
package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aiprofile.viewmodel.DailyShotContent
import app.analytics.events.AIProfile
import app.analytics.events.RateModifiers
import app.core.AiProfilesDialog
import app.core.RateModifiersBottomSheet
import app.core.RateModifiersLabel
import app.feature.screens.SelectedRatesModifier
import app.valbeza.R
import app.ui.components.GlamColors
import app.ui.image.glamAsyncImage
import app.valbeza.paywall.ActionButton2 as ButtonComposable
import app.ui.text.glamText

/**
 * Shows a title and subtitle above a 200dp circular avatar, with a small white edit button over
 * the avatar's top-right corner. While the image loads, a spinner shows in its place; if loading
 * fails, a person icon shows instead.
 */
@Composable
fun AiProfilePreview(
    imageUrl: String?,
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        glamText(
            text = title,
            color = Color.White,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        glamText(
            text = subtitle,
            color = GlamColors.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The Box stacks its children in order, so the IconButton is drawn after the image and
        // sits on top of it, where it gets the taps.
        Box(
            contentAlignment = Alignment.Center,
        ) {
            glamAsyncImage(
                // A missing URL is passed on as the text "null"
                model = imageUrl.toString(),
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color(GlamColors.surface.toULong()))
                    .size(200.dp),
                contentScale = ContentScale.Crop,
                placeholder = {
                    CircularProgressIndicator(color = Color.White)
                },
                error = {
                    Icon(
                        imageVector = Icons.Default.Person,
                        contentDescription = null,
                        tint = Color.White,
                    )
                },
            )

            // align(TopEnd) pins the 34dp button to the box's corner, and offset(-12, 12) then
            // moves it 12dp left and 12dp down, so it overlaps the avatar instead of hanging
            // outside it.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .size(34.dp)
                    .offset(x = (-12).dp, y = 12.dp)
                    .align(Alignment.TopEnd),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = Color.White,
                    contentColor = Color.Black,
                ),
            ) {
                Icon(
                    imageVector = Icons.Default.Edit,
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Stacks the avatar preview, the reference image preview and the rate label with fixed gaps. It
 * owns the open/closed state of the rate-modifier bottom sheet; everything else is forwarded to
 * the caller's callbacks unchanged.
 */
@Composable
fun CreateDailyShotBody(
    count: Int,
    referenceImageUrl: String?,
    aiProfile: AIProfile?,
    selectedRates: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    isActive: Boolean,
    onReferenceClick: () -> Unit,
    onCreateClick: () -> Unit,
    onAiProfileClick: () -> Unit,
    onRateChange: (SelectedRatesModifier) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Kept across recompositions but local to this body, so the sheet starts closed again if the
    // body leaves and re-enters composition. Only onMoreClick sets it to true.
    val showBottomSheet =
        remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AiProfilePreview(
            imageUrl = aiProfile?.avatarUrl,
            onClick = onAiProfileClick,
            title = stringResource(R.string.daily_shots_ai_profile_title),
            subtitle = stringResource(R.string.daily_shots_ai_profile_subtitle),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(20.dp))

        ImagePreview(
            imageUrl = referenceImageUrl,
            onClick = onReferenceClick,
            title = stringResource(R.string.daily_shots_reference_image_title),
            subtitle = stringResource(R.string.daily_shots_reference_image_subtitle),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(24.dp))

        // The label gets the quality and duration from selectedRates and gets count as
        // startingCoins. Its "more" button is shown only when rateModifiers is non-null, so the
        // sheet cannot be opened without options to offer.
        RateModifiersLabel(
            firstModifier = selectedRates.quality,
            secondModifier = selectedRates.duration,
            isButtonVisible = rateModifiers != null,
            startingCoins = count,
            onMoreClick = { showBottomSheet.value = true },
            generateButton = {
                Button(
                    onClick = onCreateClick,
                    enabled = isActive,
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Both conditions must hold. If rateModifiers becomes null while the flag is true, the sheet
    // disappears but the flag stays set, so the sheet comes back as soon as rateModifiers is
    // non-null again.
    if (showBottomSheet.value && rateModifiers != null) {
        // The sheet reports its showing through the screen's onDismiss, which leaves showBottomSheet
        // untouched; only onClose here closes the sheet locally.
        RateModifiersBottomSheet(
            onClose = { showBottomSheet.value = false },
            rateModifiers = rateModifiers,
            onSaveClicked = onRateChange,
            onRateModifiersDialogShown = onDismiss,
            selectedRateModifier = selectedRates,
        )
    }
}

/**
 * The back button and the title are aligned on their own inside one Box. The title stays centred
 * on the full width, whatever the width of the button.
 */
@Composable
fun CreateDailyShotHeader(
    onBackClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        ButtonComposable(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        glamText(
            text = stringResource(R.string.daily_shots),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Top-level screen. It puts the header and the body in one scrolling column on the background
 * colour, and it shows the AI profile dialog on top when its flag is set.
 */
@Composable
fun CreateDailyShotScreen(
    count: Int,
    referenceImageUrl: String?,
    aiProfile: AIProfile?,
    items: List<AIProfile>,
    selectedRates: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    isActive: Boolean,
    onItemSelect: (AIProfile) -> Unit,
    onReferenceClick: () -> Unit,
    onCreateClick: () -> Unit,
    onRateChange: (SelectedRatesModifier) -> Unit,
    onDismiss: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Set only by the avatar's edit button and cleared only by the dialog's last callback; while
    // it is true the dialog stays on screen.
    val isDailyShotPronmotShow =
        remember { mutableStateOf(false) }
    // Held by remember, so the scroll position survives recomposition, such as when count or
    // isActive change.
    val scrollState = rememberScrollState()

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color(GlamColors.background.toULong()),
    ) {
        // The header is inside the scrolling column, so it scrolls away with the body; it is not
        // pinned.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            CreateDailyShotHeader(
                onBackClick = onBackClick,
                modifier = Modifier.fillMaxWidth(),
            )
            CreateDailyShotBody(
                count = count,
                referenceImageUrl = referenceImageUrl,
                aiProfile = aiProfile,
                selectedRates = selectedRates,
                rateModifiers = rateModifiers,
                isActive = isActive,
                onReferenceClick = onReferenceClick,
                onCreateClick = onCreateClick,
                onAiProfileClick = { isDailyShotPronmotShow.value = true },
                onRateChange = onRateChange,
                onDismiss = onDismiss,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    // AiProfilesDialog takes its arguments by position: the list, two zeros, the current profile's
    // personId (null when there is no profile), two falses, the select callback, three empty
    // lambdas and the close lambda. Reordering its parameters would silently change what each
    // value means here.
    if (isDailyShotPronmotShow.value) {
        // Picking a profile does not close the dialog; only the last lambda clears the flag.
        AiProfilesDialog(
            items,
            0,
            0,
            aiProfile?.personId,
            false,
            false,
            onItemSelect,
            { },
            { },
            { },
            { isDailyShotPronmotShow.value = false },
        )
    }
}

/**
 * Has the same title and subtitle layout as AiProfilePreview, then chooses between two bodies
 * based on imageUrl. With an image, only the edit button reacts to taps. Without one, the whole
 * 240dp placeholder box is clickable and calls the same onClick.
 */
@Composable
fun ImagePreview(
    imageUrl: String?,
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        glamText(
            text = title,
            color = Color.White,
            fontSize = 25.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        glamText(
            text = subtitle,
            color = GlamColors.onPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A null URL never reaches the image loader here, unlike the avatar, which is sent the
        // text "null".
        if (imageUrl != null) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Fills the full width at a fixed 240dp height with rounded corners. A spinner
                // shows while loading and a warning icon if loading fails.
                glamAsyncImage(
                    model = imageUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(GlamColors.surface.toULong()))
                        .height(240.dp)
                        .fillMaxWidth(),
                    placeholder = {
                        CircularProgressIndicator(color = Color.White)
                    },
                    error = {
                        Icon(
                            imageVector = Icons.Default.Warning,
                            contentDescription = null,
                            tint = Color.White,
                        )
                    },
                )

                // Uses the same size, offset and corner placement as the avatar's edit button, so
                // both screens sections look alike.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .size(34.dp)
                        .offset(x = (-12).dp, y = 12.dp)
                        .align(Alignment.TopEnd),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                    ),
                ) {
                    Icon(
                        imageVector = Icons.Default.Edit,
                        contentDescription = null,
                    )
                }
            }
        } else {
            // clip comes before clickable, so the touch ripple is cut to the rounded corners;
            // background comes after, and is also drawn inside the clipped shape.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .height(240.dp)
                    .clickable(onClick = onClick)
                    .background(Color(GlamColors.surface.toULong())),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    tint = Color.White,
                )
            }
        }
    }
}
