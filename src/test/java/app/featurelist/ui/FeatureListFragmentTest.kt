package app.featurelist.ui

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import app.account.FeatureListRepository
import app.analytics.events.AnalyticsEvent
import app.auth.credentials.BlurHashImageLoader
import app.data.impl.api.FeatureListApi
import app.data.impl.api.models.FeatureListItemModel
import app.data.impl.api.models.FeatureListResponseModel
import app.domain.repositories.AnalyticsRepository
import com.google.gson.Gson
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import v20.p1_2

/**
 * The feature list screen (its fragment's content) shows the features its repository last fetched, lightest first and
 * without those that have no deep link, under the search field and, when not opened as a menu item, a back button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureListFragmentTest {
    private val analytics = object : AnalyticsRepository {
        override val primaryTracker = emptyFlow<Any?>()
        override val secondaryTracker = emptyFlow<Any?>()
        override val session = p1_2()
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun logError(message: String?, throwable: Throwable?) {}
        override fun setUserId(id: String?) {}
        override fun setUserProperties(properties: app.analytics.events.KeyValue?) {}
        override fun setConsent(type: String, granted: Boolean) {}
    }

    private fun feature(title: String, weight: Int, deepLink: String?) =
        FeatureListItemModel(deepLink, "", "", "", title, null, "About $title", title, weight, null)

    @After
    fun stopKoinAfter() = stopKoin()

    @Test
    fun showsTheFetchedFeaturesLightestFirstUnderBackAndSearch() {
        val context = RuntimeEnvironment.getApplication()
        val api = object : FeatureListApi {
            override suspend fun getFeatureList() = FeatureListResponseModel(
                listOf(feature("Remix", 2, "app://remix"), feature("Hidden", 0, null), feature("Avatars", 1, "app://avatars")),
            )
        }
        val repository = FeatureListRepository(context, Gson(), api)
        runBlocking { repository.refreshFeatureList() }
        startKoin { modules(module { viewModel { BlurhashImageViewModel(repository, analytics, BlurHashImageLoader(context)) } }) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PaywallFragment().apply { arguments = bundleOf("showed_as_menu_item" to false) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = fragment.requireView().findViewById<ComposeView>(app.valbeza.R.id.compose_view)
        val nodes = ((composeView as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
        fun SemanticsNode.text() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString { it.text }
        // A feature's card is clicked as a whole, so its title and subtitle read as one node.
        assertEquals(
            listOf("Search", "Avatars, About Avatars", "Remix, About Remix"),
            nodes.map { it.text() }.filter { it.isNotEmpty() },
        )
        // The back button, the search field and the two features.
        assertEquals(4, nodes.count { SemanticsActions.OnClick in it.config })
    }
}
