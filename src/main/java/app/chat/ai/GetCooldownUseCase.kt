/*
 * Subtracts 1000 from the maximum video duration, and returns 15_000 on any failure, including a
 * failed cast to MagicVideoLimits.
 */
package app.chat.ai

import app.account.MagicVideoLimits
import app.interop.LimitsRepository

class GetCooldownUseCase(
    private val limitsRepository: LimitsRepository
) {
    suspend fun getResendDelay(): Long {
        return runCatching {
            (limitsRepository as MagicVideoLimits).getMaxVideoDuration() - 1000
        }.getOrDefault(15_000L)
    }
}
