// Stand-in: CameraX's node release step under the made-up name app.runnables.HolderTask: on the main thread it closes
// the outputs that its holder keeps (the output map in its third slot).
package app.runnables

import app.processing.OutputMap
import app.util.MultiStateHolder

class HolderTask(private val holder: MultiStateHolder, private val kind: Int) : Runnable {
    override fun run() {
        (holder.tertiary as? OutputMap)?.values?.forEach { it.close() }
    }
}
