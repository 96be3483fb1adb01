package sc

/** The chat's settings, handed to the chat repository by Koin; no caller reads a member of it yet. */
class ChatSettings
