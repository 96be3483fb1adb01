/*
 * Builds a suspending lambda that does one of two jobs, chosen by which constructor made it. The
 * view-model constructor sets state 0, and invoking it reads the current magic item to set three
 * flags. The animation constructor sets state 1, and invoking it animates the target to 1.0 or 0.8
 * with the given spec. The context field holds either the view model or the AnimationSpec, and
 * each path casts it back to that type.
 */
package app.ui.picker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.media.BlurHashState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadingStateUpdater private constructor(
    private val state: Int,
    private val context: Any?
) : suspend (CoroutineScope) -> Unit {

    private var active: Boolean = false
    private var target: Animatable<Float, AnimationVector1D>? = null

    constructor(
        magicItemViewModel: MagicItemViewModel
    ) : this(0, magicItemViewModel)

    constructor(
        target: Animatable<Float, AnimationVector1D>,
        active: Boolean,
        context: AnimationSpec<Float>
       ):this(1, context) {
        this.target = target
        this.active = active
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            0 -> updateLoading()
            else -> animate()
        }
    }

    suspend fun updateLoading() {

        val magicItemViewModel = context as MagicItemViewModel

        // first() suspends until the flow emits and then stops collecting, so each invoke reads a
        // single item.
        val magicItem = magicItemViewModel.magicItem.first()

        val shouldShowHint = magicItemViewModel.selfieTutorialInteractor.shouldShowHint(magicItem)

        val shouldShowLimitTutorial = magicItemViewModel.productTutorialInteractor.awaitLimitCheck(magicItem)

        magicItemViewModel.isReelGenerating.value = BlurHashState(
            shouldShowHint
        )
        magicItemViewModel.isDownloading.value =
            BlurHashState(shouldShowLimitTutorial)

        // Sharing is shown only when neither tutorial is due; for example, a hint of true and a
        // limit check of false give isSharing false.
        val isTutorialActive = shouldShowHint || shouldShowLimitTutorial

        magicItemViewModel.isSharing.value =
            BlurHashState(!isTutorialActive)



    }

    suspend fun animate() {
        // When active is true the target animates to 1.0; otherwise it animates to 0.8.
        val targetValue = if (active) 1.0f else 0.8f

        val animationSpec = context as AnimationSpec<Float>

        target!!.animateTo(
            targetValue,
            animationSpec
        )

    }
}
