package app.interop

import java.io.Serializable
import kotlinx.coroutines.flow.Flow

/** The user's friends: their profiles, and invites sent to them. */
interface FriendsRepository {
    suspend fun fetchFriendsProfiles(): Serializable
    suspend fun sendInvite(name: String)

    /** The invites sent (their names), each once: the start opens the friends screen on each. */
    val pendingInvites: Flow<String>
}
