// Stand-in: the runnable that a library's task runner (o6.e_2) submits to its executor to run one task, under the short name o6.b_2.
package o6

class b_2(val runner: e_2, val task: i6.e_2, val kind: Int) : Runnable {
    override fun run() = task.run()
}
