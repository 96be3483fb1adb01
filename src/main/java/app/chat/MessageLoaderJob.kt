package app.chat

import dashboard.MagicCellItem

/**
 * Loads either similar shots or a single message from the repository,
 * depending on which [mode] is specified.
 *
 * @property serverId The server ID of the message to load (required when loading a message).
 * @property mode 0 loads similar shots, any other value loads the message.
 */
class MessageLoaderJob(
    private val viewModel: ChatViewModel,
    private val serverId: String?,
    private val mode: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The return type depends on mode: a list of MagicCellItem for 0, otherwise whatever
        // retrieveMessage returns. Callers must cast accordingly.
        return when (mode) {
            0 -> {
                // This loads only the first three similar shots (offset 0, limit 3). A null
                // serverId is sent as an empty id.
                viewModel.similarShotsRepository.loadSimilarShots(
                    shotId = serverId.orEmpty(),
                    offset = 0,
                    limit = 3
                ).items.map { item ->
                    MagicCellItem(categoryId = item.category, data = item)
                }
            }
            else -> {
                // In this mode a null serverId throws IllegalArgumentException.
                viewModel.chatRepository.retrieveMessage(
                    serverId ?: throw IllegalArgumentException("Cannot get message without server ID")
                )
            }
        }
    }
}
