package app.dashboard2

import androidx.datastore.preferences.core.mutablePreferencesOf
import app.analytics.events.CategoriesLayout
import app.analytics.events.CategoriesSegment
import app.analytics.events.Local
import app.analytics.events.StatusEnum
import app.domain.entities.DashboardScreenSchema
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A dashboard tag's lookups: the screen schema of a tag, and whether the tag has been seen. */
class FilteredFlowTest {

    @Suppress("UNCHECKED_CAST")
    private fun collect(source: Flow<*>, tag: String, variant: Int): List<Any?> =
        runBlocking { (FilteredFlow(source, tag, variant) as Flow<Any?>).toList() }

    @Test
    fun aTagFindsItsSchemaAndItsSeenFlag() {
        fun schema(tag: String) = DashboardScreenSchema(tag, null, null, StatusEnum.CATEGORIES,
            CategoriesSegment(tag, tag, "", CategoriesLayout.entries.first()), Local(emptyList()), false, null)
        val schemas = listOf(schema("reels"), schema("daily_shots"))
        assertEquals(listOf(schemas[1], null), collect(flowOf(schemas, schemas.take(1)), "daily_shots", 0))

        val seen = mutablePreferencesOf(PreferenceKeys.viewedKey("daily_shots") to true)
        assertEquals(listOf(true, null), collect(flowOf(seen, mutablePreferencesOf()), "daily_shots", 1))
    }
}
