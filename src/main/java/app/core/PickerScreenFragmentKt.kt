/*
 * Builds the style picker screen in Compose: a full-screen preview of the chosen photo or video
 * under gradient overlays, with a bottom control panel whose layout is chosen by
 * pickerUiState.actionButtonStyle. PickerScreen wraps PreviewContent. PreviewContent owns the
 * more-options sheet and the report dialog chain, and turns reportEvents and toastEvents into a
 * sent dialog and toasts. Each layout composable reuses Buttons for the like, recreate, save and
 * more controls, and StyleAttributes for badges and the style name. The enhance and finetune
 * layouts also keep a local flag for the AI profile dialog, and the finetune one can queue an
 * action until a profile is chosen. Tutorial shows its own dialog each time its event flow emits.
 */
@file:JvmName("PickerScreenFragmentKt")
package app.core

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aiprofile.AiProfileLabelState
import app.analytics.events.AIProfile
import app.analytics.events.Badge
import app.domain.entities.MagicItem
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.picker.ActionButtonStyle
import app.ui.picker.CustomStyleUiState
import app.ui.picker.PickerUiState
import buttons.PrimaryButton
import dialogs.MoreOptionsSheet
import dialogs.ReportDetailsDialog
import dialogs.ReportReasonDialog
import dialogs.ReportSentDialog
import dialogs.formatCompactNumber
import dialogs.tutorialDialog
import events.EventFlow
import images.RemoteImage
import media.isVideo
import navigation.BackPressHandler
import app.paging.CommunityController
import app.domain.entities.MagicBlurHashImageData
import dashboard.MagicCellItem
import text.AppText
import video.VideoPlayer

/**
 * Draws a badge as a pill. RoundedCornerShape(50) rounds each corner by half the smaller side, and
 * the background is a linear gradient over badge.colors, with each value converted through
 * Color(it). The clip comes before the background, so the gradient is cut to the pill, and the
 * padding comes after it, so the text sits inside the coloured area.
 */
@Composable
fun Badge(
    badge: Badge,
    modifier: Modifier = Modifier
) {
    AppText(
        text = badge.title,
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(Brush.linearGradient(badge.colors.map { Color(it) }))
            .padding(horizontal = 5.dp, vertical = 3.dp),
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}
/**
 * This is the right-hand strip of controls shared by every layout here: like, an optional recreate
 * icon with its count, save, then more. It keeps no state, and every tap goes straight to the
 * matching callback. onTryStyleClicked is reachable here only through the recreate icon, which
 * exists only when usesCount > 0. With zero uses, the layout's own primary button is the only way
 * to trigger it.
 */
@Composable
fun Buttons(
    customStyleUiState: CustomStyleUiState,
    isLiked: Boolean,
    onTryStyleClicked: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val likesCount = customStyleUiState.likesCount
        val usesCount = customStyleUiState.usesCount
        // The like button always renders, so a style with zero likes can take its first one; its
        // count renders only when likesCount > 0. The icon follows customStyleUiState.isLiked, while
        // SaveButton below uses the isLiked parameter.
        Spacer(Modifier.height(16.dp))
        IconButton(
            onClick = onLikeClicked,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White,
            ),
        ) {
            Icon(
                painter = painterResource(
                    if (customStyleUiState.isLiked) R.drawable.ic_liked else R.drawable.ic_like
                ),
                contentDescription = null,
            )
        }
        if (likesCount > 0) {
            AppText(
                text = formatCompactNumber(customStyleUiState.likesCount),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // This 12dp gap is always present. When usesCount is zero, it is the only space between
        // the like block and SaveButton.
        Spacer(Modifier.height(12.dp))
        // The whole uses block, including its extra 16dp spacer, appears only for a positive
        // count. A negative count is handled the same way as zero.
        if (usesCount > 0) {
            Spacer(Modifier.height(16.dp))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The click handler sits on the Icon itself rather than on an IconButton. The
                // touch target is therefore only the icon's drawn size, not the sized target an
                // IconButton provides.
                Icon(
                    painter = painterResource(R.drawable.ic_recreate_large),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onTryStyleClicked),
                    tint = Color.White,
                )
            }
            AppText(
                text = formatCompactNumber(usesCount),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        // align(Alignment.End) inside this centred Column pushes the save control to the strip's
        // right edge. The 16dp padding on all sides spaces it from its neighbours.
        SaveButton(
            isLiked,
            onSaveClick,
            Modifier
                .padding(16.dp)
                .align(Alignment.End),
        )
        IconButton(
            onClick = onMoreClicked,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White,
            ),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_more),
                contentDescription = null,
            )
        }
    }//Column

}
/**
 * The enhance layout places style attributes and an AI profile label on the left and the shared
 * Buttons strip on the right. Below them come a full-width primary button and an optional coin
 * price. The label opens the profile dialog through the local showProfilesDialog flag. The
 * dialog's choice goes out through onProfilesSelected, which receives the whole canUpload list
 * together with the chosen personId.
 */
