/*
 * Draws a network image with an outlined, tappable box over each face region and a name label
 * under each box, and places that picker in a screen that opens dialogs and bottom sheets. The
 * screen keeps the tapped face index and the visibility flags as remembered state. Tapping a face
 * stores its index and opens the profile sheet, and the sheet's choices go back to the caller
 * together with that index. Regions arrive as fractions of the image and are scaled by the image's
 * measured pixel size, and FaceBox turns those pixels into dp offsets and sizes.
 */
@file:JvmName("AiProfileFacePickers")

package app.chat.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileRegion
import app.analytics.events.GroupShotsConfiguration2
import app.analytics.events.RateModifiers
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.valbeza.R
import app.ui.components.GlamColors
import app.ui.imageloading.ImageLoading
import app.ui.photo.NetworkImage
import app.ui.ratemodifiers.rateModifiersBottomSheet
import app.ui.text.AppText

/**
 * Places the face boxes in the same Box as the image, so each box's offset is measured from the
 * image's top-left corner inside the 16 dp horizontal padding. Tapping a box reports its region
 * index, not a profile.
 */
@Composable
fun AiProfileFacePicker(
    imageUrl: String,
    selectedAiProfiles: List<AIProfile?>,
    onSelectFace: (Int) -> Unit,
    aiProfileRegions: List<AiProfileRegion>
) {
    // Holds the image's pixel size from the last measurement. Both values start at 0, so until the
    // first layout pass every box has zero size at the top-left corner, and the boxes move once
    // onSizeChanged fires.
    var imageHeight by remember { mutableIntStateOf(0) }
    var imageWidth by remember { mutableIntStateOf(0) }

    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        NetworkImage(
            imageUrl,
            Modifier
                .clip(RoundedCornerShape(16.dp))
                .heightIn(max = 400.dp)
                .onSizeChanged {
                    // Writing these states recomposes the picker, which recomputes every region
                    // from the new size. The 400 dp height cap bounds imageHeight.
                    imageWidth = it.width
                    imageHeight = it.height
                },
            { CircularProgressIndicator() },
            null
        )

        // Each region is paired by index with selectedAiProfiles, so a selection list shorter than
        // the region list leaves the remaining faces unselected. Example: an image 300 wide and
        // 400 high with rect left 0.1, top 0.2 and size 0.25 gives left 30, top 80, width 75 and
        // height 100. The rect holds the region's scale (its size), then its x and y (the left and
        // top), as the mapper builds it from the server's rect.
        aiProfileRegions.forEachIndexed { index, location ->
            // Region coordinates are fractions of the displayed image size
            val left = location.rect.y * imageWidth
            val top = location.rect.z * imageHeight
            val width = (imageWidth * location.rect.x).toInt()
            val height = (location.rect.x * imageHeight).toInt()
            // Keying on the profile in this slot discards the state remembered inside the box,
            // such as its measured label width, whenever that face's profile changes. The label is
            // then measured again for the new name.
            key(selectedAiProfiles.getOrNull(index)) {
                val selectedProfile = selectedAiProfiles.getOrNull(index)
                val isSelected = selectedProfile != null
                // A selected profile with a null name shows an empty label, and an empty slot
                // shows the add-profile text.
                val name = if (isSelected) {
                    selectedProfile?.name ?: ""
                } else {
                    stringResource(id = R.string.add_ai_profile)
                }
                FaceBox(
                    uri = selectedProfile?.avatarUrl?.let(Uri::parse),
                    x = left,
                    y = top,
                    isSelected = isSelected,
                    width = width,
                    height = height,
                    name = name,
                    onClick = { onSelectFace(index) }
                )
            }
        }
    }
}

/**
 * Holds the dialog and sheet flags and the tapped face index, and passes the caller's data
 * straight through to the content. Only the two selection callbacks receive the stored index.
 */
