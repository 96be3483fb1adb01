// Stand-in: an entry of the short-named store yy.b_2 under the short name yy.a_2, keyed by a. Nothing here creates one.
package yy

class a_2(@JvmField val a: Any?)
