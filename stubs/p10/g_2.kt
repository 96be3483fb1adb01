// Stand-in: kotlin.Function, under the name the decompiled code uses.
package p10

typealias g_2 = kotlin.Function<Any?>
