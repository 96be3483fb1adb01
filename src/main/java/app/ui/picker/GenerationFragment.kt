package app.ui.picker

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.lifecycle.lifecycleScope

import app.account.PaywallController
import app.aiprofile.PickerAction
import app.aiprofile.viewmodel.ViewModelInitializer
import app.analytics.events.AIProfile
import app.analytics.events.AccountStatus
import app.analytics.events.AnalyticsScreen
import app.analytics.events.PaywallTrigger
import app.core.createMediaTypeState
import app.domain.entities.MagicItem
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import app.mappers.toGenerationTemplate
import app.navigation.BaseFragment
import app.navigation.ChatRouter
import app.navigation.openMagicItem
import app.navigation2.AppNavigator

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class GenerationFragment : BaseFragment(R.layout.compose_view) {

    companion object {
        /**
         * The chat template is set whenever an item is given. The prompt is prefilled only if
         * shouldUsePrompt is also true.
         */
        fun openPicker(
            fragment: GenerationFragment,
            newStyle: AIProfile?,
            tempPhoto: Uri?,
            magicItem: MagicItem? = null,
            fromDeepLink: Boolean = false,
            shouldUsePrompt: Boolean = true
        ) {
            (fragment.navigator as AppNavigator).openAiChat(
                presetType = magicItem?.toGenerationTemplate(),
                aiProfile = newStyle,
                propertyName = tempPhoto?.toString(),
                compareTarget = null,
                featureType = if (magicItem != null && shouldUsePrompt) magicItem.editablePrompt else null,
                autoStart = fromDeepLink,
                userFlow = fragment.settings
            )
        }
    }

    override val applyInsets: Boolean
        get() = false

    var pendingUri: Uri? = null

    @JvmField val analyticsRepository = inject<AnalyticsRepository>()
    private val userRepository: PaywallController by inject<PaywallController>()

    /**
     * Built on first access and then reused, including by openPicker.
     */
    val settings: AnalyticsScreen by lazy { ScreenActions(this, 8)() as AnalyticsScreen }

    /**
     * NONE means no locking, so this must only be read from a single thread or the initializer may
     * run twice.
     */
    val viewModel: MagicItemViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, unnamed.OwnerLambda(this, 11), ScreenActions(this, 5), 3) as () -> MagicItemViewModel
    )

    var generationMode = PickerAction.NONE

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // !! throws if the inflated layout has no R.id.compose_view.
        view.findViewById<ComposeView>(R.id.compose_view)!!.setContent(composableLambdaInstance(-301779568, true, PickerScreenLambda(this, 0)) as @Composable () -> Unit)
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed even if
        // the fragment instance survives.
        viewLifecycleOwner.lifecycleScope.launch(block = LifecycleCollectorCoroutine(this, 2))
    }

    /**
     * registerForActivityResult must be called before the fragment is created, so both launchers
     * are field initializers.
     */
    private val pickerLauncher = registerForActivityResult(e1_2(false, 1), PickerResultCallback(this, 0))

    private val permissionLauncher = registerForActivityResult(e1_2(false, 1), PickerResultCallback(this, 1))

    @JvmField val uiStateLazy = lazy(ScreenActions(this, 6))

    @JvmField val sessionLazy = lazy(ScreenActions(this, 7))

    val isPremiumLazy = lazy(ScreenActions(this, 9))

    fun onGenerateClicked() {
        // Throws if no item is loaded. Users with access go straight to the chat, and everyone
        // else goes to the paywall with a generation trigger.
        val magicItem = requireNotNull(viewModel.magicItemState.value)
        val viewModel = viewModel
        val currentItem = viewModel.magicItemState.value
        if (if (currentItem != null) viewModel.canProcessPhotoInteractor.isAvailable(currentItem, null, null) else false) {
            navigator.openMagicItem(magicItem, settings)
            return
        }
        applyGenerationMode(PickerAction.AI_PROFILE_GENERATION)
    }

    /**
     * generationMode is stored first because the trigger below reads it. A trial or active
     * subscription changes only generationMode and navigates nowhere.
     */
    fun applyGenerationMode(mode: PickerAction) {
        generationMode = mode
        val state = userRepository.paywallState.value

        when (state) {
            // A free account gets USER_* triggers. Any mode other than gallery or camera counts
            // as generation.
            AccountStatus.NONE -> (navigator as AppNavigator).openPaywall(
                when (generationMode) {
                    PickerAction.GALLERY_ACTION -> PaywallTrigger.USER_GALLERY
                    PickerAction.CAMERA_ACTION -> PaywallTrigger.USER_CAMERA
                    else -> PaywallTrigger.USER_GENERATION
                }, isPremiumLazy.value as Boolean
            )

            // An account still loading gets the LOADED_* triggers, using the same mode mapping as
            // above.
            AccountStatus.LOADING -> (navigator as AppNavigator).openPaywall(
                when (generationMode) {
                    PickerAction.GALLERY_ACTION -> PaywallTrigger.LOADED_GALLERY
                    PickerAction.CAMERA_ACTION -> PaywallTrigger.LOADED_CAMERA
                    else -> PaywallTrigger.LOADED_GENERATION
                }, isPremiumLazy.value as Boolean
            )

            else -> Unit
        }
    }

    public fun launchGallery() {
        // Limits the system picker to images.
        val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
        pickerLauncher.launch(createMediaTypeState(mediaType))
    }

    /** The system picker for a video; its result goes to the video path (PickerResultCallback 1). */
    fun launchVideoPicker() {
        permissionLauncher.launch(createMediaTypeState(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }

    /**
     * Generation from a picked photo: processed through the chat when [directGeneration] (the item is processed
     * there), else on the processing screen, for [aiProfile]'s person when one is given.
     */
    fun startGeneration(aiProfile: AIProfile?, image1Uri: Uri, magicItem: MagicItem, directGeneration: Boolean = false) {
        val navigator = navigator as AppNavigator
        when {
            directGeneration -> openPicker(this, aiProfile, image1Uri, magicItem)
            aiProfile != null -> navigator.openAiProfileProcessingForPerson(magicItem, aiProfile, settings, null, null, null)
            else -> navigator.openProcessing(listOf(image1Uri), settings, magicItem)
        }
    }

    /** The flow the picker was opened from, as the screens pass it on. */
    fun getUserFlow(): AnalyticsScreen = settings

    /**
     * A profile has to be trained first: the AI profile's tutorial, then its selfies, with no item (an item given there is
     * generated from the photos instead, as the enhance action's openMagicItem does).
     */
    fun trainAiProfile() {
        (navigator as AppNavigator).openAiProfileTutorial(null, settings, false)
    }

    /** The selfie tutorial's next step: the tutorial goes and the gallery opens for the photo. */
    fun onSelfieTutorialNextClicked() {
        viewModel.selfieTutorialState.value = false
        launchGallery()
    }

    /** The product tutorial read: it goes. */
    fun onProductTutorialNextClicked() {
        viewModel.productTutorialState.value = false
    }

    /** An action waited with until the item can be processed (the view model keeps it). */
    fun requestAction(action: Any?) = viewModel.requestAction(action)

    /** The picker's add-profile action (ActionRouter kind 18): a profile is trained first. */
    fun onAddAiProfileClicked() = trainAiProfile()

    /** The picker's pick-photo action (ActionRouter kinds 21, 23): the system picker for an image. */
    fun pickPhoto() = launchGallery()

}
