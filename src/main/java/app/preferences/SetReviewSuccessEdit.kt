package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

/**
 * Marks the review success flag as set.
 */
class SetReviewSuccessEdit {
    suspend operator fun invoke(preferences: AppPreferencesProto): AppPreferencesProto {
        // Returns a new message built from the input; the input is left unchanged.
        return preferences.copy {
            reviewSuccess = true
        }
    }
}
