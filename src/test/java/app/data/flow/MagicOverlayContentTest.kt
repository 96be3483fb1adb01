package app.data.flow

import android.app.Application
import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.paging.PagingData
import app.analytics.events.AccountStatus
import app.analytics.events.CategoriesLayout
import app.analytics.events.CategoriesSegment
import app.analytics.events.Local
import app.analytics.events.NoBalance
import app.analytics.events.PaywallTrigger
import app.analytics.events.PillType
import app.analytics.events.StatusEnum
import app.dashboard.state.DashboardScreenState
import app.dashboard.state.HeaderUiState
import app.dashboard.state.HiddenAiProfileStatus
import app.dashboard.state.PillState
import app.dashboard.state.TagUiState
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The magic screen's overlay: the dashboard's pill (BannerVisibilityLambda) shows its offer; a tap confirms, its close dismisses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicOverlayContentTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun pillOffersItsSaleAndAnswersTapAndClose() {
        val segment = CategoriesSegment("sale", "Sale", "", CategoriesLayout.GRID)
        val screen = DashboardScreenUiState(
            "Magic", null, null, StatusEnum.GRID, segment, Local(emptyList()), false,
            MutableStateFlow(TagUiState(segment, 0, false)), flowOf(PagingData.empty()),
        )
        val header = HeaderUiState(NoBalance, null, AccountStatus.LOADING, listOf(screen), screen, LazyListState(), false, false, false)
        val pill = PillState(true, PillType.SALE, PaywallTrigger.DEFAULT, Color.BLACK, Color.YELLOW, Color.YELLOW, "50% off", "Today only")
        val state = DashboardScreenState(screen, pill, NoBalance, AccountStatus.LOADING, header, HiddenAiProfileStatus)
        var confirmed = 0
        var dismissed = 0
        val overlay = MagicOverlayContent(state, { confirmed++ }, { dismissed++ }, 0f) as @Composable AnimatedVisibilityScope.() -> Unit
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ComposeView(activity)
        view.setContent { AnimatedVisibility(state.pillState.isVisible, content = overlay) }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = (view.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun node(text: String) = nodes.first { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), "50% off" in texts && "Today only" in texts)
        node("50% off").config[SemanticsActions.OnClick].action!!.invoke()
        node("×").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }
}
