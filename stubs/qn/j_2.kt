// Stand-in: Firebase's direct executor (FirebaseExecutors.directExecutor(), an enum of one instance) under the short
// name that the decompiled code uses: runs each task at once on the calling thread.
package qn

import java.util.concurrent.Executor

enum class j_2 : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
