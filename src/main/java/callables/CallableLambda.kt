package callables

import java.util.concurrent.Callable
import remoteconfig.ConfigSettings
import remoteconfig.RemoteConfig

/** Work handed to an executor, chosen by [kind]: 1 gives [owner] (a remote config) the settings in [arg]. */
class CallableLambda(private val kind: Int, private val owner: Any?, private val arg: Any?) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        else -> (owner as RemoteConfig).setConfigSettings(arg as ConfigSettings).let { null }
    }
}
