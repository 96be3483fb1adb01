// Stands in for androidx.compose.runtime.Updater as the recovered code calls it: the members of the real value class
// (set, init with a key hash, reconcile) and their static forms (set-impl, init-impl, reconcile-impl, constructor-impl)
// that decompiled code names set_impl_2, init_impl_2, reconcile_impl, constructor_impl or by the real names. Each hands on to the real
// Updater. The build writes this name for the real one (stubs/aliases-compose.txt).
package composeupdater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as Real

@Suppress("UNCHECKED_CAST")
class Updater<T>(@JvmField val composer: Composer) {
    private val real get() = Real<Any?>(composer)

    fun <V> set(value: V, block: Function2<*, *, Unit>) = real.set(value, block as Any?.(V) -> Unit)
    fun set(value: Int, block: Function2<*, *, Unit>) = real.set(value, block as Any?.(Int) -> Unit)
    /** Sets the composite key hash: written when the node is new or the hash changed. */
    fun init(value: Int, block: Function2<*, *, Unit>) = set(value, block)
    fun init(block: Function1<*, Unit>) = real.init(block as Any?.() -> Unit)
    fun reconcile(block: Function1<*, Unit>) = real.reconcile(block as Any?.() -> Unit)
    fun <V> update(value: V, block: Function2<*, *, Unit>) = real.update(value, block as Any?.(V) -> Unit)

    companion object {
        @JvmStatic fun constructor_impl(composer: Composer): Composer = composer
        @JvmStatic fun <V> set_impl_2(composer: Composer, value: V, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmStatic fun <V> set_impl(composer: Composer, value: V, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmStatic fun init_impl_2(composer: Composer, value: Int, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmStatic fun init_impl(composer: Composer, value: Int, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmStatic fun reconcile_impl(composer: Composer, block: Function1<*, Unit>) = Updater<Any?>(composer).reconcile(block)
        @JvmName("constructorImpl") fun `constructor-impl`(composer: Composer): Composer = composer
        @JvmName("setImpl") fun <V> `set-impl`(composer: Composer, value: V, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmName("initImpl") fun `init-impl`(composer: Composer, value: Int, block: Function2<*, *, Unit>) = Updater<Any?>(composer).set(value, block)
        @JvmName("reconcileImpl") fun `reconcile-impl`(composer: Composer, block: Function1<*, Unit>) = Updater<Any?>(composer).reconcile(block)
    }
}
