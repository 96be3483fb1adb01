/*
 * Holds one base URL for suggestion shots, read from JSON by Gson.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class Remixes (
            @SerializedName("suggestion_shots_base_url")
            val suggestionShotsBaseUrl: String
        )
