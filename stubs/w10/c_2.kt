// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl, under the name the decompiled code uses.
package w10

abstract class c_2(completion: kotlin.coroutines.Continuation<Any?>?) : ContinuationImpl(completion)
