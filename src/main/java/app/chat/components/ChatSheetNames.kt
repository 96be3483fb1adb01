package app.chat.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.components.GlamColors
import coil.compose.AsyncImage

/** The chat sheets' names: a tool is a generation mode, a profile the user's AI profile. */
typealias AiChatTool = app.domain.entities.ChatGenerationMode
typealias AiProfile = app.analytics.events.AIProfile

/** The palette's colours under the names the chat sheets use. */
val GlamWhite = Color(GlamColors.white.toULong())
val GlamMistGrey = Color(GlamColors.secondaryText.toULong())
val GlamCarbonSurface = Color(GlamColors.surface.toULong())

/** A profile's picture, cropped to a rounded card; tapping it picks the profile. */
@Composable
fun ProfilePicture(imagePath: String, onClick: () -> Unit, modifier: Modifier) =
    AsyncImage(
        model = imagePath,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick),
    )
