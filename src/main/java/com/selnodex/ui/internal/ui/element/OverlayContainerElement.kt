/*
 * Renders a main element with extra elements stacked behind and in front of it, all sized and
 * positioned relative to the main one. toComposable emits a single custom Layout whose children
 * are the background items, then the main element with its size, blur, shadow and background
 * modifiers, then the overlay items. The measure policy measures main first with the incoming
 * constraints, derives each item's constraints from main's size, and aligns each item inside
 * main's bounds. The container always reports main's size, and its intrinsic sizes come from main
 * alone.
 */
package com.selnodex.ui.internal.ui.element

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.selnodex.internal.utils.InternalSelnodexApi
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.backgroundOrSkip
import com.selnodex.ui.internal.ui.blurOrSkip
import com.selnodex.ui.internal.ui.captureExpand
import com.selnodex.ui.internal.ui.rememberBlurProvider
import com.selnodex.ui.internal.ui.rememberBoxProvider
import com.selnodex.ui.internal.ui.rememberRotationProvider
import com.selnodex.ui.internal.ui.rememberScaleProvider
import com.selnodex.ui.internal.ui.rememberShadowProvider
import com.selnodex.ui.internal.ui.attributes.DimSpec
import com.selnodex.ui.internal.ui.attributes.toComposeAlignment
import com.selnodex.ui.internal.ui.attributes.toComposeShape
import com.selnodex.ui.internal.ui.shadowOrSkip
import com.selnodex.ui.internal.ui.sideDimensionOrSkip

/**
 * Holds main plus the background and overlay items; either list may be empty, in which case only
 * main is laid out and drawn.
 */
