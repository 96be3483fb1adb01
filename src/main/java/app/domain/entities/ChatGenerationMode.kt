/*
 * Describes a generation mode with a price, default model, optional input type and constraints,
 * and the models it offers, exposing its description, isPro and title as ProductInfo.
 */
package app.domain.entities

import app.analytics.events.MediaType
import app.analytics.events.ProductInfo

data class ChatGenerationMode(
    val basePrice: Int,
    val defaultModel: String,
    override val description: String,
    val id: String,
    val inputType: MediaType?,
    val models: List<ChatGenerationModel>,
    override val isPro: Boolean,
    override val title: String,
    val inputConstraints: VideoInputConstraints? = null,
    val completionPrice: Int? = null,
) : ProductInfo {
    companion object {
        const val ADS_STUDIO_MODE_ID = "ads_studio"
    }
}
