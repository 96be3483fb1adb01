package debug

/** The debug panel's screens and state under the names ScreenContentLambda2 (kinds 21, 22) and MainActivity use. */
typealias DebugFragment = app.debug.DebugFragment
typealias ExperimentsFragment = app.debug.DebugOverrideFragment
typealias DebugState = app.debug.DebugPanelUiState

/** The debug screen (ScreenContentLambda2 kind 21) under the file name its content calls it by: the tree's ViewportHost.DebugScreen. */
typealias DebugScreenKt = app.debug.ViewportHost