@Composable
fun EnhanceButtons(
    item: MagicItem?,
    aiProfileLabelState: AiProfileLabelState,
    title: String,
    customStyleUiState: CustomStyleUiState,
    isLiked: Boolean,
    canUpload: List<AIProfile>,
    onProfilesSelected: (List<AIProfile>, String) -> Unit,
    pickerUiState: PickerUiState,
    onAddProfileClicked: () -> Unit,
    onProfileClicked: (String) -> Unit,
    onProfileMenuClicked: (String) -> Unit,
    onTryStyleClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
) {
    // The flag is kept with remember, so it lasts only while this composable stays in composition.
    // It resets to false when the layout branch in PreviewContent switches away and back.
    var showProfilesDialog by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            Column {
                item?.let { StyleAttributes(it) }
                Spacer(Modifier.height(12.dp))
                // Tapping the label only opens the dialog. No callback leaves this composable
                // until the user acts inside the dialog.
                AIProfileLabel(aiProfileLabelState) { showProfilesDialog = true }
            }
            // The weighted spacer takes all leftover width, which pushes Buttons to the right edge
            // of the Row.
            Spacer(Modifier.weight(1f))
            Buttons(
                customStyleUiState,
                isLiked,
                onTryStyleClicked,
                onMoreClicked,
                onLikeClicked,
                onSaveClick,
            )
        }
        Spacer(Modifier.height(12.dp))
        // The primary button shares onTryStyleClicked with the recreate icon in Buttons.
        // PreviewContent fills that slot with onEnhanceClicked.
        PrimaryButton(onTryStyleClicked, Modifier.fillMaxWidth()) {
            AppText(stringResource(R.string.enhance))
        }
        // Both conditions must hold for the price line to appear. For example, priceForPhoto = 3
        // with one profile shows the coins plural for 3, while the same price with no profiles
        // shows nothing. The count both selects the plural form and fills the format argument.
        if (pickerUiState.priceForPhoto != 0 && canUpload.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            AppText(
                text = pluralStringResource(R.plurals.coins, pickerUiState.priceForPhoto, pickerUiState.priceForPhoto),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }//Column
    // The dialog is composed only while the flag is set and item is non-null. onClose is the only
    // lambda passed here that sets the flag back to false.
    if (showProfilesDialog && item != null) {
        AiProfilesDialog(
            canUpload,
            pickerUiState.priceForFinetune,
            pickerUiState.priceForPhoto,
            title,
            onProfileSelected = { profile -> onProfileClicked(profile.personId) },
            onContinueWithProfile = { profile -> onProfilesSelected(canUpload, profile.personId) },
            onCreateAiProfile = onAddProfileClicked,
            onDeleteClicked = { profile -> onProfileMenuClicked(profile.personId) },
            onClose = { showProfilesDialog = false },
        )
    }
}
/**
 * The finetune layout has the same left column and Buttons strip as the enhance layout, with
 * FinetuneActions below in place of a single primary button. Three entry points share one
 * canUpload gate: the recreate icon and both lambdas handed to FinetuneActions. PreviewContent
 * passes onFinetuneClicked as onTryStyleClicked, so that callback is what the recreate icon and
 * the second FinetuneActions lambda run or queue.
 */
