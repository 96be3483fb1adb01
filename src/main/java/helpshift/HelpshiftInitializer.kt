/*
 * Sets up the support SDK session once and then logs the current user in, with a flow that turns
 * true after both steps. initialize locks on ChipGroup's class and checks the shared SdkSession
 * flag. On the first run it configures BottomAppBarLayout with store handles and app directories,
 * creates the shared SdkSession, submits a BackgroundTask, queues an Installer, then sets the
 * flag. login fetches the user's identity and queues a login task when the session is ready, no
 * login is running and validation passes. login reads SdkSession.instance, so it must run after
 * initialize.
 */
package helpshift

import android.app.Application
import android.content.pm.ApplicationInfo
import app.account.UserIdentityProvider
import app.chat.components.ChinaRegionHelper
import app.chat.components.isDebug
import app.imageload.InitConfig
import app.install.ChipGroup
import app.install.Installer
import app.util4.AppUtils
import app.worker.BackgroundTask
import bootstrap.HelpshiftSetup
import com.google.android.gms.internal.play_billing.o1_2
import com.google.firebase.messaging.z_2
import configuration.BottomAppBarLayout
import kotlinx.coroutines.flow.MutableStateFlow
import logging.ActivityUtils
import sdk.SdkSession

class HelpshiftInitializer(
    val environmentRepository: UserIdentityProvider
) {

    /**
     * Set to true at the end of every initialize call, including calls that find the SDK already
     * set up, but only after login returns.
     */
    val isInitialized = MutableStateFlow(false)

    suspend fun initialize(application: Application) {
        val configParams = HashMap<String, Any>()
        // Logging follows isDebug(), not the manifest debuggable flag read further down.
        configParams["enableLogging"] = isDebug()
        // The shared lock stops concurrent calls from both passing the isInitialized check below.
        synchronized(ChipGroup::class.java) {
            if (SdkSession.isInitialized.get()) {
                ActivityUtils.logInfo("Helpshift", "Helpshift is already initialized !", null)
            } else {
                HelpshiftSetup.prepare()

                val params = ActivityUtils.toConfigMap(configParams)

                val isChina = params["isForChina"]
                // Only a Boolean true turns on the China region, so a missing key or the string
                // "true" leaves it off.
                if (isChina is Boolean && isChina) {
                    ChinaRegionHelper.enable()
                }

                // True only when the FLAG_DEBUGGABLE bit is set in flags; the result feeds both
                // InitConfig and Installer.
                val isDebug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

                BottomAppBarLayout.configure(
                    "YOUR_HELPSHIFT_PLATFORM_ID",
                    "support.example",
                    z_2(application, "__hs_install_creds_store"),
                    z_2(application, "__hs_lite_sdk_store"),
                    z_2(application, "__hs_chat_resource_cache"),
                    z_2(application, "__hs_helpcenter_resource_cache"),
                    application.cacheDir,
                    application.filesDir,
                    InitConfig(isDebug, 3)
                )
                // Create the shared session once
                synchronized(SdkSession::class.java) {
                    // Checked again under its own lock, so an instance created elsewhere is kept
                    // and not replaced.
                    if (SdkSession.instance == null) {
                        SdkSession.instance = SdkSession(application)
                    }
                }
                val session = SdkSession.instance
                session.taskRunner.runNow(BackgroundTask(session, application, params, 8, false))
                session.taskRunner.enqueue(
                    Installer(
                        session, "YOUR_HELPSHIFT_PLATFORM_ID", "support.example",
                        params, isDebug, application, configParams
                    )
                )
                // The flag goes from false to true only once, so later initialize calls take the
                // already-initialized branch.
                SdkSession.isInitialized.compareAndSet(false, true)
            }
        }
        // This is outside the lock, so every initialize call tries to log in, including repeat
        // calls.
        login()
        isInitialized.value = true
    }

    suspend fun login() {
        val env = environmentRepository.fetchWithTimeout()
        // The uuid from the fetched identity becomes the only "userId" entry.
        val userData = linkedMapOf("userId" to env.uuid)
        val session = SdkSession.instance
        if (!AppUtils.isEmptyMap(userData) && SdkSession.isReady()) {
            if (session.userSession.loginInProgress.get()) {
                ActivityUtils.logInfo("Helpshift", "login call already in progress", null)
            } else {
                // Copied into a new HashMap so cleanUserData edits the copy and not userData.
                val loginData = HashMap(userData)
                // loginData has no "userEmail" key, so validation gets null for the email.
                if (!AppUtils.validateUserIdentity(loginData["userId"], loginData["userEmail"])) {
                    ActivityUtils.logWarning("Helpshift", "userId/userEmail validation failed, skipping login.", null)
                } else {
                    AppUtils.cleanUserData(loginData)
                    ActivityUtils.logInfo("Helpshift", "Logging in the user: $loginData", null)
                    session.taskRunner.enqueue(o1_2(8, session, loginData))
                }
            }
        }
    }
}
