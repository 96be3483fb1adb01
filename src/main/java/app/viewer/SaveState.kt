package app.viewer

/** The save state of a result under the names the viewer and the chat give it. */
typealias SaveState = MessageTextParams
typealias SaveStatus = MessageTextParams
