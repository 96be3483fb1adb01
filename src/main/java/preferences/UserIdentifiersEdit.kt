package preferences

import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy
import model.UserIdentifiers
import kotlin.coroutines.Continuation

/**
 * The signed-in account's ids kept with the stored user profile (its record id and person id); a missing id is
 * stored empty, as the profile's other unset fields are.
 */
class SaveUserIdentifiersEdit(private val identifiers: UserIdentifiers, completion: Continuation<*>?) :
    suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {
        userProfileProto = proto.userProfileProto.toBuilder()
            .setRecordId(identifiers.primaryId.orEmpty())
            .setPersonId(identifiers.secondaryId.orEmpty())
            .build()
    }
}
