package aiprofile.dialog

/**
 * What the trained AI profile dialog answers its caller under "AIProfileTrainedDialogFragment_result_key" (by name):
 * TAKE_SELFIE, the user goes on to take a selfie and train the profile.
 */
enum class AiProfileResult {
    TAKE_SELFIE,
}
