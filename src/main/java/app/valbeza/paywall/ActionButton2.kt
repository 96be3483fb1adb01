package app.valbeza.paywall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.valbeza.R

/**
 * The app's buttons: a filled button with a label (a flat colour, or a [Brush] painted under it) and a round icon
 * button (back, or close) for the screens' corners. Kotlin's composables call it as `ActionButton2(...)`; the
 * decompiled screens call its named forms with the composer by hand, where a set bit i of `default` leaves value i out:
 * - (onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default),
 * - (onClick, modifier, enabled, brush, content, composer, changed, default),
 * - (onClick, modifier, colors, composer, changed, default) for the icon button.
 * Colours are material3's ButtonColors or IconButtonColors; content is a composable lambda (Composer, Int).
 */
object ActionButton2 {
    private const val KEY = 1_902_416_733

    @Composable
    operator fun invoke(
        onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, brush: Brush? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding, colors: ButtonColors? = null,
        shape: Shape = ButtonDefaults.shape, content: (@Composable () -> Unit)? = null,
    ) = if (content == null) IconBody(onClick, modifier, colors, Icons.AutoMirrored.Filled.ArrowBack, R.string.button_back)
    else Body(onClick, modifier, enabled, brush, contentPadding, colors, shape, content)

    /** The same button with a label held as the screens' composable lambdas hold it. */
    @Composable
    @JvmName("invokeWithLambda")
    operator fun invoke(
        onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, brush: Brush? = null,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding, colors: ButtonColors? = null,
        shape: Shape = ButtonDefaults.shape, content: (Composer, Int) -> Any?,
    ) = Body(onClick, modifier, enabled, brush, contentPadding, colors, shape, label(content))

    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val c = composer.startRestartGroup(KEY)
        val body: @Composable () -> Unit = {
            Body(
                onClick, if (given(1) && modifier != null) modifier else Modifier, !given(2) || enabled,
                if (given(3)) brush else null,
                if (given(4) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                if (given(5)) colors else null, if (given(6) && shape != null) shape else ButtonDefaults.shape,
                content?.let(::label) ?: {},
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { next, _ ->
            button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, next, changed or 1, default)
        }
    }

    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, content: ((Composer, Int) -> Any?)?,
        composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, null, null, null, content, composer, changed, default or 0b1110000)

    /** The round icon button: a back arrow, or a cross for [CloseButton]. */
    @JvmStatic
    fun actionButton(onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        icon(onClick, modifier, colors, composer, changed, default, close = false)

    @JvmStatic
    fun CloseButton(onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        icon(onClick, modifier, colors, composer, changed, default, close = true)

    private fun icon(
        onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int, close: Boolean,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val c = composer.startRestartGroup(KEY + 1)
        val body: @Composable () -> Unit = {
            IconBody(
                onClick, if (given(1) && modifier != null) modifier else Modifier, if (given(2)) colors else null,
                if (close) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
                if (close) R.string.button_close else R.string.button_back,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { next, _ -> icon(onClick, modifier, colors, next, changed or 1, default, close) }
    }

    // The other names the screens call the two forms by.
    @JvmStatic
    fun ActionButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default)

    @JvmStatic
    fun actionButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default)

    @JvmStatic
    fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default)

    @JvmStatic
    fun gradientButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default)

    @JvmStatic
    fun PrimaryButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues?,
        colors: Any?, shape: Shape?, content: ((Composer, Int) -> Any?)?, composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, contentPadding, colors, shape, content, composer, changed, default)

    @JvmStatic
    fun PrimaryAction(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, brush: Brush?, content: ((Composer, Int) -> Any?)?,
        composer: Composer, changed: Int, default: Int,
    ) = button(onClick, modifier, enabled, brush, content, composer, changed, default)

    @JvmStatic
    fun Button(onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        actionButton(onClick, modifier, colors, composer, changed, default)

    @JvmStatic
    fun IconAction(onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        actionButton(onClick, modifier, colors, composer, changed, default)

    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, colors: Any?, composer: Composer, changed: Int, default: Int) =
        actionButton(onClick, modifier, colors, composer, changed, default)

    /** The round icon button from Kotlin's composables. */
    @Composable
    internal fun CornerIcon(onClick: () -> Unit, modifier: Modifier, close: Boolean) = IconBody(
        onClick, modifier, null, if (close) Icons.Filled.Close else Icons.AutoMirrored.Filled.ArrowBack,
        if (close) R.string.button_close else R.string.button_back,
    )

    @Suppress("UNCHECKED_CAST")
    private fun label(content: (Composer, Int) -> Any?): @Composable () -> Unit =
        { content(androidx.compose.runtime.currentComposer, 0) }

    @Composable
    private fun Body(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, brush: Brush?, contentPadding: PaddingValues,
        colors: Any?, shape: Shape, content: @Composable () -> Unit,
    ) {
        val given = colors as? ButtonColors ?: ButtonDefaults.buttonColors()
        Button(
            onClick, if (brush != null) modifier.background(brush, shape) else modifier, enabled, shape,
            if (brush != null) given.copy(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent) else given,
            contentPadding = contentPadding,
        ) { content() }
    }

    @Composable
    private fun IconBody(onClick: () -> Unit, modifier: Modifier, colors: Any?, icon: ImageVector, description: Int) {
        val iconColors = when (colors) {
            is IconButtonColors -> colors
            is ButtonColors -> IconButtonDefaults.iconButtonColors(colors.containerColor, colors.contentColor)
            else -> IconButtonDefaults.iconButtonColors()
        }
        IconButton(onClick, modifier, colors = iconColors) { Icon(icon, stringResource(description)) }
    }
}

/** The round close (cross) button of the dialogs' and sheets' corners. */
@Composable
fun CloseButton(onClick: () -> Unit, modifier: Modifier = Modifier) = ActionButton2.CornerIcon(onClick, modifier, close = true)

/** The filled button ([ActionButton2]) under the name the rating sheet and the photo selection call it by. */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    ActionButton2(onClick, modifier, content = content)

@Composable
@JvmName("ActionButtonWithLambda")
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: (Composer, Int) -> Any?) =
    ActionButton2(onClick, modifier, content = content)
