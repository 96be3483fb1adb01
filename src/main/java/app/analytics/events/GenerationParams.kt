package app.analytics.events

/** The parameters a magic generation is started with, as the generation screen hands them to MagicGenerationCoroutine. */
class GenerationParams
