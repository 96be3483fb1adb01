// Stand-in: Compose runtime's RetainedValuesStoreRegistry (runtime 1.10, not in the 1.9 that is served) as merged cases
// call its lambdas: b provides the child store of a key (made on first use) around the content, a releases a registry's
// stores when it leaves the composition.
package androidx.compose.runtime.retain

import androidx.compose.runtime.Composer

class RetainedValuesStoreRegistry {
    val stores = HashMap<Any?, RetainedValuesStore>()

    companion object {
        @JvmStatic fun a(registry: Any?): Any {
            (registry as RetainedValuesStoreRegistry).stores.clear()
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun b(registry: RetainedValuesStoreRegistry, key: Any?, content: Function2<*, *, *>, flags: Int, composer: Composer, changed: Int): Any {
            registry.stores.getOrPut(key) { RetainedValuesStore() }
            (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
            return Unit
        }
    }
}
