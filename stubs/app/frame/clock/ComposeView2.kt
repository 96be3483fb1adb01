// Stand-in: Compose UI's AndroidComposeView (internal there) under the made-up name app.frame.clock.ComposeView2, as a View.
package app.frame.clock

/** Compose's AndroidComposeView (internal in Compose UI) as the content-capture reference (ActionRouter kind 13) takes it: a View. */
typealias ComposeView2 = android.view.View
