package app.agent

import app.support.TypedWrapper

/**
 * Steps are told apart by name; execute takes the wrapped input and returns an untyped result.
 */
interface NamedStep {
    val name: String

    fun execute(args: TypedWrapper): Any?

    companion object {
        fun findByName(name: String): NamedStep? = CommandRegistry.findByName(name)
    }
}
