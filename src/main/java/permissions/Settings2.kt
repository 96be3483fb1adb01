package permissions

/** Something that can ask the user for the notification permission (MainActivity and its handler). */
interface Settings2 {
    /** Asks for POST_NOTIFICATIONS where it is a runtime permission; userInitiated tells a user's tap. */
    suspend fun requestNotificationPermission(userInitiated: Boolean)
}
