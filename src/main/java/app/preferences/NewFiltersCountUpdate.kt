/*
 * Produces app preferences whose new-filters count is the given value, leaving other fields as
 * they were.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class NewFiltersCountUpdate(private val newFiltersCount: Int): suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        // The label picks the constructor value, since the bare name inside copy means the
        // builder's field.
        newFiltersCount = this@NewFiltersCountUpdate.newFiltersCount
    }
}
