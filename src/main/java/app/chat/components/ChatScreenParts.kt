package app.chat.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import app.analytics.events.AIProfile
import app.analytics.events.MessageAction2
import app.analytics.events.ProductInfo
import app.chat.model.ChatAccessState
import app.chat.model.ChatMessage
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent
import app.domain.entities.Product
import app.domain.entities.Role
import app.domain.entities.SentStatus
import app.domain.entities.Status
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplatesPresetItem
import app.valbeza.R
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

private val ChipBackground = Color(0xFF262626)
private val SecondaryText = Color(0xFFA6A6A6)

/** A small round picture with a remove mark, for what the next message carries. */
@Composable
private fun RemovablePreview(model: Any?, shape: androidx.compose.ui.graphics.Shape, onRemove: () -> Unit) {
    Box(modifier = Modifier.size(64.dp)) {
        AsyncImage(
            model = model,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(64.dp).clip(shape).background(ChipBackground),
        )
        Icon(
            painter = painterResource(R.drawable.ic_clear),
            contentDescription = "Remove",
            tint = Color.White,
            modifier = Modifier.align(Alignment.TopEnd).size(20.dp).clickable(onClick = onRemove),
        )
    }
}

/** The AI profile chosen for the next message, with its avatar. */
@Composable
fun AiProfilePreview(aiProfile: AIProfile, onRemove: () -> Unit) =
    RemovablePreview(aiProfile.avatarUrl, CircleShape, onRemove)

/** A photo or video picked for the next message. */
@Composable
fun AttachmentPreview(attachment: Uri, onRemove: () -> Unit) =
    RemovablePreview(attachment, RoundedCornerShape(12.dp), onRemove)

/** The chosen template as a chip: its preview (asked for once) and a remove mark. */
@Composable
fun SelectedTemplateChip(template: GenerationTemplate, preview: Uri?, onPreviewRequest: (String) -> Unit, onRemove: () -> Unit) {
    LaunchedEffect(template.animation) { if (preview == null) onPreviewRequest(template.animation) }
    Row(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(ChipBackground).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        AsyncImage(
            model = preview ?: template.animation,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(28.dp).clip(RoundedCornerShape(8.dp)),
        )
        Text(text = template.editablePrompt.take(24), color = Color.White, fontSize = 13.sp)
        Icon(painterResource(R.drawable.ic_clear), contentDescription = "Remove", tint = Color.White, modifier = Modifier.clickable(onClick = onRemove))
    }
}

/** A sheet listing [items] (modes, models or options); a locked one shows PRO; tapping one picks it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T : ProductInfo> GenerationApiSheets(title: String, selected: T?, items: List<T>, onSelected: (T) -> Unit, onClose: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onClose, containerColor = Color(0xFF1A1A1A)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, color = Color.White, fontSize = 17.sp)
            items.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(if (item == selected) Color(0xFFAA2C84) else ChipBackground)
                        .clickable { onSelected(item) }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = item.title, color = Color.White, fontSize = 15.sp)
                        item.description?.let { Text(text = it, color = SecondaryText, fontSize = 13.sp) }
                    }
                    if (item.isPro) Text(text = "PRO", color = Color(0xFFFFC828), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The conversation, newest at the bottom (index 0 of [messages] is the newest): the user's words and media on the
 * right, the assistant's replies on the left with their media, progress, suggestions and reactions.
 */
@Composable
fun ChatMessageList(
    messages: LazyPagingItems<ChatMessage>,
    listState: LazyListState,
    bottomPadding: Dp,
    product: Product?,
    isProcessing: Boolean,
    accessState: ChatAccessState,
    onMediaClick: (ChatMessage, Int, Boolean) -> Unit,
    onRegenerate: (ChatMessage, Int) -> Unit,
    onCopyMessage: (ChatMessage) -> Unit,
    onOpenFailedProcessing: (ChatMessage) -> Unit,
    onLikeMessage: (ChatMessage, Boolean) -> Unit,
    onDislikeMessage: (ChatMessage, Boolean) -> Unit,
    onDownloadMedia: (ChatMessage) -> Unit,
    onEditMedia: (ChatMessage) -> Unit,
    onShareMessage: (ChatMessage, Int) -> Unit,
    onRetryMessage: (ChatMessage) -> Unit,
    onTemplateClick: (GenerationTemplate) -> Unit,
    onOpenStyle: (GenerationTemplate) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onPresetClick: (ChatMessage, Int) -> Unit,
    onFeedbackClick: (ChatMessage) -> Unit,
    onStyleClick: (GenerationTemplate) -> Unit,
    onShowPaywall: () -> Unit,
    onAttachmentPicked: (Any, StyleInputPlaceholder?) -> Unit,
    onRemoveTemplateAttachment: (String) -> Unit,
    onReport: (ChatMessage, String?, String?) -> Unit,
    onReportClick: (ChatMessage) -> Unit,
) {
    LazyColumn(
        state = listState,
        reverseLayout = true,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = bottomPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier.fillMaxWidth(),
    ) {
        items(messages.itemCount) { index ->
            val message = messages[index] ?: return@items
            val fromUser = message.role == Role.USER
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = if (fromUser) Alignment.End else Alignment.Start) {
                MessageBody(message, !isProcessing, onMediaClick, onSuggestionClick, onOpenFailedProcessing, onPresetClick)
                if (message.status == SentStatus.FAILED) {
                    Text(text = "Not sent. Tap to retry", color = Color(0xFFFF6699), fontSize = 13.sp, modifier = Modifier.clickable { onRetryMessage(message) })
                }
                if (!fromUser && message.serverId != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        ReactionIcon(R.drawable.ic_copy) { onCopyMessage(message) }
                        ReactionIcon(R.drawable.ic_ai_chat_like) { onLikeMessage(message, true) }
                        ReactionIcon(R.drawable.ic_ai_chat_dislike) { onDislikeMessage(message, true) }
                        ReactionIcon(R.drawable.ic_share) { onShareMessage(message, 0) }
                        ReactionIcon(R.drawable.ic_ai_chat_report) { onReportClick(message) }
                    }
                }
            }
        }
    }
}

