package app.account

import app.analytics.events.CategoriesLayout
import app.analytics.events.CategoriesSegment
import app.analytics.events.EmptySegments
import app.analytics.events.MagicCategory
import app.analytics.events.Segments
import kotlin.coroutines.Continuation

/** A segment whose layout style this build doesn't know (NONE) is restricted. */
fun CategoriesSegment.isRestricted(): Boolean = layout == CategoriesLayout.NONE

/**
 * Combines the dashboard's sections with the selected one: the loaded sections, and the selected
 * one if it is still among them; nothing loaded or a failed load gives EmptySegments.
 */
class SegmentsStateTransform(
    private val owner: Any,
    completion: Continuation<*>?,
) : suspend (Result<List<MagicCategory?>>?, MagicCategory?) -> Segments {
    override suspend fun invoke(sections: Result<List<MagicCategory?>>?, selected: MagicCategory?): Segments {
        val loaded = sections?.getOrNull()?.filterNotNull() ?: return EmptySegments
        return Segments(loaded, selected?.takeIf { it in loaded })
    }
}
