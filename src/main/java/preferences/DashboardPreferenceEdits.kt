package preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy
import kotlin.coroutines.Continuation

/** The "new" tag opened: its badge of new filters is cleared (newFiltersCount back to 0). */
class ClearNewBannerEdit(private val kind: Int, completion: Continuation<*>?) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy { newFiltersCount = 0 }
}

/** The daily shots opened: their filters' count is cleared (dailyShootsFiltersCount back to 0). */
class ClearDailyShotsFiltersEdit(private val kind: Int, completion: Continuation<*>?) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy { dailyShootsFiltersCount = 0 }
}
