/*
 * Hosts the text-style screen in the compose_view layout. It reads a JSON-encoded MagicItem, an
 * optional custom prompt and a user-flow value from the fragment arguments, passes the first two
 * to the Koin-built TextStyleViewModel, and draws TextStyleScreen from the view model's state
 * flows. Two effects started with the composition consume one-shot events: a preview uri event
 * prepares a ChatResultHolder entry, and a true generate result opens the process screen when
 * canProcessPhoto allows it. A paywall fragment result with a true flag retries that same
 * navigation.
 */
package app.textstyle

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import app.analytics.events.MediaDefaults
import app.chat.components.TextStyleScreen
import app.chat.components.collectWithLifecycle
import app.domain.entities.MagicItem
import app.valbeza.R
import app.navigation.BaseFragment
import app.navigation.openProcessScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TextStyleFragment : BaseFragment(R.layout.compose_view) {

    /**
     * The parameter lambda reads both lazies when the view model is first created, so the
     * arguments must already be set by then.
     */
    private val viewModel: TextStyleViewModel by viewModel(parameters = {
        parametersOf(
           magicItemLazy.value,
           customPromptLazy.value
        )
    })
    override val applyInsets: Boolean = false
    val keepAlive: Boolean = true


    /**
     * Null when the argument is absent; the view model then starts from an empty prompt through
     * orEmpty.
     */
    private val customPromptLazy = lazy {
        arguments?.getString("custom_prompt")
    }

    /**
     * The magic_item argument is required: the !! throws when it or the arguments bundle is
     * missing. The item is decoded once and cached, so the screen, both effects and the paywall
     * listener all read the same instance.
     */
    private val magicItemLazy = lazy {
        uriJsonCodec.fromJson(
            MagicItem::class.java,
            arguments?.getString("magic_item")!!
        )
    }

    private val userFlowLazy = lazy {
        // Read only when navigating to processing or through userFlow, so the lookup runs on first
        // navigation rather than at creation.
        MediaDefaults.findQuestionTypeByValue(arguments?.getString("user_flow"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent {
            val categoryId = viewModel.categoryIdFlow.collectAsState()
            val prompt = viewModel.promptState.collectAsState()
            // Kept as State so the generate effect reads the cached preview uri at the moment of
            // navigation, which stays Uri.EMPTY until caching finishes.
            val blurHashUri = viewModel.blurHashUri.collectAsState()
            val maxPromptLength by viewModel.maxPromptLength.collectAsState()
            val canGenerate by viewModel.canGenerateFlow.collectWithLifecycle()
            val selectedRates = viewModel.selectedRatesState.collectWithLifecycle()
            val ratesState by viewModel.categoryRatesState.collectWithLifecycle()

            TextStyleScreen(
                magicItem = magicItemLazy.value,
                freeGenerations = maxPromptLength,
                prompt = prompt.value,
                selectedRate = categoryId.value,
                isProUser = canGenerate,
                selectedRatesModifier = selectedRates.value,
                rateModifiers = ratesState,
                updateRatesModifier = viewModel::updateRatesModifiers,
                onRateModifiersDialogShown = viewModel::onRateModifiersDialogShown,
                onPromptChange = viewModel::onPromptChange,
                onGenerateClicked = viewModel::onGenerateClick,
                onBackClick = navigator::navigateUp
            )

            // Keyed on Unit, so the collector starts once when this content enters composition and
            // is not restarted on recomposition.
            LaunchedEffect(key1 = Unit) {
                viewModel.blurHashUriState.collect { event ->
                    val uri = event?.getContentIfNotHandled() ?: return@collect
                    val magicItemTag =
                        LogsManager.forViewModel(viewModel::class).put("magicItem", magicItemLazy.value)
                    // The holder is first called with a null item under the tag; only when the tag
                    // is not yet prepared does it prepare with the item and uri and repeat the
                    // timeout call with the item.
                    ChatResultHolder.getHolder().onReadyToTimeout(
                        null, 20_000L, magicItemTag
                    )
                    // The isPrepared check keeps repeated generate clicks with the same tag from
                    // preparing again or logging the precache analytics twice.
                    if (!ChatResultHolder.getHolder().isPrepared(magicItemTag)) {
                        ChatResultHolder.getHolder().prepare(magicItemLazy.value, uri, magicItemTag)
                        ChatResultHolder.getHolder()
                            .onReadyToTimeout(magicItemLazy.value, 20_000L, magicItemTag)
                        viewModel.analyticsRepository.clickedMagicStylePrecache(
                            magicItemLazy.value,
                            logsManager = LogsManager.Companion.forViewModel(viewModel::class)
                        )
                    }
                }
            }
            LaunchedEffect(key1 = Unit) {
                viewModel.generateResultState.collect {
                    // Only content that is exactly true proceeds; a false validity result or an
                    // event already handled stops here.
                    if (it?.getContentIfNotHandled() != true) {
                        return@collect
                    }
                    // A second gate after validity: the availability check uses the currently
                    // selected duration and quality, and nothing happens when it fails.
                    if (viewModel.canProcessPhoto()) {
                        navigator.openProcessScreen(
                            blurHashUri.value,
                            magicItemLazy.value,
                            userFlowLazy.value,
                            0L,
                            0L,
                            prompt = prompt.value
                        )
                    }
                }
            }
        }
        // Outside composition, so the uri and prompt come straight from the view model's
        // StateFlows. getBoolean gives false when the key is missing, which returns early just
        // like an explicit false.
        setFragmentResultListener("paywall_request_key") { _, bundle ->
            if (!bundle.getBoolean("paywall_bundle_key")) {
                return@setFragmentResultListener
            }
            if (viewModel.canProcessPhoto()) {
                navigator.openProcessScreen(
                    viewModel.blurHashUri.value,
                    magicItemLazy.value,
                    userFlowLazy.value,
                    0L,
                    0L,
                    prompt = viewModel.promptState.value
                )
            }
        }
    }

    /** The item and flow that the arguments give, as the screen's effects read them. */
    val magicItem: Lazy<MagicItem> get() = magicItemLazy

    /**
     * Like magicItem, this gives the Lazy itself, so the argument is parsed only on the first read
     * of value.
     */
    val userFlow get() = userFlowLazy
}
