/*
 * Keeps one container's bindings: factories keyed by the string ChannelFactory.indexKey builds
 * from type, qualifier and scope, plus a set of registered modules. Equality and hashing rest on a
 * random UUID made per instance, so each registry equals only itself.
 */
package app.di.registry

import common.ChannelFactory
import instance.FactoryBinding
import instance.RegisteredFactory
import java.util.UUID

class FactoryRegistry {
    val instanceId = UUID.randomUUID().toString()

    val registeredSet: HashSet<RegisteredFactory> = hashSetOf()
    val factoryMap: HashMap<String, FactoryBinding<*>?> = HashMap()
    val disposedSet: HashSet<Any> = hashSetOf()
    val pendingList = ArrayList<Any>()

    fun registerFactory(instanceFactory: FactoryBinding<*>) {
        val definition = instanceFactory.definition
        val key = ChannelFactory.indexKey(definition.type, definition.qualifier, definition.scope)
        // A later factory with the same type, qualifier and scope replaces the earlier one under
        // this key.
        factoryMap[key] = instanceFactory
    }

    fun registerModule(instanceFactory: RegisteredFactory) {
        registeredSet.add(instanceFactory)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other?.javaClass != FactoryRegistry::class.java) {
            false
        } else {
            other as FactoryRegistry
            instanceId == other.instanceId
        }
    }

    override fun hashCode(): Int {
        return instanceId.hashCode()
    }

}
