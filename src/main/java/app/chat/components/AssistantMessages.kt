package app.chat.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.CounterBadgeContent
import app.domain.entities.ChatAction
import app.domain.entities.ChatSuggestion
import app.domain.entities.GenerationTemplate
import app.domain.entities.MessageContent
import app.ui.components.GlamAsyncImage
import app.ui.components.GlamColors
import app.ui.components.glamText
import app.valbeza.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val assistantBubble get() = Color(GlamColors.surface.toULong())

/** The assistant's text, in its bubble on the left; the user's own (UserTextMessage) sits on the right. */
@Composable
fun AssistantTextMessage(content: MessageContent.TextContent) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(25.dp))
            .background(assistantBubble, RectangleShape)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        glamText(text = content.text, color = Color.White, fontSize = 17.sp, textAlign = TextAlign.Start)
    }
}

/** Which of a message's pictures shows, against how many there are ("2 / 5"), the number rolling as it changes. */
@Composable
fun CounterBadge(count: Int, maxCount: Int, modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black.copy(alpha = 0.5f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        AnimatedContent(targetState = count, label = "counterBadge", content = CounterBadgeContent(maxCount))
    }
}

/** One dot a picture ([maxCount] of them), the [count]th lit, as the counter badge counts them. */
@Composable
fun DotIndicators(count: Int, maxCount: Int, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        repeat(maxCount) { index ->
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if (index == count - 1) Color.White else Color.White.copy(alpha = 0.4f)),
            )
        }
    }
}

/** The style a picture was made in, under it, with the style's icon when it has one. */
@Composable
fun AssistantStyleFooter(styleTitle: String, iconRes: Int? = null) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (iconRes != null) {
            Icon(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
        }
        glamText(text = styleTitle, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
    }
}

/** When the free generations come back, as the hour and minute of [resetAt]. */
@Composable
fun LimitResetBadge(resetAt: LocalDateTime, modifier: Modifier) {
    val time = resetAt.format(DateTimeFormatter.ofPattern("HH:mm"))
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(assistantBubble)
            .padding(horizontal = 12.dp, vertical = 6.dp),
    ) {
        glamText(text = stringResource(R.string.chat_limit_resets_at, time), color = Color.White, fontSize = 12.sp)
    }
}

/** A template the assistant offers: its preview with the prompt under it; a tap picks it. */
@Composable
fun MessageTemplate(template: GenerationTemplate, onClick: (GenerationTemplate) -> Unit) {
    Column(
        modifier = Modifier
            .width(120.dp)
            .clip(RoundedCornerShape(15.dp))
            .clickable { onClick(template) },
    ) {
        GlamAsyncImage(
            data = template.animation,
            modifier = Modifier.aspectRatio(0.75f).clip(RoundedCornerShape(15.dp)),
            contentScale = ContentScale.Crop,
        )
        if (template.editablePrompt.isNotEmpty()) {
            glamText(text = template.editablePrompt, modifier = Modifier.padding(4.dp), color = Color.White, fontSize = 10.sp, maxLines = 2)
        }
    }
}

/** The templates of one assistant message, side by side. */
@Composable
fun MessageTemplatesList(templates: List<GenerationTemplate>, onClick: (GenerationTemplate) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(templates, key = { it.id }) { template -> MessageTemplate(template, onClick) }
    }
}

/**
 * The assistant's caption with the replies it suggests and the actions it offers, each a chip; while [enabled] is
 * false (a reply is on its way) the chips take no taps.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MessageSuggestions(
    content: MessageContent.SuggestionsContent,
    enabled: Boolean,
    onSuggestionClick: (ChatSuggestion) -> Unit,
    onActionClick: (ChatAction) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        content.caption?.let { glamText(text = it, color = Color.White, fontSize = 17.sp) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            content.suggestions.forEach { suggestion ->
                SuggestionChip(suggestion.text, enabled) { onSuggestionClick(suggestion) }
            }
            content.actions.forEach { action ->
                SuggestionChip(action.title, enabled) { onActionClick(action) }
            }
        }
    }
}

@Composable
private fun SuggestionChip(text: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(18.dp))
            .background(assistantBubble)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
    ) {
        glamText(text = text, color = if (enabled) Color.White else Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
    }
}

/**
 * A generated result in the chat (app.ui.compose.DispatchLambda branch 20): its first image, dimmed with a spinner while
 * the save of it is in progress ([saveState]); a tap runs [onClick]; [footer] below it.
 */
@Composable
fun SingleContentMessage(
    saveState: app.viewer.MessageTextParams,
    onClick: () -> Unit,
    content: MessageContent.ProcessingContent,
    footer: @Composable () -> Unit,
) {
    Column {
        Box(Modifier.width(240.dp).aspectRatio(0.75f).clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
            GlamAsyncImage(content.contentUrls.firstOrNull(), contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
            if (saveState == app.viewer.MessageTextParams.IN_PROGRESS) {
                Box(Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.4f)), contentAlignment = Alignment.Center) {
                    androidx.compose.material3.CircularProgressIndicator(color = Color.White)
                }
            }
        }
        footer()
    }
}

/**
 * A template's cell in the dashboard's and the chat's grids (FeatureListItemsContent kind 0, DispatchLambda 21): its
 * picture, clicked as a whole, with the caller's [content] slot (a composable function of the cell) drawn over it.
 */
@Composable
fun PinterestDashboardCell(cell: dashboard.DashboardCell, onClick: () -> Unit, content: Any?, modifier: Modifier) {
    Box(modifier.clip(RoundedCornerShape(16.dp)).clickable(onClick = onClick)) {
        GlamAsyncImage(cell.imageUri, Modifier.matchParentSize(), ContentScale.Crop)
        composehelp.drawSlot(content, cell, androidx.compose.runtime.currentComposer)
    }
}
