package app.data.impl.config.models

import serialization.SerializedKey

/**
 * The property name differs from its wire key, preloading_videos_count.
 */
class FeedConfiguration(
    @SerializedKey("preloading_videos_count")
    val preloadingVideoInFeed: Int
)
