// Stand-in: kotlin.jvm.functions.Function4, under the name the decompiled code uses.
package functions

typealias ComposeFunction4 = Function4<Any?, Any?, Any?, Any?, Any?>
