/*
 * Holds the preloading_videos_count value, exposed as preloadingVideoInFeed.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class FeedConfiguration(
    @SerializedName("preloading_videos_count")
    val preloadingVideoInFeed: Int
)
