package app.generation.state

/** Outcome of the last check of photos picked for an AI profile. */
sealed interface PhotoSelectionState

/** Nothing picked yet. */
data object EmptyValues : PhotoSelectionState {
    @JvmField val a = this
}

/** Picked photos are being checked. */
data object PhotoSelectionIdle : PhotoSelectionState {
    @JvmField val a = this
}

/** Every picked photo was taken. */
data object PhotoSelectionSuccess : PhotoSelectionState {
    @JvmField val a = this
}

/** [rejected] of the picked photos were left out (already picked or failing the face checks). */
data class PhotoSelectionError(val rejected: Int) : PhotoSelectionState
