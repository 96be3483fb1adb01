/*
 * Holds a final screen's config as Gson reads it: paywall design and trigger, optional platform,
 * and custom triggers each paired with a gender filter.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

data class FinalScreen(
	@field:SerializedName("custom_triggers") val customTriggers: List<CustomTrigger>,
	@field:SerializedName("paywall_design") val paywallDesign: String,
	@field:SerializedName("paywall_trigger") val paywallTrigger: String,
	@field:SerializedName("platform") val platform: String?,
) {
	data class CustomTrigger(
		@field:SerializedName("filter") val filter: Filter,
		@field:SerializedName("trigger") val trigger: String,
	) {
		data class Filter(
			@field:SerializedName("gender") val gender: List<String>,
		)
	}
}
