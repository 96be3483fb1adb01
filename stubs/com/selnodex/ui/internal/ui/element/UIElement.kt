// Stand-in for the paywall SDK's element base (com.selnodex.ui.internal.ui.element), which no registry serves: an
// element of a paywall screen, its base properties (size, bounds, shape, background, shadow, blur, rotation, scale),
// and its drawing.
package com.selnodex.ui.internal.ui.element

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.attributes.DimSpec
import com.selnodex.ui.internal.ui.attributes.ShapeProps
import com.selnodex.ui.internal.ui.fillWithBaseParams

class ShadowProps(val color: Color, val radius: Dp, val offsetX: Dp, val offsetY: Dp)

class BaseProps(
    val widthSpec: DimSpec? = null,
    val heightSpec: DimSpec? = null,
    val minWidth: Dp? = null,
    val maxWidth: Dp? = null,
    val minHeight: Dp? = null,
    val maxHeight: Dp? = null,
    val shape: ShapeProps? = null,
    val background: Color? = null,
    val shadow: ShadowProps? = null,
    val blurRadius: Dp? = null,
    val rotation: Float = 0f,
    val scale: Float = 1f,
    val opacity: Float = 1f,
)

/** What a parent's layout reads of a child: its sizes. */
class LayoutRelevantProps(val widthSpec: DimSpec?, val heightSpec: DimSpec?)

interface UIElement {
    val baseProps: BaseProps
    val layoutRelevantProps: LayoutRelevantProps get() = LayoutRelevantProps(baseProps.widthSpec, baseProps.heightSpec)

    fun toComposable(dispatch: (Message) -> Unit, modifier: Modifier): @Composable () -> Unit
}

/** Draws [element] with its base properties applied. */
@Composable
fun UIElement.render(dispatch: (Message) -> Unit) = render(this, dispatch, fillWithBaseParams(Modifier, this))

@Composable
fun render(element: UIElement, dispatch: (Message) -> Unit, modifier: Modifier) = element.toComposable(dispatch, modifier)()

/** Shows [content], the drawing of [element]; an element with no animation running has nothing more to show. */
@Composable
fun withActiveAnimations(element: UIElement, dispatch: (Message) -> Unit, content: @Composable () -> Unit) = content()
