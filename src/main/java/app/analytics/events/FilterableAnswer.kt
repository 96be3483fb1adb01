package app.analytics.events

/**
 * Implementers expose their filters as a raw, untyped Map.
 */
interface FilterableAnswer {
    val filters: Map<*, *>
}
