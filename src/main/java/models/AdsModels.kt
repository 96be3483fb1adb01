package models

/** The ads builder's names for the analytics events, config inputs and storyboard jobs that the app holds. */
typealias AdsBuilderOpenedEvent = app.analytics.events.AdsBuilderDidOpenEvent
typealias AdsTemplate = app.analytics.events.StoryBoardAdsBuilderInput
typealias Feature = app.analytics.events.AdsSource
typealias GenerationErrorEvent = app.analytics.events.AdsGenerationError
typealias StoryboardRejectedEvent = app.analytics.events.StoryboardGenerationError
typealias StoryboardResult = domain.StoryboardGenerationJob
typealias StoryboardPending = domain.StoryboardGenerationJob.InProgress
typealias StoryboardReady = domain.StoryboardGenerationJob.Ready
typealias StoryboardRejected = domain.StoryboardGenerationJob.JobError
typealias SubscriptionStatus = app.analytics.events.AccountStatus
typealias StoryboardPendingEvent = app.analytics.events.StoryboardMediaUploadingFinished
