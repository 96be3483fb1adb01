// Stand-in: kotlin.jvm.functions.Function3, under the name the decompiled code uses.
package functions

typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
