package app.chat

/** Opens a destination (ChannelForwarder's kind 5 opens the start screen through it). */
interface Navigator {
    fun navigate(destination: Any)
}
