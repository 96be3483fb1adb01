/*
 * Builds an EditUserBody from a UserProfile, leaving personId null.
 */
package app.data.impl.api.models

import app.analytics.events.UserProfile

fun UserProfile.toEditBody(): EditUserBody = EditUserBody(
    displayName = displayName,
    instagram = instagram,
    email = email
)
