// Stands in for Kotlin's NotImplementedError under the made-up name base.NotImplementedStub; the Int its callers pass
// is the default-argument mask of the decompiled constructor call, so the default message is kept.
package base

typealias NotImplementedStub = NotImplementedError

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NotImplementedStub(mask: Int) = NotImplementedError()
