package state

import app.subscription.FormState

/** The restore-profile result before any restore has run (the settings view model's first [FormState]). */
data object InitialFormState : FormState
