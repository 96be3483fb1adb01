/*
 * Maps an API string to the CommunityType whose apiValue matches it exactly, falling back to NONE.
 */
package app.analytics.events

import app.domain.entities.CommunityType

fun String.toCommunityType(): CommunityType =
    CommunityType.entries.firstOrNull { it.apiValue == this } ?: CommunityType.NONE