@Composable
fun FinetuneButtons(
    item: MagicItem?,
    isLiked: Boolean,
    customStyleUiState: CustomStyleUiState,
    aiProfileLabelState: AiProfileLabelState,
    canUpload: List<AIProfile>,
    title: String,
    pickerUiState: PickerUiState,
    onAddProfileClicked: () -> Unit,
    onProfileClicked: (String) -> Unit,
    onProfilesSelected: (List<AIProfile>, String) -> Unit,
    onProfileMenuClicked: (String) -> Unit,
    onTryStyleClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
) {
    var showProfilesDialog by remember { mutableStateOf(false) }
    // Action to run once a profile has been picked
    var pendingAction by remember { mutableStateOf<(() -> Unit)?>(null) }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            Column {
                item?.let { StyleAttributes(it) }
                Spacer(Modifier.height(12.dp))
                // The label opens the dialog without setting pendingAction. Choosing a profile
                // from it then runs only onProfilesSelected, unless an earlier gated tap is still
                // queued.
                AIProfileLabel(aiProfileLabelState) { showProfilesDialog = true }
            }
            Spacer(Modifier.weight(1f))
            Buttons(
                customStyleUiState,
                isLiked,
                {
                    // Without a profile, open the picker first and run the action afterwards
                    if (canUpload.isEmpty()) {
                        pendingAction = onTryStyleClicked
                        showProfilesDialog = true
                    } else {
                        onTryStyleClicked()
                    }
                },
                onMoreClicked,
                onLikeClicked,
                onSaveClick,
            )
        }
        Spacer(Modifier.height(24.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both lambdas repeat the canUpload gate used for the recreate icon. They differ only
            // in which callback they run or queue: onSecondaryClicked for the first and
            // onTryStyleClicked for the second.
            FinetuneActions(
                pickerUiState,
                {
                    if (canUpload.isEmpty()) {
                        pendingAction = onSecondaryClicked
                        showProfilesDialog = true
                    } else {
                        onSecondaryClicked()
                    }
                },
                {
                    if (canUpload.isEmpty()) {
                        pendingAction = onTryStyleClicked
                        showProfilesDialog = true
                    } else {
                        onTryStyleClicked()
                    }
                },
            )
        }
    }
    if (showProfilesDialog && item != null) {
        // On selection the profiles are passed on first, then the queued action runs and is
        // cleared. Each queued action therefore runs at most once, and only after
        // onProfilesSelected. Selecting does not hide the dialog here; only onClose clears
        // showProfilesDialog.
        AiProfilesDialog(
            canUpload,
            pickerUiState.priceForFinetune,
            pickerUiState.priceForPhoto,
            title,
            onProfileSelected = { profile -> onProfileClicked(profile.personId) },
            onContinueWithProfile = { profile ->
                onProfilesSelected(canUpload, profile.personId)
                pendingAction?.invoke()
                pendingAction = null
            },
            onCreateAiProfile = onAddProfileClicked,
            onDeleteClicked = { profile -> onProfileMenuClicked(profile.personId) },
            onClose = { showProfilesDialog = false },
        )
    }

}

/**
 * This layout has no AI profile label or dialog. StyleAttributes sits directly in the top Row
 * beside Buttons, with a full-width primary button and an optional coin price below. Both the
 * primary button and the recreate icon run onTryStyleClicked, which PreviewContent fills with
 * onCyleDexClicked.
 */
