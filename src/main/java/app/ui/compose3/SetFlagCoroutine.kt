/*
 * Forces a refresh of the AI profile repository; each variant makes the same call.
 */
package app.ui.compose3

class SetFlagCoroutine(private val owner: AiProfileViewModel, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> owner.aiProfileRepository.refresh(force = true)
            else -> owner.aiProfileRepository.refresh(force = true)
        }
    }
}
