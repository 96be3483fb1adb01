package app.interop

import java.io.Serializable

/** The user's friends: their profiles, and invites sent to them. */
interface FriendsRepository {
    suspend fun fetchFriendsProfiles(): Serializable
    suspend fun sendInvite(name: String)
}
