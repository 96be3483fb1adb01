// Stand-in: Kotlin's lazy(mode, initializer) and lazy(initializer), LazyThreadSafetyMode and Lazy under made-up names.
package lazyinit

typealias LazyMode = LazyThreadSafetyMode
typealias LazyValue = Lazy<Any?>

object LazyFactory {
    fun lazyWithMode(mode: LazyMode, initializer: () -> Any?): LazyValue = lazy(mode, initializer)

    fun lazyOf(initializer: () -> Any?): LazyValue = lazy(initializer)
}
