/*
 * Renders the AI-profile processing screen and handles the paywall result, with the kind chosen at
 * construction. Kind 0 runs inside composition. It collects four view-model flows as state and
 * caches every callback in the composer's remembered-value slots, rebuilding each one only when
 * the object it captures changes. It then passes everything to AiProfileProcessingScreen,
 * registers kind 1 as the paywall result listener and installs a back handler. The rememberedValue
 * reads must keep the same order on every recomposition, because the composer matches slots by
 * position; reordering them would hand one callback's cached value to another.
 */
package aiprofile.processing

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.fragment.app.setFragmentResultListener
import app.domain.entities.MagicBlurHashImageData
import backpress.HandleBackPress
import effects.EffectSuspendLambda
import kotlinx.coroutines.CoroutineScope
import model.PaymentStatus
import permissions.Permissions
import app.navigation2.AppNavigator
import app.chat.components.AiProfileProcessingScreen

/**
 * Kind 0 renders the processing screen content (composer, changed flags);
 * any other kind handles the paywall fragment result (request key, bundle).
 */
class ProcessingContentLambda(val owner: AiProfileProcessFragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            0 -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                var notificationsAllowed = true
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer allows skipping. For example, changed = 2 makes the first argument
                // false, so the body runs only if the composer cannot skip. Otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1046360204, changed, -1,
                            "app.valbeza.screen.ai_profile.processing.AIProfileProcessingScreenFragment.onViewCreated.<anonymous> (AIProfileProcessingScreen.kt:149)"
                        )
                    }
                    // Every flow is collected with initial value null, so until the first emission
                    // the screen receives null generation, validator and upload values, and
                    // isProActive is false.
                    val generationProgressState =
                        owner.viewModel.generationProgress.collectAsState(null, composer, 0, 1)
                    val paymentStateState =
                        owner.viewModel.paymentState.collectAsState(null, composer, 0, 1)
                    val videoValidatorStateState =
                        owner.viewModel.videoValidatorState.collectAsState(null, composer, 0, 1)
                    val uploadStateState =
                        owner.viewModel.uploadState.collectAsState(null, composer, 0, 1)

                    val uploadState = uploadStateState.value
                    // changed compares the State object rather than its value. The effect lambda
                    // is therefore rebuilt only when the State holder or the owner instance
                    // changes.
                    val uploadEffectChanged = composer.changed(uploadStateState) or composer.changedInstance(owner)
                    var uploadEffect = composer.rememberedValue()
                    if (uploadEffectChanged || uploadEffect === Composer.Empty) {
                        uploadEffect = EffectSuspendLambda(uploadStateState, owner, null, 13)
                        composer.updateRememberedValue(uploadEffect)
                    }
                    // Keyed on the upload value, so each new upload state cancels the running
                    // effect and starts it again.
                    LaunchedEffect(uploadState, uploadEffect as suspend CoroutineScope.() -> Unit, composer, 0)

                    val validatorState = videoValidatorStateState.value
                    val generationState = generationProgressState.value
                    val isProActive = paymentStateState.value == PaymentStatus.ACTIVE
                    val context = owner.context
                    // Notifications count as not allowed both when the fragment is detached
                    // (context is null) and when the POST_NOTIFICATIONS permission is not granted.
                    if (context == null || !Permissions.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
                        notificationsAllowed = false
                    }

                    val mainNavigator = owner.navigator
                    val mainNavigatorChanged = composer.changedInstance(mainNavigator)
                    var popToMain = composer.rememberedValue()
                    if (mainNavigatorChanged || popToMain === Composer.Empty) {
                        // Caching the bound reference gives the screen the same function instance
                        // across recompositions, so this parameter compares equal and does not
                        // force the screen to recompose.
                        popToMain = mainNavigator::popUpToMainScreen
                        composer.updateRememberedValue(popToMain)
                    }

                    val backNavigator = owner.navigator
                    val backNavigatorChanged = composer.changedInstance(backNavigator)
                    var popBack = composer.rememberedValue()
                    if (backNavigatorChanged || popBack === Composer.Empty) {
                        popBack = backNavigator::popBackStack
                        composer.updateRememberedValue(popBack)
                    }

                    val uploadViewModel = owner.viewModel
                    val uploadViewModelChanged = composer.changedInstance(uploadViewModel)
                    var startUpload = composer.rememberedValue()
                    if (uploadViewModelChanged || startUpload === Composer.Empty) {
                        // Rebuilt only if a different view-model instance appears, so startUpload
                        // always targets the current view model.
                        startUpload = uploadViewModel::startUpload
                        composer.updateRememberedValue(startUpload)
                    }

                    val paywallNavigator = owner.navigator
                    val paywallNavigatorChanged = composer.changedInstance(paywallNavigator)
                    var paywallPopToMain = composer.rememberedValue()
                    if (paywallNavigatorChanged || paywallPopToMain === Composer.Empty) {
                        paywallPopToMain = paywallNavigator::popUpToMainScreen
                        composer.updateRememberedValue(paywallPopToMain)
                    }

                    val thumbViewModel = owner.viewModel
                    val thumbViewModelChanged = composer.changedInstance(thumbViewModel)
                    var thumbLoader = composer.rememberedValue()
                    if (thumbViewModelChanged || thumbLoader === Composer.Empty) {
                        thumbLoader = thumbViewModel::getThumb
                        composer.updateRememberedValue(thumbLoader)
                    }

                    val itemClickChanged = composer.changedInstance(owner)
                    var itemClick = composer.rememberedValue()
                    if (itemClickChanged || itemClick === Composer.Empty) {
                        itemClick = androidx.compose.runtime.saveable.c_2(owner, 16)
                        composer.updateRememberedValue(itemClick)
                    }

                    val openPaywallChanged = composer.changedInstance(owner)
                    var openPaywall = composer.rememberedValue()
                    if (openPaywallChanged || openPaywall === Composer.Empty) {
                        // Kinds 2, 3 and 4 of ProcessingActions supply the generation paywall, the
                        // coins paywall and the bonus sheet launch respectively.
                        openPaywall = ProcessingActions(owner, 2)
                        composer.updateRememberedValue(openPaywall)
                    }

                    val openCoinsPaywallChanged = composer.changedInstance(owner)
                    var openCoinsPaywall = composer.rememberedValue()
                    if (openCoinsPaywallChanged || openCoinsPaywall === Composer.Empty) {
                        openCoinsPaywall = ProcessingActions(owner, 3)
                        composer.updateRememberedValue(openCoinsPaywall)
                    }

                    val openBonusChanged = composer.changedInstance(owner)
                    var openBonus = composer.rememberedValue()
                    if (openBonusChanged || openBonus === Composer.Empty) {
                        openBonus = ProcessingActions(owner, 4)
                        composer.updateRememberedValue(openBonus)
                    }

                    // The casts rely on each slot holding the type stored above it. A slot mix-up
                    // would surface here as a ClassCastException rather than a compile error.
                    AiProfileProcessingScreen(
                        validatorState,
                        generationState,
                        isProActive,
                        notificationsAllowed,
                        thumbLoader as suspend (MagicBlurHashImageData) -> Any?,
                        popBack as () -> Unit,
                        popToMain as () -> Unit,
                        startUpload as () -> Unit,
                        itemClick as (Any?) -> Unit,
                        paywallPopToMain as () -> Unit,
                        openPaywall as () -> Any?,
                        openCoinsPaywall as () -> Any?,
                        openBonus as () -> Any?,
                        composer,
                        0,
                        0
                    )

                    val resultListenerChanged = composer.changedInstance(owner)
                    var resultListener = composer.rememberedValue()
                    if (resultListenerChanged || resultListener === Composer.Empty) {
                        // Kind 1 of this same class becomes the paywall result handler, captured
                        // with the same owner.
                        resultListener = ProcessingContentLambda(owner, 1)
                        composer.updateRememberedValue(resultListener)
                    }
                    // This runs on every recomposition and re-registers under the same key,
                    // replacing the previous listener. Because the instance is cached, the
                    // replacement is normally the same object.
                    owner.setFragmentResultListener("paywall_request_key", resultListener as (String, Bundle) -> Unit)

                    // Rebuilt when the generation progress State holder changes. Kind 0 of
                    // ProcessingSwitchLambda ignores back presses while generation is in progress
                    // and otherwise navigates to start.
                    val onBackChanged = composer.changed(generationProgressState) or composer.changedInstance(owner)
                    var onBack = composer.rememberedValue()
                    if (onBackChanged || onBack === Composer.Empty) {
                        onBack = ProcessingSwitchLambda(0, owner, generationProgressState)
                        composer.updateRememberedValue(onBack)
                    }
                    HandleBackPress(false, onBack as () -> Any?, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The request key in p0 is not checked. getBoolean returns false when the key is
                // absent, so a bundle without "paywall_bundle_key" leaves navigation untouched.
                val bundle = p1 as Bundle
                if (bundle.getBoolean("paywall_bundle_key")) {
                    (owner.navigator as AppNavigator).navigateToStart()
                }
            }
        }
    }
}
