package app.capture

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ai.profile.AiProfileViewModel
import app.ai.profile.PhotoSelectionFragment
import app.feed.FeedDestination
import app.navigation2.AppNavigator
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.ReplacementServer

/**
 * The AI profile's camera (app.capture.ComposeViewFragment), opened from the photo selection as its camera button does
 * once the permission is granted: the photo screen shows its back, capture and switch buttons over the preview; a
 * capture writes a JPEG (the camera stand-in's frame) and hands its URI back to the photo selection, whose view model
 * checks it as a picked photo.
 */
@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    @Test
    fun aCaptureGoesBackToThePhotoSelection() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.navController
        activity.settleStart()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController.navigate(FeedDestination.AiProfilePhotoSelection.route)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is PhotoSelectionFragment }
        val selection = host.childFragmentManager.primaryNavigationFragment as PhotoSelectionFragment
        (selection.getNavigator() as AppNavigator).openAiProfileCamera()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ComposeViewFragment }
        val camera: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        val view = camera.requireView().findViewById<ComposeView>(R.id.compose_view)
        var buttons = emptyList<SemanticsNode>()
        idleUntil {
            buttons = (view.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()
                .filter { SemanticsActions.OnClick in it.config }
            buttons.size == 3
        }
        // Back at the top, then the capture button (the larger) and the switch in the bottom row.
        assertEquals(3, buttons.size)
        val capture = buttons.sortedBy { it.boundsInRoot.top }.drop(1).maxBy { it.size.width }
        capture.config[SemanticsActions.OnClick].action!!()

        idleUntil { host.childFragmentManager.primaryNavigationFragment is PhotoSelectionFragment }
        assertEquals(FeedDestination.AiProfilePhotoSelection.route, navController.currentDestination?.route)
        // The photo selection's view model, the activity's (ViewModelDelegate).
        val viewModel: AiProfileViewModel by activity.viewModel()
        idleUntil { viewModel.photoItems.value.isNotEmpty() }
        val photo = viewModel.photoItems.value.single().imageUrl
        val file = File(Uri.parse(photo).path!!)
        assertTrue(file.exists())
        // A JPEG: its start-of-image marker.
        assertEquals(listOf(0xFF, 0xD8), file.readBytes().take(2).map { it.toInt() and 0xFF })
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
