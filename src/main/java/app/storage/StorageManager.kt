package app.storage

/** The app database's DAO (the ai_chat_messages table) under the name the Koin definitions give it. */
typealias StorageManager = ed.ChatDao
