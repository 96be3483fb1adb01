package analytics

/** The AI profile picked in a list (its id), as MultiStepSuspendLambda variant 6 sends it. */
typealias AiProfileData = models.SelectedItem
