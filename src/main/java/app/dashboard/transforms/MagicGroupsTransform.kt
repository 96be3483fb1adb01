package app.dashboard.transforms

import app.domain.entities.DashboardScreenSchema

/** What builds a dashboard screen's state from its scheme; enabled: whether it may show the AI-profile items. */
fun interface ScreenStateFactory {
    fun createScreenState(schema: DashboardScreenSchema, enabled: Boolean): Any?
}

/**
 * combine's transform of the magic dashboard's screens ([kind] 2): each of the dashboard's schemes as its owner
 * builds the screen's state, with whether any AI profile is enabled.
 */
class MagicGroupsTransform(private val owner: ScreenStateFactory, completion: Any?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(schemes: Any?, enabled: Any?): Any? =
        (schemes as List<*>).map { owner.createScreenState(it as DashboardScreenSchema, enabled == true) }
}
