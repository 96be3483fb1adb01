package upload

/** An upload that ProcessingSwitchLambda's kind 5 starts in its scope (through tasks.TaskSuspendLambda's kind 16). */
fun interface UploadHandler {
    suspend fun upload()
}
