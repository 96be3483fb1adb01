package app.analytics.events

/** An AI profile (a person) as SwitchingFunction1's kinds 14 and 23 pick it by id. */
typealias Person = AIProfile

/** The storyboard builder's input-selection event as SwitchingFunction1's kind 1 sends it. */
typealias StoryBoardAdsBuilderEvent = AdsBuilderInputSelectionStarted

/** Where a generation starts from (SwitchingFunction1's kind 23 opens the chat from the remix screen's create flow), with the flow it is reported under. */
enum class GenerationSource(val userFlow: UserFlow) { CREATE_VALBETOR(UserFlow.MAIN) }
