// Stands in for a Float-valued Function0 (a progress or alpha provider) under the short name u2.i0_2.
package u2

typealias i0_2 = () -> Float
