package app.valbeza

import android.os.Looper
import app.account.EnvironmentRepository
import app.startup.AppStartupTracker
import com.appsflyer.AppsFlyerLib
import com.onesignal.OneSignal
import com.selnodex.Selnodex
import com.selnodex.utils.SelnodexResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the manifest's App starts Koin with its modules, the SDKs with its settings, then its startup work;
 * the install attribution reports to the analytics sink. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // Koin is global to the test's JVM: the next App.onCreate starts it again.
    @After
    fun stopKoinAfter() = stopKoin()

    @Test
    fun appStartsKoinAndTheSdksThenLogsThePushSdkInAsTheUser() {
        val app = RuntimeEnvironment.getApplication() as App
        val koin = GlobalContext.get()
        // Koin's phase and the SDKs' were begun and ended.
        assertTrue(koin.get<AppStartupTracker>().phaseStarts.isEmpty())
        assertEquals(app.getString(R.string.one_signal_app_id), OneSignal.appId)
        var activated = false
        Selnodex.getProfile { activated = it is SelnodexResult.Success }
        assertTrue(activated)

        val uuid = runBlocking { koin.get<EnvironmentRepository>().fetchUser(1).uuid }
        assertFalse(uuid.isEmpty())
        val deadline = System.currentTimeMillis() + 15_000
        while (OneSignal.externalId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(uuid, OneSignal.externalId)
        shadowOf(Looper.getMainLooper()).idle()
        // onCreate ran to its end: its last request, the analytics app instance id, was made and kept.
        assertTrue(app.getSharedPreferences("com.google.firebase.analytics", 0).contains("app_instance_id"))
        // The install attribution reached the analytics sink's listener, which linked its id to the paywall SDK.
        assertEquals(AppsFlyerLib.getInstance().getAppsFlyerUID(app), Selnodex.integrationIdentifiers["appsflyer_id"])
    }
}
