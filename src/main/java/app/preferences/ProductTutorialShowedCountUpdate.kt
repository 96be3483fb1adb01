/*
 * Yields a copy of the app preferences whose product tutorial shown count is the given number.
 */
package app.preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class ProductTutorialShowedCountUpdate(private val productTutorialShowedCount: Int): suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        // The labeled reference reads the class property, because inside copy the unlabeled name
        // is the builder's own field.
        productTutorialShowedCount = this@ProductTutorialShowedCountUpdate.productTutorialShowedCount
    }
}
