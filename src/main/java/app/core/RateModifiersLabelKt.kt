/*
 * Renders a rounded, surface-coloured row that summarises up to two rate modifiers and an optional
 * starting-coin count, with a caller-supplied generate button at the far end. The label text is
 * worked out first from whichever modifiers are non-null. It then sits in an inner row that shows
 * a dropdown arrow and reacts to taps only when isButtonVisible is true.
 */
@file:JvmName("RateModifiersLabelKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.analytics.events.RateModifier
import app.components.glamText
import app.ui.components.GlamColors

@Composable
fun RateModifiersLabel(
    firstModifier: RateModifier?,
    secondModifier: RateModifier?,
    isButtonVisible: Boolean,
    startingCoins: Int?,
    onMoreClick: () -> Unit,
    generateButton: @Composable (() -> Unit),
) {


    // Both present gives the rate_modifiers format with the first label capitalised. For example,
    // "fast" and "cheap" become "Fast" and "cheap". Only the first present gives "Fast", only the
    // second gives "cheap" with its case unchanged, and neither gives the high string.
    val modifiersLabel = if (firstModifier != null && secondModifier != null) {
        val firstModifierLabel = firstModifier.label.replaceFirstChar { it.uppercase() }
        stringResource(R.string.rate_modifiers, firstModifierLabel, secondModifier.label)
    } else if (firstModifier != null) {
        firstModifier.label.replaceFirstChar { it.uppercase() }
    } else if (secondModifier != null) {
        secondModifier.label
    } else {
        stringResource(R.string.high)
    }


    Row(
        modifier = Modifier
            .background(Color(GlamColors.surface.toULong()), RoundedCornerShape(24.dp))
            .padding(16.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so the same interaction source survives recomposition. Passing it with a null
        // indication removes the ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // When isButtonVisible is false the clickable is disabled, so onMoreClick never fires even
        // though the label is still drawn.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null, // Remove ripple effect
                onClick = onMoreClick,
                enabled = isButtonVisible,
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isButtonVisible) {
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = null,
                    tint = Color.White
                )
                Spacer(modifier = Modifier.size(8.dp))
            }

            Column {
                glamText(
                    text = modifiersLabel,
                    color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The count picks the plural form and is also passed as the format argument, so 1
                // and 5 can yield different wording.
                startingCoins?.let {
                    glamText(
                        text = pluralStringResource(
                            id = R.plurals.coins,
                            count = startingCoins,
                            startingCoins
                        ),
                        color = GlamColors.secondary, fontSize = 14.sp
                    )
                }
            }
        }
        // The weighted spacer takes the leftover width and pushes generateButton to the trailing
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        generateButton()
    }
}
