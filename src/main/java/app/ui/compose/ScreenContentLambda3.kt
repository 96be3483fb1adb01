/*
 * Serves as both the composable content of the finalizing generation screen and the handler for
 * the paywall fragment result, chosen by kind. For kind 0, eight view model flows are collected as
 * state, and templates, duration index and orientation are derived from them. Callbacks are
 * remembered and keyed on the navigator or view model, FinalizingGenerationScreen is drawn, and
 * two effects are launched. Any other kind reads the result Bundle and, when purchase and
 * affordability allow, launches PaywallResultAction in the view model scope.
 */
package app.ui.compose

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.valbeza.paywall.AdsBuilderScreens.FinalizingGenerationScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 is the composable content of the finalizing screen, any other kind handles
 * the paywall fragment result.
 */
class ScreenContentLambda3(val fragment: PaywallFragment, val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * For kind 0, p1 is the Composer and p2 is the changed bitmask. For any other kind, only p2 is
     * read, as the result Bundle.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2 and the composer
                // permits skipping. In that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            843580288,
                            changed,
                            -1,
                            "app.sample.screen.ads_builder.FinalizingGenerationScreenFragment.onViewCreated.<anonymous> (FinalizingStoryboardScreenFragment.kt:82)"
                        )
                    }
                    // Every flow is collected with a null initial value, so each state reads null
                    // until its flow emits. The derived values below tolerate that.
                    val templatesState = fragment.viewModel.templateSelections.collectAsState(null, composer, 0, 1)
                    val promptConfigState = fragment.viewModel.adsBuilderConfig.collectAsState(null, composer, 0, 1)
                    val adsPromptState = fragment.viewModel.description.collectAsState(null, composer, 0, 1)
                    val durationState = fragment.viewModel.secondaryOption.collectAsState(null, composer, 0, 1)
                    val validationStateState = fragment.viewModel.primarySelection.collectAsState(null, composer, 0, 1)
                    val orientationState = fragment.viewModel.primaryOption.collectAsState(null, composer, 0, 1)
                    val generationStateState = fragment.viewModel.generation.collectAsState(null, composer, 0, 1)
                    val pickedImageState = fragment.viewModel.messages.collectAsState(null, composer, 0, 1)
                    // The templates are the selection map's keys as a list, or null while no map
                    // has arrived.
                    val templates = templatesState.value?.keys?.toList()
                    // The duration is the index of the current secondary option in adIds. For
                    // example, with adIds [a, b, c] and option b it is 1, and a missing option or
                    // a null config gives -1.
                    val duration = promptConfigState.value?.adIds?.indexOf(durationState.value) ?: -1
                    val orientation = orientationState.value as String?
                    val adsPrompt = adsPromptState.value

                    val router = fragment.navigator
                    val routerChanged = composer.changedInstance(router)
                    // Each rememberedValue call reads the next slot in sequence, so these remember
                    // blocks must keep their order. A value is rebuilt only when its key instance
                    // changed or its slot is still empty.
                    var onBack = composer.rememberedValue()
                    if (routerChanged || onBack === Composer.Empty) {
                        val popBackStack = router::popBackStack
                        composer.updateRememberedValue(popBackStack)
                        onBack = popBackStack
                    }

                    val durationViewModel = fragment.viewModel
                    val durationViewModelChanged = composer.changedInstance(durationViewModel)
                    var onDurationSelected = composer.rememberedValue()
                    if (durationViewModelChanged || onDurationSelected === Composer.Empty) {
                        // The callback writes straight into the view model's mutable state, with
                        // no validation.
                        onDurationSelected = { option: String -> durationViewModel.secondaryOptionState.value = option }
                        composer.updateRememberedValue(onDurationSelected)
                    }

                    val promptViewModel = fragment.viewModel
                    val promptViewModelChanged = composer.changedInstance(promptViewModel)
                    var onAdsPromptChange = composer.rememberedValue()
                    if (promptViewModelChanged || onAdsPromptChange === Composer.Empty) {
                        onAdsPromptChange = { text: String -> promptViewModel.descriptionState.value = text }
                        composer.updateRememberedValue(onAdsPromptChange)
                    }

                    val promptConfig = promptConfigState.value
                    // The validation state uses a safe cast, so any other type becomes null. The
                    // generation state uses a plain cast, which throws on a type it doesn't
                    // expect.
                    val validationState = validationStateState.value as? loading.state.DataValidationState
                    val generationState = generationStateState.value as loading.state.GenerationState?

                    val generateViewModel = fragment.viewModel
                    val generateViewModelChanged = composer.changedInstance(generateViewModel)
                    var onGenerate = composer.rememberedValue()
                    if (generateViewModelChanged || onGenerate === Composer.Empty) {
                        onGenerate = generateViewModel::generate
                        composer.updateRememberedValue(onGenerate)
                    }

                    FinalizingGenerationScreen(
                        templates,
                        promptConfig,
                        validationState,
                        adsPrompt,
                        duration,
                        orientation,
                        generationState,
                        onBack as () -> Unit,
                        onGenerate as () -> Unit,
                        onDurationSelected as (String) -> Unit,
                        onAdsPromptChange as (String) -> Unit,
                        composer,
                        0,
                        0
                    )

                    val pickedImage = pickedImageState.value
                    // The effect lambda is rebuilt when the state object or the fragment instance
                    // changes.
                    val pickedImageKeysChanged = composer.changed(pickedImageState) or composer.changedInstance(fragment)
                    var pickedImageEffect = composer.rememberedValue()
                    if (pickedImageKeysChanged || pickedImageEffect === Composer.Empty) {
                        pickedImageEffect = PickedImageEffect(pickedImageState, fragment, 0)
                        composer.updateRememberedValue(pickedImageEffect)
                    }
                    // The effect is keyed on the picked image value, so each new value cancels the
                    // running effect and starts it again.
                    EffectsKt.LaunchedEffect(pickedImage, pickedImageEffect as suspend CoroutineScope.() -> Unit, composer, 0)

                    val fragmentChanged = composer.changedInstance(fragment)
                    var startEffect = composer.rememberedValue()
                    if (fragmentChanged || startEffect === Composer.Empty) {
                        startEffect = ScreenStartEffect(fragment, 1)
                        composer.updateRememberedValue(startEffect)
                    }
                    // Keyed on Unit, this effect starts once when the content enters composition
                    // and only restarts if it leaves and comes back.
                    EffectsKt.LaunchedEffect(Unit, startEffect as suspend CoroutineScope.() -> Unit, composer, 6)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping leaves all remembered slots and effects as they were.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val bundle = p2 as Bundle
                // A missing key reads as false, so only an explicit true result continues.
                if (bundle.getBoolean("paywall_bundle_key")) {
                    // Completion starts only when the view model reports it can afford it.
                    // Otherwise the result is ignored.
                    if (fragment.viewModel.canAffordCompletion()) {
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch(block = PaywallResultAction(viewModel))
                    }
                }
            }
        }
    }
}
