package app.ui.compose

/** The mapped flow (app.ui.TransformedFlow) under the package the chat's share lambdas import it from. */
typealias TransformedFlow = app.ui.TransformedFlow
