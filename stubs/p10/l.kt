// Stand-in: kotlin.Lazy, under the name the decompiled code uses.
package p10

typealias l = kotlin.Lazy<Any?>
