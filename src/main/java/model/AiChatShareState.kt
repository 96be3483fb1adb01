package model

/** The share screen's result rating once given; while it is null the screen offers its two result items. */
interface AiChatShareState
