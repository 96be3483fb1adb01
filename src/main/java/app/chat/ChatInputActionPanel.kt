/*
 * Draws the chat input's action controls inside a flow row, using the template and mode passed in
 * to choose between the mode and model pickers and an applied-style chip. With no template the
 * pickers show. Once a template is present, the chip shows the picked image with a clear icon, and
 * a LaunchedEffect runs MagicCoroutine with the template, context, onGenerate callback and image
 * state. The default tools button and the mode popup's dismiss share the same onDismiss.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.GenerationTemplate
import app.valbeza.R
import app.layout.MagicCoroutine
import app.ui.components.GlamColors
import app.ui.image.GlamAsyncImage
import app.ui.text.GlamText

@Composable
fun FlowRowScope.ChatInputActionPanel(
    template: GenerationTemplate?,
    mode: ChatGenerationMode?,
    onDismiss: () -> Unit,
    onModeChange: () -> Unit,
    model: ChatGenerationModel?,
    onModelChange: () -> Unit,
    entries: Map<ChatGenerationModel, ChatGenerationMode>,
    context: Context,
    onGenerate: (GenerationTemplate?, Uri) -> Unit,
    onEntryClick: (Map.Entry<ChatGenerationModel, ChatGenerationMode>) -> Unit,
    onClear: () -> Unit,
    imageUri: MutableState<Uri?>
) {
    // The template takes priority: when it is non-null, mode, model and entries are ignored
    // entirely.
    if (template == null) {
        if (mode == null) {
            defaultToolsButton(onClick = onDismiss)
        } else {
            chatModeButton(
                selectedMode = mode,
                onClick = onModeChange,
                onDismissPopup = onDismiss
            )
            // The model button is skipped when model is null, while the mode button and the
            // options still render.
            model?.let { selectedModel ->
                chatModelButton(
                    selectedModel = selectedModel,
                    onClick = onModelChange
                )
            }
            // Adds one option per map entry, in the map's iteration order, so two models produce
            // two options and an empty map adds none. Each click hands back the whole entry, with
            // model and mode together.
            entries.entries.forEach { entry ->
                chatModelOptions(
                    entry = entry,
                    onClick = {
                        onEntryClick(entry)
                    }
                )
            }
        }
    } else {
        Row(
            verticalAlignment = b3.d_2.s0,
            modifier = Modifier
                .clip(RoundedCornerShape(16))
                .background(GlamColors.panelBackground, RectangleShape)
        ) {
            GlamAsyncImage(
                imageUri = imageUri.value.toString(),
                modifier = Modifier.size(32.dp).clip(CircleShape),
                contentScale = z3.m.a,
                showLoader = false,
                contentDescription = null,
                placeholderContent = ChatPanelLambdas.imagePlaceholder,
                errorContent = ChatPanelLambdas.imageError
            )
            Spacer(Modifier.width(8.dp))

            GlamText(
                text = stringResource(R.string.apply_style),
                color = i3.y_2.f,
                fontWeight = q4.s_2.X,
                textSize = 15.sp
            )
            Spacer(Modifier.width(8.dp))

            Icon(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null,
                modifier = Modifier.clickable(onClick = onClear),
                tint = GlamColors.clearIconTint
            )
        }

        // This spacer sits after the row as a separate item of the flow row, not inside it.
        Spacer(Modifier.height(14.dp))

        // Keyed on template, so the coroutine restarts when a different template arrives. It is
        // cancelled when the template turns null and this branch leaves composition.
        LaunchedEffect(template) {
            MagicCoroutine(template, context, onGenerate, imageUri).invoke()
        }
    }
}
