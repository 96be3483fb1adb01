// Stand-in: Compose's AnimationVector under the short name l1.p_2, as the spec l1.w1_2 hands it.
package l1

abstract class p_2
