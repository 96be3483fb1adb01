// Stand-in: a factory of l8.r_2 values for a type and options, under the short name l8.s_2; the merged class app.analytics.events.MediaDefaults implements it.
package l8

interface s_2 {
    fun k(type: o_2, options: l?): u8.o_2
    fun t(): u8.o_2
}
