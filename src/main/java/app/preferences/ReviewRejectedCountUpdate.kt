/*
 * Replaces the review rejected count in the app preferences with the given value.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class ReviewRejectedCountUpdate(private val reviewRejectedCount: Int) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        // The labeled right side reads the constructor property, so the builder field is not
        // assigned to itself.
        this.reviewRejectedCount = this@ReviewRejectedCountUpdate.reviewRejectedCount
    }
}
