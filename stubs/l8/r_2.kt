// Stand-in: the value that l8.s_2 makes, holding its type and options, under the short name l8.r_2.
package l8

class r_2(@JvmField val type: o_2, @JvmField val options: l?) : u8.o_2