@Composable
fun AiProfileFacePickerScreen(
    magicItem: MagicItem,
    selectedRatesModifier: SelectedRatesModifier,
    groupShotsConfig: GroupShotsConfiguration2,
    isProcessing: Boolean,
    rateModifiers: RateModifiers?,
    isPremium: Boolean,
    inviteLink: String,
    personCount: Int,
    selectedAiProfiles: List<AIProfile?>,
    aiProfiles: List<AIProfile>,
    friendsAiProfiles: List<AIProfile>,
    onSelectAiProfile: (Int, AIProfile) -> Unit,
    onFriendProfileSelected: (Int, AIProfile) -> Unit,
    updateRatesModifier: (RateModifiers) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onGenerateClicked: () -> Unit,
    openCreateProfile: () -> Unit,
    onBackClick: () -> Unit
) {

    var showRateModifiers by remember { mutableStateOf(false) }
    // Holds the index of the face being filled, and -1 means no face is being filled. It is reset
    // to -1 when the invite dialog or the profile sheet is dismissed.
    var selectedFaceIndex by remember { mutableIntStateOf(-1) }
    var showInviteDialog by remember { mutableStateOf(false) }
    var showAiProfileSelection by remember { mutableStateOf(false) }
    var showInviteSection by remember { mutableStateOf(false) }

    Surface(modifier = Modifier.fillMaxSize(), color = Color(GlamColors.onPrimary.toULong())) {
        AiProfileFacePickerContent(

            onBackClick = onBackClick,
            magicItem = magicItem,

            selectedAiProfiles = selectedAiProfiles,
            isProcessing = isProcessing,
            selectedRatesModifier = selectedRatesModifier,
            rateModifiers = rateModifiers,
            personCount = personCount,
            onSelectFace = { index ->
                selectedFaceIndex = index
                showAiProfileSelection = true
            },
            onInviteClick = { showInviteDialog = true },
            onRateModifiersClick = { showRateModifiers = true },
            onGenerateClicked = onGenerateClicked,
            isPremium = isPremium,
        )
    }

    // The dialog and sheets are siblings of the Surface. Each is shown while its flag is true and
    // hidden by its own onDismiss, so more than one can be open at once. For example, the sheet's
    // onAiProfiles sets showInviteDialog without clearing showAiProfileSelection.
    if (showInviteDialog) {
        InviteLinkDialog(
            inviteLink = inviteLink,
            onDismiss = { showInviteDialog = false; selectedFaceIndex = -1 }
        )
    }

    if (showInviteSection) {
        InviteLinkSection(
            inviteLink = groupShotsConfig.popoverDeeplink,
            onDismiss = { showInviteSection = false },
            openCreateProfile = openCreateProfile
        )
    }

    // Choices from the sheet are reported with selectedFaceIndex, so the index set by onSelectFace
    // stays in place until the sheet is dismissed. The sheet's items are cast to AIProfile before
    // they are passed on.
    if (showAiProfileSelection) {
        AiProfileSelectionBottomSheet(
            onDismiss = { showAiProfileSelection = false; selectedFaceIndex = -1 },
            profiles = aiProfiles,
            friends = friendsAiProfiles,
            onCreate = { showInviteSection = true },
            onAiProfiles = { showInviteDialog = true },
            onFriend = { onFriendProfileSelected(selectedFaceIndex, it as AIProfile) },
            onProfile = { onSelectAiProfile(selectedFaceIndex, it as AIProfile) }
        )
    }

    // The tap only sets the flag. While rateModifiers is null the sheet stays hidden and the flag
    // stays true, so the sheet appears if modifiers arrive later.
    if (showRateModifiers && rateModifiers != null) {
        rateModifiersBottomSheet(
            onDismiss = { showRateModifiers = false },
            rateModifiers = rateModifiers,
            onApplyModifiers = updateRatesModifier,
            onRateModifiersDialogShown = onRateModifiersDialogShown,
            selectedRatesModifier = selectedRatesModifier
        )
    }
}

/**
 * Positions a fixed-size outlined box at a pixel offset and centers a name pill under it. x, y,
 * width and height are in pixels and are converted with the current density. The outline is also
 * drawn in pixels, so it traces the box edge.
 */
@Composable
fun FaceBox(
    uri: Uri?,
    x: Double,
    y: Double,
    isSelected: Boolean,
    width: Int,
    height: Int,
    name: String,
    onClick: () -> Unit
) {
    // Starts at 0 dp, so on the first frame the label is shifted right by half the box width. Once
    // measured, it moves to its centered position.
    var labelWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = Modifier.offset(with(density) { x.toFloat().toDp() }, with(density) { y.toFloat().toDp() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .clickable(onClick = onClick)
                .drawBehind {
                    // The size comes from the same pixel width and height the box is sized to. The
                    // 2 dp stroke is centered on that edge, so half of it falls outside the box.
                    drawRect(
                        color = if (isSelected) Color.White else Color.Gray,
                        size = Size(width.toFloat(), height.toFloat()),
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
                .width(with(density) { width.toDp() })
                .height(with(density) { height.toDp() })
        ) {
            // With no avatar URI the box stays empty and shows only its gray or white outline. A
            // failed load also shows an empty box in the same place.
            uri?.let {
                ImageLoading.asyncImage(
                    url = uri.toString(),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    loading = { CircularProgressIndicator() },
                    error = { Box(modifier = Modifier.fillMaxSize()) }
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // onSizeChanged comes before offset, so it measures the label's own width. Example: a box
        // 80 dp wide and a label 120 dp wide give an offset of -20 dp, so the label overhangs the
        // box by 20 dp on each side.
        Box(
            modifier = Modifier
                .onSizeChanged { labelWidth = with(density) { it.width.toDp() } }
                // Centers the label under the face box
                .offset(x = -((labelWidth - with(density) { width.toDp() }) / 2))
                .clip(RoundedCornerShape(12.dp))
                .background(Color((if (isSelected) GlamColors.selectedFaceLabel else GlamColors.faceLabel).toULong()))
        ) {
            // The 4 dp padding sits inside the clip and background, so it counts toward the
            // measured label width.
            AppText(
                text = name,
                modifier = Modifier.padding(4.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
