// Stands in for androidx.compose.runtime.Updater as the recovered code calls it: the members of the real value class
// (set, init with a key hash, reconcile) and their static forms (set-impl, init-impl, reconcile-impl, constructor-impl)
// that decompiled Java names set_impl_2, init_impl_2, reconcile_impl, constructor_impl. Each hands on to the real
// Updater. The build writes this name for the real one (stubs/aliases-compose.txt).
package composeupdater

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater as Real

class Updater<T>(@JvmField val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = Real<T>(composer).set(value, block)
    fun set(value: Int, block: T.(Int) -> Unit) = Real<T>(composer).set(value, block)
    /** Sets the composite key hash: written when the node is new or the hash changed. */
    fun init(value: Int, block: T.(Int) -> Unit) = Real<T>(composer).set(value, block)
    fun init(block: T.() -> Unit) = Real<T>(composer).init(block)
    fun reconcile(block: T.() -> Unit) = Real<T>(composer).reconcile(block)
    fun <V> update(value: V, block: T.(V) -> Unit) = Real<T>(composer).update(value, block)

    companion object {
        @JvmStatic fun constructor_impl(composer: Composer): Composer = composer
        @JvmStatic fun <T, V> set_impl_2(composer: Composer, value: V, block: (T, V) -> Unit) = Real<T>(composer).set(value, block)
        @JvmStatic fun <T, V> set_impl(composer: Composer, value: V, block: (T, V) -> Unit) = Real<T>(composer).set(value, block)
        @JvmStatic fun <T> init_impl_2(composer: Composer, value: Int, block: (T, Int) -> Unit) = Real<T>(composer).set(value, block)
        @JvmStatic fun <T> init_impl(composer: Composer, value: Int, block: (T, Int) -> Unit) = Real<T>(composer).set(value, block)
        @JvmStatic fun <T> reconcile_impl(composer: Composer, block: (T) -> Unit) = Real<T>(composer).reconcile(block)
    }
}
