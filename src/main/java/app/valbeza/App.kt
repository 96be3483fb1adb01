package app.valbeza

import android.app.Application
import android.os.Handler
import android.os.SystemClock
import app.di.ModuleDefinitions
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import com.selnodex.utils.SelnodexLogLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.appsflyer.AppsFlyerLib
import app.account.AppsFlyerListener
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.repositories.AnalyticsRepository
import org.koin.core.component.get
import com.onesignal.debug.LogLevel
import app.chat.components.initAppBuild
import app.chat.components.isDebug
import core.ApplicationHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import app.startup.AppStartupTracker
import app.account.AppStartupConfig
import app.account.EnvironmentRepository
import app.ui.compose.MainThreadTask
import kotlinx.coroutines.withContext
import helpshift.HelpshiftInitializer

open class App : Application(), KoinComponent, ApplicationHost {


    companion object {
        // Global handler for posting tasks to the main thread.
        lateinit var mainHandler: Handler
    }

    private val appScope = CoroutineScope(CoroutineScope(Dispatchers.IO).coroutineContext + SupervisorJob())
    private val appConfig: AppStartupConfig by inject()
    private val networkModule: NetworkModule by inject()
    private val storageModule: StorageModule by inject()
    private val analyticsTracker: AppStartupTracker by inject()
    val environmentRepository: EnvironmentRepository by inject()
    val appInitializer: HelpshiftInitializer by inject()

    // The body of BackgroundTaskCoroutine's type 0 (that merged class stays on the build list): the user is fetched
    // on the caller's dispatcher; only the follow-up task moves to Main.
    private suspend fun runStartupWork() {
        val environment = environmentRepository.fetchUser()
        withContext(Dispatchers.Main, MainThreadTask(environment.uuid, 11))
    }

    // SuspendBlock's kind 25 (that merged class stays on the build list): the help-desk SDK's start.
    private suspend fun runBackgroundStartupWork() {
        appInitializer.initialize(this)
    }


    final override fun onCreate() {
        super.onCreate()
        initAppBuild()
        val firstMeasuredTimeStampMs = SystemClock.elapsedRealtime()
        mainHandler = Handler(applicationContext.mainLooper)

        // Initialize Koin for dependency injection
        startKoin {
            androidContext(this@App)
            modules(
                PurchaseRepositoryModule,
                serviceLocatorModule,
                analyticsModule,
                PurchaseModule,
                authModule,
                ModuleDefinitions.module,
                generatedProfileModule,
            )
        }
        // Start tracking app startup performance.
        analyticsTracker.apply {
            markKoinReady(firstMeasuredTimeStampMs)
            endPhase("koin_ready")
            beginPhase("sdks_ready")
        }

        // Configure OneSignal logging and initialize the SDK.
        OneSignal.Debug.logLevel = if (isDebug()) LogLevel.VERBOSE else LogLevel.NONE
        OneSignal.initWithContext(this, getString(R.string.one_signal_app_id))

        // Activate the Selnodex SDK.
        Selnodex.activate(
            applicationContext,
            SelnodexConfig.Builder(applicationContext.getString(R.string.selnodex_public_key)).build()
        )
        // Start the install attribution SDK: its conversion data goes to the analytics sink's listener.
        AppsFlyerLib.getInstance().init(getString(R.string.apps_flyer_dev_key), AppsFlyerListener(get<AnalyticsRepository>() as AnalyticsRepositoryImpl), this).start(this)
        analyticsTracker.endPhase("sdks_ready")

        // Launch startup work in the app-wide scope.
        appScope.launch {
            runStartupWork()
        }

        appScope.launch (Dispatchers.IO) {
            runBackgroundStartupWork()
        }

        // Request the Firebase Analytics app instance id.
        FirebaseAnalytics.getInstance(applicationContext).appInstanceId
            .addOnCompleteListener { }

        // Set Selnodex log level based on the debug flag.
        Selnodex.setLogLevel(if (isDebug()) SelnodexLogLevel.VERBOSE else SelnodexLogLevel.NONE)
    }
}
