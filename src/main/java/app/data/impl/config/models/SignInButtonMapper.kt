/*
 * Converts a configured sign-in button to its domain model, resolving the title for the locale and
 * parsing optional color strings.
 */
package app.data.impl.config.models

import android.graphics.Color
import app.domain.entities.SignInButtonModel

fun StartScreen.SignInButton.toSignInButtonModel(locale: String): SignInButtonModel {
    return SignInButtonModel(
        title = this.getLocalizedTitle()?.get(locale) ?: this.title,
        backgroundColor = this.color?.let(Color::parseColor),
        textColor = this.textColor?.let(Color::parseColor),
    )
}