@Composable
fun CyleDexButtons(
    item: MagicItem?,
    isLiked: Boolean,
    customStyleUiState: CustomStyleUiState,
    pickerUiState: PickerUiState,
    onTryStyleClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            item?.let { StyleAttributes(it) }
            Spacer(Modifier.weight(1f))
            Buttons(
                customStyleUiState,
                isLiked,
                onTryStyleClicked,
                onMoreClicked,
                onLikeClicked,
                onSaveClick,
            )
        }
        Spacer(Modifier.height(24.dp))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PrimaryButton(onTryStyleClicked, Modifier.fillMaxWidth()) {
                AppText(stringResource(R.string.create_group_photo))
            }
            // Unlike the enhance layout, this needs only a non-zero price; there is no canUpload
            // check. The price both picks the plural form of the coins resource and is formatted
            // into it.
            if (pickerUiState.priceForPhoto != 0) {
                Spacer(Modifier.height(8.dp))
                AppText(
                    text = pluralStringResource(R.plurals.coins, pickerUiState.priceForPhoto, pickerUiState.priceForPhoto),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
/**
 * Two equal actions sit side by side under the shared top row. The photo button runs
 * onTryStyleClicked and the video button runs onVideoClicked, and each has its own price text,
 * which always renders, including for 0. weight(1f) on both columns splits the width left after
 * the 16dp spacer evenly. When isPro is true, both buttons get the same badge.
 */
@Composable
fun PhotoAndVideoButtons(
    item: MagicItem?,
    customStyleUiState: CustomStyleUiState,
    isPro: Boolean,
    isLiked: Boolean,
    photoPrice: Int,
    videoPrice: Int,
    onVideoClicked: () -> Unit,
    onTryStyleClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // The Row's verticalAlignment already bottom-aligns its children, so this per-child
            // align gives the same placement.
            item?.let { StyleAttributes(it, Modifier.align(Alignment.Bottom)) }
            Spacer(Modifier.weight(1f))
            Buttons(
                customStyleUiState,
                isLiked,
                onTryStyleClicked,
                onMoreClicked,
                onLikeClicked,
                onSaveClick,
            )
        }
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Box lets ProBadge overlay the button. Placed directly in the Column, the
                // badge would be laid out below the button instead.
                Box(modifier = Modifier.fillMaxWidth()) {
                    PrimaryButton(onTryStyleClicked, Modifier.fillMaxWidth()) {
                        AppText(stringResource(R.string.photo))
                    }
                    if (isPro) {
                        // offset(y = -10dp) lifts the badge so it straddles the button's top edge.
                        // The offset applies after layout, so the Box does not grow to fit the
                        // badge. The clip to a 50-percent shape turns the black fill into a pill,
                        // and the trailing padding sits inside that pill.
                        ProBadge(
                            Modifier
                                .align(Alignment.TopCenter)
                                .offset(y = (-10).dp)
                                .clip(RoundedCornerShape(50))
                                .background(Color.Black, RectangleShape)
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                // price_range is a plurals resource. photoPrice selects the form and is also
                // passed as its format argument.
                AppText(
                    text = pluralStringResource(R.plurals.price_range, photoPrice, photoPrice),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    PrimaryButton(onVideoClicked, Modifier.fillMaxWidth()) {
                        AppText(stringResource(R.string.video))
                    }
                    if (isPro) {
                        ProBadge(
                            Modifier
                                .align(Alignment.TopCenter)
                                .offset(y = (-10).dp)
                                .clip(RoundedCornerShape(50))
                                .background(Color.Black, RectangleShape)
                                .padding(horizontal = 6.dp, vertical = 2.dp)
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                AppText(
                    text = pluralStringResource(R.plurals.price_range, videoPrice, videoPrice),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }//Column

}
/**
 * This single-action layout shows the shared top row, one full-width try-style button with an
 * optional Pro badge, and its price. The recreate icon in Buttons and the main button both run
 * onTryStyleClicked. The price text always renders here, even for 0, unlike the coin line in the
 * enhance and CyleDex layouts.
 */
@Composable
fun PhotoButtons(
    item: MagicItem?,
    customStyleUiState: CustomStyleUiState,
    isPro: Boolean,
    isLiked: Boolean,
    price: Int,
    onTryStyleClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onMoreClicked: () -> Unit,
    onLikeClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            item?.let { StyleAttributes(it, Modifier.align(Alignment.Bottom)) }
            Spacer(Modifier.weight(1f))
            Buttons(
                customStyleUiState,
                isLiked,
                onTryStyleClicked,
                onMoreClicked,
                onLikeClicked,
                onSaveClick,
            )
        }
        Spacer(Modifier.height(12.dp))
        Box {
            PrimaryButton(onTryStyleClicked, Modifier.fillMaxWidth()) {
                AppText(stringResource(R.string.try_style))
            }
            if (isPro) {
                ProBadge(
                    Modifier
                        .align(Alignment.TopCenter)
                        .offset(y = (-10).dp)
                        .clip(RoundedCornerShape(50))
                        .background(Color.Black, RectangleShape)
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        AppText(
            text = pluralStringResource(R.plurals.price_range, price, price),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }//Column
}

/**
 * This is the screen's entry composable. It fills the screen with the background colour and passes
 * almost every argument through to PreviewContent unchanged and in the same order. The liked flag
 * comes from customStyleUiState.isLiked, so SaveButton and MoreOptionsSheet both reflect that one
 * field. BackPressHandler is composed after the Surface, and its lambda only calls onBack.
 */
@Composable
fun PickerScreen(
    previewUrl: String,
    photoUri: Uri,
    item: MagicItem?,
    isProcessing: Boolean,
    pickerUiState: PickerUiState,
    customStyleUiState: CustomStyleUiState,
    aiProfileLabelState: AiProfileLabelState,
    canUpload: List<AIProfile>,
    photoSlotName: String,
    reportEvents: EventFlow,
    toastEvents: EventFlow,
    onTryStyleClicked: () -> Unit,
    onVideoClicked: () -> Unit,
    onBack: () -> Unit,
    onFinetuneClicked: () -> Unit,
    onProfileClicked: (String) -> Unit,
    onProfileMenuClicked: (String) -> Unit,
    onProfilesSelected: (List<AIProfile>, String) -> Unit,
    onEnhanceClicked: () -> Unit,
    onCustomStyleClicked: () -> Unit,
    onAddProfileClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onCyleDexClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onReport: (String?, String?) -> Unit,
    onShareClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    similarShots: CommunityController,
    getThumb: suspend (MagicBlurHashImageData) -> Any?,
    onSimilarShotClicked: (MagicCellItem) -> Any?,
    isSimilarShotSaved: (MagicCellItem) -> Any?,
    onSaveCellClicked: (MagicCellItem) -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.background,
    ) {
        PreviewContent(
            previewUrl,
            photoUri,
            item,
            isProcessing,
            customStyleUiState.isLiked,
            photoSlotName,
            pickerUiState,
            customStyleUiState,
            aiProfileLabelState,
            canUpload,
            reportEvents,
            toastEvents,
            onTryStyleClicked,
            onVideoClicked,
            onFinetuneClicked,
            onProfileClicked,
            onProfileMenuClicked,
            onProfilesSelected,
            onEnhanceClicked,
            onCustomStyleClicked,
            onAddProfileClicked,
            onLikeClicked,
            onSecondaryClicked,
            onCyleDexClicked,
            onSaveClick,
            onReport,
            onShareClicked,
            onDownloadClicked,
            Modifier.fillMaxSize(),
        )
    }
    BackPressHandler(false) { onBack() }
}

/**
 * Draws the media with its overlays and the control layout chosen by actionButtonStyle, and owns
 * four local flags for the more sheet and the report flow. A report passes through a reason dialog
 * and then a details dialog, and each step calls onReport with the other argument null. The sent
 * confirmation appears only when reportEvents emits, not when the user submits.
 */
@Composable
fun PreviewContent(
    previewUrl: String,
    photoUri: Uri,
    item: MagicItem?,
    isProcessing: Boolean,
    isLiked: Boolean,
    photoSlotName: String,
    pickerUiState: PickerUiState,
    customStyleUiState: CustomStyleUiState,
    aiProfileLabelState: AiProfileLabelState,
    canUpload: List<AIProfile>,
    reportEvents: EventFlow,
    toastEvents: EventFlow,
    onTryStyleClicked: () -> Unit,
    onVideoClicked: () -> Unit,
    onFinetuneClicked: () -> Unit,
    onProfileClicked: (String) -> Unit,
    onProfileMenuClicked: (String) -> Unit,
    onProfilesSelected: (List<AIProfile>, String) -> Unit,
    onEnhanceClicked: () -> Unit,
    onCustomStyleClicked: () -> Unit,
    onAddProfileClicked: () -> Unit,
    onLikeClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
    onCyleDexClicked: () -> Unit,
    onSaveClick: () -> Unit,
    onReport: (String?, String?) -> Unit,
    onShareClicked: () -> Unit,
    onDownloadClicked: () -> Unit,
    modifier: Modifier,
) {
    // These four flags live only in this composable's remember slots. Leaving composition closes
    // the sheet and any open report dialog.
    var showMoreSheet by remember { mutableStateOf(false) }
    var showReportDialog by remember { mutableStateOf(false) }
    var showReportDetailsDialog by remember { mutableStateOf(false) }
    var showReportedDialog by remember { mutableStateOf(false) }
    // This is read during composition because a composition local cannot be read inside a
    // LaunchedEffect coroutine. Both isVideo and the toast collector below use it.
    val context = LocalContext.current

    // clipToBounds cuts off any child drawing that extends past this Box's bounds.
    Box(
        modifier = modifier.clipToBounds()
    ) {
        Box {
            // This image is drawn first, so previewUrl sits under the photo or video in the same
            // Box. Both images get empty loading and failure content.
            RemoteImage(
                previewUrl,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                loading = {},
                failure = {},
            )
            // isVideo decides, from the context and the URI, whether to mount VideoPlayer or a
            // second RemoteImage. The RemoteImage receives the same URI as a string.
            if (isVideo(context, photoUri)) {
                VideoPlayer(photoUri, modifier = Modifier.fillMaxSize())
            } else {
                RemoteImage(
                    photoUri.toString(),
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    loading = {},
                    failure = {},
                )
            }
            // This scrim fades the bottom half from transparent to the background colour. The
            // controls drawn later in the Box then sit over the screen colour rather than the
            // photo.
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.background)))
            )
            // This scrim darkens the top 20 percent, fading from 60-percent black to transparent.
            Box(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(0.2f)
                    .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.6f), Color.Transparent)))
            )
            // When isProcessing is true, the controls column gets the navigation bar inset plus
            // 24dp at the bottom. Otherwise it sits flush with the bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isProcessing) Modifier.navigationBarsPadding().padding(bottom = 24.dp) else Modifier
                    )
                    .align(Alignment.BottomCenter)
            ) {
                // Every branch routes "more" to the local showMoreSheet, so the sheet and the
                // report dialogs are owned by this composable, not by callers. Several branches
                // put their own handler into the try-style slot: FINETUNE gets onFinetuneClicked,
                // ENHANCE onEnhanceClicked and CYLEDEX onCyleDexClicked. The buttons in
                // those layouts do not call onTryStyleClicked.
                when (pickerUiState.actionButtonStyle) {
                    // BUY and SUBSCRIBE share one StyleButtons call with identical arguments. Any
                    // difference between the two styles must come from what StyleButtons does with
                    // pickerUiState.
                    ActionButtonStyle.BUY, ActionButtonStyle.SUBSCRIBE -> {
                        StyleButtons(
                            item,
                            pickerUiState.isEditable,
                            isLiked,
                            customStyleUiState,
                            pickerUiState,
                            onLikeClicked,
                            onTryStyleClicked,
                            onSecondaryClicked,
                            { showMoreSheet = true },
                            onSaveClick,
                            null,
                        )
                    }

                    ActionButtonStyle.PHOTOS -> {
                        PhotoButtons(
                            item,
                            customStyleUiState,
                            pickerUiState.isProStyle,
                            isLiked,
                            pickerUiState.priceForPhoto,
                            onTryStyleClicked,
                            onSaveClick,
                            { showMoreSheet = true },
                            onLikeClicked,
                        )
                    }

                    ActionButtonStyle.VIDEOS -> {
                        PhotoAndVideoButtons(
                            item,
                            customStyleUiState,
                            pickerUiState.isProStyle,
                            isLiked,
                            pickerUiState.priceForPhoto,
                            pickerUiState.priceForVideo,
                            onVideoClicked,
                            onTryStyleClicked,
                            onSaveClick,
                            { showMoreSheet = true },
                            onLikeClicked,
                        )
                    }

                    // The DAM layout's main action is onCustomStyleClicked. It receives the photo
                    // price and null as its first argument.
                    ActionButtonStyle.DAM -> {
                        CustomStyleButtons(
                            null,
                            item,
                            customStyleUiState,
                            pickerUiState.priceForPhoto,
                            isLiked,
                            onCustomStyleClicked,
                            { showMoreSheet = true },
                            onLikeClicked,
                            onSaveClick,
                        )
                    }

                    ActionButtonStyle.CYLEDEX -> {
                        CyleDexButtons(
                            item,
                            isLiked,
                            customStyleUiState,
                            pickerUiState,
                            onCyleDexClicked,
                            onSaveClick,
                            { showMoreSheet = true },
                            onLikeClicked,
                        )
                    }

                    ActionButtonStyle.FINETUNE -> {
                        FinetuneButtons(
                            item,
                            isLiked,
                            customStyleUiState,
                            aiProfileLabelState,
                            canUpload,
                            photoSlotName,
                            pickerUiState,
                            onAddProfileClicked,
                            onProfileClicked,
                            onProfilesSelected,
                            onProfileMenuClicked,
                            onFinetuneClicked,
                            onSecondaryClicked,
                            onSaveClick,
                            { showMoreSheet = true },
                            onLikeClicked,
                        )
                    }

                    ActionButtonStyle.ENHANCE -> {
                        EnhanceButtons(
                            item,
                            aiProfileLabelState,
                            photoSlotName,
                            customStyleUiState,
                            isLiked,
                            canUpload,
                            onProfilesSelected,
                            pickerUiState,
                            onAddProfileClicked,
                            onProfileClicked,
                            onProfileMenuClicked,
                            onEnhanceClicked,
                            onSaveClick,
                            { showMoreSheet = true },
                            onLikeClicked,
                        )
                    }
                }
            }
        }
    }
    // MoreOptionsSheet receives onSaveClick, onShareClicked and onDownloadClicked directly, so
    // those actions bypass the flags here. Only its report and dismiss lambdas change local state.
    if (showMoreSheet) {
        MoreOptionsSheet(
            isLiked,
            onSaveClick,
            onShareClicked,
            onDownloadClicked,
            { showReportDialog = true },
            { showMoreSheet = false },
        )
    }
    // Choosing a reason reports it at once as onReport(reason, null) and then opens the details
    // dialog. Dismissing is the only lambda passed here that clears showReportDialog.
    if (showReportDialog) {
        ReportReasonDialog(
            { showReportDialog = false },
            { reason ->
                onReport(reason, null)
                showReportDetailsDialog = true
            },
        )
    }
    // Details are sent as a separate onReport(null, details) call. A complete report therefore
    // reaches the caller as two calls, with the reason first.
    if (showReportDetailsDialog) {
        ReportDetailsDialog(
            { showReportDetailsDialog = false },
            { details -> onReport(null, details) },
        )
    }
    // This dialog is shown only after reportEvents emits. Closing it clears the flag, and the next
    // emission reopens it.
    if (showReportedDialog) {
        ReportSentDialog { showReportedDialog = false }
    }
    // The effect is keyed on the flow instance, so passing a new EventFlow cancels this collector
    // and starts one on the new flow. The emitted value is ignored; only its arrival matters.
    LaunchedEffect(reportEvents) {
        reportEvents.collect { showReportedDialog = true }
    }
    // Each value becomes a short toast built from its toString(), so any emitted type produces
    // some text.
    LaunchedEffect(toastEvents) {
        toastEvents.collect { message ->
            Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
/**
 * This is a text-only label. All shape, offset and background come from the caller's modifier, so
 * each call site above builds the pill itself.
 */
@Composable
fun ProBadge(modifier: Modifier) {
    AppText(
        text = stringResource(R.string.Pro),
        modifier = modifier,
        color = Color.White,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * The icon and label both switch on isSaved. True shows ic_saved with the saved string, and false
 * shows ic_save with the save string. It keeps no state, so the visible state changes only when
 * the caller passes a new isSaved.
 */
@Composable
fun SaveButton(
    isSaved: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(if (isSaved) R.drawable.ic_saved else R.drawable.ic_save),
                contentDescription = null,
            )
        }
        AppText(
            text = if (isSaved) stringResource(R.string.saved) else stringResource(R.string.save),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }

}
/**
 * Shows the item's badges and name only when the name contains a non-whitespace character. A blank
 * name hides the badges too, so nothing renders. The check is remembered per name value and reruns
 * only when magicItem.name changes.
 */
@Composable
fun StyleAttributes(magicItem: MagicItem, modifier: Modifier = Modifier) {
    val hasName = remember(magicItem.name) { !magicItem.name.isBlank() }
    if (hasName) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each badge is followed by a 4dp spacer, the last one included, so a non-empty
                // row ends with a 4dp gap.
                magicItem.badges.forEach {
                    Badge(it)
                    Spacer(Modifier.width(4.dp))
                }
            }
            Spacer(Modifier.height(4.dp))
            AppText(
                text = magicItem.name,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(4.dp))
        }
    }
}
/**
 * Shows the tutorial dialog each time tutorialEvents emits and calls onShown for every emission,
 * even if the dialog is already visible. Both dialog callbacks hide the dialog and call onDismiss,
 * in opposite order.
 */
@Composable
fun Tutorial(
    item: MagicItem,
    tutorialEvents: EventFlow,
    onDismiss: () -> Unit,
    onShown: () -> Unit,
) {
    // rememberUpdatedState holds the latest flow passed in. The effect below reads it once when it
    // starts, so that collector keeps the flow it began with.
    val currentEvents by rememberUpdatedState(tutorialEvents)
    var visible by remember { mutableStateOf(false) }
    if (visible) {
        tutorialDialog(
            item,
            {
                visible = false
                onDismiss()
            },
            {
                onDismiss()
                visible = false
            },
        )
    }
    // Shows the tutorial whenever an event arrives
    LaunchedEffect(Unit) {
        currentEvents.collect {
            visible = true
            onShown()
        }
    }
}

/** Sets a screen's flag (the pickers' and dialogs' shown/hidden states), as the merged state setters call it. */
fun setBooleanState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    state.value = value
}
