/*
 * Serves a person list in two ways, chosen by kind: as a click handler that maps a person id back
 * to its Person, and as a LazyListScope builder that emits one composable item per list entry.
 * Kinds 0 and 1 run the same code.
 */
package app.aiprofile.viewmodel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import common.ListIndexLambda

import model.Person

import persons.PersonItemLambda

import session.ItemContentLambda

/**
 * Kinds 0 and 1 look up the person with the given id in [items] and pass it to [onClick];
 * the other kinds fill a LazyRow with one item per entry of [items].
 */
class PersonRowLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val onClick: Function1<Any?, Unit>,
) : Function1<Any?, Any?> {
    /**
     * Every path returns Unit; a value of the wrong type for the kind throws ClassCastException at
     * the cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // find stops at the first Person whose id equals the string, so with duplicate ids
            // only the earliest entry reaches onClick; with no match, onClick is not called. Each
            // entry examined before the match is cast to Person.
            0 -> {
                val personId = value as String
                val person =
                    items.find { (it as Person).id == personId } as Person?
                if (person != null) {
                    onClick(person)
                }
                return Unit
            }
            1 -> {
                val personId = value as String
                val person =
                    items.find { (it as Person).id == personId } as Person?
                if (person != null) {
                    onClick(person)
                }
                return Unit
            }
            2 -> {
                val source = value as LazyListScope
                // With a null key, Compose identifies items by position, and contentType stays at
                // its default; ItemContentLambda kind 1 gets the same list and callback to draw
                // the entry at each index.
                source.items(
                    items.size,
                    null,
                    itemContent = composableLambdaInstance(
                        684375822,
                        true,
                        ItemContentLambda(
                            1,
                            items,
                            onClick,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
            else -> {
                val source = value as LazyListScope
                val snapshot = items
                val count = snapshot.size
                // Unlike kind 2, this fills the contentType slot of items; count is read from the
                // list once, when the scope is built.
                val itemAccessor = ListIndexLambda(snapshot, 10)
                val lambda = composableLambdaInstance(
                    802480018,
                    true,
                    PersonItemLambda(snapshot, onClick, 0),
                )
                source.items(
                    count,
                    null,
                    itemAccessor,
                    lambda as @Composable LazyItemScope.(Int) -> Unit,
                )
                return Unit
            }
        }
    }
}
