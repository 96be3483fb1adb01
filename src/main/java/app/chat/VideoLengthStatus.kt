package app.chat

/** Why a picked video was refused: shorter or longer than the chat mode allows. */
enum class VideoLengthStatus {
    TOO_SHORT,
    TOO_LONG,
}
