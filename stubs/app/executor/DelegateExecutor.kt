// Stands in for the executor that app.executor.SerialExecutor's mode 2 hands each task to (AndroidX's serial executors
// run over a plain one): every task goes on to the wrapped executor.
package app.executor

import java.util.concurrent.Executor

class DelegateExecutor(private val executor: Executor) : Executor by executor
