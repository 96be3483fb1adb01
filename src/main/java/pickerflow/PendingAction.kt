package pickerflow

/** What the picker waits with until its item can be processed: the style applied with an AI profile. */
enum class PendingAction {
    PROCESS_WITH_AI_PROFILE,
}
