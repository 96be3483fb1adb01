/*
 * Implements the callbacks of the face-picker fragment, and kind picks which one runs. Kind 0 is
 * the composable content: it turns the view model's flows into Compose state, remembers stable
 * handler objects, passes everything to AiProfileFacePickers.AiProfileFacePicker and launches two
 * one-shot effects. Kind 1 reacts to a paywall result bundle. Kinds 2 and 3 edit the view model's
 * selected slot and assigned-positions map. Kind 0 creates the kind 2 and kind 3 instances itself,
 * so the picker's list edits run through the owner's view model. Remembered slots are read by
 * position, so kind 0 must call rememberedValue in the same order on every recomposition.
 */
package cyledex

import adapters.ValueCallbackReference
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.domain.entities.MagicItem
import app.chat.components.AiProfileFacePickers
import components.FlowStates
import lambdas.StateCallbackLambda
import models.AiProfile
import app.analytics.events.GroupShotsConfiguration2
import app.analytics.events.RateModifiers
import ratesmodifier.RatesModifierState
import app.valbeza.screens.CallbackReferenceAdapter

/**
 * One class serves several callbacks, and kind fixes the branch of invoke; any kind other than 0,
 * 1 or 2 takes the last branch. Both arguments are untyped, so each branch casts them, and an
 * argument of the wrong type throws ClassCastException.
 */
