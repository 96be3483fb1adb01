package app.ui.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's pink-to-yellow gradient, the fill of its gradient buttons unless one is given. */
val DefaultButtonGradient = Brush.horizontalGradient(listOf(Color(0xFFEC68AD), Color(0xFFFFF06C)))

/** A button filled with [brush] under its [content]; [colors] give its content's colours (the fill is the brush). */
@Composable
fun GradientButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    brush: Brush = DefaultButtonGradient,
    shape: Shape = RoundedCornerShape(50),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    colors: ButtonColors? = null,
    content: @Composable RowScope.() -> Unit,
) = Button(
    onClick = onClick,
    modifier = modifier.background(brush, shape),
    enabled = enabled,
    shape = shape,
    colors = (colors ?: ButtonDefaults.buttonColors(contentColor = Color.Black))
        .copy(containerColor = Color.Transparent, disabledContainerColor = Color.Transparent),
    contentPadding = contentPadding,
    content = content,
)
