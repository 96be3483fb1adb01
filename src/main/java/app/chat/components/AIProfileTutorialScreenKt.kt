/*
 * Fills the screen with a surface in the screen background color and places the tutorial content
 * inside it, and also supplies a rounded Skip button; all navigation goes through the caller's
 * lambdas.
 */
package app.chat.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.GlamColors

@Composable
fun AIProfileTutorialScreen(
    photoUrl: String,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(GlamColors.ScreenBackground.toULong())
    ) {
        // The photo URL and both callbacks pass straight through unchanged, so click handling
        // lives in the content composable and the caller, not here.
        AIProfileTutorialContent(photoUrl, onContinueClick, onBackClick)
    }
}

@Composable
fun SkipButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    // This Surface overload makes the whole rounded pill clickable, and it sets no size or
    // position of its own, so the caller's modifier decides both.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(40.dp),
        color = Color(GlamColors.SkipButtonBackground.toULong())
    ) {
        Text(text = "Skip")
    }
}
