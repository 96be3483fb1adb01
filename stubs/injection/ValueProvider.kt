// Stand-in: an injection provider (javax.inject.Provider's get), under the made-up name injection.ValueProvider.
package injection

interface ValueProvider {
    fun get(): Any
}
