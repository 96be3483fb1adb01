package app.ui.compose

/** The preset storyboard screen's content (PresetStoryboardScreenFragment): ScreenContentLambda2 kind 0, the fragment and its image launcher. */
typealias PresetStoryboardContent = ScreenContentLambda2

/** The preset storyboard screen's image result (its launcher's callback): MultiCallbackAdapter type 0 puts the picked image into the input asked for. */
typealias ActivityResultHandler = MultiCallbackAdapter

/** The preset storyboard screen's fragment under the name SideEffectCollector case 1 gives it (the graph imports it under that name). */
typealias PresetStoryboardScreen = PresetStoryboardScreenFragment
