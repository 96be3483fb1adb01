package app.sdk

import app.components.Component
import app.components.LegacyComponent
import app.factory.ComponentFactoryBase
import app.platform.PlatformComponent

/**
 * Chooses the component implementation from the Android SDK level, which is read through reflection.
 */
open class SdkComponentFactory : ComponentFactoryBase(0) {

    /**
     * The argument is discarded.
     */
    constructor(unused: Int) : this()

    fun createComponent(): Component {
        val sdkInt = SdkVersion.sdkInt
        // An unreadable SDK level (null) takes the PlatformComponent branch, the same as level 34
        // and above. Only a known level below 34 selects LegacyComponent.
        return if (sdkInt != null && sdkInt < 34) {
            LegacyComponent()
        } else {
            PlatformComponent(0)
        }
    }

    class SdkVersion {

        companion object {
            val instance = SdkVersion()

            /** SDK_INT of the running system, or null when it cannot be read or is not positive. */
            val sdkInt: Int? = try {
                val versionClass = Class.forName("android.os.Build\$VERSION")
                val field = versionClass.getField("SDK_INT")

                val value = field.get(null)

                // A field value that is not an Int gives null, the same as a failed lookup.
                if (value is Int) value else null

            } catch (ignored: Throwable) {
                null
            }.takeIf { it != null && it > 0 }
        }
    }
}
