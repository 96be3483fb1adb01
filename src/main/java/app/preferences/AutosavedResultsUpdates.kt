package app.preferences

import app.glam.proto.AppPreferencesProto

/** Adds [eventId] to the results already autosaved. */
class AddAutosavedResults(private val eventId: String) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto =
        (prefs.toBuilder() as AppPreferencesProto.Builder).addAllAutosavedResults(listOf(eventId)).build()
}

/** Stores [amount] as the number of video results autosaved. */
class AutosavedVideoResultAmountUpdate(private val amount: Int) : suspend (AppPreferencesProto) -> AppPreferencesProto {
    override suspend fun invoke(prefs: AppPreferencesProto): AppPreferencesProto =
        (prefs.toBuilder() as AppPreferencesProto.Builder).setAutosavedVideoResultAmount(amount).build()
}
