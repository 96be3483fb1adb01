/*
 * Draws a rounded bottom bar with a label on the left and a gradient continue button pushed to the
 * right edge; the highlighted flag both enables the button and picks its brush. A second function
 * takes (changed, composer, modifier, onClick, enabled), reorders those into the composable's
 * parameters and routes through composehelp.call with that composer, so callers using that shape
 * reach the same bar.
 */
@file:JvmName("StoryboardCompletionBarKt")
package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.buttons.GradientButton
import app.ui.compose.ActionButtonContent
import ui.AppText

/**
 * Bottom bar with the ad video label and a continue button.
 * [highlighted] enables the button and switches its gradient.
 */
@Composable
fun StoryboardCompletionBar(
    highlighted: Boolean,
    onContinueClicked: () -> Unit,
    modifier: Modifier
) {
    // Background comes before padding, so the 24dp rounded fill covers the 16dp and 12dp insets
    // around the content.
    Row(
        modifier = modifier
            .background(Color(AppColors.surface.toULong()), RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = stringResource(R.string.ad_video_label),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The weighted spacer takes all spare width in the row, which pushes the button to the
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // enabled and brush both follow highlighted: a disabled button gets two equal colour
        // stops, a flat fill, and an enabled one two different stops.
        GradientButton(
            onClick = onContinueClicked,
            enabled = highlighted,
            brush = if (highlighted) {
                i3.s_2.a(
                    Brush.Companion,
                    listOf(Color(0xFFFF007A), Color(0xFFFF6969))
                )
            } else {
                i3.s_2.a(
                    Brush.Companion,
                    listOf(Color(0xFF373737), Color(0xFF373737))
                )
            },
            content = { ActionButtonContent(highlighted, 3).invoke(currentComposer, 0) }
        )
    }
}

/** The bar as the Java composables call it: (changed, composer, modifier, onClick, enabled). */
fun StoryboardCompletionBar(changed: Int, composer: Composer, modifier: Modifier, onContinueClicked: () -> Unit, highlighted: Boolean) =
    composehelp.call(composer) { StoryboardCompletionBar(highlighted, onContinueClicked, modifier) }
