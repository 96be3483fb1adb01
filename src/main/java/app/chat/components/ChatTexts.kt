package app.chat.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The app's text (glamText, Material 3's Text) with an overflow, as the chat's template message cuts its prompt. */
@Composable
internal fun glamText(
    text: String, modifier: Modifier = Modifier, color: Color, fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null, maxLines: Int = Int.MAX_VALUE, textAlign: TextAlign = TextAlign.Unspecified,
    overflow: TextOverflow,
) = Text(text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, maxLines = maxLines, overflow = overflow)
