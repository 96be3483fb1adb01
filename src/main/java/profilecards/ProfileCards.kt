package profilecards

import androidx.compose.runtime.Composer
import app.analytics.events.AIProfile
import app.core.AiProfileFailed
import app.core.AiProfileTraining
import app.core.InvitedAiProfile
import composehelp.call

/**
 * The invited-profiles sheet's profile cards (CyleDexDialogKt) as the decompiled sheet content calls them, with the
 * composer by hand: a ready profile's card with its share button, a failed profile's card and a training profile's.
 */
object ProfileCards {
    @JvmStatic
    fun selectableCard(profile: AIProfile, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        call(composer) { InvitedAiProfile(profile, enabled, onClick) }

    /** A null click or dismiss is the card's default (does nothing). */
    @JvmStatic
    fun staticCard(profile: AIProfile, onClick: (() -> Unit)?, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) =
        call(composer) { AiProfileFailed(profile, onClick ?: {}, onDismiss ?: {}) }

    @JvmStatic
    fun actionCard(profile: AIProfile, onClick: () -> Unit, onDismiss: (() -> Unit)?, composer: Composer, changed: Int) =
        call(composer) { AiProfileTraining(profile, onClick, onDismiss ?: {}) }
}
