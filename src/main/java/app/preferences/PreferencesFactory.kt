package app.preferences

import android.content.Context
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.preferencesDataStoreFile
import coil.disk.DiskCache
import coil.memory.MemoryCache
import org.koin.core.scope.Scope

/**
 * What the Koin definitions make lazily from the scope's context, selected by [kind]: the files of the
 * preference stores (0 account, 1 app proto, 2 expired, 3 debug proto, 4 environment), then the image
 * loader's memory cache (5) and disk cache (6).
 */
class PreferencesFactory(private val scope: Scope, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = scope.get<Context>(Context::class)
        return when (kind) {
            0 -> context.preferencesDataStoreFile("account_app_preferences")
            1 -> context.dataStoreFile("app_preferences_proto.pb")
            2 -> context.preferencesDataStoreFile("expired_app_preferences")
            3 -> context.dataStoreFile("debug_preferences.pb")
            4 -> context.preferencesDataStoreFile("environment_app_preferences")
            5 -> MemoryCache.Builder(context).build()
            else -> DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
        }
    }
}
