package app.data.impl.config.models

import android.graphics.Color
import app.util.MultiStateHolder

/**
 * A null color stays null; a string parseColor cannot read makes it throw.
 */
fun StartScreen.SignInButton.toSignInButtonModel(locale: String): MultiStateHolder {
    return MultiStateHolder(
        title2 = this.localizedTitle2[locale] ?: this.title2,
        backgroundColor = this.color?.let(Color::parseColor),
        textColor = this.textColor?.let(Color::parseColor),
    )
}
