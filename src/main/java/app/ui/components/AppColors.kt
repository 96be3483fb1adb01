package app.ui.components

import androidx.compose.ui.graphics.Color

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The app's palette ([GlamColors]) under the names the screens read it by: Colors where Kotlin's composables hand them
 * to Compose, packed Longs (fields for Java) where the decompiled screens pass them by hand.
 */
object AppColors {
    @get:JvmName("getBackgroundColor") val Background = color(GlamColors.screenBackground)
    val background = color(GlamColors.screenBackground)
    val fieldBackground = color(GlamColors.cardBackground)
    val ButtonBackground = color(GlamColors.buttonBackground)
    val buttonContainer = color(GlamColors.buttonBackground)
    @get:JvmName("getSecondaryTextColor") val SecondaryText = color(GlamColors.secondaryText)
    val textSecondary = color(GlamColors.secondaryText)
    val inputHint = color(GlamColors.secondaryText)
    val textPrimary = color(GlamColors.white)
    val info = color(GlamColors.info)
    val success = color(GlamColors.success)

    @JvmField val surface = GlamColors.surface
    @JvmField val secondaryText = GlamColors.secondaryText
    @JvmField val accent = GlamColors.accent
    @JvmField val dark = GlamColors.onPrimary
    @JvmField val onPrimary = GlamColors.onPrimary
    @JvmField val muted = GlamColors.muted
    @JvmField val tertiary = GlamColors.tertiary
}

/** The palette's text and surface colours as the onboarding buttons, dialogs and sheets read them. */
object ColorPalette {
    val foreground = color(GlamColors.white)
    val background = color(GlamColors.screenBackground)

    @JvmField val textColor = GlamColors.white
    @JvmField val sheetContainer = GlamColors.surface
    @JvmField val dragHandle = GlamColors.secondaryText

    /** The packed colour [color] at [alpha]. */
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = color(color).copy(alpha = alpha).value.toLong()
}

/** The accent and the unselected option's border under the name the dashboard and the rating sheet read them by. */
object ThemeColors {
    val unselectedBorder = color(GlamColors.border)

    @JvmField val accent = GlamColors.accent
}

/** The palette's surface and success colours under the name the profile tabs and gradient button read them by. */
object BrandColors {
    @JvmField val surface = GlamColors.surface
    @JvmField val success = GlamColors.success
}

/** The cyan that marks a selected tag: its icon, its title and its badge. */
val Cyan400 = Color(0xFF22D3EE)
