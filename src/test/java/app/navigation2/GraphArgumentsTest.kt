package app.navigation2

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavType
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import app.feed.FeedDestination
import app.valbeza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The picker destination as the main graph declares it (its route and argument lambdas): a fragment
 * opened by route gets the arguments the route carries, typed, and the declared defaults for the rest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphArgumentsTest {
    @Test
    fun pickerRouteFillsItsArgumentsAndDefaults() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_GlamApp)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val navController = host.navController
        val pickerRoute = FeedDestination.Picker.route +
            "?data={data}&template_id={template_id}&from_feed={from_feed}"
        navController.graph = navController.createGraph(startDestination = FeedDestination.Main.route) {
            fragment<Fragment>(FeedDestination.Main.route)
            fragment<Fragment>(pickerRoute) {
                argument("template_id", NavArgumentsAction(24))
                argument("data", NavDefaultsAction(6))
                argument("from_feed", NavDefaultsAction(18))
            }
        }

        navController.navigate(FeedDestination.Picker.route + "?template_id=t7&from_feed=true")
        shadowOf(Looper.getMainLooper()).idle()
        val opened = navController.currentBackStackEntry!!
        assertEquals(FeedDestination.Picker, FeedDestination.fromRoute(opened.destination.route!!))
        assertEquals("t7", opened.arguments!!.getString("template_id"))
        assertTrue(opened.arguments!!.getBoolean("from_feed"))
        assertTrue(opened.destination.arguments["data"]!!.isNullable)
        assertEquals(NavType.StringType, opened.destination.arguments["data"]!!.type)
        assertNull(opened.arguments!!.getString("data"))
        assertTrue(host.childFragmentManager.primaryNavigationFragment!!.isAdded)

        navController.navigate(FeedDestination.Picker.route)
        val bare = navController.currentBackStackEntry!!.arguments!!
        assertFalse(bare.getBoolean("from_feed", true))
        shadowOf(Looper.getMainLooper()).idle()
        // The graph, Main, and the two pickers.
        assertEquals(4, navController.currentBackStack.value.size)
    }
}
