package app.ai.profile

import android.util.Rational
import app.domain.entities.MagicItem
import app.generation.state.PickedImage
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import sorting.SortItem
import java.util.Comparator

/**
 * Comparator whose ordering is picked by [caseIndex]; [target] holds the value that ordering is based on.
 */
class SortingComparator(
    val target: Any,
    val caseIndex: Int,
) : Comparator<Any> {
    /** Breaks ties of [comparator] by a case-insensitive comparison of [SortItem.name]. */
    constructor(comparator: Comparator<*>) : this(comparator, 2)

    /**
     * Any caseIndex outside 0..4 falls to the MaterialButton ordering: unchecked before checked,
     * then unpressed before pressed, then by child index in the group. In case 4, each ratio's
     * closeness is min/max against the target, in (0, 1] for positive values. Example: target 1.5,
     * a 1.6 gives 0.9375, b 2.0 gives 0.75, so a sorts first.
     */
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        when (caseIndex) {
            // Rationals closer to the target ratio come first.
            4 ->
                (b as Rational).toFloat().let { second ->
                    (target as Rational).toFloat().let { reference ->
                        (a as Rational).toFloat().let { first ->
                            (minOf(second, reference) / maxOf(second, reference)).compareTo(
                                minOf(first, reference) /
                                    maxOf(first, reference)
                            )
                        }
                    }
                }

            // Ties of the wrapped comparator are broken by position.
            3 ->
                (target as SortingComparator).compare(a, b)
                    .takeIf { it != 0 } ?: compareValues((a as SortItem).position, (b as SortItem).position)

            // The SortItem casts run only on ties, so items that the wrapped comparator always
            // tells apart need not be SortItems.
            2 ->
                (target as Comparator<Any?>).compare(a, b)
                    .takeIf { it != 0 }
                    ?: String.CASE_INSENSITIVE_ORDER.compare((a as SortItem).name, (b as SortItem).name)

            // The item with the target id comes first.
            1 ->
                (target as String).let { selectedId ->
                    compareValues((a as MagicItem).itemId != selectedId, (b as MagicItem).itemId != selectedId)
                }

            // The image equal to the target comes first.
            0 ->
                (target as PickedImage).let { selected ->
                    compareValues(b as PickedImage == selected, a as PickedImage == selected)
                }

            else ->
                (a as MaterialButton).let { first ->
                    ((target as MaterialButtonToggleGroup).let { group ->
                        ((b as MaterialButton).let { second ->
                            first.isChecked.compareTo(second.isChecked).takeIf { it != 0 }
                                ?: first.isPressed.compareTo(second.isPressed).takeIf { it != 0 }
                                ?: group.indexOfChild(first).compareTo(group.indexOfChild(second))
                        })
                    })
                }
        }
}