class AiProfileFacePickerLambda(
    @JvmField val owner: AiProfileFacePickerScreenFragment,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(
        a: Any?,
        b: Any?,
    ): Any {
        return when (kind) {
            0 -> {
                val composer = a as Composer
                val changed = b as Int
                // The low two bits of changed are compared with 2; when they say nothing changed
                // and the composer allows skipping, the else branch calls skipToGroupEnd and the
                // previous output is kept.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1615675222,
                            changed,
                            -1,
                            "app.sampleapp.screen.group_photos.AiProfileFacePickerScreenFragment.onViewCreated.<anonymous> (AiProfileFacePickerScreen.kt:112)",
                        )
                    }
                    val owner = this.owner
                    // Each flow becomes Compose state read below, so a new emission recomposes
                    // this lambda. The result of the selectedProfiles collection is not used here.
                    val countState = SnapshotStateKt.collectAsState(owner.viewModel.selectedCount, null, composer, 0, 1)
                    val generatingState = SnapshotStateKt.collectAsState(owner.viewModel.isGenerating, null, composer, 0, 1)
                    val rateModifiersState = FlowStates.collect(owner.viewModel.rateModifiers, composer)
                    FlowStates.collect(owner.viewModel.selectedProfiles, composer)
                    val loadingState = FlowStates.collect(owner.viewModel.isLoading, composer)
                    val ratesModifierStateValue = FlowStates.collect(owner.viewModel.ratesModifierState, composer)
                    val aiProfilesState = FlowStates.collect(owner.viewModel.aiProfiles, composer)
                    val friendProfilesState = FlowStates.collect(owner.viewModel.friendProfiles, composer)
                    val titleState = SnapshotStateKt.collectAsState(owner.viewModel.title, null, composer, 0, 1)
                    val facesState = FlowStates.collect(owner.viewModel.faces, composer)
                    val configurationState =
                        SnapshotStateKt.collectAsState(owner.viewModel.groupShotsConfiguration, null, composer, 0, 1)
                    val magicItem = owner.magicItemLazy.value as MagicItem?
                    val faces = facesState.value as List<*>?
                    val configuration = configurationState.value as GroupShotsConfiguration2?
                    val title = titleState.value as String?
                    val isLoading = loadingState.value as Boolean
                    val ratesModifier = ratesModifierStateValue.value as RatesModifierState?
                    var aiProfiles = aiProfilesState.value as List<*>?
                    if (aiProfiles == null) {
                        aiProfiles = q10.j0_2.x
                    }
                    val friendProfiles = friendProfilesState.value as List<*>?
                    val rateModifiers = rateModifiersState.value as RateModifiers?
                    val isGenerating = generatingState.value as Boolean

                    val generateViewModel = owner.viewModel
                    val generateChanged = composer.changedInstance(generateViewModel)
                    var generateRef = composer.rememberedValue()
                    // The remember pattern: a new reference is built only when the view model
                    // instance changed or the slot is still empty. Otherwise the picker receives
                    // the same object on every recomposition and can skip work.
                    if (generateChanged || generateRef === Composer.Empty) {
                        // Binds onGenerateClicked of the current view model instance, so the
                        // reference must be rebuilt if the view model object changes.
                        generateRef =
                            CallbackReferenceAdapter(
                                0,
                                generateViewModel,
                                AiProfileFacePickerViewModel::class.java,
                                "onGenerateClicked",
                                "onGenerateClicked()V",
                                0,
                                28,
                            )
                        composer.updateRememberedValue(generateRef)
                    }
                    val onGenerateClicked = generateRef as k20.f_2
                    // The selected count arrives as a Number and is narrowed to Int. A fractional
                    // value would be truncated.
                    val count = (countState.value as Number).toInt()

                    val navController = owner.navController
                    val navChanged = composer.changedInstance(navController)
                    var backRef = composer.rememberedValue()
                    // This is keyed on the navController instance rather than the view model,
                    // because the back handler is bound to its popBackStack.
                    if (navChanged || backRef === Composer.Empty) {
                        backRef =
                            CallbackReferenceAdapter(
                                0,
                                navController,
                                pd.v_2::class.java,
                                "popBackStack",
                                "popBackStack()V",
                                0,
                                29,
                            )
                        composer.updateRememberedValue(backRef)
                    }
                    val onNavigateBack = backRef as k20.f_2

                    val ratesViewModel = owner.viewModel
                    val ratesChanged = composer.changedInstance(ratesViewModel)
                    var ratesRef = composer.rememberedValue()
                    // Unlike the two previous references, this one takes one argument, the chosen
                    // rates modifier. That is why it is later cast to Function1.
                    if (ratesChanged || ratesRef === Composer.Empty) {
                        ratesRef =
                            ValueCallbackReference(
                                1,
                                ratesViewModel,
                                AiProfileFacePickerViewModel::class.java,
                                "updateRatesModifiers",
                                "updateRatesModifiers(Lapp/sampleapp/screen/rates_modifier/SelectedRatesModifier;)V",
                                0,
                                7,
                            )
                        composer.updateRememberedValue(ratesRef)
                    }
                    val onUpdateRatesModifiers = ratesRef as k20.f_2

                    val dialogViewModel = owner.viewModel
                    val dialogChanged = composer.changedInstance(dialogViewModel)
                    var dialogRef = composer.rememberedValue()
                    if (dialogChanged || dialogRef === Composer.Empty) {
                        dialogRef =
                            FacePickerFunctionReference(
                                0,
                                dialogViewModel,
                                AiProfileFacePickerViewModel::class.java,
                                "onRateModifiersDialogShown",
                                "onRateModifiersDialogShown()V",
                                0,
                                0,
                            )
                        composer.updateRememberedValue(dialogRef)
                    }
                    val onRateModifiersDialogShown = dialogRef as k20.f_2

                    // The kind 2 and kind 3 instances of this class are remembered per owner. The
                    // picker's two profile handlers therefore run the map edits in the last two
                    // branches below.
                    val selectChanged = composer.changedInstance(owner)
                    var selectLambda = composer.rememberedValue()
                    if (selectChanged || selectLambda === Composer.Empty) {
                        selectLambda = AiProfileFacePickerLambda(owner, 2)
                        composer.updateRememberedValue(selectLambda)
                    }
                    val onProfileSelected = selectLambda as Function2<*, *, *>

                    val removeChanged = composer.changedInstance(owner)
                    var removeLambda = composer.rememberedValue()
                    if (removeChanged || removeLambda === Composer.Empty) {
                        removeLambda = AiProfileFacePickerLambda(owner, 3)
                        composer.updateRememberedValue(removeLambda)
                    }
                    val onProfileRemoved = removeLambda as Function2<*, *, *>

                    val onRatesModifiersChanged = onUpdateRatesModifiers as Function1<*, *>
                    val onDialogShown = onRateModifiersDialogShown as Function0<*>
                    val onGenerate = onGenerateClicked as Function0<*>
                    // This is also keyed on the configurationState object, because the
                    // StateCallbackLambda closes over that state as well as the owner.
                    val configurationChanged = composer.changedInstance(owner) or composer.changed(configurationState)
                    var configurationAction = composer.rememberedValue()
                    if (configurationChanged || configurationAction === Composer.Empty) {
                        configurationAction = StateCallbackLambda(10, owner, configurationState)
                        composer.updateRememberedValue(configurationAction)
                    }
                    // The arguments are positional and must match the picker's parameter order.
                    // The last three are the composer and two change-flag ints, passed as 0.
                    AiProfileFacePickers.AiProfileFacePicker(
                        magicItem,
                        ratesModifier,
                        configuration,
                        isLoading,
                        rateModifiers,
                        isGenerating,
                        title,
                        count,
                        faces,
                        aiProfiles,
                        friendProfiles,
                        onProfileSelected,
                        onProfileRemoved,
                        onRatesModifiersChanged,
                        onDialogShown,
                        onGenerate,
                        configurationAction as Function0<*>,
                        onNavigateBack as Function0<*>,
                        composer,
                        0,
                        0,
                    )

                    val firstEffectChanged = composer.changedInstance(owner)
                    var firstEffect = composer.rememberedValue()
                    if (firstEffectChanged || firstEffect === Composer.Empty) {
                        firstEffect = FacePickerEffect(owner, null, 0)
                        composer.updateRememberedValue(firstEffect)
                    }
                    // The Unit key means each effect starts once when this content enters
                    // composition and is not restarted by recomposition. It is cancelled when the
                    // content leaves composition.
                    EffectsKt.LaunchedEffect(Unit, firstEffect as Function2<*, *, *>, composer, 6)
                    val secondEffectChanged = composer.changedInstance(owner)
                    var secondEffect = composer.rememberedValue()
                    if (secondEffectChanged || secondEffect === Composer.Empty) {
                        secondEffect = FacePickerEffect(owner, null, 1)
                        composer.updateRememberedValue(secondEffect)
                    }
                    // The second effect, FacePickerEffect kind 1, runs alongside the first,
                    // because LaunchedEffect does not wait for an earlier effect to finish.
                    EffectsKt.LaunchedEffect(Unit, secondEffect as Function2<*, *, *>, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The first argument is only cast, which checks that it is a String; its value is
                // never read.
                a as String
                val bundle = b as Bundle
                // Paywall result: continue generating if it was requested before the paywall
                if (bundle.getBoolean("paywall_bundle_key")) {
                    val owner = this.owner
                    // Generation restarts only when the view model reports a pending request. A
                    // result with the flag set but nothing pending does nothing.
                    if (owner.viewModel.hasPendingGeneration()) {
                        owner.startGeneration()
                    }
                }
                Unit
            }
            2 -> {
                val index = a as Int
                val aiProfile = b as AiProfile
                val viewModel = owner.viewModel
                val selectedSlot = viewModel.mutableSelectedSlot
                val pair = Pair(index, aiProfile)
                var map: LinkedHashMap<Any?, Any?>? = null
                // The selected slot is set before the map is read, so it holds (index, profile)
                // even when no positions map exists yet.
                selectedSlot.value = pair
                val positions = viewModel.assignedPositions
                // The rest of the map is rebuilt in insertion order without any entry whose value
                // equals index. For example, {A→0, B→1} with index 1 becomes {A→0}. When no map
                // exists, map stays null and null is passed on.
                val current = positions.value as Map<*, *>?
                if (current != null) {
                    // Drop every profile that was assigned to the same position
                    map = LinkedHashMap()
                    for (entry in current.entries) {
                        // Values are cast to Number, so the map is expected to hold position ints;
                        // any other value type throws here.
                        if ((entry.value as Number).toInt() != index) {
                            map[entry.key] = entry.value
                        }
                    }
                }
                positions.k(map)
                Unit
            }
            else -> {
                val index = a as Int
                val aiProfile = b as AiProfile
                val viewModel = owner.viewModel
                val positions = viewModel.assignedPositions
                // The selected slot is cleared only when it points at this same index. A selection
                // at another index is kept.
                val selection = viewModel.selectedSlot.x.value as Pair<*, *>?
                if (selection != null && (selection.first as Number).toInt() == index) {
                    viewModel.mutableSelectedSlot.k(null)
                }
                val current = positions.value as Map<*, *>?
                val map: MutableMap<Any?, Any?> =
                    if (current != null) {
                        q10.s0_2.q(current)
                    } else {
                        LinkedHashMap()
                    }
                // The profile is recorded at index, and any earlier position of the same profile
                // is overwritten because the profile is the key. For example, {A→1} with (A, 0)
                // gives {A→0}. Entries for other profiles stay in place, even at the same index.
                map[aiProfile] = index
                positions.value = map
                Unit
            }
        }
    }
}
