// Stands in for an injection provider (javax.inject.Provider's get) under the made-up name providers.ValueProvider.
package providers

fun interface ValueProvider {
    fun provide(): Any?
}
