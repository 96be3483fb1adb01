package app.auth

import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.account.CoinsRepositoryImpl
import app.analytics.events.AuthFlow
import app.analytics.events.CoinsLoaded
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.rewards.DailyBonusDialog
import app.settings.SettingsFragment
import app.ui.detail.PromocodeFragment
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonObject
import contracts.CoinsRepository
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/**
 * The account's screens opened from the start as the app opens them (MainActivity over App's Koin graph and the
 * server), driven through their composed nodes (the dialog's bottom sheet has its own window); one screen a test class.
 */
abstract class AccountScreensTest {
    val server = ReplacementServer.start()
    val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    lateinit var activity: MainActivity
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
    val shown get() = host.childFragmentManager.primaryNavigationFragment

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    fun open(route: String? = null) {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        if (route != null) (activity.navigator as AppNavigator).navigate(route)
    }

    /** The settings reached as a user reaches them: the bottom menu's Profile, then its Settings button. */
    fun openSettings() {
        server.load()
        open()
        activity.findViewById<View>(R.id.menu_profile).performClick()
        tap("Settings")
        idleUntil { shown is SettingsFragment }
    }

    /** The names of the analytics events tracked from now on (as the sink hands them to Amplitude). */
    fun trackedEvents(): List<String> {
        val tracked = java.util.concurrent.CopyOnWriteArrayList<String>()
        (GlobalContext.get().get<app.domain.repositories.AnalyticsRepository>() as app.data.impl.AnalyticsRepositoryImpl).amplitude.add(
            object : com.amplitude.core.platform.Plugin {
                override val type = com.amplitude.core.platform.Plugin.Type.Before
                override lateinit var amplitude: com.amplitude.core.Amplitude
                override fun execute(event: com.amplitude.core.events.BaseEvent) = event.also { tracked += it.eventType }
            })
        return tracked
    }

    /** The semantics nodes of every window (the dialog's bottom sheet has its own). */
    fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Windows of earlier tests' activities stay listed; only this activity's count.
        fun ours(view: View) = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        val dialogs = host.childFragmentManager.fragments.mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }
        return (listOf(activity.window.decorView) + dialogs + views.filterIsInstance<View>().filter(::ours)).distinct()
            .flatMap(::roots).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    fun nodeOrNull(match: (SemanticsNode) -> Boolean) = nodes().firstOrNull(match)

    fun node(match: (SemanticsNode) -> Boolean): SemanticsNode {
        idleUntil { nodeOrNull(match) != null }
        return nodeOrNull(match)!!
    }

    fun tap(text: String) = node {
        SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } &&
            it.config.getOrNull(SemanticsProperties.Disabled) == null
    }.config[SemanticsActions.OnClick].action!!()

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
