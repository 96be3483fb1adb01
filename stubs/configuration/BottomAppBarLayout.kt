// Stand-in for the help-desk SDK's global configuration under the made-up name the recovered code uses: the
// platform id and domain it is installed for, its four stores, its folders and its start configuration.
package configuration

import app.imageload.InitConfig
import com.google.firebase.messaging.z_2
import java.io.File

object BottomAppBarLayout {
    class Configuration(
        val platformId: String,
        val domain: String,
        val installCredsStore: z_2,
        val sdkStore: z_2,
        val chatResourceCache: z_2,
        val helpCenterResourceCache: z_2,
        val cacheDir: File,
        val filesDir: File,
        val initConfig: InitConfig,
    )

    @Volatile @JvmStatic var current: Configuration? = null
        private set

    @JvmStatic fun configure(
        platformId: String, domain: String, installCredsStore: z_2, sdkStore: z_2, chatResourceCache: z_2,
        helpCenterResourceCache: z_2, cacheDir: File, filesDir: File, initConfig: InitConfig,
    ) {
        current = Configuration(platformId, domain, installCredsStore, sdkStore, chatResourceCache, helpCenterResourceCache, cacheDir, filesDir, initConfig)
    }
}
