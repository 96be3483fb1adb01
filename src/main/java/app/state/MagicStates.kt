package app.state

/** The states that MagicActionLambda's predicates read (kinds 3, 15, 16, 22 and its last). */
class ResultState(val result: Any?)

class OptionState(val primaryEnabled: Boolean, val secondaryEnabled: Boolean)

sealed interface TaskState

object TaskRunning : TaskState

object TaskCompleted : TaskState

/** The screen's default entries; kind 22 holds when a map has as many entries. None are known in this version. */
object ScreenDefaults {
    val allEntries: Map<String, Any?> = emptyMap()
}
