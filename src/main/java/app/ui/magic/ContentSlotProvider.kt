package app.ui.magic

/**
 * What the generations sheet shows: the generations (GenerationsSuccess), none yet (EmptyState)
 * or loading (LoadingState).
 */
interface ContentSlotProvider

/** No generations yet: the sheet shows its empty header and body. */
object EmptyState : ContentSlotProvider {
    override fun toString() = "Empty"
}

/** Generations still loading (or failed to load): the sheet shows its loading row. */
object LoadingState : ContentSlotProvider {
    override fun toString() = "Loading"
}
