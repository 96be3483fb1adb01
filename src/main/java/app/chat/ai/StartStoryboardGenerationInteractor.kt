package app.chat.ai

/** Uploads the picked media and starts the storyboard with their addresses. */
typealias StartStoryboardGenerationInteractor = UploadUrisInteractor
