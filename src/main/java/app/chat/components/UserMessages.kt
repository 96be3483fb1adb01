/*
 * Renders the user's side of a chat conversation in Jetpack Compose. UserMessage is the entry
 * point: it reads the sent status from the update's message, adds an error icon and a delete
 * button when the status is FAILED, and dispatches on the update's subtype to one of the body
 * composables. Media and template bodies hand their attachments to UserImageMessage, which lays
 * them out in a FlowRow of ImageInMessage tiles. Each tile observes its source's URI state and
 * forwards clicks to the caller's onImageMessageClick. While the status is SENDING, a white
 * progress spinner is drawn over image tiles and template previews.
 */
@file:JvmName("UserMessages")

package app.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import app.chat.message.AiProfile
import app.chat.message.AiProfileMessage
import app.chat.message.ChatMessageUpdate
import app.chat.message.ChatUiSource
import app.chat.message.MediaMessage
import app.chat.message.ModifiersMessage
import app.chat.message.Image as Photo
import app.chat.message.TemplateMessage
import app.chat.message.TextResponseMessage
import app.chat.message.Video
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent
import app.domain.entities.SentStatus
import app.valbeza.R
import app.chat.ChatComposableLambdas
import app.sheet.ImageIcon
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.ui.components.glamText
import app.ui.holder.Utils
import media.MediaUtils

@Composable
internal fun ImageInMessage(
    uiSource: ChatUiSource,
    status: SentStatus,
    onClick: (ChatUiSource) -> Unit,
    modifier: Modifier,
) {
    // Collecting the source's state flow recomposes the tile whenever its URI changes, so a tile
    // can first show the placeholder and then switch to the real image once a URI arrives.
    val uri by uiSource.state.collectAsState()
    // Keyed on both onClick and uiSource, so the same lambda instance survives recompositions and
    // is rebuilt only when either key changes.
    val clickSource = remember(onClick, uiSource) { { onClick(uiSource) } }
    val clickableModifier = Modifier.clickable(onClick = clickSource)
    Box(modifier = clickableModifier, contentAlignment = Alignment.Center) {
        val data = uri?.toString()
        // The when has no else branch, so any new ChatUiSource subtype fails to compile here until
        // a shape is chosen for it. Photos and videos get 16dp rounded corners, while profile
        // avatars are cut to a circle.
        val shapeModifier = modifier.clip(
            when (uiSource) {
                is Photo -> RoundedCornerShape(16.dp)
                is Video -> RoundedCornerShape(16.dp)
                is AiProfile -> CircleShape
            },
        )

        GlamAsyncImage(
            data = data,
            modifier = shapeModifier,
            contentScale = ContentScale.Crop,
            placeholderPainter = ChatComposableLambdas.lambdaChatTertiary,
            errorPainter = ChatComposableLambdas.lambdaChatSecondary,
        )

        // Play badge over video previews
        if (uiSource is Video) {
            Icon(
                painter = painterResource(id = R.drawable.ic_button_video_16),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.Center),
                tint = Color.White,
            )
        }

        // The Box centers its children, so the spinner sits in the middle of the image and stays
        // there only while the message is SENDING.
        if (status == SentStatus.SENDING) {
            CircularProgressIndicator(color = Color.White)
        }
    }
}

@Composable
internal fun UserAiProfileMessage(
    content: MessageContent.AIProfileContent,
    modifier: Modifier,
) {
    // Column content is start-aligned, but the name is pushed to the end edge by its own
    // align(Alignment.End).
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name text and the call after it are emitted only when profileName is non-null.
        // Otherwise the column holds just the 100dp circular avatar.
        content.profileName?.let { name ->
            glamText(
                text = name,
                modifier = Modifier.align(Alignment.End),
                color = GlamColors.secondaryText,
                fontSize = 12.sp,
                textAlign = TextAlign.End,
            )
            Utils.draw(Modifier, 6)
        }
        GlamAsyncImage(
            data = content.avatarUrl,
            modifier = Modifier
                .size(100.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            placeholderPainter = ChatComposableLambdas.lambdaChatQuinary,
            errorPainter = ChatComposableLambdas.lambdaChatQuaternary,
        )
    }
}

