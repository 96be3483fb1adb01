package app.ui.magicitem

/** The magic item screen's view model (app.ui.picker.MagicItemViewModel) under the package ActionRouter imports it from. */
typealias MagicItemViewModel = app.ui.picker.MagicItemViewModel
