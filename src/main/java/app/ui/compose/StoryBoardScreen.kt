package app.ui.compose

import app.analytics.events.AnalyticsEvent
import app.analytics.events.StoryBoardAdsBuilderInput

/**
 * The storyboard ads builder screen as SwitchingFunction1's kind 1 calls it (the host that MultiCallbackAdapter's
 * kind 0 names StoryBoardAdsBuilderHost): the input whose image is being picked, and its view model's event sink.
 * This version names it there but doesn't hold it.
 */
abstract class StoryBoardScreen {
    abstract var storyBoardInput: StoryBoardAdsBuilderInput?

    abstract fun viewModel(): StoryBoardViewModel
}

interface StoryBoardViewModel {
    val eventSink: StoryBoardEventSink
}

fun interface StoryBoardEventSink {
    fun send(event: AnalyticsEvent)
}
