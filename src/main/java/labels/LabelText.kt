package labels

/** The override option's label lambda (its default kind: the label as plain text) under the name ComposeContentLambda uses. */
typealias LabelText = app.ui.compose.StatusComposableLambda
