/*
 * Event "feature_selected" sends only the item's title as "name", while toString prints the whole
 * item.
 */
package app.analytics.events

import app.domain.entities.FeatureListItem

data class FeatureSelectedEvent(val featureListItem: FeatureListItem) : AnalyticsEvent("feature_selected", mapOf("name" to featureListItem.title)) {
    override fun toString(): String = "FeatureSelected(featureListItem=$featureListItem)"
}
