package app.viewer

/** The result while the item's media is not there yet and only its blur hash shows; no before/after then. */
object BlurHashState : ScanResult()
