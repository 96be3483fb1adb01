package app.profile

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
import app.account.UserIdentityProvider
import app.feed.FeedDestination
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.valbeza.main.settleStart
import com.google.gson.JsonParser
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ReplacementServer

/**
 * The profile tab and the screens it opens, from the start (MainActivity over App's Koin graph and the server): the tab
 * shows the user, the balance and the tabs, and its buttons lead to the settings, the edit-profile and the AI profiles
 * screens; the edit-profile screen cuts a name to its limit, shows the server's refusal of a taken name and saves the
 * user on the server; the AI profiles screen lists the user's profiles, deletes one on the server and goes back. Nothing reaches
 * the main thread uncaught meanwhile.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    private val server = ReplacementServer.start()
    private val uncaught = mutableListOf<Throwable>()
    private val mainThread = Thread.currentThread()
    private val handler = mainThread.uncaughtExceptionHandler
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = handler
        stopKoin()
        server.stop()
    }

    @Test
    fun theProfileShowsTheUserAndItsButtonsLeadOn() {
        openProfile()
        // The user shows once the install's account is signed up on the server.
        idleUntil { server.users.values.any { it["display_name"].asString in texts() } }
        val user = server.users.values.single()
        assertTrue(texts().containsAll(listOf(user["display_name"].asString, "Generations", "Saved", "See what you can create")))
        assertTrue(texts().any { it.matches(Regex("Balance: \\d+ coins")) })

        click("Saved")
        idleUntil { "Create" in texts() }
        assertTrue("See what you can create" !in texts())

        for ((label, route) in listOf("Edit profile" to FeedDestination.EditProfile, "AI profiles" to FeedDestination.ManageAiProfiles,
            "Settings" to FeedDestination.Settings)) {
            // The settings screen is another part's: what its opening throws is its own.
            if (label == "Settings") assertEquals(emptyList<Throwable>(), uncaught)
            click(label)
            idleUntil { activity.navController.currentDestination?.route == route.route }
            assertEquals(route.route, activity.navController.currentDestination?.route)
            activity.navController.popBackStack()
            idleUntil { screen() is ProfileScreen && label in texts() }
        }
    }

    @Test
    fun editingTheProfileCutsTheNameRefusesATakenOneAndSavesOnTheServer() {
        server.users["u-other"] = JsonParser.parseString("""{"id":"u-other","username":"other","display_name":"Taken"}""").asJsonObject
        openProfile()
        idleUntil { server.users.values.any { it["id"].asString != "u-other" && it["display_name"].asString in texts() } }
        val user = server.users.values.first { it["id"].asString != "u-other" }
        click("Edit profile")
        idleUntil { screen() is DashboardFragment && fields().size == 2 }

        setText(0, "n".repeat(30))
        idleUntil { fieldText(0) == "n".repeat(20) }
        assertEquals("n".repeat(20), fieldText(0))

        setText(0, "Taken")
        click("Save")
        idleUntil { ShadowToast.getTextOfLatestToast() == "This username is already taken" }
        assertEquals("This username is already taken", ShadowToast.getTextOfLatestToast())
        assertEquals(FeedDestination.EditProfile.route, activity.navController.currentDestination?.route)

        setText(0, "New name")
        setText(1, "new_insta")
        click("Save")
        idleUntil { activity.navController.currentDestination?.route == FeedDestination.Profile.route }
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        assertEquals("New name", user["display_name"].asString)
        assertEquals("new_insta", user["instagram"].asString)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun theAiProfilesListTheUsersProfilesAndDeleteOneOnTheServer() {
        openProfile()
        idleUntil { server.users.values.any { it["display_name"].asString in texts() } }
        val userId = runBlocking { GlobalContext.get().get<UserIdentityProvider>().fetchUser(5_000).uuid }
        for ((id, name) in listOf("p-1" to "Alice", "p-2" to "Bob")) server.profiles[id] = profile(id, name, userId)
        idleUntil { "AI profiles" in texts() }
        click("AI profiles")
        idleUntil { screen() is ManageAiProfiles && texts().containsAll(listOf("Alice", "Bob")) }
        assertTrue(texts().containsAll(listOf("AI profiles", "Alice", "Bob")))

        // The header's trailing button (the first control without a description or a text; the back button has a
        // description) switches to selection, where each row offers delete instead of share.
        plainButtons().first().config[SemanticsActions.OnClick].action!!()
        idleUntil { "Done" in texts() }
        assertTrue("Done" in texts())
        val deletes = plainButtons()
        assertEquals(2, deletes.size)
        deletes.first().config[SemanticsActions.OnClick].action!!()
        idleUntil { server.profiles.size == 1 && texts().count { it == "Alice" || it == "Bob" } == 1 }
        val kept = server.profiles.values.single()["person_info"].asJsonObject["name"].asString
        assertEquals(listOf(kept), texts().filter { it == "Alice" || it == "Bob" })

        // The back button (the one control with a description) leaves for the profile tab.
        merged().first { SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription in it.config }
            .config[SemanticsActions.OnClick].action!!()
        idleUntil { screen() is ProfileScreen }
        assertTrue(screen() is ProfileScreen)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    private fun profile(id: String, name: String, userId: String) = JsonParser.parseString(
        """{"avatar_url":"","created_at":"2026-01-01T00:00:00Z","eta":"2026-01-01T00:00:00Z","event_id":"e-$id","flux_lora_url":"",
        "flux_unique_tag":"$id","media_urls":[],"person_id":"$id","person_info":{"name":"$name","person_id":"$id"},
        "status":"ready","user_id":"$userId"}"""
    ).asJsonObject

    private fun openProfile() {
        mainThread.setUncaughtExceptionHandler { _, error -> uncaught += error }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.settleStart()
        activity.findViewById<View>(R.id.menu_profile).performClick()
        idleUntil { screen() is ProfileScreen && "Generations" in texts() }
    }

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment

    private fun screen() = host().childFragmentManager.primaryNavigationFragment

    private fun roots(view: View? = screen()?.view): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun merged() = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** The clickable nodes with neither a description nor a text, in the order they are composed. */
    private fun plainButtons() = roots().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.filter {
        SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
    }

    private fun texts(): List<String> = roots().flatMap { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun click(label: String) {
        merged().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun fields() = merged().filter { SemanticsActions.SetText in it.config }

    private fun setText(index: Int, text: String) {
        fields()[index].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    private fun fieldText(index: Int) = fields()[index].config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
    }
}
