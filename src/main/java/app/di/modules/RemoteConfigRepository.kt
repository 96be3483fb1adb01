/*
 * Holds the firebase RemoteConfig from AppRegistry and serves typed and JSON-map reads from it.
 * runInBackground wraps each read in DashboardEmitter id 0, which suspends until initializedState
 * is true, so reads issued before fetchConfig finishes wait for it.
 */
package app.di.modules

import android.content.Context
import android.util.Log

import appregistry.AppRegistry

import callables.CallableLambda

import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson

import coroutinetasks.awaitTask

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow

import media.Coroutines

import remoteconfig.ConfigSettings
import remoteconfig.ConfigSettingsBuilder
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigSource

import taskimpl.TaskExecutor

import unnamed.ListenerLambda

class RemoteConfigRepository(
    val context: Context, val gson: Gson) : ConfigSource {
    val remoteConfig: RemoteConfig
    val initializedState: MutableStateFlow<Boolean>

    init {
        // The fetch timeout and interval come from the builder after SettingsInitLambda fills it,
        // and the settings task runs on the config's executor without being awaited here.
        val config = AppRegistry.getInstance().get(RemoteConfigSource::class.java).get("firebase")
        val settingsInit = SettingsInitLambda(0)
        val builder = ConfigSettingsBuilder()
        settingsInit.invoke(builder)
        val configSettings = ConfigSettings(0)
        configSettings.fetchTimeout = builder.fetchTimeout
        configSettings.fetchInterval = builder.fetchInterval
        Tasks.call(config.executor, CallableLambda(1, config, configSettings))
        remoteConfig = config
        // This starts false and is set true only by fetchConfig. Every runInBackground call
        // suspends until then.
        initializedState = MutableStateFlow(false)
    }

    suspend fun runInBackground(function: Function0<*>): Result<Any?> {
        return Coroutines.resultOf(DashboardEmitter(this, function, 0))
    }

    override suspend fun fetchConfigValue(key: String, valueType: KClass<*>): Result<Any?> {
        return runInBackground(ConfigValueLambda(this, key, valueType, 0))
    }

    /**
     * Parses the key's JSON object into a string map through ConfigLambda case 0.
     */
    override suspend fun fetchJsonMap(key: String): Result<Any?> {
        return runInBackground(ConfigLambda(0, this, key))
    }

    suspend fun fetchConfig() {
        val start = System.currentTimeMillis()
        Log.d("FirebaseConfig", "FirebaseConfig checkInitialized")

        val task = remoteConfig.fetch()
        // The success listener receives the start time taken before the fetch, and failures go to
        // this repository's listener on TaskExecutor.DEFAULT.
        val successCallback = FetchSuccessCallback(start)
        val fetchTask = task.addOnSuccessListener(ListenerLambda(successCallback, 1))
        val failureListener = ListenerLambda(this, 2)
        fetchTask.addOnFailureListener(TaskExecutor.DEFAULT, failureListener)
        try {
            // An exception from the fetch still reaches the caller, but waiting reads are released
            // and then proceed against the current caches.
            fetchTask.awaitTask()
        } finally {
            // This is set once awaitTask finishes for the fetch task, whether it returns or throws.
            initializedState.value = true
        }
    }
}
