/*
 * Measures children for a Compose layout in one of two ways chosen by kind. Kind 0 takes the full
 * maximum width and height of the constraints and leaves placing every measurable to a
 * PlacementLambda. Any other kind measures only the child whose layoutId is "text". It sizes the
 * layout to that child's width and to a height no smaller than MinLayoutHeight. It then hands the
 * child, the size and the child's first and last baselines to TextPlacementBlock.
 */
package app.layout

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import app.placement.PlacementLambda
import app.sheet.MinLayoutHeight
import app.sheet.TextHeightPadding
import app.sheet.TextPlacementBlock
import kotlin.math.max

/**
 * block is only tested for null here; when it is null no child is measured and the layout size
 * comes from the padding and minimum height alone.
 */
public class TextMeasurePolicy(
    private val block: Function<*>?,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        when (kind) {
            0 -> {
                return layout(
                    constraints.maxWidth,
                    constraints.maxHeight,
                    placementBlock = PlacementLambda(8, measurables, this@TextMeasurePolicy),
                )
            }
            else -> {
                var measuredChip: Placeable? = null
                // only the child tagged "text" is measured, and only when there is text content
                if (block != null) {
                    // first throws NoSuchElementException if no child has layoutId "text";
                    // minHeight is reset to 0 so the text may measure shorter than the incoming
                    // minimum.
                    measuredChip = measurables
                        .first { chip -> chip.layoutId == "text" }
                        .measure(constraints.copy(minHeight = 0))
                }
                var rightBoundX = measuredChip?.width ?: 0
                // With no measured child the width is 0, so the layout takes no horizontal space.
                rightBoundX = rightBoundX.coerceAtLeast(0)
                val iconSize = MinLayoutHeight.roundToPx()
                var contentHeight = 0 + (measuredChip?.height ?: 0)
                val paddingTotal = TextHeightPadding.roundToPx()
                // Height is the larger of the minimum and text height plus padding: with a 48 px
                // minimum and 16 px padding, 20 px text gives max(48, 36) = 48, while 40 px text
                // gives 56.
                val rightSpace = max(
                    iconSize,
                    paddingTotal + contentHeight,
                )

                // Both baselines are null when nothing was measured; the placement block receives
                // them as they are.
                val transitionHeight = measuredChip?.get(FirstBaseline)
                val transitionModifier = measuredChip?.get(LastBaseline)

                return layout(
                    rightBoundX,
                    rightSpace,
                    placementBlock = TextPlacementBlock(
                        measuredChip,
                        null,
                        this,
                        rightBoundX,
                        rightSpace,
                        transitionHeight,
                        transitionModifier,
                    ),
                )
            }
        }
    }

}
