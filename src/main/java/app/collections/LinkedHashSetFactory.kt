/*
 * Each call returns a new, empty, insertion-ordered LinkedHashSet, and FACTORY is one shared
 * instance.
 */
package app.collections

class LinkedHashSetFactory : () -> Any? {
    override fun invoke(): Any? = LinkedHashSet<Any?>()

    companion object {
        val FACTORY = LinkedHashSetFactory()
    }
}