@Composable
private fun ReactionIcon(icon: Int, onClick: () -> Unit) =
    Icon(painterResource(icon), contentDescription = null, tint = SecondaryText, modifier = Modifier.size(20.dp).clickable(onClick = onClick))

@Composable
private fun MessageBody(
    message: ChatMessage,
    enabled: Boolean,
    onMediaClick: (ChatMessage, Int, Boolean) -> Unit,
    onSuggestionClick: (String) -> Unit,
    onOpenFailedProcessing: (ChatMessage) -> Unit,
    onActionClick: (ChatMessage, Int) -> Unit,
) {
    val bubble = Modifier.clip(RoundedCornerShape(16.dp)).background(ChipBackground).padding(12.dp)
    when (val content = message.content) {
        is MessageContent.TextContent -> Text(text = content.text, color = Color.White, fontSize = 17.sp, modifier = bubble)
        is MessageContent.MediaContent -> MediaRow(content.urls) { i -> onMediaClick(message, i, false) }
        is MessageContent.ProcessingContent -> when (content.status) {
            Status.READY -> MediaRow(content.contentUrls) { i -> onMediaClick(message, i, false) }
            Status.FAILED -> Text(text = "Generation failed", color = Color(0xFFFF6699), fontSize = 15.sp, modifier = bubble.clickable { onOpenFailedProcessing(message) })
            else -> Text(text = content.styleTitle.ifEmpty { "Generating…" }, color = SecondaryText, fontSize = 15.sp, modifier = bubble)
        }
        is MessageContent.SuggestionsContent -> MessageSuggestions(content, enabled, { onSuggestionClick(it.text) }, { onActionClick(message, content.actions.indexOf(it)) }, Modifier)
        else -> Unit
    }
}

@Composable
private fun MediaRow(urls: List<String>, onClick: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        urls.forEachIndexed { i, url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(160.dp).clip(RoundedCornerShape(16.dp)).clickable { onClick(i) },
            )
        }
    }
}

/** An action's sheet: its title and one row per prompt; a row picks that prompt (the sheet stays), the close mark hides it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionDetailedSheetContent(
    title: String,
    actions: List<MessageAction2>,
    onActionClick: (MessageAction2) -> Unit,
    onHide: () -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onClose: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, color = Color.White, fontSize = 17.sp, modifier = Modifier.weight(1f))
            Icon(painterResource(R.drawable.ic_clear), contentDescription = "Close", tint = Color.White, modifier = Modifier.clickable(onClick = onHide))
        }
        actions.forEach { action ->
            Text(
                text = action.prompt,
                color = Color.White,
                fontSize = 15.sp,
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(ChipBackground)
                    .clickable { onActionClick(action) }.padding(12.dp),
            )
        }
    }
}

/** A preset's template as a grid cell: its animation's picture and its name; tapping it picks it. */
@Composable
fun TemplateGridItem(template: TemplatesPresetItem, onClick: () -> Unit) {
    Column(modifier = Modifier.clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick)) {
        AsyncImage(
            model = template.animation,
            contentDescription = template.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(140.dp).background(ChipBackground),
        )
        Text(text = template.name, color = Color.White, fontSize = 13.sp, modifier = Modifier.padding(4.dp))
    }
}

/** The thanks after a report, with its close button. */
@Composable
fun ReportSuccessfulContent(onClose: () -> Unit) {
    Column(
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(ChipBackground).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = androidx.compose.ui.res.stringResource(R.string.report_successful), color = Color.White, fontSize = 17.sp)
        Text(
            text = androidx.compose.ui.res.stringResource(R.string.close),
            color = Color.White,
            fontSize = 15.sp,
            modifier = Modifier.clickable(onClick = onClose).padding(8.dp),
        )
    }
}

/** The text style's prompt: a field that takes the focus when shown and hides the keyboard on Done, with the free generations left under it. */
@Composable
fun TextStylePromptField(
    focusRequester: androidx.compose.ui.focus.FocusRequester,
    keyboard: androidx.compose.ui.platform.SoftwareKeyboardController?,
    prompt: String,
    onPromptChange: (String) -> Unit,
    freeGenerations: Int,
) {
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        androidx.compose.foundation.text.BasicTextField(
            value = prompt,
            onValueChange = onPromptChange,
            textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontSize = 17.sp),
            cursorBrush = androidx.compose.ui.graphics.SolidColor(Color.White),
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(imeAction = androidx.compose.ui.text.input.ImeAction.Done),
            keyboardActions = androidx.compose.foundation.text.KeyboardActions(onDone = { keyboard?.hide() }),
            modifier = Modifier.fillMaxWidth().height(120.dp).focusRequester(focusRequester),
        )
        if (freeGenerations > 0) Text(text = "$freeGenerations free", color = SecondaryText, fontSize = 13.sp)
    }
}
