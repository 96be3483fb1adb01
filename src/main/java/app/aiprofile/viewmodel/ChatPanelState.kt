package app.aiprofile.viewmodel

/** The state of a chat panel as a compose state holds it; only read back whole (MutableStateResetter kind 20). */
interface ChatPanelState
