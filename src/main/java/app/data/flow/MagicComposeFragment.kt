/*
 * Hosts a Compose dashboard screen inside a fragment, reading screen state from a fragment-scoped
 * view model and navigation signals from an activity-scoped one. When a "tags" argument is
 * present, onCreate waits for screen states to arrive and then preselects the matching screen and
 * subtag. onViewCreated installs composable content into compose_view. observeMainScreen lays out
 * the content, an optional what's-new sheet and the bottom bar, and ties each DashboardActions
 * input to a LaunchedEffect whose non-null content opens a route, paywall or tutorial through
 * navigator cast to AppNavigator. MagicEventHandler instances built here call back into viewModel,
 * navigation and navigator.
 */
package app.data.flow

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import app.analytics.events.InviterData
import app.analytics.events.PaywallTrigger
import app.analytics.events.UserFlow
import app.analytics.events.WhatsNewConfiguration2
import app.chat.FlowCollectEffect
import app.chat.MutableStateResetter
import app.deeplink.AppStartupViewModel
import app.valbeza.R
import app.media.DashboardActions
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.feed.FeedDestination
import app.sheet.SheetCoroutine
import app.ui.bars.BottomAppBarLayout
import app.ui.compose.SuspendTask
import app.zalsano.ScreenContentLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.hd_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MagicComposeFragment : BaseFragment(R.layout.compose_view) {
    // Scoped to this fragment.
    val viewModel : MagicDashboardViewModel by viewModel()
    // Scoped to the hosting activity.
    val navigation: AppStartupViewModel by activityViewModel()

    val enableBack = true


    /**
     * Read lazily, so the arguments are fetched only on first access; null when the fragment was
     * created without this key.
     */
    private val tagArg by lazy { arguments?.getString("tags") }
    private val subtagArg by lazy { arguments?.getString("subtags") }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // If a tag was passed, auto-select the matching screen.
        val targetTag = tagArg ?: return
        val targetSubtag = subtagArg
        // first suspends until screenStates emits a non-empty list, then the first state whose
        // segment tag equals targetTag is picked; when none match, nothing is changed.
        lifecycleScope.launch {
            val match = viewModel.screenStates.first { it.any() }.firstOrNull { it.segment.value.categoriesSegment.getTag() == targetTag }
            if (match != null) {
                viewModel.applyScreenState(match)

                // If a subtag was requested, try to find and select it; otherwise clear subtag
                val subtags = match.subtags
                // When subtags is null or no entry's tags equals targetSubtag, foundSub is null
                // and any earlier subtag selection on the matched state is cleared.
                val foundSub = subtags?.firstOrNull { it.tags == targetSubtag }
                match.selectedSubtag.value = foundSub
            }
        }
    }

    @Composable
    fun observeMainScreen(
        adsEventFlow: DashboardActions<*>,
        commonEventFlow: DashboardActions<*>,
        navigateProfileEventFlow: DashboardActions<*>,
        openDailyShotsKey: DashboardActions<*>,
        navigateAiProfileFlow: DashboardActions<*>,
        screenContent: @Composable () -> Unit,
        enterFullScreen: () -> Unit
    ) {

        // Remembered so it survives recomposition; the sheet below is composed only while it is
        // non-null. It is handed to the commonEventFlow effect and to the MutableStateResetter.
        val whatsNewItem = remember { mutableStateOf<WhatsNewConfiguration2?>(null) }
        // The screen's own content, under the what's-new sheet and the bottom bar.
        screenContent()

        // Built with switchId 3, so strings passed to this handler go through handleDeepLink with
        // the "whats_new" source before falling back to openDeeplink.
        whatsNewItem.value?.let { val handler = remember(this) { MagicEventHandler(
            this,
            3
        )}
            val setWhatsNewItemDeferred = remember { MutableStateResetter(
                whatsNewItem,
                24)
            }
            hd_2.a(
                it,
                screenContent,
                handler,
                setWhatsNewItemDeferred,
            )
        }
        // Remembered per fragment, so the bottom bar object is not rebuilt on every recomposition.
        val bottomBarUi =
            remember(this) { DashboardItemsScreen(this, 3) }
        BottomAppBarLayout(
            fullScreen = false,
            bottomBarUi = bottomBarUi
        )

        // Keyed on Unit, so it starts once when this composable enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            SuspendTask(fragment = this@MagicComposeFragment)
        }
        LaunchedEffect(commonEventFlow, FlowCollectEffect(commonEventFlow, whatsNewItem, null, 1) as suspend CoroutineScope.() -> Unit)
        // Each effect is keyed on its DashboardActions instance and restarts when a new instance
        // is passed; null content is skipped by the safe call. Inviter data is turned into
        // URL-encoded JSON and appended after a slash to the inviter route.
        LaunchedEffect(navigateProfileEventFlow) {
            (navigateProfileEventFlow.getContent() as InviterData?)?.also {
                val appNavigator = navigator as AppNavigator
                appNavigator.navigate(FeedDestination.Inviter.route + "/" + appNavigator.argumentSerializer.toUrlEncodedJson(it))
            }
        }
        LaunchedEffect(adsEventFlow) {

            (adsEventFlow.getContent() as PaywallTrigger?)?.also { (navigator as AppNavigator).openPaywall(it, false) }
        }
        LaunchedEffect(openDailyShotsKey) {
            (openDailyShotsKey.getContent() as Unit?)?.also {
                val currentNavigator = navigator
                // The dashboard tag is read, but the daily shots route does not take it.
                navigation.dashboardFlow.value
                (currentNavigator as AppNavigator).navigate(FeedDestination.DailyShots.route)
            }
        }
        LaunchedEffect(navigateAiProfileFlow) {
            (navigateAiProfileFlow.getContent() as UserFlow?)?.also {
                (navigator as AppNavigator).openAiProfileTutorial(null, it, false)
            }
        }

        LaunchedEffect(Unit, SheetCoroutine(this@MagicComposeFragment, null, 6) as suspend CoroutineScope.() -> Unit)

        // collectLatest cancels an unfinished handler when a newer value arrives; readiness and
        // the daily-rewards signal both lead to the same full-screen callback.
        LaunchedEffect(Unit) {
            viewModel.readyFlow.collectLatest { enterFullScreen() }
        }

        LaunchedEffect(Unit) {
            navigation.dailyRewardsSignalFlow.collectLatest { enterFullScreen() }
        }


    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up through this.view rather than the view parameter; if compose_view is not
        // found, no content is set.
        this.view?.findViewById<ComposeView>(R.id.compose_view)?.apply {

            setContent(
                composableLambdaInstance(
                    -1243806718, true,
                    ScreenContentLambda(this@MagicComposeFragment, 26)
                ) as @Composable () -> Unit
            )

        }
    }
}
