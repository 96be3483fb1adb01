/*
 * Subclasses get their simple class name as toString, and hash codes come from that name.
 */
package app.core

abstract class SelfNamed() {
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun toString(): String {
        return this::class.simpleName!!
    }
}
