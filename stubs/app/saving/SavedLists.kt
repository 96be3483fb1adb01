// Stands in for the list a Saver saves a value as (Kotlin's listOf) under the made-up name app.saving.savedListOf.
package app.saving

fun savedListOf(vararg values: Any?): List<Any?> = listOf(*values)
