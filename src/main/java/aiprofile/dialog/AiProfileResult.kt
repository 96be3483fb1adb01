package aiprofile.dialog

/**
 * What the trained AI profile dialog hands back under "AIProfileTrainedDialogFragment_result_key", by name: the picker
 * starts training on TAKE_SELFIE.
 */
enum class AiProfileResult { TAKE_SELFIE }
