/*
 * Wraps a store of debug preferences. Both flows expose each stored proto converted to
 * DebugPreferencesData. Every write goes through updatePrefs, which hands a proto-to-proto
 * function to the store; update rewrites only the nested payment overrides.
 */
package app.preferences

import app.glam.proto.DebugPreferencesProto
import app.glam.proto.PaymentOverridesProto
import kotlinx.coroutines.flow.map
import java.io.IOException
import x6.a
import x6.g_2

class AppPreferencesRepository(
  private val dataStore: g_2<DebugPreferencesProto>,
) {

  val data =
    dataStore.data.map { it.toDebugPreferencesData() }

  val debugPreferencesData =
    dataStore.data.map { it.toDebugPreferencesData() }

  /**
   * Rebuilds the payment overrides from their current values through function, so a function that
   * sets only hasPurchases keeps every other override field.
   */
  suspend fun update(function: (PaymentOverridesProto.Builder) -> PaymentOverridesProto.Builder) =
    updatePrefs { it.toBuilder().setPaymentOverrides(function(it.paymentOverrides.toBuilder()).build()).build() }

  /** Writes what [transform] makes of the current debug preferences; the proto's other fields stay. */
  suspend fun updateData(transform: (DebugPreferencesData) -> DebugPreferencesData) =
    updatePrefs { transform(it.toDebugPreferencesData()).writeTo(it) }

  /**
   * Same as updateData and delegates straight to it.
   */
  suspend fun updateDebugPreferencesData(transform: (DebugPreferencesData) -> DebugPreferencesData) = updateData(transform)

  /**
   * An IOException from the store's a call is caught and the call returns normally, while other
   * exceptions propagate.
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
