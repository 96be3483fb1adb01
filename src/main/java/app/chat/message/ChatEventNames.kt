package app.chat.message

// The chat screen's events under the names app.ui.compose.LambdaDispatcher reads them by: a presets sheet's event,
// the microphone permission's answer and a message whose report reason is picked.
typealias ChatEvent = TemplatesPresetSheetEvent
typealias VoiceInputEvent = PermissionResult
typealias SelectableItem = ChatMessageEvent
