// Stand-in: kotlinx.coroutines.CoroutineStart, under the name the decompiled code uses.
package s20

typealias f0 = kotlinx.coroutines.CoroutineStart
