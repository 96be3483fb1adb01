// Stand-in: kotlin.ResultKt.throwOnFailure, under the name the decompiled code uses.
package basics

object ResultChecks {
    fun checkResult(result: Any?) = p10.t_2.b(result)
}
