/*
 * Draws the label content of a row-based button, with the variant choosing the layout and the
 * shared flag choosing the text, color or icon. Variant 0 shows the shared or share label, adding
 * a spacer and a shared icon only when shared is true. Variant 1 always shows the share text and
 * uses shared only to choose between two colors. Any other variant shows one of two change-image
 * labels in a larger font.
 */
package app.ui.compose3

import analytics.OnboardingUi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.ui.components.GlamColors
import palette.ColorPalette

class PresetStoryboardScreen(private val shared: Boolean, private val variant: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (variant) {
            0 -> {
                // In this branch the label always resolves to the shared string, and in the else
                // branch to the share string.
                if (shared) {
                    OnboardingUi.glamText(
                        text = stringResource(if (shared) R.string.shared else R.string.share),
                        color = ColorPalette.buttonContent,
                        fontSize = 15.sp,
                        fontWeight = q4.s_2.Y,
                    )
                    // The 8dp gap exists only when the icon follows, and the 20dp icon has no
                    // content description.
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_shared),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                } else OnboardingUi.glamText(
                    text = stringResource(if (shared) R.string.shared else R.string.share),
                    color = ColorPalette.buttonContent,
                    fontSize = 15.sp,
                    fontWeight = q4.s_2.Y,
                )
            }

            // Only the color depends on shared here, buttonContent when true and tertiary
            // otherwise.
            1 -> OnboardingUi.glamText(
                text = stringResource(R.string.share),
                color = if (shared) ColorPalette.buttonContent else GlamColors.tertiary,
                fontSize = 15.sp,
                fontWeight = q4.s_2.Y,
            )

            else -> OnboardingUi.glamText(
                text = if (shared) stringResource(R.string.change_image_to_animate) else stringResource(R.string.change_image),
                color = GlamColors.onPrimary,
                fontSize = 17.sp,
                fontWeight = q4.s_2.Y,
            )
        }
    }
}
