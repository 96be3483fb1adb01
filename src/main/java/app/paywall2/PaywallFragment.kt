package app.paywall2

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.account.CoinsRepositoryImpl
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.UserFlow
import app.domain.entities.MagicItem
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.paywall.TwoPhotoPreviewScreen
import app.view.util.listOfParameters
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation graph's TwoPhotoPreviewScreen/{magic_item_id}/{uri}/{user_flow} destination (ReferenceDispatcher
 * kind 11): the picker's photo in the first slot, a second one picked here, the rates, and Generate, which opens the
 * processing with both photos (or the paywall when the item can't be generated), over [MagicItemViewModel].
 */
class PaywallFragment : BaseFragment(R.layout.compose_view) {

    /** Both are read on first access; a missing or unreadable item or uri throws, as the photo preview's do. */
    val magicItem: MagicItem by lazy { uriJsonCodec.fromJson(MagicItem::class.java, arguments?.getString("magic_item_id")!!)!! }

    val uri: Uri by lazy { Uri.parse(Uri.decode(arguments?.getString("uri")!!)) }

    val userFlow: UserFlow by lazy { UserFlow.findQuestionTypeByValue(arguments?.getString("user_flow")) }

    val viewModel: MagicItemViewModel by viewModel { listOfParameters(magicItem, uri) }

    /** Prices the selected rates as the photo preview does (UpgradeViewModel's coinsState, RuleCollector). */
    private val coinsRepository: CoinsRepositoryImpl by inject()

    /** Which slot the next picked photo goes to. */
    private var pickingFirst = false

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { picked ->
        if (picked != null) {
            val first = pickingFirst
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.changeImage(first, MagicItemViewModel.processFirstImage(viewModel, picked))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            val first by viewModel.firstImageState.collectAsState()
            val second by viewModel.selectedImageState.collectAsState()
            val selected by viewModel.eligibilityState.collectAsState()
            val rates by viewModel.coinsState.collectAsState()
            TwoPhotoPreviewScreen(
                firstImageUrl = first.toString(),
                secondImageUrl = second?.toString(),
                cost = coinsRepository.getPhotoPrice(magicItem.category, selected.duration, selected.quality),
                magicItem = magicItem,
                hasFirstPhoto = true,
                hasSecondPhoto = second != null,
                selectedRatesModifier = selected,
                rateModifiers = rates,
                updateRatesModifier = viewModel::updateRatesModifier,
                onRateModifiersDialogShown = {},
                onFirstChangeImage = { pick(true) },
                onSecondChangeImage = { pick(false) },
                onGenerateClicked = ::onGenerateClicked,
                onBackClick = { navigator.back() },
            )
        }
    }

    private fun pick(first: Boolean) {
        pickingFirst = first
        pickImage.launch("image/*")
    }

    fun onGenerateClicked() {
        val second = viewModel.selectedImageState.value ?: return
        if (viewModel.canProcessPhoto()) {
            navigator.openProcessing(listOf(viewModel.firstImageState.value, second), userFlow, magicItem)
        } else {
            val trigger = when (viewModel.paymentStatus.value) {
                AccountStatus.LOADING, AccountStatus.NONE -> PaywallTrigger.FREE_PHOTO_LIMIT
                else -> PaywallTrigger.PAID_PHOTO_LIMIT
            }
            (navigator as AppNavigator).openPaywall(trigger, false)
        }
    }
}
