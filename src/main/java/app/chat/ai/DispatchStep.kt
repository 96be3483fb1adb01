package app.chat.ai

/** One step of CatalogFilterLambda's chain: it changes a value that it applies to. */
interface DispatchStep {
    fun isApplicable(input: Any): Boolean

    fun applyTo(input: Any): Any
}
