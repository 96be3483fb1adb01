package app.valbeza.screens

import android.os.Looper
import java.time.Duration
import app.account.UserIdentityProvider
import app.analytics.events.AuthFlow
import auth.SignedIn
import kotlinx.coroutines.runBlocking
import login.GoogleSignInLoading
import login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import signin.GoogleIdResult

/**
 * A sign-in launched from the sign-in view model's callbacks (index 4, the Google answer) through App's Koin graph:
 * loading first, then the account is signed in with the server for this install's user and the screen is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class CallbackReferenceAdapterTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun googleAnswerSignsTheAccountInWithTheServer() {
        val koin = GlobalContext.get()
        val viewModel = koin.get<LoginViewModel> { parametersOf(AuthFlow.SETTINGS) }

        CallbackReferenceAdapter(viewModel, 4).invoke(GoogleIdResult("ann@example.com", "token-1"))
        assertEquals(GoogleSignInLoading, viewModel.state.value)

        // The main looper's clock moves with the wait, so the user lookup's time limit on it can pass.
        val end = System.currentTimeMillis() + 20_000
        while (viewModel.state.value != SignedIn && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(SignedIn, viewModel.state.value)
        val user = runBlocking { koin.get<UserIdentityProvider>().fetchUser(5000L) }
        val signIn = server.reports.last()
        assertEquals("ann@example.com", signIn["email"].asString)
        assertEquals(user.uuid, signIn["user_id"].asString)
    }
}
