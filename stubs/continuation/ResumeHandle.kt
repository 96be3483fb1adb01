// Stand-in: kotlin.coroutines.Continuation, under the name the decompiled code uses.
package continuation

typealias ResumeHandle = kotlin.coroutines.Continuation<*>
