/*
 * Creates AppsFlyer invite links and calls the friends API, tagging both with the current user's
 * uuid from EnvironmentRepository. generateInviteLink turns the callback-based LinkGenerator into
 * a suspend call through LinkGenerationListener. sendInvite posts an invite and then publishes the
 * invitee's name on pendingInvites.
 */
package app.account

import app.data.impl.api.FriendsApi
import app.data.impl.api.models.InviteDataBody
import app.data.impl.api.models.toDomain
import app.interop.FriendsRepository
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class InviteRepository(
    private val environmentRepository: EnvironmentRepository,
    private val friendsApi: FriendsApi,
    private val linkGenerator: LinkGenerator,
    private val context: android.content.Context
): FriendsRepository {
    suspend fun generateInviteLink(
        senderName: String?,
        senderAvatar: String?,
        backgroundUrl: String
    ): String {
        AppsFlyerLib.getInstance().setAppInviteOneLink("YOUR_ONELINK_ID")
        // The uuid goes into both af_sub1 and deep_link_sub4, and sendInvite fetches it with the
        // same 5_000 argument.
        val uuid = environmentRepository.fetchUser(5_000).uuid
        return suspendCancellableCoroutine { continuation ->
            linkGenerator.setChannel("group_processing_invite_link")
            linkGenerator.setCampaign("group_processing_invite_link")
            linkGenerator.setDeeplinkPath("exampleapp://")
            linkGenerator.addParameter("af_sub1", uuid)
            linkGenerator.addParameter("deep_link_value", "invite_contact")
            // Sender name and avatar are added only when non-null, so deep_link_sub1 and
            // deep_link_sub2 can be missing from the link.
            senderName?.let { linkGenerator.addParameter("deep_link_sub1", it) }
            senderAvatar?.let { linkGenerator.addParameter("deep_link_sub2", it) }
            linkGenerator.addParameter("deep_link_sub3", backgroundUrl)
            linkGenerator.addParameter("deep_link_sub4", uuid)
            linkGenerator.addParameter("deep_link_sub5", "group_processing_invite_link")

            // The coroutine stays suspended until the listener holding the continuation resumes
            // it.
            linkGenerator.generateLink(context, LinkGenerationListener(continuation))
        }
    }

    override suspend fun fetchFriendsProfiles(): Serializable {
        return friendsApi.getFriendsProfiles().map { it.toDomain() } as Serializable
    }

    override suspend fun sendInvite(name: String) {
        val uuid = environmentRepository.fetchUser(5_000).uuid
        friendsApi.postInvite(InviteDataBody(name, uuid))
        // The name is emitted only after postInvite returns, so a request that throws emits
        // nothing.
        pendingInvites.emit(name)
    }

    /**
     * An emission with no collectors is dropped. The one extra slot lets emit return at once while
     * a slow collector still holds one earlier name.
     */
    override val pendingInvites = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
