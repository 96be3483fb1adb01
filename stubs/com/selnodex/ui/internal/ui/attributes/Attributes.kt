// Stand-in for the paywall SDK's element attributes (com.selnodex.ui.internal.ui.attributes), which no registry serves:
// a side's size (filling the parent or fixed, for the width or the height), an alignment and a shape, each with its
// Compose form.
package com.selnodex.ui.internal.ui.attributes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

enum class Axis { Width, Height }

sealed class DimSpec(val axis: Axis) {
    class FillMax(axis: Axis) : DimSpec(axis)
    class Fixed(axis: Axis, val value: Dp) : DimSpec(axis)
}

enum class Align { TopStart, TopCenter, TopEnd, CenterStart, Center, CenterEnd, BottomStart, BottomCenter, BottomEnd }

fun Align.toComposeAlignment(): Alignment = when (this) {
    Align.TopStart -> Alignment.TopStart
    Align.TopCenter -> Alignment.TopCenter
    Align.TopEnd -> Alignment.TopEnd
    Align.CenterStart -> Alignment.CenterStart
    Align.Center -> Alignment.Center
    Align.CenterEnd -> Alignment.CenterEnd
    Align.BottomStart -> Alignment.BottomStart
    Align.BottomCenter -> Alignment.BottomCenter
    Align.BottomEnd -> Alignment.BottomEnd
}

fun Align.toComposeHorizontalAlignment(): Alignment.Horizontal = when (this) {
    Align.TopStart, Align.CenterStart, Align.BottomStart -> Alignment.Start
    Align.TopCenter, Align.Center, Align.BottomCenter -> Alignment.CenterHorizontally
    Align.TopEnd, Align.CenterEnd, Align.BottomEnd -> Alignment.End
}

sealed class ShapeType {
    object Rectangle : ShapeType()
    object Circle : ShapeType()
    class RoundedRect(val radius: Dp) : ShapeType()
}

class ShapeProps(val type: ShapeType?)

fun ShapeType.toComposeShape(): Shape = when (this) {
    ShapeType.Rectangle -> RectangleShape
    ShapeType.Circle -> CircleShape
    is ShapeType.RoundedRect -> RoundedCornerShape(radius)
}
