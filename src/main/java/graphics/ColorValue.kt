package graphics

import app.ui.components.GlamColors

/** The app's palette ([GlamColors]) under the names LambdaSingleton uses. */
object ColorValue {
    @JvmField val accentColor = GlamColors.accent
    @JvmField val defaultText = GlamColors.white
    @JvmField val labelColor = GlamColors.white

    /** A colour from its packed Long (Compose's Color(value)), as LambdaSingleton and the text savers box it. */
    operator fun invoke(value: Long) = androidx.compose.ui.graphics.Color(value.toULong())
}
