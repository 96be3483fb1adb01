// Stand-in for the paywall SDK's element modifiers (com.selnodex.ui.internal.ui), which no registry serves: each base
// property as a Compose modifier, skipped when the element doesn't set it, and the providers that remember them.
package com.selnodex.ui.internal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selnodex.ui.internal.ui.attributes.Axis
import com.selnodex.ui.internal.ui.attributes.DimSpec
import com.selnodex.ui.internal.ui.attributes.toComposeShape
import com.selnodex.ui.internal.ui.element.BaseProps
import com.selnodex.ui.internal.ui.element.ShadowProps
import com.selnodex.ui.internal.ui.element.UIElement

class ShadowProvider(val shadow: ShadowProps?)

/** How far the shadow reaches past the element: a blur drawn with it must not cut it off. */
val ShadowProvider.captureExpand: Dp
    get() = shadow?.let { it.radius + maxOf(it.offsetX.value, -it.offsetX.value, it.offsetY.value, -it.offsetY.value).dp } ?: 0.dp

class RotationProvider(val rotation: State<Float>)
class ScaleProvider(val scale: State<Float>)
class BlurProvider(val radius: Dp?)
/** The element's bounds, which its sizes are kept within. */
class BoxProvider(val minWidth: Dp?, val maxWidth: Dp?, val minHeight: Dp?, val maxHeight: Dp?)

@Composable fun BaseProps.rememberShadowProvider() = remember(shadow) { ShadowProvider(shadow) }
@Composable fun BaseProps.rememberRotationProvider() = remember(rotation) { RotationProvider(mutableFloatStateOf(rotation)) }
@Composable fun BaseProps.rememberScaleProvider() = remember(scale) { ScaleProvider(mutableFloatStateOf(scale)) }
@Composable fun BaseProps.rememberBlurProvider() = remember(blurRadius) { BlurProvider(blurRadius) }
@Composable fun BaseProps.rememberBoxProvider() = remember(this) { BoxProvider(minWidth, maxWidth, minHeight, maxHeight) }

/** The side's size ([spec], else [fallback]) within the element's bounds; nothing when neither is set. */
fun Modifier.sideDimensionOrSkip(spec: DimSpec?, fallback: DimSpec?, box: BoxProvider): Modifier {
    val side = spec ?: fallback ?: return this
    return when (side.axis) {
        Axis.Width -> when (side) {
            is DimSpec.FillMax -> fillMaxWidth()
            is DimSpec.Fixed -> width(side.value)
        }.widthIn(box.minWidth ?: Dp.Unspecified, box.maxWidth ?: Dp.Unspecified)
        Axis.Height -> when (side) {
            is DimSpec.FillMax -> fillMaxHeight()
            is DimSpec.Fixed -> height(side.value)
        }.heightIn(box.minHeight ?: Dp.Unspecified, box.maxHeight ?: Dp.Unspecified)
    }
}

/** Blurs the element; with a shadow around it ([expand] over 0) the blur may spread past its bounds. */
fun Modifier.blurOrSkip(blur: BlurProvider, expand: Dp): Modifier {
    val radius = blur.radius ?: return this
    return blur(radius, if (expand > 0.dp) BlurredEdgeTreatment.Unbounded else BlurredEdgeTreatment.Rectangle)
}

/** Draws the element's shadow in its shape, turned and scaled as the element is. */
fun Modifier.shadowOrSkip(shadow: ShadowProvider, shape: Shape, rotation: Float, scale: Float): Modifier {
    val props = shadow.shadow ?: return this
    return graphicsLayer { rotationZ = rotation; scaleX = scale; scaleY = scale }
        .shadow(props.radius, shape, clip = false, ambientColor = props.color, spotColor = props.color)
}

fun Modifier.backgroundOrSkip(props: BaseProps): Modifier {
    val color = props.background ?: return this
    return background(color, props.shape?.type?.toComposeShape() ?: RectangleShape)
}

/** [modifier] with all of [element]'s base properties applied. */
fun fillWithBaseParams(modifier: Modifier, element: UIElement): Modifier {
    val props = element.baseProps
    val shadow = ShadowProvider(props.shadow)
    val box = BoxProvider(props.minWidth, props.maxWidth, props.minHeight, props.maxHeight)
    return modifier
        .sideDimensionOrSkip(props.widthSpec, null, box)
        .sideDimensionOrSkip(props.heightSpec, null, box)
        .blurOrSkip(BlurProvider(props.blurRadius), shadow.captureExpand)
        .shadowOrSkip(shadow, props.shape?.type?.toComposeShape() ?: RectangleShape, props.rotation, props.scale)
        .backgroundOrSkip(props)
        .let { if (props.opacity < 1f) it.alpha(props.opacity) else it }
}
