package app.ui.magic

/** What makes the custom-style editor's inputs invalid (InputValidationSuspend's checks): app.video's ValidationError. */
typealias Extractor = app.video.ValidationError
