package app.viewer

import app.account.MagicVideoLimits

class PrefetchCoroutine(
    val viewModel: MagicViewModel,
    val index: Int
) : suspend () -> Any? {

    /**
     * Index 0 returns the free results count; any other index runs saveDebouncedSearch for the current
     * eventId and returns Unit.
     */
    override suspend fun invoke(): Any? =
        when (index) {
            0 -> {
                (viewModel.limitsRepository as MagicVideoLimits).getFreeResultsCount()
            }

            else -> {
                (viewModel.limitsRepository as MagicVideoLimits).saveDebouncedSearch(viewModel.magic.eventId)
                Unit
            }
        }
}
