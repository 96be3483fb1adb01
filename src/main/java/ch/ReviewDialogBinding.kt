package ch

/** The view binding of review_dialog, as the AI-profile dialogs name it. */
typealias ReviewDialogBinding = app.databinding.ReviewDialogBinding
