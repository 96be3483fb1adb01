package app.account

/** Whether the user has AI profiles of their own (AiProfileRepository.aiFilledStatus). */
object AiFilledStatus {
    enum class UserNotNew { NEW_USER, FILLED }
}
