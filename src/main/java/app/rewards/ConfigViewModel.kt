package app.rewards

import androidx.lifecycle.ViewModel

/** The view model of SuspendBlock's kind 10, for a screen that this version names there but doesn't hold: its configuration, fetched. */
abstract class ConfigViewModel : ViewModel() {
    abstract val configRepository: ConfigSource

    /** A configuration that is fetched on demand. */
    interface ConfigSource {
        suspend fun fetch()
    }
}
