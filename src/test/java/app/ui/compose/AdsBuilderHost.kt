package app.ui.compose

import android.os.Looper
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
import java.time.Duration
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
