package app.ui.picker

/** Which picker the item's buttons lead to, as PickerUiState.mode() decides it from its flags. */
enum class PickerMode { GROUP_PHOTO, TWO_PHOTO, ENHANCE, FINETUNE, PHOTO_VIDEO, TEXT, CUSTOM_STYLE, PHOTO }
