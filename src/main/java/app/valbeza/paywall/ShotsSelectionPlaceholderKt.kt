/*
 * Draws the area that lists selected storyboard shots. An empty list shows a rounded 250dp panel
 * with a 3×3 grid glyph above a prompt string. A non-empty list shows the shots in a ChipGroup,
 * built by selectedShotItems from the list, the filled flag and the removal callback.
 */
@file:JvmName("ShotsSelectionPlaceholderKt")
package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.install.ChipGroup
import app.ui.components.AppColors
import ui.AppText

@Composable
fun ShotsSelectionPlaceholder(modifier: Modifier) {
    // Clip comes before background, so the surface fill takes the 16dp rounded corners; content is
    // centred both ways within the fixed height.
    Column(
        modifier = modifier
            .height(250.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Color(AppColors.surface.toULong())),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        ShotsGridIcon()
        Spacer(modifier = Modifier.height(16.dp))
        // The prompt is drawn in AppColors.background over the surface fill.
        AppText(
            text = stringResource(R.string.select_up_to_shots_to_generate),
            color = AppColors.background,
            fontSize = 15.sp,
            fontWeight = FontWeight.X
        )
    }
}

/** Shows the placeholder while nothing is selected, otherwise the selected shots. */
@Composable
fun <T> SelectedShots(
    modifier: Modifier,
    filledShots: Boolean,
    selectedStoryBoardShots: List<T>,
    onRemoveStoryBoardShots: (T) -> Unit
) {
    if (selectedStoryBoardShots.isEmpty()) {
        // The padding sits outside the placeholder's own 250dp height, so this branch takes
        // 24+250+24 = 298dp, while the chip group branch is 250dp tall.
        ShotsSelectionPlaceholder(modifier = modifier.padding(vertical = 24.dp))
    } else {
        ChipGroup(
            modifier = modifier.height(250.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            selectedShotItems(selectedStoryBoardShots, filledShots, onRemoveStoryBoardShots)
        }
    }
}

/** Tiny 3×3 grid glyph. */
@Composable
fun ShotsGridIcon(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Each cell is a 10dp square followed by a 4dp gap, and each row by a 4dp gap, so the
        // glyph measures 3×(10+4) = 42dp each way, trailing gaps included.
        repeat(3) {
            Row {
                repeat(3) {
                    Spacer(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(AppColors.success)
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
            }
            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}