@Composable
internal fun UserGenerationModesMessage(
    message: String,
) {
    // Plain small secondary-colored text with no bubble background, unlike UserTextMessage.
    glamText(
        text = message,
        modifier = Modifier,
        color = GlamColors.secondaryText,
        fontSize = 12.sp,
        textAlign = TextAlign.End,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun UserImageMessage(
    status: SentStatus,
    list: List<ChatUiSource>,
    onClick: (ChatUiSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip is applied before padding, so the 24dp and 12dp insets fall inside the rounded clip
    // bounds.
    val m = modifier
        .clip(RoundedCornerShape(25.dp))
        .padding(horizontal = 24.dp, vertical = 12.dp)
    // At most three tiles per row, each row pushed to the end edge with 6dp gaps. For example,
    // five attachments give one row of three and a second row of two, and both rows are
    // right-aligned.
    FlowRow(
        modifier = m,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        maxItemsInEachRow = 3,
    ) {
        list.forEach { uiSource ->
            ImageInMessage(uiSource, status, onClick, Modifier)
        }
    }
}

@Composable
fun UserMessage(
    messageUiState: ChatMessageUpdate,
    onReportClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onImageMessageClick: (ChatUiSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Despite its name, this holds the update's message object. The status read from it decides
    // both the error icon and the delete button.
    val actions = messageUiState.message
    val outerModifier = modifier.fillMaxWidth()
    val state = actions.status
    // Full width combined with CenterEnd pushes the whole message to the trailing edge of the
    // chat.
    Box(modifier = outerModifier, contentAlignment = Alignment.CenterEnd) {
        Column {
            Row(horizontalArrangement = Arrangement.End) {
                // The 32dp error icon sits before the body in the row, so it appears on the
                // leading side of the bubble.
                if (state == SentStatus.FAILED) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_error_indicator),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .align(Alignment.CenterVertically),
                    )
                }
                // This 16dp gap is added whether or not the error icon is shown.
                Spacer(modifier = Modifier.width(16.dp))
                // The update's subtype selects the body. Media and template bodies receive the
                // click callback, while text, modifier and profile bodies are not clickable.
                when (messageUiState) {
                    is ModifiersMessage -> UserGenerationModesMessage(messageUiState.text)
                    is MediaMessage -> UserImageMessage(actions.status, messageUiState.attachments, onImageMessageClick, Modifier)
                    is TemplateMessage -> UserTemplateMessage(actions.status, messageUiState.template, messageUiState.attachments, onImageMessageClick)
                    is TextResponseMessage -> UserTextMessage(content = messageUiState.content)
                    is AiProfileMessage -> UserAiProfileMessage(content = messageUiState.content, modifier = Modifier)
                }
            }
            // Failed messages get an action button below the bubble
            if (actions.status == SentStatus.FAILED) {
                Spacer(modifier = Modifier.height(8.dp))
                // Aligned to the end of the column so it lines up under the bubble. Pressing it
                // invokes onDeleteClicked.
                IconButton(
                    onClick = onDeleteClicked,
                    modifier = Modifier.align(Alignment.End),
                    colors = IconButtonDefaults.iconButtonColors(
                        containerColor = Color(GlamColors.userBubble.toULong()),
                        contentColor = Color.White,
                    ),
                    content = ChatComposableLambdas.lambdaChatPrimary as @Composable () -> Unit,
                )
            }
        }
    }
}

@Composable
internal fun UserTemplateMessage(
    status: SentStatus,
    template: GenerationTemplate,
    list: List<ChatUiSource>,
    onClick: (ChatUiSource) -> Unit,
) {
    // The animation string is parsed into a Uri once per template instead of on every
    // recomposition.
    val videoUri = remember(template) { template.animation.toUri() }
    val context = LocalContext.current
    Column(horizontalAlignment = Alignment.End) {
        // The card is fixed at 150dp wide. Clipping before background makes the bubble color
        // follow the 25dp rounded corners, and the padding then insets the preview.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(25.dp))
                .width(150.dp)
                .background(Color(GlamColors.userBubble.toULong()), RectangleShape)
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            // A single Box stacks the preview, the prompt overlay and the spinner, with each later
            // child drawn on top of the earlier ones.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(15.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The check picks between the ImageIcon player, called with volume 0f, and a
                // static cropped image.
                if (MediaUtils.isAnimated(context, videoUri)) {
                    ImageIcon.draw(
                        imageUri = template.animation.toUri(),
                        volume = 0f,
                        modifier = Modifier
                            .aspectRatio(0.75f)
                            .clip(RoundedCornerShape(15.dp)),
                    )
                } else {
                    GlamAsyncImage(
                        data = videoUri.toString(),
                        modifier = Modifier
                            .aspectRatio(0.75f)
                            .clip(RoundedCornerShape(15.dp)),
                        contentScale = ContentScale.Crop,
                    )
                }
                // The overlay is skipped for an empty prompt. Long prompts are cut to three lines
                // with an ellipsis, over a gradient that runs from transparent to the overlay
                // shade at 80% alpha.
                if (template.editablePrompt.isNotEmpty()) {
                    // Prompt overlaid at the bottom of the preview on a fading gradient
                    glamText(
                        text = template.editablePrompt,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(
                                Brush.verticalGradient(
                                    listOf(Color.Transparent, Color(GlamColors.overlayShade.toULong()).copy(alpha = 0.8f)),
                                ),
                            )
                            .padding(8.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 3,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

                if (status == SentStatus.SENDING) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
        // Attachments render below the template card. The outer Column's End alignment keeps them
        // on the trailing side.
        UserImageMessage(status, list, onClick)
    }
}

@Composable
internal fun UserTextMessage(
    content: MessageContent.TextContent,
) {
    // Clip runs before background, so the bubble color takes the 25dp rounded shape, and the
    // padding insets the white 17sp text.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(Color(GlamColors.userBubble.toULong()), RectangleShape)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        glamText(
            text = content.text,
            color = Color.White,
            fontSize = 17.sp,
            textAlign = TextAlign.Start,
        )
    }
}
