/*
 * Runs one background action for a SearchPresenter as a suspend function, chosen by caseIndex: a
 * sync, a state-store update or reload, or an upload step that first logs an analytics event and
 * then uploads the filled-in fields.
 */
package app.ui.compose

import app.analytics.events.StoryboardMediaUploadingStarted

/** Background actions of [SearchPresenter]; [caseIndex] selects which one runs. */
class AnalyticsSuspendLambda(
    val owner: SearchPresenter,
    val caseIndex: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                owner.syncHelper.sync()
                return Unit
            }
            1 -> {
                owner.stateStore.update(true)
                return Unit
            }
            2 -> {
                owner.stateStore.reload()
                return Unit
            }
            3 -> {
                val titleFlow = owner.titleFlow
                val promptFlow = owner.promptFlow
                val entries = owner.fieldsState.value
                val pairs = ArrayList<Pair<String, String>>()
                // Entries whose value is null are dropped, so only filled fields reach the map.
                for ((input, value) in entries) {
                    val pair = if (value != null) {
                        Pair(input.id, value)
                    } else {
                        null
                    }
                    if (pair != null) {
                        pairs.add(pair)
                    }
                }
                // If two inputs share an id, toMap keeps the value of the later entry.
                val inputs = pairs.toMap()
                val analytics = owner.analytics
                val prompt = promptFlow.value
                val title = titleFlow.value
                val storyboardCount = owner.storyboardCount.state.value
                val adsCount = owner.adsCount.state.value
                val userFlow = owner.userFlow
                // The event is tracked before the upload starts, so it is logged even if
                // uploadUris then fails.
                analytics.trackEvent(
                    StoryboardMediaUploadingStarted(title, prompt, inputs, storyboardCount, adsCount, userFlow)
                )
                val uploader = owner.uploader
                // The upload result becomes the return value here; every other branch returns
                // Unit.
                return uploader.uploadUris(inputs, promptFlow.value, titleFlow.value)
            }
            else -> {
                owner.syncHelper.sync()
                return Unit
            }
        }
    }
}
