/*
 * Shows a modal bottom sheet for a chat screen with three fixed media actions (camera, photo,
 * video), an optional row of AI profile avatars and an optional list of tools.
 * AiChatMediaBottomSheet creates the sheet state and passes every callback unchanged to
 * MediaBottomSheetContent. MediaBottomSheetContent stacks the sections in one scrolling column.
 * Taps are reported only through the caller's lambdas. No code here keeps a selection or calls
 * onClose after a tap, so closing the sheet is left to the caller or to dismissal.
 */
package app.chat.components

import app.composables.GlamBottomSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.valbeza.R

/**
 * Needs the opt-in because rememberModalBottomSheetState is experimental Material3 API. aiProfiles
 * becomes the content's mediaItems, and a dismiss request from the sheet is forwarded to onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AiChatMediaBottomSheet(
    tools: List<AiChatTool>?,
    aiProfiles: List<AiProfile>,
    showTools: Boolean,
    onSelectedTool: (AiChatTool) -> Unit,
    onCameraClick: () -> Unit,
    onPhotoClick: () -> Unit,
    onVideoClick: () -> Unit,
    onAiProfilesSelected: (AiProfile) -> Unit,
    onClose: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    GlamBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState
    ) {
        MediaBottomSheetContent(
            mediaItems = aiProfiles,
            showTools = showTools,
            tools = tools,
            onSelectedTool = onSelectedTool,
            onCameraClick = onCameraClick,
            onPhotoClick = onPhotoClick,
            onVideoClick = onVideoClick,
            onAiProfilesSelected = onAiProfilesSelected
        )

    }
}

/**
 * Sections appear in a fixed order: media tiles, then profiles, then tools. The last two can each
 * be left out independently.
 */
@Composable
fun MediaBottomSheetContent(
    mediaItems: List<AiProfile>,
    tools: List<AiChatTool>?,
    showTools: Boolean,
    onSelectedTool: (AiChatTool) -> Unit,
    onCameraClick: () -> Unit,
    onPhotoClick: () -> Unit,
    onVideoClick: () -> Unit,
    onAiProfilesSelected: (AiProfile) -> Unit
) {
    // verticalScroll lets long profile and tool sections scroll inside the sheet.
    // navigationBarsPadding keeps the last tool row clear of the system navigation bar.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .fillMaxWidth()
    ) {
        Text(
            stringResource(R.string.media),
            color = GlamWhite,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Holds exactly three tiles, each added with its own item block and spaced 10dp apart.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                MediaTile(R.drawable.camera_2_24px, "Camera") {
                    onCameraClick()
                }
            }
            item {
                MediaTile(R.drawable.add_photo_alternate_24px, "Photo") {
                    onPhotoClick()
                }
            }
            item {
                MediaTile(R.drawable.video_camera_back_24px, "Video") {
                    onVideoClick()
                }
            }
        }
        // Written as 16 + 12, giving a 28dp gap below the tiles whichever section comes next.
        Spacer(modifier = Modifier.height((16 + 12).dp))
        // An empty list hides the heading, the avatar row and its trailing 16dp spacer together.
        // The tools heading then follows the 28dp gap directly.
        if (mediaItems.isNotEmpty()) {
            Text(
                stringResource(R.string.my_ai_profiles),
                color = GlamWhite,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(24.dp))
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(horizontal = 12.dp)
            ) {
                // No key is given, so items are tracked by position. Each click lambda captures
                // its own profile, so a tap reports that profile.
                items(items = mediaItems) { profile ->
                    ProfilePicture(
                        imagePath = profile.avatarUrl,
                        onClick = {
                            onAiProfilesSelected(profile)
                        },
                        modifier = Modifier
                            .height(100.dp)
                            .width(72.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Both conditions must hold, so a null list hides the section even when showTools is true.
        // A non-null empty list still shows the heading with no rows under it.
        if (tools != null && showTools) {
            Text(
                stringResource(R.string.tools),
                color = GlamWhite,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(24.dp))
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A plain forEach in a Column is used rather than a lazy list. A vertically
                // scrolling lazy list inside verticalScroll would get an unbounded height. Rows
                // sit 6dp spacer plus 8dp spacing, 14dp, apart, and the last row keeps a 6dp tail.
                tools.forEach { tool ->
                    ToolRow(
                        tool = tool,
                        onClick = {
                            onSelectedTool(tool)
                        }
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                }
            }
        }
    }
}

/**
 * mediaType is a drawable resource id. label serves both as the visible caption and as the icon's
 * content description.
 */
@Composable
fun MediaTile(mediaType: Int, label: String, onClick: () -> Unit) {
    // clip comes before background and clickable, so both the fill and the press ripple follow the
    // 12dp rounded corners.
    Column(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(GlamCarbonSurface)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(mediaType),
            modifier = Modifier.size(30.dp),
            tint = GlamWhite,
            contentDescription = label,
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = label,
            color = GlamWhite,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun ToolRow(tool: AiChatTool, onClick: () -> Unit) {
    // clip before clickable rounds the ripple. padding after clickable keeps the 10dp side padding
    // inside the touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives the text column all the width the row has left.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                tool.title,
                maxLines = 5,
                color = GlamWhite,
                fontSize = 19.sp,
                fontWeight = FontWeight.Normal
            )

            // A null description shows the title alone. Title and description are each cut off
            // after five lines.
            tool.description?.let {
                Text(
                    it,
                    maxLines = 5,
                    color = GlamMistGrey,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}
