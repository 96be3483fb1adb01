// Stand-in: an injection source of one object, under the made-up name providers.ObjectSource.
package providers

fun interface ObjectSource {
    fun get(): Any?
}
