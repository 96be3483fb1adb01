// Stand-in: AppCompat's MenuBuilder under the short name n.l, as n.w_2 hands it.
package n

open class l
