package app.tasks

/**
 * A sharing run as SuspendBlock's last branch drives it: [task] is the work, [activeTask] the run under way (cleared
 * when it ends), and [listener] told how it ends (app.chat.message.Failed, then Idle).
 */
class SharingSession(val task: suspend () -> Any?, val listener: (Any) -> Unit) {
    var activeTask: Any? = null
}
