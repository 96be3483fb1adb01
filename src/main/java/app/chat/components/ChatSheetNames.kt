package app.chat.components

/** The chat sheets' names: a tool is a generation mode, a profile the user's AI profile. */
typealias AiChatTool = app.domain.entities.ChatGenerationMode
typealias AiProfile = app.analytics.events.AIProfile