@InternalSelnodexApi
public class OverlayContainerElement(
    internal val main: UIElement,
    internal val overlays: List<OverlayItem> = listOf(),
    internal val backgrounds: List<OverlayItem> = listOf(),
    override val baseProps: BaseProps,
) : UIElement {

    /**
     * Returns a composable rather than emitting directly; the passed modifier goes on the outer
     * Layout, while main receives its own modifier chain built from main's base props.
     */
    override fun toComposable(
        dispatch: (Message) -> Unit,
        modifier: Modifier,
    ): @Composable () -> Unit = {
        Layout(
            content = {
                backgrounds.forEach { overlayItem ->
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { },
                        ),
                        propagateMinConstraints = false,
                    ) {
                        // The enclosing Box's clickable has an empty handler and null indication,
                        // so taps on the item register as clicks that do nothing and show no
                        // ripple.
                        overlayItem.content.render(dispatch)
                    }
                }

                val shadow = main.baseProps.rememberShadowProvider()
                val rotation = main.baseProps.rememberRotationProvider().rotation.value
                val scale = main.baseProps.rememberScaleProvider().scale.value
                val shape = main.baseProps.shape?.type?.toComposeShape() ?: RectangleShape
                val boxProvider = main.baseProps.rememberBoxProvider()
                val blur = main.baseProps.rememberBlurProvider()

                val mainModifier = Modifier
                    .sideDimensionOrSkip(main.baseProps.widthSpec, null, boxProvider)
                    .sideDimensionOrSkip(main.baseProps.heightSpec, null, boxProvider)
                    .blurOrSkip(blur, shadow.captureExpand)
                    .shadowOrSkip(shadow, shape, rotation = rotation, scale = scale)

                main.toComposable(dispatch, modifier = mainModifier.backgroundOrSkip(main.baseProps))()

                overlays.forEach { overlayItem ->
                    Box(
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { },
                        ),
                        propagateMinConstraints = false,
                    ) {
                        // Overlays are wrapped the same way as backgrounds but emitted after main,
                        // so their measurables follow main's index.
                        overlayItem.content.render(dispatch)
                    }
                }
            },
            modifier = modifier,
            measurePolicy = object : MeasurePolicy {
                // Children come in order: backgrounds, then main, then overlays.
                private val mainIndex get() = backgrounds.size

                // Builds an item's constraints from main's measured size. A FillMax width pins the
                // width to exactly mainWidth, a null width spec allows 0 up to mainWidth, and any
                // other spec leaves the width unbounded. The height is exactly mainHeight for
                // FillMax and 0 to unbounded otherwise. For a 200x100 main with a FillMax width
                // and a null height, the result is Constraints(200, 200, 0, Infinity).
                private fun MeasureScope.alignedConstraints(overlayItem: OverlayItem, mainWidth: Int, mainHeight: Int): Constraints {
                    val widthSpec = overlayItem.content.layoutRelevantProps.widthSpec
                    val heightSpec = overlayItem.content.layoutRelevantProps.heightSpec
                    val fillMaxWidth = widthSpec is DimSpec.FillMax
                    val minWidth = if (fillMaxWidth) mainWidth else 0
                    val maxWidth = if (fillMaxWidth || widthSpec == null) mainWidth else Constraints.Infinity
                    val fillMaxHeight = heightSpec is DimSpec.FillMax
                    val minHeight = if (fillMaxHeight) mainHeight else 0
                    val maxHeight = if (fillMaxHeight) mainHeight else Constraints.Infinity
                    return Constraints(minWidth, maxWidth, minHeight, maxHeight)
                }

                // Measures one item with those constraints and computes its aligned offset inside
                // main's box. With a centered alignment, a 50x20 item in a 200x100 main gets
                // offset (75, 40).
                private fun MeasureScope.placeAndOffset(
                    overlayItem: OverlayItem,
                    mainWidth: Int,
                    mainHeight: Int,
                    layoutDirection: LayoutDirection,
                    measurable: Measurable,
                ): Pair<Placeable, IntOffset> {
                    val placeable = measurable.measure(this.alignedConstraints(overlayItem, mainWidth, mainHeight))
                    val offset = overlayItem.align.toComposeAlignment().align(
                        IntSize(width = placeable.width, height = placeable.height),
                        IntSize(width = mainWidth, height = mainHeight),
                        layoutDirection,
                    )
                    return placeable to offset
                }

                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult {
                    // Main gets the container's own constraints unchanged, and its size becomes
                    // the reference for every other child.
                    val mainPlaceable = measurables[mainIndex].measure(constraints)
                    val width = mainPlaceable.width
                    val height = mainPlaceable.height
                    // Backgrounds occupy measurables 0 until mainIndex, so their list index is
                    // also their measurable index. Overlays start right after main: with two
                    // backgrounds and three overlays, main is 2 and the overlays are 3, 4 and 5.
                    val backgroundPlaceables = backgrounds.mapIndexed { index, overlayItem ->
                        placeAndOffset(overlayItem, width, height, layoutDirection, measurables[index])
                    }
                    val overlayPlaceables = overlays.mapIndexed { index, overlayItem ->
                        placeAndOffset(overlayItem, width, height, layoutDirection, measurables[mainIndex + 1 + index])
                    }
                    // Placement order sets drawing order, so backgrounds are drawn beneath main
                    // and overlays above it. Main sits at the origin, so item offsets are relative
                    // to its top-left corner.
                    return layout(width, height) {
                        backgroundPlaceables.forEach { (p, o) -> p.place(o) }
                        mainPlaceable.place(0, 0)
                        overlayPlaceables.forEach { (p, o) -> p.place(o) }
                    }
                }
                // Intrinsic sizes ignore backgrounds and overlays, matching measure, where only
                // main decides the container's size.
                override fun IntrinsicMeasureScope.minIntrinsicWidth(
                    measurables: List<IntrinsicMeasurable>, height: Int,
                ): Int = measurables[mainIndex].minIntrinsicWidth(height)

                override fun IntrinsicMeasureScope.minIntrinsicHeight(
                    measurables: List<IntrinsicMeasurable>, width: Int,
                ): Int = measurables[mainIndex].minIntrinsicHeight(width)

                override fun IntrinsicMeasureScope.maxIntrinsicWidth(
                    measurables: List<IntrinsicMeasurable>, height: Int,
                ): Int = measurables[mainIndex].maxIntrinsicWidth(height)

                override fun IntrinsicMeasureScope.maxIntrinsicHeight(
                    measurables: List<IntrinsicMeasurable>, width: Int,
                ): Int = measurables[mainIndex].maxIntrinsicHeight(width)
            },
        )
    }
}
