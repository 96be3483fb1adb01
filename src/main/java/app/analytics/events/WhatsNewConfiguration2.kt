/*
 * Immutable settings record for a what's-new screen with title, description, content URL, preview
 * image, deeplink and spoiler.
 */
package app.analytics.events

import app.domain.entities.MagicBlurHashImageData

data class WhatsNewConfiguration2(
    val showOnFirstLaunch: Boolean,
    val version: String,
    val title: String,
    val description: String,
    val buttonTitle: String?,
    val contentUrl: String,
    val blurhashPreviewImage: MagicBlurHashImageData,
    val deeplink: String,
    val spoiler: String
) {
    /**
     * Printed as WhatsNewConfiguration, listing all nine fields, including a null buttonTitle.
     */
    override fun toString(): String {
        return "WhatsNewConfiguration(showOnFirstLaunch=$showOnFirstLaunch, version=$version, title=$title, description=$description, buttonTitle=$buttonTitle, contentUrl=$contentUrl, blurhashPreviewImage=$blurhashPreviewImage, deeplink=$deeplink, spoiler=$spoiler)"
    }
}
