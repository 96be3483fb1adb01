package sorting

import app.domain.entities.DailyReward

/**
 * A comparator chosen by [kind]: 17 orders daily rewards by their day (FeedActionLambda kind 7, the claimed rewards).
 * No other kind is named in this version.
 */
class ItemComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        17 -> (a as DailyReward).day.compareTo((b as DailyReward).day)
        else -> throw IllegalStateException("ItemComparator kind $kind")
    }
}
