package app.subscription

/**
 * The settings screen's restore-profile result, as its view model holds it and the screen and the restore dialog read
 * it: InitialFormState until a restore has run.
 */
interface FormState
