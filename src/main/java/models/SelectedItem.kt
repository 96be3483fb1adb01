package models

/** The item that a profile screen's user picked (MultiStepSuspendLambda variant 6 sends its id). */
class SelectedItem(val id: String)
