/*
 * Composes the AI profile picker body as a column: a header, one row per profile, an optional
 * add-new row and, once something is selected, a confirm button. Selection lives in
 * selectedProfileID. It holds an AiProfile for an existing row, a NewAiProfile for the add-new
 * row, or null. Every row reads it on each composition to decide whether it is marked, and the
 * confirm area appears only while it is non-null. Click handlers are remembered and rebuilt only
 * when the callbacks or the profile they capture change.
 */
package aiprofile.dialog

import app.valbeza.paywall.ActionButton2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.valbeza.R
import app.ui.components.GlamColors
import app.core.AiProfilesDialogKt
import app.core.StringResources
import app.ui.picker.MutableStateSetter
import app.ui.compose3.ClickActionLambda
import app.ui.compose3.EntryActionLambda
import analytics.OnboardingUi
import app.analytics.events.AIProfile
import k1.e1_2
import kotlinx.coroutines.CoroutineScope
import n1.w1_2
import t1.n2_2
import t1.r1_2
import t1.y_2
import app.sheet.r6_2

/** Bottom sheet content listing the AI profiles, the optional "new profile" entry and the confirm button. */
class AiProfilesContent(
    private val onClose: () -> Unit,
    private val profiles: List<AIProfile>,
    private val showAddNew: Boolean,
    private val coroutineScope: CoroutineScope,
    private val sheetState: r6_2,
    private val onSave: (UiResult) -> Unit,
    private val onCreateNew: () -> Unit,
    private val onCancel: () -> Unit,
    private val coinCount: Int,
    private val enabled: Boolean,
    private val onSelect: (AIProfile) -> Unit,
    private val onDelete: (AIProfile) -> Unit,
    private val selectedProfileID: MutableState<UiResult?>,
    private val deleteProfileID: MutableState<UiResult?>,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Lets Compose skip the whole body when the flags report unchanged inputs. When it skips,
        // skipToGroupEnd in the else branch keeps the slot table in step with the skipped content.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1700643033, changed, -1,
                    "app.valbeza.screen.flow.v1.picker.finetune.AiProfilesDialog.<anonymous> (AiProfilesDialog.kt:87)"
                )
            }
            val scrollState = w1_2.d(composer)
            val modifierCompanion = b3.t_2.a
            val scrollModifier = w1_2.h(modifierCompanion, scrollState, 14)
            val measurePolicy = y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = sm.b_2.t(composer, scrollModifier)
            val factory = b4.l.b
            // Node creation needs an applier, so invalidApplier stops here when none is present.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new column node is created on first composition. On recomposition the existing
            // node is reused, and the updater below refreshes the values stored on it.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<b4.m>(composer)
            updater.set(measurePolicy, b4.l.g)
            updater.set(localMap, b4.l.f)
            updater.init(keyHash, b4.l.j)
            updater.reconcile(b4.l.k)
            updater.set(materialized, b4.l.d)
            val spacing = 16f
            r1_2.e(n2_2.e(modifierCompanion, spacing), composer, 6)
            AiProfilesDialogKt.header(onClose, composer, 0)
            r1_2.e(n2_2.e(modifierCompanion, spacing), composer, 6)
            // The loop runs inside its own replace group so that each row's positional remembered
            // values stay aligned when the list grows or shrinks.
            composer.startReplaceGroup(-573709894)
            for (profile in profiles) {
                // Example: with AiProfile("p2") selected and rows with personIds p1 and p2, only
                // the second row gets isSelected true.
                val selectedId = (selectedProfileID.value as? AiProfile)?.personId
                val isSelected = selectedId == profile.personId
                // Uses `or` rather than `||` so both checks always run. Each check records its
                // argument in the slot table, and skipping one would shift the slots after it.
                val selectChanged = composer.changedInstance(profile) or composer.changed(onSelect)
                var selectAction = composer.rememberedValue()
                // Composer.Empty means nothing is remembered at this slot yet, which is the case
                // on first composition.
                if (selectChanged || selectAction == Composer.Empty) {
                    selectAction = EntryActionLambda(profile, onSelect, deleteProfileID, selectedProfileID)
                    composer.updateRememberedValue(selectAction)
                }
                val deleteChanged = composer.changed(onDelete) or composer.changedInstance(profile)
                var deleteAction = composer.rememberedValue()
                if (deleteChanged || deleteAction == Composer.Empty) {
                    deleteAction = ClickActionLambda(onDelete, profile, 3)
                    composer.updateRememberedValue(deleteAction)
                }
                AiProfilesDialogKt.profileItem(
                    profile, isSelected, enabled, selectAction as () -> Unit, deleteAction as () -> Unit, composer, 0
                )
                r1_2.e(n2_2.e(modifierCompanion, 8f), composer, 6)
            }
            composer.endReplaceGroup()
            // Each branch opens its own replace group. The empty group in the else keeps the group
            // structure balanced when showAddNew flips.
            if (showAddNew) {
                composer.startReplaceGroup(-604201018)
                val isNewSelected = selectedProfileID.value is NewAiProfile
                var addAction = composer.rememberedValue()
                // Remembered with no keys, so it is built once on first composition and kept
                // afterwards.
                if (addAction == Composer.Empty) {
                    addAction = MutableStateSetter(selectedProfileID, 6)
                    composer.updateRememberedValue(addAction)
                }
                AiProfilesDialogKt.newProfileItem(isNewSelected, addAction as () -> Unit, composer, 48)
                e1_2.u(modifierCompanion, 8f, composer, 6)
            } else {
                composer.startReplaceGroup(-608943739)
                composer.endReplaceGroup()
            }
            r1_2.e(n2_2.e(modifierCompanion, spacing), composer, 6)
            // With nothing selected, the confirm button and the coin note are both left out.
            if (selectedProfileID.value != null) {
                composer.startReplaceGroup(-603783169)
                // All five captures are checked with `or` so that every slot is written. A change
                // in any of them rebuilds the save action, which also receives the
                // selectedProfileID state object itself.
                val saveChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(sheetState) or
                    composer.changed(onSave) or
                    composer.changed(onCreateNew) or
                    composer.changed(onCancel)
                var saveAction = composer.rememberedValue()
                if (saveChanged || saveAction == Composer.Empty) {
                    saveAction = SaveProfileAction(
                        coroutineScope, sheetState, onSave, onCreateNew, onCancel, selectedProfileID, 0
                    )
                    composer.updateRememberedValue(saveAction)
                }
                ActionButton2.button(
                    saveAction as () -> Unit, n2_2.d(modifierCompanion, 1.0f), false, null, null, null,
                    c2.f_2.a(48), AiProfilesDialogContents.confirmLabel, composer, 12582960, 60
                )
                r1_2.e(n2_2.e(modifierCompanion, 8f), composer, 6)
                // The coin note appears only when the add-new row is selected and at least one
                // profile already exists. With an empty profile list no note is shown.
                if (selectedProfileID.value is NewAiProfile && profiles.isNotEmpty()) {
                    composer.startReplaceGroup(-602673245)
                    val coinsModifier = n2_2.d(modifierCompanion, 1.0f)
                    // coinCount both picks the plural form and fills the format argument. For
                    // example, 3 selects the plural entry for 3 and inserts 3 into it.
                    val coinsText = StringResources.pluralStringResource(
                        R.plurals.coins, coinCount, arrayOf<Any>(coinCount), composer, 0
                    )
                    OnboardingUi.text(
                        coinsText, coinsModifier, GlamColors.coinsTextColor, a.a_2.p(12), 0L, q4.s_2.X, null, 0, 3, 0,
                        null, 0L, composer, 1575984, 0, 7600
                    )
                } else {
                    // An empty start here gives the endReplaceGroup below a matching start
                    // whichever branch ran.
                    composer.startReplaceGroup(-608943739)
                }
                composer.endReplaceGroup()
            } else {
                // An empty group stands in for the confirm area so that the endReplaceGroup below
                // always closes a group.
                composer.startReplaceGroup(-608943739)
            }
            composer.endReplaceGroup()
            if (so.d_2.l(modifierCompanion, 24f, composer, 6)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
