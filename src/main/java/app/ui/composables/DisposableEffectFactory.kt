package app.ui.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * DisposableEffect body for a [PlayerManager].
 * [kind] selects which dispose handler variant is returned.
 */
class DisposableEffectFactory(
    private val playerManager: PlayerManager,
    private val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    /**
     * Creates the dispose handler for this effect.
     *
     * @param scope DisposableEffectScope from Compose
     * @return DisposableEffectResult for cleanup
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each kind maps to a PlayerEffectResult variant with a different number: 0 gives 2, 1
        // gives 0, and any other kind gives 1.
        return when (kind) {
            0 -> PlayerEffectResult(playerManager, 2)
            1 -> PlayerEffectResult(playerManager, 0)
            else -> PlayerEffectResult(playerManager, 1)
        }
    }
}
