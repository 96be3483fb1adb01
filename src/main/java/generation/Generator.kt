package generation

import ai.GenerationRequest

/** Makes a generation from a request and hands back its result. */
interface Generator {
    suspend fun generate(request: GenerationRequest): Any?

    companion object {
        /** [generator]'s result for [request]; [attempt] counts the tries made before this one. */
        @JvmStatic
        suspend fun generate(generator: Generator, request: GenerationRequest, attempt: Int): Any? = generator.generate(request)
    }
}
