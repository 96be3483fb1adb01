// Stands in for material3's Button and IconButton and their default colours under the made-up name app.sheet.Button, in
// the forms the recovered code calls them: the composer passed by hand, colours as packed Longs or Colors, the last Int
// Kotlin's default-argument mask (the shape, left out by every caller, stays the default).
package app.sheet

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.colorOr
import composehelp.omits
import composehelp.value
import composehelp.uncheckedCast

object Button {
    /** IconButtonDefaults.iconButtonColors(containerColor, contentColor). */
    @JvmStatic fun iconButtonColors(containerColor: Any?, contentColor: Any?, composer: Composer, changed: Int, mask: Int): IconButtonColors =
        value(composer) { IconButtonDefaults.iconButtonColors(containerColor.colorOr(mask, 0), contentColor.colorOr(mask, 1)) }

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    @JvmStatic fun buttonColors(containerColor: Any?, contentColor: Any?, composer: Composer, changed: Int, mask: Int): ButtonColors =
        value(composer) { ButtonDefaults.buttonColors(containerColor.colorOr(mask, 0), contentColor.colorOr(mask, 1)) }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
                              interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer,
                              changed: Int, mask: Int) = call(composer) {
        IconButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = mask.omits(2) || enabled,
            colors = colors ?: IconButtonDefaults.iconButtonColors(),
            interactionSource = interactionSource,
            content = content as @Composable () -> Unit,
        )
    }

    /** Button(onClick, modifier, enabled, colors, interactionSource, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: ButtonColors?,
                          interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer,
                          changed: Int, mask: Int) = call(composer) {
        androidx.compose.material3.Button(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = mask.omits(2) || enabled,
            colors = colors ?: ButtonDefaults.buttonColors(),
            interactionSource = interactionSource,
            content = content as @Composable RowScope.() -> Unit,
        )
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun colors(containerColor: Long, composer: Composer, changed: Int): androidx.compose.material3.CardColors =
        value(composer) { androidx.compose.material3.CardDefaults.cardColors(containerColor = composehelp.color(containerColor)) }

    /** Card(modifier, shape, colors, elevation, border, content); the mask's bits 3 and 4: elevation and border left out. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun container(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.CardColors,
                             border: androidx.compose.foundation.BorderStroke?, content: Function3<*, *, *, *>, composer: Composer,
                             changed: Int, mask: Int) = call(composer) {
        androidx.compose.material3.Card(
            modifier = modifier ?: Modifier,
            shape = shape,
            colors = colors,
            border = if (mask.omits(4)) null else border,
            content = content as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
        )
    }

    /** CardDefaults.cardColors(containerColor), in the two-argument form ViewportHost calls. */
    @JvmStatic fun colors(containerColor: Long, composer: Composer): androidx.compose.material3.CardColors = colors(containerColor, composer, 0)

    /** CardDefaults.cardElevation(defaultElevation) as its number of dp (the card builds the elevation, in composition). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun elevation(defaultElevation: Number, changed: Int, mask: Int) = defaultElevation.toFloat()

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, content). The recovered call passes placeholders (false,
     * null) and no default mask for enabled and shape, which it leaves to Card's defaults: the card is enabled, with
     * the default shape.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun show(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
                        colors: androidx.compose.material3.CardColors, elevation: Float,
                        content: Function3<*, *, *, *>, composer: Composer, changed: Int) = call(composer) {
        androidx.compose.material3.Card(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            shape = shape ?: androidx.compose.material3.CardDefaults.shape,
            colors = colors,
            elevation = androidx.compose.material3.CardDefaults.cardElevation(defaultElevation = androidx.compose.ui.unit.Dp(elevation)),
            content = content.uncheckedCast<@Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(),
        )
    }
}

