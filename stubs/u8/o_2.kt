// Stand-in: the result type of l8.s_2 under the short name u8.o_2.
package u8

interface o_2
