package app.data.impl.config.models

import app.domain.entities.CustomEnvironmentItem as DomainCustomEnvironmentItem

/** Turns a custom environment of remote config into the one the preferences store. */
object CustomEnvironmentMapper {
    /** The environment's category order and the collection its dashboard shows magics from. */
    fun toDomain(item: CustomEnvironmentItem): DomainCustomEnvironmentItem = DomainCustomEnvironmentItem(
        categoriesOrderId = item.dashboard.categoriesOrderId,
        dashboardCollection = item.dashboard.paths.magic,
    )
}
