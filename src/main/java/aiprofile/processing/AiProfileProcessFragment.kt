package aiprofile.processing

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ai.profile.AiProfileViewModel
import app.ai.profile.MagicTaskCoroutine
import app.ai.profile.autoCloseScreen
import app.core.ViewModelDelegate
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.chat.components.aiProfileProcessingScreen
import app.feed.FeedDestination
import app.generation.state.GenerationState
import app.generation.state.MissingMagicItem
import app.valbeza.R
import app.valbeza.screen.ai_profile.processing.AiProfileProcessScreenArgs
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * AI Profile Processing Fragment
 *
 * Displays the AI Profile Process screen and starts processing with the screen arguments
 */
internal class AiProfileProcessFragment : BaseFragment(R.layout.compose_view) {
    /**
     * The route's "args" JSON; without it args is null, and each step below that reads args is
     * then skipped.
     */
    private val args: AiProfileProcessScreenArgs? by lazy {
        arguments?.getString("args")?.let { uriJsonCodec.fromJson(AiProfileProcessScreenArgs::class.java, it) }
    }

    /**
     * Scoped to the activity, so state set here is shared with other fragments of that activity
     * and outlives this fragment.
     */
    internal val aiProfileViewModel: AiProfileViewModel by ViewModelDelegate.of(this)

    init {
        // View model delegate scoped to this fragment; the delegate itself is never kept
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(ownerProducer())[AiProfileViewModel::class.java]
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new processing: an earlier one's result is not this one's.
        if (savedInstanceState == null) aiProfileViewModel.generationResult.value = null

        // These updates run before the task is launched below, so they are already in place when
        // it starts.
        args?.selectedImage?.let {
            aiProfileViewModel.magicItemFlow.value = it
        }

        args?.userFlow?.let {
            aiProfileViewModel.userFlow = it
        }

        // Start the magic task as soon as this screen is created
        args?.let { args ->

            val aiProfiles = args.aiPersons
            val referencedImage = args.selectedImage.referenceImages?.firstOrNull()
            val qualityModifier = args.selectedRatesModifier?.quality
            val durationModifier = args.selectedRatesModifier?.duration

            val magicItem = aiProfileViewModel.enhanceItem.value

            // With no magic item, progress is set to MissingMagicItem and no task is launched.
            if (magicItem == null) {
                aiProfileViewModel.generationProgressFlow.value = MissingMagicItem
                return
            }

            // Launched in the view model's scope, so the task outlives this fragment's view;
            // a recreated fragment keeps the task already running and launches no other.
            if (savedInstanceState == null) aiProfileViewModel.viewModelScope.launch {
                MagicTaskCoroutine(
                    item = magicItem,
                    viewModel = aiProfileViewModel,
                    photoUrl = referencedImage,
                    photos = aiProfiles,
                    duration = durationModifier,
                    quality = qualityModifier,
                ).runWithFallback()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout must hold a ComposeView with this id, or setContent fails on a null view.
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            AiProfileProcessingScreen()
        }
        // The view model's result, taken once: a profile's id when it is ready (its ready screen opens), else the
        // screen closes, as the auto-close does once the screen has shown the started generation for the set time.
        viewLifecycleOwner.lifecycleScope.launch { aiProfileViewModel.autoCloseScreen() }
        viewLifecycleOwner.lifecycleScope.launch {
            val result = aiProfileViewModel.result.first { it is String || it == Unit }
            aiProfileViewModel.generationResult.value = null
            val navigator = getNavigator() as AppNavigator
            if (result is String) navigator.navigate(FeedDestination.AiProfileReadyFullscreen.route + "/" + result) else navigator.openMain()
        }
    }

    override val applyInsets: Boolean
        get() = false
}

/**
 * The processing screen over the view model's generation state: back and hide leave, a retry
 * starts the generation again, a finished generation opens the viewer on its result (the main screen
 * while none is known), and the speed and coins offers open the paywall.
 */
@Composable
private fun AiProfileProcessFragment.AiProfileProcessingScreen() {
    val viewModel = aiProfileViewModel
    val navigator = getNavigator() as AppNavigator
    aiProfileProcessingScreen(
        preview = viewModel.processVideoState.collectAsState().value,
        aiProfileUiState = viewModel.generationProgress.collectAsState().value as GenerationState,
        studioEnabled = viewModel.paymentsState.collectAsState().value == AccountStatus.ACTIVE,
        paidGeneration = viewModel.paymentsState.collectAsState().value == AccountStatus.ACTIVE,
        getBlurHashUri = { _, _ -> },
        showPreviousStep = { navigator.navigateUp() },
        onHideUploading = { navigator.navigateUp() },
        retryLoadingClicked = { viewModel.startGeneration() },
        onGenerationFinished = { magic: Any? -> navigator.openViewer(null, magic as app.domain.entities.Magic) },
        onGenerationAiProfileFinished = { navigator.openMain() },
        onProSpeedClicked = { navigator.openPaywall(PaywallTrigger.AI_PROFILE_PROCESSING, false) },
        onBuyPostponedCoinsClicked = { navigator.openPaywall(PaywallTrigger.AI_PROFILE_PROCESSING, false) },
        onNotificationEnableClicked = {},
    )
}
