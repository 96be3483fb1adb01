// Stands in for a dependency-injection binder (bind a type, then to its implementation) under the made-up name app.binding.Binder.
package app.binding

interface Binder {
    fun bind(type: Class<*>): Target

    interface Target {
        fun to(implementation: Class<*>)
    }
}
