package app.chat.data

/** The chat messages' DAO (the ai_chat_messages table), under the name the app module's insert case takes it by. */
typealias AiChatMessageDaoImpl = ed.ChatDao
