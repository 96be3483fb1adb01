// Stand-in: an injection module's provided instance, under the made-up name provision.InstanceProvider.
package provision

interface InstanceProvider {
    fun getProvidedInstance(): Any
}
