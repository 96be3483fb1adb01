package app.frame.clock

/** Compose's AndroidComposeView (internal in Compose UI) as the content-capture reference (ActionRouter kind 13) takes it: a View. */
typealias ComposeView2 = android.view.View
