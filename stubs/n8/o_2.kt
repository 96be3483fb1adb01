// Stand-in: Media3's MediaCodecInfo under the short name n8.o_2 (a: the codec's name, h: whether it may run
// without an output surface).
package n8

class o_2(@JvmField val a: String, @JvmField val h: Boolean)
