// Stand-in: FirebaseApp's component registry (FirebaseApp.getInstance().get(Class)) under the made-up name that the
// decompiled code uses; it holds the one component that the app asks for, Remote Config's.
package appregistry

import remoteconfig.RemoteConfigSource

class AppRegistry private constructor() {
    private val components: Map<Class<*>, Any> = mapOf(RemoteConfigSource::class.java to RemoteConfigSource())

    fun <T> get(type: Class<T>): T = type.cast(components[type] ?: throw IllegalArgumentException("No component $type"))

    companion object {
        private val instance = AppRegistry()

        @JvmStatic
        fun getInstance(): AppRegistry = instance
    }
}
