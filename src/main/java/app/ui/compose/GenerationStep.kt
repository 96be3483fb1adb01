package app.ui.compose

import app.account.CoinsRepositoryImpl
import kotlin.coroutines.Continuation
import models.StoryboardResult

/**
 * A step of the ads builder's generation: kind 3 uploads the media picked for each input and starts the storyboard
 * at the picked ratio with the prompt; 4 (and others) reloads the coins that the start spent.
 */
class GenerationStep(private val owner: ListUtils, completion: Continuation<*>?, private val kind: Int) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        3 -> {
            val picked = owner.templateSelections.value.entries
                .filter { it.value != null }
                .associate { it.key.id to it.value.toString() }
            owner.startStoryboardGenerationInteractor.uploadUris(picked, owner.primaryOption.value.toString(), owner.prompt.value)
                as StoryboardResult
        }
        else -> (owner.coinsRepository as CoinsRepositoryImpl).refreshCoins(force = true)
    }
}
