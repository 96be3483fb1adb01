// Stand-in: kotlin.jvm.functions.Function3, under the name the decompiled code uses.
package f20

typealias n_2 = Function3<Any?, Any?, Any?, Any?>
