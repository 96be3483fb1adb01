package app.viewer

import app.preferences.AddAutosavedResults
import app.preferences.AutosavedVideoResultAmountUpdate
import app.preferences.PreferencesRepository

/** The preference edits of an autosave, as AutosaveJob calls them on the store. */
internal suspend fun PreferencesRepository.addAutosavedResults(update: AddAutosavedResults) = edit(update)

internal suspend fun PreferencesRepository.addAutosavedVideoResultAmount(update: AutosavedVideoResultAmountUpdate) = edit(update)
