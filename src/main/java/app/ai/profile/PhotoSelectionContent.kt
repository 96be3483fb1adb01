/*
 * Draws a photo picker grid of rowCount rows with three cells each, sized to the width its
 * BoxWithConstraints scope offers. Cells whose index is below photos.size show that photo and
 * report its index on click; every other cell is an empty slot that calls onEmptySlotClick, and
 * only empty slots take the enabled flag.
 */
package app.ai.profile

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.core.PhotoGrid
import app.generation.state.PickedImage
import b3.d_2
import c2.f_2
import f3.g_2
import t1.i_2
import t1.n2_2
import t1.x_2

/**
 * Implemented as a composable lambda object, so it is passed as BoxWithConstraints content and
 * invoked with that box's scope.
 */
class PhotoSelectionContent(
    private val rowCount: Int,
    private val photos: List<PickedImage>,
    private val onEmptySlotClick: () -> Unit,
    private val enabled: Boolean,
    private val onPhotoClick: (Int) -> Unit
) : @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        val itemSize = 11f
        val itemWidth = (boxScope as x_2).maxWidth.value
        val itemHeight = 2
        // Three cells share the width minus two gaps of 11, with itemHeight (2) counting those
        // gaps; for a maxWidth of 360 each cell is (360 - 22) / 3 ≈ 112.7.
        val horizontalItemWidth = (itemWidth - itemHeight * itemSize) / 3

        // Grid of rows with three cells each
        Column(
            modifier = n2_2.d(Modifier, 1.0F),
            verticalArrangement = i_2.g(itemSize),
            horizontalAlignment = d_2.v0
        ) {
            for (row in 0 until rowCount) {
                Row(
                    modifier = n2_2.d(Modifier, 1.0F),
                    horizontalArrangement = i_2.g(itemSize),
                    verticalAlignment = d_2.s0
                ) {
                    for (column in 0 until 3) {
                        // Cells are numbered row by row, so row 1, column 2 is photo 5; photos
                        // past rowCount * 3 get no cell.
                        val index = 3 * row + column
                        val cellModifier = g_2.b(
                            n2_2.m(Modifier, horizontalItemWidth),
                            f_2.a(12)
                        )
                        if (index >= photos.size) {
                            PhotoGrid.EmptyPhotoSlot(
                                onClick = onEmptySlotClick,
                                modifier = cellModifier,
                                enabled = enabled
                            )
                        } else {
                            PhotoGrid.PhotoSlot(
                                imageUrl = photos[index].imageUrl,
                                onClick = remember(onPhotoClick, index) {
                                    VideoFragment(index, 0, onPhotoClick)
                                },
                                modifier = cellModifier
                            )
                        }
                    }
                }
            }
        }
    }
}
