// Stand-in: a library's task runner under the short name o6.e_2: e() is the executor its tasks run on.
package o6

import java.util.concurrent.Executor

abstract class e_2 {
    abstract fun e(): Executor
}
