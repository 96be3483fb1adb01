package app.core

import analytics.OnboardingUi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.GlamColors
import app.ui.magic.MagicItemArgs
import app.ui.magic.MagicOwner
import app.ui.magic.PreviewMagic
import app.ui.magic.ScheduledMagic
import app.valbeza.R
import app.valbeza.paywall.ActionButton2

/**
 * The profile screen's small composables, called with the composer by hand as the screen's decompiled lambdas call
 * them: the loading and error placeholders, the empty saved-styles state, the owner's badge on the avatar, the
 * @handle link, the Instagram button and a generation of the drafts tab.
 */
object ProfileScreenComponents {
    private fun color(packed: Long) = Color(packed.toULong())

    /** A spinner in the middle of the space given, while the profile or its items load. */
    @JvmStatic
    fun loadingPlaceholder(composer: Composer, changed: Int): Unit = restartable(composer, 1_131_846_001, { loadingPlaceholder(it, changed or 1) }) {
        Box(Modifier.fillMaxSize().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = color(GlamColors.white))
        }
    }

    /** What the profile header shows until its profile has loaded. */
    @JvmStatic
    fun placeholder(composer: Composer, changed: Int): Unit = loadingPlaceholder(composer, changed)

    /** The error text with a retry button calling [onRetry]. */
    @JvmStatic
    fun errorPlaceholder(onRetry: () -> Unit, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_131_846_002, { errorPlaceholder(onRetry, it, changed or 1) }) {
            Message(Modifier, R.string.something_went_wrong, R.string.retry, onRetry)
        }

    /** The empty saved-styles tab, with a button calling [onClick] to go and find styles. */
    @JvmStatic
    fun emptySavedStylesPlaceholder(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Unit): Unit =
        restartable(composer, 1_131_846_003, { emptySavedStylesPlaceholder(changed or 1, it, modifier, onClick) }) {
            Message(modifier, R.string.saved_styles_empty, R.string.explore_styles, onClick)
        }

    /** On the user's own profile, a small pink edit badge at the avatar's corner; nothing on another's. */
    @JvmStatic
    fun ownerBadge(isOwnProfile: Boolean, modifier: Modifier, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_131_846_004, { ownerBadge(isOwnProfile, modifier, it, changed or 1) }) {
            if (isOwnProfile) {
                Icon(
                    painterResource(R.drawable.ic_edit), stringResource(R.string.edit_profile),
                    modifier.size(24.dp).background(color(GlamColors.accent), CircleShape).padding(4.dp), color(GlamColors.white),
                )
            }
        }

    /** The profile's @handle, which calls [onClick] when tapped; nothing when the profile has none. */
    @JvmStatic
    fun handleLink(handle: String?, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_131_846_005, { handleLink(handle, onClick, modifier, it, changed or 1) }) {
            if (!handle.isNullOrEmpty()) {
                OnboardingUi.glamText("@$handle", (modifier ?: Modifier).clickable(onClick = onClick), GlamColors.secondaryText, 15.sp)
            }
        }

    /** The button that opens the profile's Instagram account, labelled [text]. */
    @JvmStatic
    fun instagramButton(text: String, action: () -> Unit, modifier: Modifier, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_131_846_006, { instagramButton(text, action, modifier, it, changed or 1) }) {
            ActionButton2(action, modifier) { OnboardingUi.glamText(text, fontSize = 15.sp) }
        }

    /**
     * One of the user's generations in the profile's drafts tab, as [GenerationKt] draws it: one in progress calls
     * [onItemClick], a ready one opens its preview through [draftsState] (a long press calls [onDraftSelected]) and a
     * failed one calls [onDraftDelete]; [onItemAction] is the cells' corner slot.
     */
    @JvmStatic
    fun generation(
        item: MagicOwner, onItemClick: Function1<*, *>, onItemAction: Function2<*, *, *>, draftsState: Function1<*, *>,
        onDraftSelected: Function1<*, *>, onDraftDelete: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(1_131_846_007)
        when (item) {
            is ScheduledMagic -> GenerationKt.processingGeneration(item, true, onItemClick, onItemAction, composer, changed, 0)
            is PreviewMagic -> GenerationKt.successGeneration(item, true, draftsState, onDraftSelected, composer, changed, 0)
            is MagicItemArgs -> GenerationKt.failedGeneration(item, true, onDraftDelete, onItemAction, composer, changed)
        }
        composer.endReplaceGroup()
    }

    @Composable
    private fun Message(modifier: Modifier, message: Int, button: Int, onClick: () -> Unit) {
        Column(
            modifier.fillMaxWidth().padding(24.dp), Arrangement.spacedBy(16.dp), Alignment.CenterHorizontally,
        ) {
            OnboardingUi.glamText(stringResource(message), color = GlamColors.white, fontSize = 17.sp, textAlign = TextAlign.Center)
            ActionButton2(onClick) { OnboardingUi.glamText(stringResource(button), fontSize = 15.sp) }
        }
    }

    /** Composes [body] in a restart group that [restart] composes again when its scope is invalidated. */
    private fun restartable(composer: Composer, key: Int, restart: (Composer) -> Unit, body: @Composable () -> Unit) {
        val c = composer.startRestartGroup(key)
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(c, 0)
        c.endRestartGroup()?.updateScope { next, _ -> restart(next) }
    }

    /** The profile's generations while it has none (ScreenContentLambda2 kind 1): a message with a button calling [onClick] to create one. */
    @JvmStatic
    fun profileItem(changed: Int, composer: Composer, modifier: Modifier, onClick: Function0<*>): Unit =
        restartable(composer, 1_131_846_011, { profileItem(changed or 1, it, modifier, onClick) }) {
            Message(modifier, R.string.drafts_empty, R.string.create) { onClick() }
        }

    /** The drafts tab while it has none (ScreenContentLambda2 kind 2): a message with a button calling [onClick] to see what can be made. */
    @JvmStatic
    fun draftsItem(onClick: Function0<*>, composer: Composer, changed: Int): Unit =
        restartable(composer, 1_131_846_012, { draftsItem(onClick, it, changed or 1) }) {
            Message(Modifier, R.string.drafts_empty, R.string.see_what_you_can_create) { onClick() }
        }
}
