// Stand-in: kotlinx.coroutines.flow.internal.AbortFlowException (internal), under the made-up name the decompiled code
// uses; the same thing as w20.a_2.
package flowinternal

typealias CollectionAbortedException = w20.a_2
