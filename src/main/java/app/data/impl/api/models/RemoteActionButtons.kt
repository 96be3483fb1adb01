package app.data.impl.api.models

import xp.b_2

/**
 * Omitting buttons yields null rather than an empty list, so callers must check.
 */
data class RemoteActionButtons(
    @b_2("buttons") val buttons: List<RemoteActionButton>? = null,
)
