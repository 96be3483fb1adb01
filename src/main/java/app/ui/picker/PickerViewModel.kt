package app.ui.picker

/** The picker's view model under the name ActionRouter gives it (its kinds 19-24 launch TuningPipelineCoroutine on it). */
typealias PickerViewModel = MagicItemViewModel
