/*
 * Turns each rollout assignment in the given state into a record via
 * StaggeredGridMeasureUtils.create and replaces the store's contents with that list under the
 * store's lock. Only when the store reports a change is a snapshot of it submitted to the executor
 * inside a TaskRunner. A debug line is logged whether or not anything changed.
 */
package app.rollouts

import android.util.Log
import executors.TaskExecutor
import metadata.SdkContext
import rolloutmodel.StaggeredGridMeasureUtils
import rolloutstate.RolloutAssignment
import rolloutstate.RolloutsState
import rolloutstore.RolloutsStore
import app.tasks2.TaskRunner

class RolloutsUpdater(val userMetadata: SdkContext) {

    public fun updateRolloutsState(rolloutsState: RolloutsState) {
        val assignmentList =
            rolloutsState.rolloutAssignments.map { rolloutAssignment: RolloutAssignment ->
                StaggeredGridMeasureUtils.create(
                    rolloutAssignment.rolloutId(),
                    rolloutAssignment.parameterKey(),
                    rolloutAssignment.parameterValue(),
                    rolloutAssignment.variantId(),
                    rolloutAssignment.templateVersion(),
                )
            }
        val contextComponent: RolloutsStore = userMetadata.rolloutsStore as RolloutsStore
        // Holding the store's lock across update and snapshot keeps another caller's update from
        // landing between them, so the submitted snapshot holds exactly this update.
        synchronized(contextComponent) {
            val hasChanged = contextComponent.update(assignmentList)
            // When update returns false, no snapshot is taken and no task is queued.
            if (hasChanged) {
                val updatedRollouts = contextComponent.snapshot()
                val taskExecutor =
                    userMetadata.taskExecutor as TaskExecutor
                taskExecutor.executor.submit(
                    TaskRunner(27, userMetadata, updatedRollouts),
                )
            }
        }
        // The line is logged only when the tag is loggable at debug level, so the call is skipped
        // on builds that filter it.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}
