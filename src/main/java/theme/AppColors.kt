package theme

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The app's palette ([GlamColors]) under the names the sheets, dialogs and paywall import from theme: Colors where
 * Kotlin's composables hand them to Compose, packed Longs (fields for Java) where the decompiled screens pass them.
 */
object AppColors {
    val primary = color(GlamColors.surface)
    val buttonBackground = color(GlamColors.buttonBackground)
    val bgButton = color(GlamColors.buttonBackground)
    val background = color(GlamColors.screenBackground)
    val bgContent = color(GlamColors.surface)
    val primaryText = color(GlamColors.white)
    val textSecondary = color(GlamColors.secondaryText)
    val bronze = color(GlamColors.bronze)
    val divider = color(GlamColors.divider)

    @JvmField val surface = GlamColors.surface
    @JvmField val cardBackground = GlamColors.cardBackground
    @JvmField val secondary = GlamColors.buttonBackground
    @JvmField val secondaryText = GlamColors.secondaryText
    @JvmField val SUBTITLE_TEXT = GlamColors.secondaryText
    @JvmField val sectionText = GlamColors.secondaryText
    @JvmField val hintColor = GlamColors.secondaryText
    @JvmField val placeholder = GlamColors.secondaryText
    @JvmField val accent = GlamColors.accent
    @JvmField val accentColor = GlamColors.accent
    @JvmField val onPrimary = GlamColors.onPrimary
    @JvmField val badgeBorder = GlamColors.badgeStroke
    @JvmField val BADGE_BORDER = GlamColors.badgeStroke
    @JvmField val closeButtonColor = GlamColors.buttonBackground
}

/** The palette's text colours and the spinner's, as the settings, chat and category screens read them. */
object ColorPalette {
    val progressIndicator = color(GlamColors.white)

    @JvmField val textColor = GlamColors.white
    @JvmField val primaryText = GlamColors.white
}

/** The palette's surface, button-label and outline colours under the name the profile screens use. */
object ThemeColors {
    @JvmField val surface = GlamColors.surface
    @JvmField val buttonText = GlamColors.white
    @JvmField val outline = GlamColors.outline
}
