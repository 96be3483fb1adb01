package app.preferences

import androidx.compose.runtime.saveable.b_2
import app.di.modules.DataStoreFlowMapper
import app.glam.proto.DebugPreferencesProto
import java.io.IOException
import x6.g_2

class AppPreferencesRepository(
  private val dataStore: g_2<DebugPreferencesProto>,
) {

  val mappedData: DataStoreFlowMapper =
    DataStoreFlowMapper(dataStore.data, 27)

  val mappedDataCopy: DataStoreFlowMapper =
    DataStoreFlowMapper(dataStore.data, 28)

  /**
   * Routed through updatePrefs, so it shares the same IOException handling.
   */
  suspend fun update(function: (DebugPreferencesProto) -> DebugPreferencesProto) = updatePrefs(b_2(function, 6))

  /**
   * An IOException from the write is caught, so callers cannot tell whether the update was stored.
   */
  suspend fun updatePrefs(block: (DebugPreferencesProto) -> DebugPreferencesProto) {
    return try {
      dataStore.a(block)
      Unit
    } catch (e: IOException) {
      Unit
    }
  }
}
