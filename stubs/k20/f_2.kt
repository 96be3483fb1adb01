// Stand-in: kotlin.reflect.KFunction, under the name the decompiled code uses.
package k20

typealias f_2 = kotlin.reflect.KFunction<Any?>
