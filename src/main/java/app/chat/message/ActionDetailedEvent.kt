/*
 * Carries a titled list of actions for one processing message, with the index of the selected one.
 */
package app.chat.message

data class ActionDetailedEvent(val title: String,
                               val actions: List<AppActionModel>,
                               val chatMessage: ProcessingMessage,
                               val selectedIndex: Int
)
