package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Keys bind JSON names to backing fields, and only platform may be null, so it alone can be
 * absent.
 */
data class FinalScreen(
	@field:SerializedKey("custom_triggers") val customTriggers: List<CustomTrigger>,
	@field:SerializedKey("paywall_design") val paywallDesign: String,
	@field:SerializedKey("paywall_trigger") val paywallTrigger: String,
	@field:SerializedKey("platform") val platform: String?,
) {
	data class CustomTrigger(
		@field:SerializedKey("filter") val filter: Filter,
		@field:SerializedKey("trigger") val trigger: String,
	) {
		data class Filter(
			@field:SerializedKey("gender") val gender: List<String>,
		)
	}
}
