/*
 * Converts an API style response to the domain CommunityStyle, picking localized text for the
 * given locale.
 */
package app.data.impl.api.models

import app.domain.entities.CommunityStyle
import hd.toMagicItem

fun CommunityStylesResponse.mapToDomain(locale: String): CommunityStyle {
    // Each text falls back to the "en" entry, and !! throws if both keys are missing.
    return CommunityStyle(
        communityItem = communityItem.toMagicItem(),
        id = id,
        title = title[locale] ?: title["en"]!!,
        description = description[locale] ?: description["en"]!!,
        placeholder = placeholder[locale] ?: placeholder["en"]!!
    )
}
