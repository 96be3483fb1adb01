package app.domain.entities

import app.analytics.events.ContentMarker

/**
 * Plain class, not data: instances compare by identity, not by fields.
 */
class AIProfileContent(val personId: String, val avatarUrl: String, val profileName: String?) : ContentMarker {
}
