package cells

/** An AI-profile list's action cell, as MultiStepSuspendLambda variant 7 sends it. */
typealias AiProfileCell = aiprofile.dialog.ProfileAction
