package app.ui.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import app.analytics.events.UserFlow
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.StartedApp
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.math.roundToInt
import loading.state.StoryboardGenerationUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the main activity and opens the ads builder's preset screen (its nested graph's start) for [userFlow]. */
fun openAdsBuilder(userFlow: UserFlow): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil { activity.navController.currentDestination != null }
    (activity.navigator as AppNavigator).openPresetStoryboard(userFlow)
    idleUntil { shown(activity) is PresetStoryboardScreenFragment }
    return activity
}

/** The screen the activity's graph shows. */
fun shown(activity: MainActivity): Fragment? =
    (activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/** Opens [route] in the activity's graph and gives its screen. */
inline fun <reified T : Fragment> MainActivity.open(route: String): T {
    (navigator as AppNavigator).navigate(route)
    idleUntil { shown(this) is T }
    return shown(this) as T
}

fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/**
 * Shows the generation screen alone, on a plain activity, in a graph that nests it under the ads builder's route as the
 * app's graph does (the screen's model is the nested graph's), opened with [userFlow].
 */
fun showGenerationScreen(userFlow: UserFlow): ComposeScreenFragment {
    val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    host.navController.graph = host.navController.createGraph(startDestination = "start") {
        fragment<Fragment>("start")
        navigation(startDestination = FeedDestination.StoryboardGenerationScreen.route, route = FeedDestination.AdsBuilder.route + "/{user_flow}") {
            fragment<ComposeScreenFragment>(FeedDestination.StoryboardGenerationScreen.route)
        }
    }
    host.navController.navigate(FeedDestination.AdsBuilder.route + "/" + userFlow.value)
    host.childFragmentManager.executePendingTransactions()
    return host.childFragmentManager.primaryNavigationFragment as ComposeScreenFragment
}

/**
 * The ads builder from the start, as a user goes through it: the program started over the server's catalog, with what
 * reaches any thread uncaught collected in [anyThread] (the uploads report their progress on OkHttp's threads); taps
 * and typing on what the screen shows, the gallery answered with photos of one's own. [stop] after the test.
 */
class AdStudio {
    val app = StartedApp()
    val anyThread = mutableListOf<Throwable>()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    fun start() {
        Thread.setDefaultUncaughtExceptionHandler { _, error -> anyThread += error }
        app.server.load()
        app.start()
    }

    fun stop() {
        Thread.setDefaultUncaughtExceptionHandler(handler)
        app.stop()
    }

    /**
     * The feature list's Ad studio; a product and a scene photo and a description, and Generate uploads both and shows
     * the server's storyboard: its shots, with their pictures, on the generation screen; the second shot chosen and
     * Continue open the finalizing screen, where [prompt] is typed. Gives the chosen shot's id.
     */
    fun toTheFinalizingScreen(prompt: String): String {
        app.activity.findViewById<View>(R.id.menu_feature).performClick()
        tap("Ad studio")
        tap("Your Product")
        answerGallery("product.png", 40)
        tap("Scene Reference")
        answerGallery("scene.png", 200)
        type("A red mug on an oak desk")
        tap("Generate ·")

        val screen = { app.screen() as? ComposeScreenFragment }
        app.idleUntil { screen()?.viewModel?.generation?.value is StoryboardGenerationUiState.Processing || anyThread.isNotEmpty() }
        assertEquals(emptyList<Throwable>(), anyThread)
        val shots = (screen()!!.viewModel.generation.value as StoryboardGenerationUiState.Processing).shots
        val count = screen()!!.viewModel.adsBuilderConfig.value.storyboardCount
        app.assertShown("0/$count")
        assertEquals(2, app.server.received.count { it == "POST /upload" })
        // The shots show their pictures, fetched from the server's storyboard.
        val images = shots.map { "GET " + URI(it.imageUrl).path }
        app.idleUntil { nodes().isNotEmpty() && app.server.received.containsAll(images) }
        assertTrue(app.server.received.containsAll(images))
        // The card's shots are the screen's clickable cells without text after the header's back.
        val cells = nodes(app.screen()!!.requireView()).filter { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }
        assertTrue(shots.size > 1 && cells.size > shots.size)
        cells[cells.size - shots.size + 1].config[SemanticsActions.OnClick].action!!()
        app.assertShown("1/$count")
        tap("Continue")

        app.idleUntil { app.screen() is PaywallFragment }
        assertEquals(FeedDestination.FinalizingStoryboardGenerationScreen.route, app.route)
        app.assertShown("Generate")
        type(prompt)
        assertEquals(emptyList<Throwable>(), anyThread)
        return shots[1].id
    }

    private fun nodes(view: View? = app.activity.window.decorView): List<SemanticsNode> = when (view) {
        // Laid out first, as a device's draw pass lays it out (Robolectric draws nothing).
        is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** How many pictures the screen shows as the chat shows a message's media: tappable cells of 160 dp without text. */
    fun pictures(): Int {
        val side = (160 * app.activity.resources.displayMetrics.density).roundToInt()
        return nodes().count { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && it.size.width == side && it.size.height == side }
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    private fun node(which: (SemanticsNode) -> Boolean): SemanticsNode {
        app.idleUntil { nodes().any(which) }
        return nodes().first(which)
    }

    /** Taps the first button whose text starts with [label], on the screen or the bottom menu. */
    fun tap(label: String) {
        node { SemanticsActions.OnClick in it.config && it.texts().any { text -> text.startsWith(label) } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun type(text: String) =
        node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))

    /** The gallery's answer: a photo of one's own, [name] with a blue of [blue]. */
    private fun answerGallery(name: String, blue: Int) {
        val file = File(app.activity.cacheDir, name)
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 32) for (x in 0 until 32) image.setRGB(x, y, (x * 8 shl 16) or (y * 8 shl 8) or blue)
        ImageIO.write(image, "png", file)
        app.idleUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
