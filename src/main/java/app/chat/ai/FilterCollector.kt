/*
 * Reduces each upstream value to one item for a single key, choosing the lookup by an integer
 * mode. Each mode expects its own upstream type, and a value of the wrong type fails with
 * ClassCastException.
 */
package app.chat.ai

import androidx.datastore.preferences.core.Preferences
import app.data.impl.api.models.Rate
import app.data.impl.api.models.toDomain
import app.domain.entities.ValbeTor
import app.domain.entities.DashboardScreenSchema
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to the mode and forwards the result downstream
class FilterCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String?,
    private val mode: Int
 ) : FlowCollector<Any> {
     override suspend fun emit(value: Any) {
         when (mode) {
             0 -> {
                 // Forwards the key itself when any remix belongs to it
                 downstream.emit(if ((value as List<ValbeTor>).any { it.magic.personId == key }) key else null)
             }
             1 -> {
                 downstream.emit((value as List<DashboardScreenSchema>).find { it.segment.id == key })
             }
             2 -> {
                 // Emits the stored viewed flag for the key, or null when it was never written.
                 downstream.emit((value as Preferences)[PreferenceKeys.viewedKey(key)])
             }
             3 -> {
                 val preferences = value as Preferences
                 // Unlike mode 2, a null key emits null and a missing flag emits false.
                 downstream.emit(key?.let { preferences[PreferenceKeys.viewedKey(it)] ?: false })
             }
             4 -> {
                 val map = value as Map<String, Rate>
                 // Null when the key is null, the key is not in the map, or its rate has no
                 // modifier.
                 val authorRate = key?.let { map[it] }
                 val rateModifier = authorRate?.ratesModifier
                 downstream.emit(rateModifier?.toDomain())
             }
             else -> {
                 // Same lookup as mode 1: the first schema whose segment id equals the key, else
                 // null.
                 val schemas = value as List<DashboardScreenSchema>
                 val find = schemas.find { it.segment.id == key }
                 downstream.emit(find)
             }
         }

    }
}
