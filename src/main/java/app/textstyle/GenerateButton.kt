package app.textstyle

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.components.AppText
import app.ui.components.GlamColors
import app.valbeza.R
import app.valbeza.paywall.ActionButton2

/**
 * The text-style screen's generate button: pink gradient once there is a prompt, the flat success colour before;
 * "Generate" for a pro user, "Buy coins" otherwise, its label dimmed while the prompt is empty. A tap closes the
 * keyboard, then generates.
 */
@Composable
fun GenerateButton(
    isTextNotEmpty: Boolean,
    onGenerateClicked: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    isProUser: Boolean,
) {
    val colors = if (isTextNotEmpty) listOf(Color(0xFFFF007A), Color(0xFFFF6C69))
    else List(2) { Color(GlamColors.success.toULong()) }
    ActionButton2(
        onClick = {
            onGenerateClicked()
            keyboardController?.hide()
        },
        modifier = Modifier.fillMaxWidth(),
        brush = Brush.horizontalGradient(colors),
    ) {
        AppText(
            text = stringResource(if (isProUser) R.string.generate else R.string.video_buy_coins),
            color = if (isTextNotEmpty) Color.White else Color.White.copy(alpha = 0.5f),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
