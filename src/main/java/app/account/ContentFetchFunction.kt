/*
 * Loads a sorted list for owner, which must be an AiProfileRepository for kind 0 and a
 * RewardsRepository otherwise, or the cast throws. Kind 0 fetches the profiles for the current
 * user's uuid, and other kinds drop null rewards. Both map results to domain models and sort them
 * with the SortComparator for that kind.
 */
package app.account

import app.data.impl.api.models.toDomain

class ContentFetchFunction(
    private val owner: Any,
    private val kind: Int,
) : suspend () -> List<Any?> {

    // kind 0 loads the AI profiles of the current user, any other kind loads the daily rewards
    override suspend operator fun invoke(): List<Any?> =
        when (kind) {
            0 -> {
                val aiProfileRepository = owner as AiProfileRepository
                val userId = aiProfileRepository.environmentRepository.fetchUser().uuid
                val result = aiProfileRepository.api.getAiProfiles(userId)
                result.map { it.toDomain() }.sortedWith(SortComparator(0))
            }

            else -> {
                val rewardsRepository = owner as RewardsRepository
                val result = rewardsRepository.rewardsApi.getRewards()
                result.filterNotNull().map { it.toDomain() }.sortedWith(SortComparator(1))
            }
        }
}
