package ai

/** What a generation is asked for; each generator reads its own kind of request. */
interface GenerationRequest
