// Stand-in: kotlin.jvm.functions.Function3, under the name the decompiled code uses.
package functions

typealias ClaimSource = Function3<Any?, Any?, Any?, Any?>
