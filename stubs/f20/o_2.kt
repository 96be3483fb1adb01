// Stand-in: kotlin.jvm.functions.Function4, under the name the decompiled code uses.
package f20

typealias o_2 = Function4<Any?, Any?, Any?, Any?, Any?>
