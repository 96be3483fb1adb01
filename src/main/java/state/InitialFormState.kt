package state

import app.subscription.FormState

/** The restore-profile result before any restore has run (the settings view model's first [FormState]). */
data object InitialFormState : FormState

/** A restore's outcome as the restore-profile interactor gives it (the customer id applied, or the failure), until the screen has taken it. */
data class RestoredFormState(val result: Result<String>) : FormState
