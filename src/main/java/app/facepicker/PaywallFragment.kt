package app.facepicker

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.UserFlow
import app.chat.components.AiProfileFacePickerScreen
import app.domain.entities.MagicItem
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.valbeza.R
import app.view.util.listOfParameters
import cyledex.AiProfileFacePickerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation graph's FacePickerScreen/{magic_item}/{user_flow} destination (ReferenceDispatcher kind 11), opened
 * from the picker for a group shot: a profile (the user's or a friend's) for each face of the item's picture, the
 * rates, and Generate, which opens the AI profile processing with the chosen profiles (or the paywall when the item
 * can't be generated), over [AiProfileFacePickerViewModel].
 */
class PaywallFragment : BaseFragment(R.layout.compose_view) {

    /** Read on first access; a missing or unreadable item throws, as the previews' do. */
    val magicItem: MagicItem by lazy { uriJsonCodec.fromJson(MagicItem::class.java, arguments?.getString("magic_item")!!)!! }

    val userFlow: UserFlow by lazy { UserFlow.findQuestionTypeByValue(arguments?.getString("user_flow")) }

    val viewModel: AiProfileFacePickerViewModel by viewModel { listOfParameters(magicItem) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            val selected by viewModel.selectedProfiles.collectAsState()
            val profiles by viewModel.aiProfiles.collectAsState()
            val friends by viewModel.friendProfiles.collectAsState()
            val generating by viewModel.isGenerating.collectAsState()
            val rates by viewModel.rateModifiers.collectAsState()
            val chosenRates by viewModel.selectedRatesModifier.collectAsState()
            val premium by viewModel.isPremium.collectAsState()
            val config = viewModel.groupShotsConfiguration
            AiProfileFacePickerScreen(
                magicItem = magicItem,
                selectedRatesModifier = chosenRates,
                groupShotsConfig = config,
                isProcessing = generating,
                rateModifiers = rates,
                isPremium = premium == true,
                inviteLink = config.popoverDeeplink,
                personCount = viewModel.personCount,
                selectedAiProfiles = selected,
                aiProfiles = profiles.orEmpty(),
                friendsAiProfiles = friends,
                onSelectAiProfile = viewModel::selectProfile,
                onFriendProfileSelected = viewModel::selectProfile,
                updateRatesModifier = {},
                onRateModifiersDialogShown = {},
                onGenerateClicked = ::onGenerateClicked,
                openCreateProfile = { (navigator as AppNavigator).navigate(app.feed.FeedDestination.AiProfileCameraScreen.route) },
                onBackClick = { navigator.back() },
            )
        }
    }

    fun onGenerateClicked() {
        if (!viewModel.allSelected()) return
        if (viewModel.canGenerate()) {
            val rates = viewModel.selectedRatesModifier.value
            navigator.openAiProfileProcessing(magicItem, viewModel.selectedProfiles.value.filterNotNull(), userFlow, null, rates.quality, rates.duration)
        } else {
            val trigger = when (viewModel.paywallController.paywallState.value) {
                AccountStatus.LOADING, AccountStatus.NONE -> PaywallTrigger.FREE_PHOTO_LIMIT
                else -> PaywallTrigger.PAID_PHOTO_LIMIT
            }
            (navigator as AppNavigator).openPaywall(trigger, false)
        }
    }
}
