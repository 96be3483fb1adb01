/*
 * Runs the awaitable bootstrap and three bootstrap sequences concurrently inside the block passed
 * to m2_2.c. A fourth sequence starts only when the awaitables report success, and that flag is
 * returned as a CheckResult.
 */
package app.startup

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import s20.m2_2

/**
 * Runs the startup awaitables and the parallel bootstrap sequences inside a
 * 3-second timeout, then reports whether the awaitables succeeded.
 */
class TimedStartupCheck(private val dependencies: StartupDependencies) {
    suspend operator fun invoke(): CheckResult {
        // Stays false unless the await below completes with true.
        var awaitablesSucceeded = false
        m2_2.c(3000L) {
            // coroutineScope returns only after every launched sequence finishes, including
            // sequence 3.
            coroutineScope {
                val awaitablesDeferred = async {
                    BootstrapCoroutine(dependencies).invoke()
                }
                launch {
                    BootstrapSequence(this, dependencies, 0).runStep()
                }
                launch {
                    BootstrapSequence(this, dependencies, 1).runStep()
                }
                launch {
                    BootstrapSequence(this, dependencies, 2).runStep()
                }
                awaitablesSucceeded = awaitablesDeferred.await()
                if (awaitablesSucceeded) {
                    launch {
                        BootstrapSequence(this, dependencies, 3).runStep()
                    }
                }
            }
        }
        return CheckResult(awaitablesSucceeded)
    }
}
