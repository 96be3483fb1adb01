package app.tasks

/** A step that the magic dashboard's jobs hand to their runner (arity 2, nothing captured): it has nothing of its own to run. */
class RunnerTask(private val arity: Int, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
