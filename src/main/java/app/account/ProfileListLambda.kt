package app.account

import app.analytics.events.AIProfile
import app.data.impl.api.models.toDomain
import kotlin.coroutines.Continuation

/** Kind 0: the signed-in user's AI profiles, loaded from the server and mapped to the domain. */
class ProfileListLambda(
    private val repository: AiProfileRepository,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> List<AIProfile> {
    override suspend fun invoke(): List<AIProfile> =
        repository.api.getAiProfiles(repository.environmentRepository.fetchUser().uuid).map { it.toDomain() }
}
