package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Holds only one key, the base URL for suggestion shots.
 */
class Remixes (
            @SerializedKey("suggestion_shots_base_url")
            val suggestionShotsBaseUrl: String
        )
