package app.viewer

/** The result that the viewer holds for an item; [ShownResult] once its file is shown. */
sealed class ScanResult
