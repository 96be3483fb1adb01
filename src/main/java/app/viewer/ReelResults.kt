package app.viewer

/** The reel is being made. */
object LoadingResult : ScanResult()

/** No reel: none asked for yet, or making it failed. */
object HiddenResult : ScanResult()
