// Stand-in: Compose runtime's retained values (runtime 1.10, not in the 1.9 that is served) as a merged case hands a
// value holder to the store that keeps it: `a` puts the holder's value in the store under its key.
package androidx.compose.runtime.retain

class RetainedValueHolder(val key: Any, val value: Any?)

class RetainedValuesStore {
    val values = HashMap<Any, Any?>()
}

object RetainKt {
    fun a(holder: RetainedValueHolder, store: RetainedValuesStore) {
        store.values[holder.key] = holder.value
    }
}
