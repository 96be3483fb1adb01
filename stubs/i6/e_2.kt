// Stand-in: a library's queued task (a Runnable) under the short name i6.e_2, as a merged dispatch case hands it to its runner.
package i6

abstract class e_2 : Runnable
