package app.ui.events

/** A screen's one-off events under the name ProfileScreen's kind 27 takes them by. */
typealias UiEvent = app.mvi.UiEvent

/** Hands each UI event to its [listener] (ProfileScreen's kind 27). */
class EventDispatcher(val listener: (UiEvent) -> Unit)
