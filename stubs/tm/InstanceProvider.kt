// Stand-in: an injection provider (one instance on each get) under the made-up name tm.InstanceProvider.
package tm

interface InstanceProvider {
    fun get(): Any
}
