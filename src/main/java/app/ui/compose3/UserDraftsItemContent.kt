/*
 * Renders one draft cell of the profile grid. The grid calls invoke with the item scope, an index,
 * the composer and a change mask. Invoke then either draws items[index] through
 * ProfileScreenComponents.generation or skips the group. All callbacks and draftsState are passed
 * on unchanged.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.core.ProfileScreenComponents
import app.layout.StateSetter
import app.ui.magic.MagicOwner

/**
 * Item content of the user drafts list: renders the draft at the given index.
 */
class UserDraftsItemContent(
    val items: List<*>,
    val onItemClick: Function1<*, *>,
    val onItemAction: Function2<*, *, *>,
    val draftsState: StateSetter,
    val onDraftSelected: Function1<*, *>,
    val onDraftDelete: Function1<*, *>,
) : f20.o_2 {

    override fun invoke(scope: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        // The index must lie within items; otherwise items[index] throws.
        val index = indexValue as Int
        val composer = composerValue as Composer
        var changed = changedValue as Int
        // When the incoming mask has neither bit 0x30 set, the composer reports whether index
        // changed since the last composition, adding 32 if it did and 16 if not.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }
        // The first argument is false only when the masked bits equal 144, for example when
        // changed is 144. In that case composer.shouldExecute may skip to the group end instead of
        // redrawing.
        if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
            if (isTraceInProgress()) {
                // Uses the same key, 1135524682, as the composableLambdaInstance that wraps this
                // content in ProfileGridContent.
                traceEventStart(
                    1135524682,
                    changed,
                    -1,
                    "app.sampleapp.screen.profile.UserDrafts.<anonymous> (ProfileScreenFragment.kt:557)"
                )
            }
            // Each element is cast to MagicOwner, so items must hold only that type.
            ProfileScreenComponents.generation(
                items[index] as MagicOwner,
                onItemClick,
                onItemAction,
                draftsState,
                onDraftSelected,
                onDraftDelete,
                composer,
                48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the earlier output for this index.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
